package com.galmetix;

/**
 * The module's bindable variable ids, as the data-binding compiler writes them (sorted by name).
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int dialog = 2;

  public static final int measureData = 3;

  public static final int measureFragment = 4;

  public static final int viewModel = 5;
}
