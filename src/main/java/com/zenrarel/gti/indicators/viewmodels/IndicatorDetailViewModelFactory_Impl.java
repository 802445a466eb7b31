/*
 * Implements IndicatorDetailViewModelFactory by passing each create call, with its internal
 * number, on to the delegate IndicatorDetailViewModel_Factory.
 */
package com.zenrarel.gti.indicators.viewmodels;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class IndicatorDetailViewModelFactory_Impl implements IndicatorDetailViewModelFactory {
  private final IndicatorDetailViewModel_Factory delegateFactory;

  IndicatorDetailViewModelFactory_Impl(IndicatorDetailViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public IndicatorDetailViewModel create(String internalNumber) {
    return delegateFactory.get(internalNumber);
  }

  public static Provider<IndicatorDetailViewModelFactory> create(
      IndicatorDetailViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter from every get, so all injection sites share the
    // same factory object.
    return InstanceFactory.create(new IndicatorDetailViewModelFactory_Impl(delegateFactory));
  }
}
