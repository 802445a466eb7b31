/*
 * Declares the one hook through which an IndicatorDetailFragment receives its injected members.
 */
package com.zenrarel.gti.indicators.fragments;

public interface IndicatorDetailFragment_GeneratedInjector {
  void injectIndicatorDetailFragment(IndicatorDetailFragment indicatorDetailFragment);
}
