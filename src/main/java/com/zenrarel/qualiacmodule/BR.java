/*
 * Integer ids that name data binding variables. InnerBrLookup in DataBinderMapperImpl maps each id
 * back to the same name.
 */
package com.zenrarel.qualiacmodule;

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
