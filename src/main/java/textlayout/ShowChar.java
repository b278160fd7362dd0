/*
 * Mutable record of one laid-out character: the char itself, the four corner points of its box,
 * its width, an index and a selection flag. The accessors read and write the public fields
 * directly, so callers may use either; toString dumps every field for logging.
 */
package textlayout;

import android.graphics.Point;

public class ShowChar {

    /**
     * Defaults to a space, so an entry whose character was never set still adds one character to
     * ShowLine.getText.
     */
    public char character = ' ';

    /**
     * No accessor touches this flag; callers set it on the field directly.
     */
    public Boolean Selected =false;

    /**
     * Corner points start null, and the setters store the caller's Point itself, so later changes
     * to that Point show up here.
     */
    public Point TopLeftPosition;

    public Point TopRightPosition;

    public Point BottomLeftPosition;

    public Point BottomRightPosition;


    public float charWidth;

    public int Index;

    public Point getBottomLeft() {
        return BottomLeftPosition;
    }
    public Point getBottomRight() {
        return BottomRightPosition;
    }
    public float getCharWidth() {
        return charWidth;
    }
    public char getCharacter() {
        return character;
    }
    public int getIndex() {
        return Index;
    }
    public Point getTopLeft() {
        return TopLeftPosition;
    }
    public Point getTopRight() {
        return TopRightPosition;
    }
    public void setBottomLeft(Point bottomLeft) {
        this.BottomLeftPosition = bottomLeft;
    }
    public void setBottomRight(Point bottomRight) {
        this.BottomRightPosition = bottomRight;
    }
    public void setCharWidth(float charWidth) {
        this.charWidth = charWidth;
    }
    public void setCharacter(char character) {
        this.character = character;
    }
    public void setIndex(int index) {
        Index = index;
    }
    public void setTopLeft(Point leftTop) {
        this.TopLeftPosition = leftTop;
    }
    public void setTopRight(Point rightTop) {
        this.TopRightPosition = rightTop;
    }


    /**
     * Unset corner points print as null.
     */
    @Override
    public String toString() {
        return "ShowChar [chardata=" + character + ", Selected=" + Selected
                + ", TopLeftPosition=" + TopLeftPosition + ", TopRightPosition=" + TopRightPosition
                + ", BottomLeftPosition=" + BottomLeftPosition + ", BottomRightPosition="
                + BottomRightPosition + ", charWidth=" + charWidth
                + ", Index=" + Index + "]";
    }
}
