package com.solvolix.main;

/**
 * Ids of the layouts' binding variables, as the data binding compiler generates them; the same ids
 * that DataBinderMapperImpl.InnerBrLookup names.
 */
public class BR {
  public static final int _all = 0;

  public static final int curPos = 1;

  public static final int isDebug = 2;

  public static final int item = 3;

  public static final int name = 4;

  public static final int utils = 5;

  public static final int viewModel = 6;

  public static final int vm = 7;
}
