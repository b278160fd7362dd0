package com.minolor.main.utils.base.common.base.model;

/**
 * Element type of the optional trailing varargs of IBaseModelListener's callbacks; no caller
 * passes one, so the listeners always receive an empty array.
 */
public class PagingResult {
}
