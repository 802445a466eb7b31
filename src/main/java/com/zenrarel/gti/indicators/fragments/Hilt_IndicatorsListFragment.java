/*
 * Injects IndicatorsListFragment: the base class hands in the fragment component, which is cast to
 * this fragment's injector and given the fragment.
 */
package com.zenrarel.gti.indicators.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndicatorsListFragment extends HiltEntryPointFragment {
  @Override
  void inject(Object fragmentComponent) {
    ((IndicatorsListFragment_GeneratedInjector) fragmentComponent).injectIndicatorsListFragment(UnsafeCasts.<IndicatorsListFragment>unsafeCast(this));
  }
}
