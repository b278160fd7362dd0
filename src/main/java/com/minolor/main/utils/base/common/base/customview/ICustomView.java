package com.minolor.main.utils.base.common.base.customview;

import java.io.Serializable;

/**
 * 自定view接口,提供一些配置
 */
public interface ICustomView<VM extends Serializable> {

    /**
     * 为控件设置数据
     * @param viewModel 数据模型
     * @param position 在列表中的位置
     */
     void setData(VM viewModel, int position);

}
