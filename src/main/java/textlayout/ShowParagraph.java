/*
 * Data holder for one paragraph's layout: position, size mode, font and spacing settings, counts,
 * lines and word strings. Helpers map sizeMode to a name and flags, and join the words into text.
 */
package textlayout;

import java.util.List;

public class ShowParagraph {

    //第几页
    public int page;


    public int sizeMode;    // 1: small  2: normal  3: manual  -1: disabled

    //第几列
    public int column;

    public int fontSize;    // 字号大小

    public float lineSpacing;   // 行间距

    public float charSpacing;   // 字间距

    public int wordCount;  //  汉字数目
    public int charCount;  //  英文字母数目

    public int lineCount;


    public List<ShowLine> lines;   // 段落的行列表

    public List<String> words;  // 存放段落的单词拼接的字符串


    public String text;



    /**
     * Returns an empty string for -1 and for any code other than 1, 2 or 3.
     */
    public String getSizeName(){
        String msg = "";
        switch (sizeMode ){
            case 1:
                msg = "small";
                break;
            case 2:
                msg = "normal";
                break;
            case 3:
                msg = "manual";
                break;
            default:
                break;

        }

        return msg;
    }


    /**
     * Joins words with no separator, e.g. ["ab", "cd"] gives "abcd"; null words gives an empty
     * string.
     */
    public String getTextContent(){
        StringBuilder sbText_Result = new StringBuilder();
        if (words != null) {
            for (int j = 0; j < words.size(); j++) {
                String wordtext = words.get(j);
                sbText_Result.append(wordtext);
            }
        }
        return sbText_Result.toString();
    }

    public int getPage() {
        return page;
    }

    public boolean isManual() {
        return sizeMode == 3;
    }

    public boolean isDisabled() {
        return sizeMode == -1;
    }

    /**
     * True for every positive code, including values above 3 that getSizeName has no name for.
     */
    public boolean isActive() {
        return sizeMode > 0;
    }

    /**
     * Checks the lineCount field only; the lines list is not consulted.
     */
    public boolean hasItems(){
        return lineCount > 0;
    }

}
