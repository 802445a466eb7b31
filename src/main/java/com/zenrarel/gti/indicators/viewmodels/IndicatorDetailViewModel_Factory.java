/*
 * Builds IndicatorDetailViewModel instances from a repository supplied by a Provider plus an
 * internal number given on each call. IndicatorDetailViewModelFactory_Impl forwards its create
 * calls to get here.
 */
package com.zenrarel.gti.indicators.viewmodels;

import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository;

import javax.inject.Provider;

public final class IndicatorDetailViewModel_Factory {
  private final Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider;

  public IndicatorDetailViewModel_Factory(
      Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider) {
    this.indicatorsRepositoryProvider = indicatorsRepositoryProvider;
  }

  public IndicatorDetailViewModel get(String internalNumber) {
    // The repository is fetched from the Provider on each call rather than at construction.
    // Whether view models share one repository therefore depends on how that Provider is scoped.
    return newInstance(indicatorsRepositoryProvider.get(), internalNumber);
  }

  public static IndicatorDetailViewModel_Factory create(
      Provider<CgdIndicatorsRepository> indicatorsRepositoryProvider) {
    return new IndicatorDetailViewModel_Factory(indicatorsRepositoryProvider);
  }

  public static IndicatorDetailViewModel newInstance(CgdIndicatorsRepository indicatorsRepository,
      String internalNumber) {
    return new IndicatorDetailViewModel(indicatorsRepository, internalNumber);
  }
}
