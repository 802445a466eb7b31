/*
 * Integer ids for bindable properties: _all is 0, and each named property has its own id from 1 to
 * 7, in alphabetical order.
 */
package com.zenrarel.gti.indicators;

public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int headerInfo = 2;

  public static final int inputLogin = 3;

  public static final int inputPassword = 4;

  public static final int inputUrl = 5;

  public static final int moreClickListener = 6;

  public static final int viewModel = 7;
}
