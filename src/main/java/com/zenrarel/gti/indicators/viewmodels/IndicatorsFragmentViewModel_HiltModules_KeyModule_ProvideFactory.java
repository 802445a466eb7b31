/*
 * Supplies the KeyModule string contribution to Dagger. create hands back one shared instance, and
 * get forwards to the static provide.
 */
package com.zenrarel.gti.indicators.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(IndicatorsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndicatorsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
