/*
 * A root-only binding: the constructor hands the view to RootOnlyBinding, which tags it and leaves
 * every binding method empty.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class DynamicInformationsLayoutVerticalBindingImpl extends RootOnlyBinding {
  public DynamicInformationsLayoutVerticalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
