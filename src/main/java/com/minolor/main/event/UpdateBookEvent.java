/*
 * Event describing a book change at a list position, with a flag telling an update apart from
 * other changes. Lombok generates accessors and value equality over all three fields.
 */
package com.minolor.main.event;

import com.minolor.main.data.entities.Book;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode
public class UpdateBookEvent {

    /**
     * The initializer of 0 only matters to code that bypasses the constructor, because the
     * constructor always overwrites it.
     */
    private int pos = 0;
    private Book book;
    /**
     * For a boolean field named like this, Lombok names the getter isUpdate() and the setter
     * setUpdate().
     */
    private boolean isUpdate;

    public UpdateBookEvent(int pos, Book book, boolean isUpdate) {
        this.pos = pos;
        this.book = book;
        this.isUpdate = isUpdate;
    }
}
