/*
 * Declares the one hook through which a MainFragment receives its injected members.
 */
package com.zenrarel.gti.indicators.fragments;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}
