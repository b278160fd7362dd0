/*
 * Base for network repositories: it gathers request subscriptions so they can be cancelled
 * together and builds JSON request bodies from strings or maps. It also supplies RxJava
 * transformers that run work on the IO scheduler and deliver results on the Android main thread.
 */
package com.minolor.main.utils.base.common.base.reposity;

import com.minolor.main.utils.JsonHelper;

import java.util.Map;

import io.reactivex.SingleTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;

import org.reactivestreams.Publisher;

/**
 * 网络请求层基类
 */
public class BaseRepository {
    /***json请求需要*/
    public final MediaType JSON = MediaType.get("application/json;charset=utf-8");
    /** 需要网络相关订阅者容器,用于统一关闭 */
    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * 需要网络相关订阅者容器,用于统一关闭
     */
    public void addDisposable(Disposable disposable) {
        // Subscriptions that are not added here are not affected by cancel.
        compositeDisposable.add(disposable);
    }

    /**
     * 关闭请求
     */
    public void cancel() {
        // clear disposes every added subscription but keeps the container usable, so new requests
        // can be added after a cancel.
        compositeDisposable.clear();
    }

    /**
     * 转换请求数据
     */
    public okhttp3.RequestBody toJsonRequestBody(String jsonData) {
        return okhttp3.RequestBody.create(jsonData, JSON);
    }

    /**
     * 转换请求数据
     */
    public okhttp3.RequestBody toJsonRequestBody(Map<String, Object> mapData) {
        // The map is serialized with JsonHelper.beanToJson and then sent with the JSON media type.
        return toJsonRequestBody(JsonHelper.beanToJson(mapData));
    }


    public <T> FlowableTransformer<T, T> applyFlowable() {
        // Meant for compose; the typed flowable is routed through the raw-typed helper below.
        return upstream -> flowableTransform(upstream);
    }

    public <T> SingleTransformer<T, T> applySingle() {
        return upstream -> upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

    }

    /**
     * Takes raw Flowable so one static method serves every element type.
     */
    private static Publisher flowableTransform(Flowable upstream) {
        return upstream
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

}
