/*
 * A binding that holds only the root view; RootOnlyBinding supplies every member, binds nothing
 * and refuses every variable.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityDifficultyBindingImpl extends RootOnlyBinding {
  public ActivityDifficultyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
