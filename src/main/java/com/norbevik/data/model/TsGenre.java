/*
 * Four-part genre descriptor made of plain text fields. The constructor sets all four to "" so a
 * new instance never returns null until a setter stores one; there is no equals, so two
 * descriptors with identical text are distinct objects.
 */
package com.norbevik.data.model;

import com.norbevik.data.BaseCustomModel;

public class TsGenre extends BaseCustomModel {
    private String attribute;
    private String genre;
    private String subGenre;
    /**
     * Text, not a numeric range; no bounds are parsed here.
     */
    private String wordRange;

    public TsGenre() {
        this.genre = "";
        this.subGenre = "";
        this.attribute = "";
        this.wordRange = "";
    }

    public String getAttribute() {
        return this.attribute;
    }

    public String getGenre() {
        return this.genre;
    }

    public String getSubGenre() {
        return this.subGenre;
    }

    public String getWordRange() {
        return this.wordRange;
    }

    public void setAttribute(String attribute) {
        this.attribute = attribute;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setSubGenre(String subGenre) {
        this.subGenre = subGenre;
    }

    public void setWordRange(String wordRange) {
        this.wordRange = wordRange;
    }
}
