/*
 * Declares the one hook through which an IndicatorsListFragment receives its injected members.
 */
package com.zenrarel.gti.indicators.fragments;

public interface IndicatorsListFragment_GeneratedInjector {
  void injectIndicatorsListFragment(IndicatorsListFragment indicatorsListFragment);
}
