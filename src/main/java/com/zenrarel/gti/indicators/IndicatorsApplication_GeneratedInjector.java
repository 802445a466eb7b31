package com.zenrarel.gti.indicators;

/**
 * SingletonC implements this, so the call fills IndicatorsApplication from the root component.
 */
public interface IndicatorsApplication_GeneratedInjector {
  void injectIndicatorsApplication(IndicatorsApplication indicatorsApplication);
}
