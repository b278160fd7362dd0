/*
 * Resolves a file link through LanZouApi.getFileUrl and reports the outcome to a ResultCallback:
 * each emitted string goes to onFinish with code 1, and an error goes to onError. The overload
 * without a password passes an empty one.
 */
package com.minolor.main.utils;

import com.minolor.main.utils.base.common.observer.MyObserver;

public class LanZousApi {

    public static void getUrl(final String url, final ResultCallback callback) {
        getUrl(url, "", callback);
    }

    public static void getUrl(final String url, String password, final ResultCallback callback) {
        LanZouApi.INSTANCE.getFileUrl(url, password).compose(RxUtils::toSimpleSingle).subscribe(new MyObserver<String>() {
            @Override
            public void onError(Throwable e) {
                callback.onError((Exception) e);
            }

            @Override
            public void onNext(String data) {
                callback.onFinish(data, 1);
            }
        });

    }
}
