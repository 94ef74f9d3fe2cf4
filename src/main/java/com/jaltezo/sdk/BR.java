package com.jaltezo.sdk;

/**
 * Ids of the data-binding variables that this SDK's layouts declare, as bindings take them in
 * setVariable.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int position = 3;

  public static final int selectedPosition = 4;

  public static final int viewModel = 5;

  public static final int documentViewModel = 6;

  public static final int recyclerListener = 7;

  public static final int selfieViewModel = 8;
}
