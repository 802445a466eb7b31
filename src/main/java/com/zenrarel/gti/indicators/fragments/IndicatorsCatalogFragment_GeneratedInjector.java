/*
 * Declares the one hook through which an IndicatorsCatalogFragment receives its injected members.
 */
package com.zenrarel.gti.indicators.fragments;

public interface IndicatorsCatalogFragment_GeneratedInjector {
  void injectIndicatorsCatalogFragment(IndicatorsCatalogFragment indicatorsCatalogFragment);
}
