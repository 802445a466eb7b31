package com.zenrarel.qualiacmodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a folder variant of activity_login, whose views and ids match the default layout's.
 */
public class ActivityLoginBindingSmallImpl extends ActivityLoginBindingImpl {
  public ActivityLoginBindingSmallImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    super(bindingComponent, root);
  }
}
