package textlayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One chapter laid out in pages. Besides the pages it keeps two running totals of characters:
 * where each page ends and where each paragraph ends (the title counts as paragraph 0). Both are
 * offsets into the chapter text as the pages hold it.
 */
public class TextChapter {

    /**
     * Position of the chapter in the book's chapter list (its serial number).
     */
    public int chapterIndex;

    public List<ShowParagraph> pages = new ArrayList<>();

    public List<Integer> pageLengths = new ArrayList<>();

    public List<Integer> paragraphLengths = new ArrayList<>();

    /**
     * Ad pages inserted among the text pages; the page footer leaves them out of its count.
     */
    public int adPageCount;

    public TextChapter(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public int getIndex() {
        return chapterIndex;
    }

    public void addPage(ShowParagraph page) {
        pages.add(page);
    }

    public List<ShowParagraph> getPages() {
        return pages;
    }

    public ShowParagraph getPage(int index) {
        return pages.get(index);
    }

    public int getPageSize() {
        return pages.size();
    }

    public void addPageLength(int length) {
        pageLengths.add(length);
    }

    public List<Integer> getPageLengths() {
        return pageLengths;
    }

    public void addParagraphLength(int length) {
        paragraphLengths.add(length);
    }

    public List<Integer> getParagraphLengths() {
        return paragraphLengths;
    }

    /**
     * The offset where the page ends, or -1 for a page outside the chapter. Example: pages of 300
     * and 280 characters end at 300 and 580.
     */
    public int getPageOffset(int page) {
        if (page < 0 || page >= pageLengths.size()) {
            return -1;
        }
        return pageLengths.get(page);
    }

    /**
     * The paragraph holding the character just before the offset, so the offset at a line's end
     * names that line's paragraph. Example: paragraphs ending at 10 and 35 give 0 for 1 to 10 and 1
     * for 11 to 35. An offset past the last paragraph gives the last one.
     */
    public int getParagraphIndex(int offset) {
        for (int i = 0; i < paragraphLengths.size(); i++) {
            if (offset <= paragraphLengths.get(i)) {
                return i;
            }
        }
        return paragraphLengths.size() - 1;
    }

    public int getAdPageCount() {
        return adPageCount;
    }

    public void setAdPageCount(int adPageCount) {
        this.adPageCount = adPageCount;
    }
}
