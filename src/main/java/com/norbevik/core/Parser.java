package com.norbevik.core;

import com.norbevik.data.model.TsBookDetail;
import com.norbevik.data.model.TsExplore;
import com.norbevik.data.model.TsSearchBook;

import java.util.List;

import io.reactivex.Observable;

/**
 * 数据解析接口类
 */

public interface Parser {

    /**
     * 从请求内容中解析书籍列表
     *
     * @param strResponse http请求
     * @return 书籍内容结果集
     */
    Observable<List<TsSearchBook>> getBooksFromStrResponse(StrResponse strResponse);

    /**
     * 快速发现列表，解析书籍列表
     *
     * @param strResponse http请求
     * @return 书籍内容结果集
     */
    Observable<List<TsExplore>> getExploreFromStrResponse(StrResponse strResponse);

    /**
     * 解析书籍详细信息，包含书籍解析、目录解析
     *
     * @param strResponse 书籍内容详细内容
     * @return 书籍详细信息集
     */
    Observable<TsBookDetail> getBookDetailFromStrResponse(StrResponse strResponse);

    /**
     * 章节列表，采用当前的内容解析数据
     *
     * @param strResponse 请求内容对象
     * @return 章节目录列表和下一页地址
     */
    Observable<StrResponse> getChaptersFromStrResponse(StrResponse strResponse);

    /**
     * 章节内容，采用当前的内容解析数据
     *
     * @param strResponse 请求内容对象
     * @return 章节内容列表和下一页地址
     */
    Observable<StrResponse> getChapterContentFromStrResponse(StrResponse strResponse);

}
