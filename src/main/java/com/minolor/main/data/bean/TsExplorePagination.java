/*
 * Splits a fixed list of TsExplore items into pages of 20 and walks them with a zero-based page
 * cursor. The next and previous calls move the cursor only when the matching has-check passes,
 * then slice the list again, and return null otherwise.
 */
package com.minolor.main.data.bean;

import com.norbevik.data.model.TsExplore;

import java.util.List;

public class TsExplorePagination {
    private int pageSize = 20; // 每页显示的数据条数
    private int currentPage = 0; // 当前页码
    private final List<TsExplore> dataList; // 数据列表

    public TsExplorePagination(List<TsExplore> dataList) {
        this.dataList = dataList;
    }

    // 根据当前页码获取当前页的数据
    public List<TsExplore> getCurrentPageData() {
        // For example, page 2 of 45 items starts at index 40 and ends at min(60, 45) = 45, so that
        // page holds 5 items.
        int startIndex = currentPage * pageSize;
        int endIndex = Math.min(startIndex + pageSize, dataList.size());
        return dataList.subList(startIndex, endIndex);
    }

    public List<TsExplore> getDataList() {
        return dataList;
    }

    public List<TsExplore> getNextPageData() {
        if (hasNextPage()) {
            currentPage++;
            return getCurrentPageData();
        }
        return null; // 无下一页数据
    }

    public List<TsExplore> getPreviousPageData() {
        if (hasPreviousPage()) {
            currentPage--;
            return getCurrentPageData();
        }
        return null; // 无上一页数据
    }

    public boolean hasNextPage() {
        // The last page index is (size - 1) / pageSize, so 45 items give 44 / 20 = 2. An empty
        // list gives -1 / 20 = 0 in integer division, so there is no next page.
        return currentPage < (dataList.size() - 1) / pageSize;
    }

    public boolean hasPreviousPage() {
        return currentPage > 0;
    }
}
