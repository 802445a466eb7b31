/*
 * Injects IndicatorsCatalogFragment: the base class passes in the fragment component, which is
 * cast to this fragment's injector and handed the fragment.
 */
package com.zenrarel.gti.indicators.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_IndicatorsCatalogFragment extends HiltEntryPointFragment {
  @Override
  void inject(Object fragmentComponent) {
    ((IndicatorsCatalogFragment_GeneratedInjector) fragmentComponent).injectIndicatorsCatalogFragment(UnsafeCasts.<IndicatorsCatalogFragment>unsafeCast(this));
  }
}
