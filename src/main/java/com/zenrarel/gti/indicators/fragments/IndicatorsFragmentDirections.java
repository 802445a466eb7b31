/*
 * Exposes the one navigation action from the indicators screen as a NavDirections that holds just
 * the action ID and no arguments.
 */
package com.zenrarel.gti.indicators.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.zenrarel.gti.indicators.R;

public class IndicatorsFragmentDirections {
  private IndicatorsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIndicatorsToCatalog() {
    return new ActionOnlyNavDirections(R.id.action_indicators_to_catalog);
  }
}
