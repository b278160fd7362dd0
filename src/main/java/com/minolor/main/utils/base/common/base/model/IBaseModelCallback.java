/*
 * Single-method callback that hands a model's finished result to its caller.
 */
package com.minolor.main.utils.base.common.base.model;

/**
 * model 回调
 */
public interface IBaseModelCallback<DATA> {

    void onComplete(DATA data);
}
