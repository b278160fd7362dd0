/*
 * Book with a category and a background id for category lists; Lombok supplies accessors, and with
 * callSuper false equals and hashCode compare only bgId.
 */
package com.minolor.main.data.bean;

import com.minolor.main.data.entities.Book;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class BookCategoryBean extends Book {

    public int bgId;

    public BookCategoryBean(String category, int bgId) {
        setCategory(category);
        setBgId(bgId);
    }
}
