/*
 * Builds MainActivityViewModel instances from a repository taken from a Provider plus an
 * Application passed on each call. MainActivityViewModelFactory_Impl forwards its create calls to
 * get.
 */
package com.zenrarel.gti.indicators.viewmodels;

import android.app.Application;

import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory {
  private final Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider;

  public MainActivityViewModel_Factory(
      Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider) {
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
  }

  public MainActivityViewModel get(Application application) {
    // The Provider is queried on every call, so whether view models share a repository depends on
    // how that Provider is scoped.
    return newInstance(indicatorsRepositoryProvider.get(), application);
  }

  public static MainActivityViewModel_Factory create(
      Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider) {
    return new MainActivityViewModel_Factory(indicatorsRepositoryProvider);
  }

  public static MainActivityViewModel newInstance(CgdIndicatorsRepository indicatorsRepository,
      Application application) {
    return new MainActivityViewModel(indicatorsRepository, application);
  }
}
