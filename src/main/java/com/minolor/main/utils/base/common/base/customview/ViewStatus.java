/*
 * Display states a screen can be in while loading, paging or failing.
 */
package com.minolor.main.utils.base.common.base.customview;

/**
 * UI 状态。
 */
public enum ViewStatus {
    LOADING,
    EMPTY,
    SHOW_CONTENT,
    NO_MORE_DATA,
    REFRESH_ERROR,
    LOAD_MORE_FAILED,
}
