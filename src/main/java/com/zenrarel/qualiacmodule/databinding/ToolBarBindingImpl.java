/*
 * Binding for a layout that exposes only its root view; the constructor passes both arguments to
 * RootOnlyBinding and adds nothing.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ToolBarBindingImpl extends RootOnlyBinding {
  public ToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
