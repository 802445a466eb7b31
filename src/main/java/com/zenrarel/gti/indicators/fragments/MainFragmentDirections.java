/*
 * Builds the navigation action from the main screen to the indicator detail screen, carrying the
 * required indicator_internal_number String. The static method constructs the action object, which
 * rejects null and keeps the value in a map. getArguments writes that value into a new Bundle
 * under the same key that IndicatorDetailFragmentArgs.fromBundle reads, so the two sides must keep
 * the key name in step. Equality and hashing combine the argument with the action ID.
 */
package com.zenrarel.gti.indicators.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenrarel.gti.indicators.R;

import java.util.HashMap;

public class MainFragmentDirections {
  private MainFragmentDirections() {
  }

  @NonNull
  public static ActionMainFragmentToIndicatorDetailFragment actionMainFragmentToIndicatorDetailFragment(
      @NonNull String indicatorInternalNumber) {
    return new ActionMainFragmentToIndicatorDetailFragment(indicatorInternalNumber);
  }

  public static class ActionMainFragmentToIndicatorDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name, with values cast back to String when read.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMainFragmentToIndicatorDetailFragment(
        @NonNull String indicatorInternalNumber) {
      // NonNull is only an annotation, so null is checked here at run time and rejected with
      // IllegalArgumentException.
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indicator_internal_number", indicatorInternalNumber);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMainFragmentToIndicatorDetailFragment setIndicatorInternalNumber(
        @NonNull String indicatorInternalNumber) {
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indicator_internal_number", indicatorInternalNumber);
      // The object is changed in place and returned for chaining. Its hashCode therefore changes
      // too, so it should not be mutated while held as a key in a hash-based collection.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so callers may change the result without affecting
      // this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("indicator_internal_number")) {
        String indicatorInternalNumber = (String) arguments.get("indicator_internal_number");
        __result.putString("indicator_internal_number", indicatorInternalNumber);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIndicatorInternalNumber() {
      return (String) arguments.get("indicator_internal_number");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMainFragmentToIndicatorDetailFragment that = (ActionMainFragmentToIndicatorDetailFragment) object;
      if (arguments.containsKey("indicator_internal_number") != that.arguments.containsKey("indicator_internal_number")) {
        return false;
      }
      // The value comparison is null-safe even though the constructor and setter keep nulls out.
      if (getIndicatorInternalNumber() != null ? !getIndicatorInternalNumber().equals(that.getIndicatorInternalNumber()) : that.getIndicatorInternalNumber() != null) {
        return false;
      }
      // The action ID takes part in equality alongside the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIndicatorInternalNumber() != null ? getIndicatorInternalNumber().hashCode() : 0);
      // For example, for the value "7", whose String hash is 55, the result is 31*(31*1+55) +
      // actionId = 2666 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMainFragmentToIndicatorDetailFragment(actionId=" + getActionId() + "){"
          + "indicatorInternalNumber=" + getIndicatorInternalNumber()
          + "}";
    }

    @Override
    public int getActionId() {
      // A fixed ID for this class, matching the ID of the argument-less action in
      // IndicatorsCatalogFragmentDirections.
      return R.id.action_main_fragment_to_indicator_detail_fragment;
    }
  }
}
