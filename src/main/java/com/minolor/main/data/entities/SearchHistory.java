/*
 * Room row for a past search in table search_history, with the keyword and the time it was run
 * stored under explicitly named columns. Room builds rows with the no-argument constructor; the
 * other three are @Ignore convenience constructors for callers.
 */
package com.minolor.main.data.entities;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistory {

    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private long id;
    @ColumnInfo(name = "keyword")
    private String keyword;
    @ColumnInfo(name = "search_time")
    private long searchTime;

    public SearchHistory(){}

    @Ignore
    public SearchHistory(int id){
        this.id = id;
    }

    @Ignore
    public SearchHistory(String keyword,long searchTime){
        this.keyword = keyword;
        this.searchTime = searchTime;
    }

    @Ignore
    public SearchHistory(int id,String keyword,long searchTime){
        this.id = id;
        this.keyword = keyword;
        this.searchTime = searchTime;
    }

    public long getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getSearchTime() {
        return searchTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchTime(long searchTime) {
        this.searchTime = searchTime;
    }
}
