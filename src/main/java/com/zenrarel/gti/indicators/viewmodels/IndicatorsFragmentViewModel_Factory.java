/*
 * Builds IndicatorsFragmentViewModel for Dagger from a repository Provider. The static create
 * wraps the Provider, get pulls a repository from it, and newInstance calls the view model
 * constructor.
 */
package com.zenrarel.gti.indicators.viewmodels;

import com.zenrarel.gti.indicators.data.repositories.CgdIndicatorsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndicatorsFragmentViewModel_Factory implements Factory<IndicatorsFragmentViewModel> {
  private final Provider<CgdIndicatorsRepository> repositoryProvider;

  public IndicatorsFragmentViewModel_Factory(
      Provider<CgdIndicatorsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public IndicatorsFragmentViewModel get() {
    // The Provider is read on each get, and newInstance always calls the constructor, so each call
    // returns a new view model.
    return newInstance(repositoryProvider.get());
  }

  public static IndicatorsFragmentViewModel_Factory create(
      Provider<CgdIndicatorsRepository> repositoryProvider) {
    return new IndicatorsFragmentViewModel_Factory(repositoryProvider);
  }

  public static IndicatorsFragmentViewModel newInstance(CgdIndicatorsRepository repository) {
    return new IndicatorsFragmentViewModel(repository);
  }
}
