package com.minolor.main.utils.base.common.base.reposity;

import com.minolor.main.utils.JsonHelper;

import java.util.Map;

import ne.c0_2;
import ne.f_2;
import ne.j;

import qe.b_2;
import qe.c_2;

import qg.x_2;

import qh.a_2;

/**
 * 网络请求层基类
 */
public class BaseRepository {
    /***json请求需要*/
    public final x_2 JSON = x_2.e.b("application/json;charset=utf-8");
    /** 需要网络相关订阅者容器,用于统一关闭 */
    public b_2 compositeDisposable = new b_2();

    /**
     * 需要网络相关订阅者容器,用于统一关闭
     */
    public void addDisposable(c_2 disposable) {
        // Collected here so cancel() can act on all of them together.
        compositeDisposable.a(disposable);
    }

    /**
     * 关闭请求
     */
    public void cancel() {
        compositeDisposable.d();
    }

    /**
     * 转换请求数据
     */
    public qg.c0_2 toJsonRequestBody(String jsonData) {
        // Every body built here carries the JSON content type, charset utf-8.
        return qg.c0_2.Companion.b(jsonData, JSON);
    }

    /**
     * 转换请求数据
     */
    public qg.c0_2 toJsonRequestBody(Map<String, Object> mapData) {
        // The map becomes a JSON string first, so its values must be serialisable by JsonHelper.
        return toJsonRequestBody(JsonHelper.beanToJson(mapData));
    }


    /**
     * Returns a transformer that hands the upstream to flowableTransform.
     */
    public <T> j<T, T> applyFlowable() {
        return upstream -> flowableTransform(upstream);
    }

    public <T> c0_2<T, T> applySingle() {
        return upstream -> upstream
                .k(kf.a_2.c())
                .h(pe.a_2.a());

    }

    /**
     * Takes raw f_2 so one static method serves every element type.
     */
    private static a_2 flowableTransform(f_2 upstream) {
        return upstream
                .n(kf.a_2.c())
                .f(pe.a_2.a());
    }

}
