/*
 * Carries the single required String argument indicator_internal_number into the detail screen and
 * converts it between a Bundle, a SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle reject both an absent key and a null value with IllegalArgumentException,
 * so every instance they return holds a non-null value. toBundle and toSavedStateHandle write that
 * value back under the same key, and the Builder either copies an existing instance or starts from
 * a given value. Equality and hashing depend only on this one value.
 */
package com.zenrarel.gti.indicators.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IndicatorDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by the argument name. Values are cast back to String when read, which is what
   * the unchecked suppressions cover.
   */
  private final HashMap arguments = new HashMap();

  private IndicatorDetailFragmentArgs() {
  }

  private IndicatorDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes to a Builder's map do not reach an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IndicatorDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IndicatorDetailFragmentArgs __result = new IndicatorDetailFragmentArgs();
    // The class loader is set before any read, because a Bundle needs one to unmarshal values of
    // non-framework classes.
    bundle.setClassLoader(IndicatorDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("indicator_internal_number")) {
      String indicatorInternalNumber;
      indicatorInternalNumber = bundle.getString("indicator_internal_number");
      // A key that is present with a null value is rejected separately from an absent key, so the
      // two failures give different messages.
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("indicator_internal_number", indicatorInternalNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"indicator_internal_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static IndicatorDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    IndicatorDetailFragmentArgs __result = new IndicatorDetailFragmentArgs();
    if (savedStateHandle.contains("indicator_internal_number")) {
      String indicatorInternalNumber;
      // SavedStateHandle.get is generic. A stored value of another type would throw
      // ClassCastException on this assignment instead of reaching the null check.
      indicatorInternalNumber = savedStateHandle.get("indicator_internal_number");
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("indicator_internal_number", indicatorInternalNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"indicator_internal_number\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getIndicatorInternalNumber() {
    // Every creation path (both factory methods, both Builder constructors) guarantees the key, so
    // this returns the stored non-null value.
    return (String) arguments.get("indicator_internal_number");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check keeps a null entry out of the bundle. On the creation paths above, the key is
    // always present.
    if (arguments.containsKey("indicator_internal_number")) {
      String indicatorInternalNumber = (String) arguments.get("indicator_internal_number");
      __result.putString("indicator_internal_number", indicatorInternalNumber);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("indicator_internal_number")) {
      String indicatorInternalNumber = (String) arguments.get("indicator_internal_number");
      __result.set("indicator_internal_number", indicatorInternalNumber);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IndicatorDetailFragmentArgs that = (IndicatorDetailFragmentArgs) object;
    // Key presence is compared first, then the values with a null-safe equals. For example, two
    // instances both holding "42" are equal, and "42" against "43" is not.
    if (arguments.containsKey("indicator_internal_number") != that.arguments.containsKey("indicator_internal_number")) {
      return false;
    }
    if (getIndicatorInternalNumber() != null ? !getIndicatorInternalNumber().equals(that.getIndicatorInternalNumber()) : that.getIndicatorInternalNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the value's hash with multiplier 31. For a value of "7", whose
    // String hash is 55, the result is 31*1+55 = 86.
    result = 31 * result + (getIndicatorInternalNumber() != null ? getIndicatorInternalNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "IndicatorDetailFragmentArgs{"
        + "indicatorInternalNumber=" + getIndicatorInternalNumber()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from a required value.
   * setIndicatorInternalNumber replaces that value and returns the builder for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(IndicatorDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String indicatorInternalNumber) {
      // The NonNull annotation is not enforced at run time, so null is rejected here explicitly.
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indicator_internal_number", indicatorInternalNumber);
    }

    @NonNull
    public IndicatorDetailFragmentArgs build() {
      // Each build makes a new instance with its own copy of the map, so the builder can keep
      // being changed and reused afterwards.
      IndicatorDetailFragmentArgs result = new IndicatorDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIndicatorInternalNumber(@NonNull String indicatorInternalNumber) {
      if (indicatorInternalNumber == null) {
        throw new IllegalArgumentException("Argument \"indicator_internal_number\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("indicator_internal_number", indicatorInternalNumber);
      return this;
    }

    @NonNull
    public String getIndicatorInternalNumber() {
      return (String) arguments.get("indicator_internal_number");
    }
  }
}
