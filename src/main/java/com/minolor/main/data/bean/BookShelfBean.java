/*
 * Book entry for the shelf with isCheck and isAdd flags and Lombok setters setCheck and setAdd.
 * With callSuper false, equals compares only the two flags, so different books with equal flags
 * are equal.
 */
package com.minolor.main.data.bean;

import com.minolor.main.data.entities.Book;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class BookShelfBean extends Book {

    public boolean isCheck;
    public boolean isAdd;

    public BookShelfBean(String bookName) {
        setBookName(bookName);
    }

    public BookShelfBean(String bookName, boolean isAdd) {
        setBookName(bookName);
        setAdd(isAdd);
    }
}
