package com.cydezo.utility.app2022;

/**
 * What the data-binding compiler would write: the ids of the variables the app's layouts bind.
 * frag = 4 and vm = 9 are the ids the oc bindings were generated with.
 */
public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int dialog = 2;

  public static final int frag = 4;

  public static final int history = 5;

  public static final int vm = 9;
}
