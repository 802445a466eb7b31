/*
 * Offers the navigation actions available from the catalog screen. Each is returned as a
 * NavDirections that holds only its action ID and an empty argument set.
 */
package com.zenrarel.gti.indicators.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrarel.gti.indicators.R;

public class IndicatorsCatalogFragmentDirections {
  private IndicatorsCatalogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCatalogToBurger() {
    return new ActionOnlyNavDirections(R.id.action_catalog_to_burger);
  }

  @NonNull
  public static NavDirections actionMainFragmentToIndicatorDetailFragment() {
    // Carries no indicator number, unlike the MainFragmentDirections action with the same action
    // ID, which always sets one.
    return new ActionOnlyNavDirections(R.id.action_main_fragment_to_indicator_detail_fragment);
  }
}
