package com.minolor.main.utils.data;

/**
 * 空实体类
 */
public final class EmptyMarker {
}
