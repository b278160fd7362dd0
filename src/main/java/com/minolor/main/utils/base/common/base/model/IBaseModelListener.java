/*
 * Result listener for model loads: success or failure, each with optional paging results, plus an
 * optional hook that receives the subscription so the caller can cancel it.
 */
package com.minolor.main.utils.base.common.base.model;

import io.reactivex.disposables.Disposable;

/**
 * 基础回调
 */

public interface IBaseModelListener<DATA> {

    /**
     * 加入回调给调用者取消观察事件
     */
    default void onDisposable(Disposable disposable) {
    }

    void onComplete(DATA data, PagingResult... pagingResults);

    void onFail(String message, PagingResult... pagingResults);
}
