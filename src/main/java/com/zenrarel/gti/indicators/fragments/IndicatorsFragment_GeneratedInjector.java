/*
 * Declares the one hook through which an IndicatorsFragment receives its injected members.
 */
package com.zenrarel.gti.indicators.fragments;

public interface IndicatorsFragment_GeneratedInjector {
  void injectIndicatorsFragment(IndicatorsFragment indicatorsFragment);
}
