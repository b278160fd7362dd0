/*
 * Fetches one page of shop entries through ApiUtils and hands the result to a callback supplied by
 * the caller. On success, each entry's description is passed through StringUtils.formatHtmlClear
 * before delivery. On error, the error is logged and the callback gets a new empty list, so
 * callers are handed a list instead of an exception.
 */
package com.minolor.main.ui.shop.viewmodel;

import com.norbevik.data.model.TsExplore;
import com.minolor.main.utils.NLog;
import com.minolor.main.utils.StringUtils;
import com.minolor.main.utils.base.common.observer.MyObserver;
import com.minolor.main.utils.data.ApiUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class ShopListRequester {

    /**
     * Receives either the cleaned page or an empty list after an error; a null callback is allowed
     * and skipped in both paths.
     */
    public interface ShopListCallback {
        void onResult(List<TsExplore> data);
    }

    public void requestShopList(String url, int page, ShopListCallback callback) {
        ApiUtils.INSTANCE.requestShopList(url, page, new MyObserver<List<TsExplore>>() {
            @Override
            public void onError(Throwable e) {
                // Errors are logged and the callback receives an empty list.
                super.onError(e);
                NLog.e(e);
                if (callback != null) {
                    callback.onResult(new ArrayList<>());
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }

            @Override
            public void onNext(List<TsExplore> data) {

                // Descriptions are rewritten in place on the received entries, so the callback
                // gets the same list instance with cleaned text.
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).setDesc(StringUtils.formatHtmlClear(data.get(i).getDesc()));
                }

                if (callback != null) {
                    callback.onResult(data);
                }

            }
        });
    }
}
