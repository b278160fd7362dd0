/*
 * Holds one row of ShowChar entries and rebuilds its text by joining their characters in list
 * order.
 */
package textlayout;

import java.util.List;

public class ShowLine {

    public List<ShowChar> chardatas;

    public List<ShowChar> getChars() {
        return chardatas;
    }

    public String getText() {
        StringBuilder sbText = new StringBuilder();
        // A null or empty list yields an empty string rather than an exception.
        if (chardatas==null || chardatas.isEmpty()) {
            return sbText.toString();
        }

        for (ShowChar shChar : chardatas) {
            sbText.append(shChar.character);
        }

        return sbText.toString();
    }

    /**
     * Keeps the caller's list itself, so later edits to that list change this line.
     */
    public void setChars(List<ShowChar> chars) {
        this.chardatas = chars;
    }

    @Override
    public String toString() {
        return "ShowLine [Linedata=" + getText() + "]";
    }




}
