package com.minolor.main.utils.base.common.base.customview;

import java.io.Serializable;

/**
 * 自定义view,使用数据绑定+Model
 */
public class BaseCustomModel implements Serializable {
}
