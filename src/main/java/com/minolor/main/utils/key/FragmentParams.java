package com.minolor.main.utils.key;

/**
 * 页面输入参数
 */
public interface FragmentParams {
    /**
     * 排行榜的类型
     */
    String RANKING_TYPE = "ranking_type";
    /**
     * 排行榜的类型名称
     */
    String RANKING_TYPE_NAME = "ranking_type_name";
    /**
     * 排行榜的类型数据
     */
    String RANKING_TYPE_DATA = "ranking_type_data";
    /**
     * 排行榜的类型标识
     */
    String RANKING_TYPE_TAB = "ranking_type_tab";


}
