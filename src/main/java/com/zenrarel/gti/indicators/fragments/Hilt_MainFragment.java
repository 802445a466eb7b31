/*
 * Injects MainFragment: the base class hands in the fragment component, which is cast to its
 * injector and given this fragment.
 */
package com.zenrarel.gti.indicators.fragments;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainFragment extends HiltEntryPointFragment {
  @Override
  void inject(Object fragmentComponent) {
    ((MainFragment_GeneratedInjector) fragmentComponent).injectMainFragment(UnsafeCasts.<MainFragment>unsafeCast(this));
  }
}
