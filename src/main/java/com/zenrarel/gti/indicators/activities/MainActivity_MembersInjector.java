/*
 * Assigns MainActivity's viewModelFactory in one of two ways. An instance built with create holds
 * a provider and reads from it in injectMembers, while the static injectViewModelFactory takes an
 * already resolved factory, as ActivityCImpl passes one.
 */
package com.zenrarel.gti.indicators.activities;

import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the activity's viewModelFactory field from the provider. The lateinit field is public on
 * the JVM, which allows the direct assignment.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Stored without a null check, so a null provider fails only when injectMembers calls get.
   */
  private final Provider<MainActivityViewModelFactory> viewModelFactoryProvider;

  public MainActivity_MembersInjector(
      Provider<MainActivityViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainActivityViewModelFactory> viewModelFactoryProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Calls get on every injection, so with an unscoped provider each activity receives its own
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainActivity instance,
      MainActivityViewModelFactory viewModelFactory) {
    // Overwrites any earlier value and does not check for null.
    instance.viewModelFactory = viewModelFactory;
  }
}
