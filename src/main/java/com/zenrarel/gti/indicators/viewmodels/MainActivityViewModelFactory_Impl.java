/*
 * Implements MainActivityViewModelFactory by passing each create call, with its Application, on to
 * MainActivityViewModel_Factory.
 */
package com.zenrarel.gti.indicators.viewmodels;

import android.app.Application;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class MainActivityViewModelFactory_Impl implements MainActivityViewModelFactory {
  private final MainActivityViewModel_Factory delegateFactory;

  MainActivityViewModelFactory_Impl(MainActivityViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainActivityViewModel create(Application application) {
    return delegateFactory.get(application);
  }

  public static Provider<MainActivityViewModelFactory> create(
      MainActivityViewModel_Factory delegateFactory) {
    // The adapter is wrapped in an InstanceFactory, which returns this one object from every get,
    // so every injection site receives the same factory.
    return InstanceFactory.create(new MainActivityViewModelFactory_Impl(delegateFactory));
  }
}
