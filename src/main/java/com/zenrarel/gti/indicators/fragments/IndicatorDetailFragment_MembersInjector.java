/*
 * Fills the viewModelFactory field of an IndicatorDetailFragment with a factory fetched from the
 * provider at injection time. injectMembers resolves the provider on each call and delegates to
 * the static injectViewModelFactory, which writes the field directly.
 */
package com.zenrarel.gti.indicators.fragments;

import com.zenrarel.gti.indicators.viewmodels.IndicatorDetailViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IndicatorDetailFragment_MembersInjector implements MembersInjector<IndicatorDetailFragment> {
  private final Provider<IndicatorDetailViewModelFactory> viewModelFactoryProvider;

  public IndicatorDetailFragment_MembersInjector(
      Provider<IndicatorDetailViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<IndicatorDetailFragment> create(
      Provider<IndicatorDetailViewModelFactory> viewModelFactoryProvider) {
    return new IndicatorDetailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IndicatorDetailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(IndicatorDetailFragment instance,
      IndicatorDetailViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field must stay non-private and visible from this
    // package, or this line stops compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
