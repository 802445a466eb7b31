/*
 * Registers IndicatorsFragmentViewModel with Hilt. BindsModule places it in a ViewModel map under
 * its fully qualified class name, and KeyModule adds that same name to a string set.
 */
package com.zenrarel.gti.indicators.viewmodels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IndicatorsFragmentViewModel_HiltModules {
  private IndicatorsFragmentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel")
    public abstract ViewModel binds(IndicatorsFragmentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.zenrarel.gti.indicators.viewmodels.IndicatorsFragmentViewModel";
    }
  }
}
