/*
 * Gives the empty view a binding that only holds its three views. Nothing is observed and no
 * variable is accepted, so callers fill the views directly.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenrarel.qualiacmodule.R;

public class QlcEmptyViewBindingImpl extends QlcEmptyViewBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to a slot in the array that mapBindings returns, and the constructor casts read
    // those slots back.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.qlc_empty_view_icon, 1);
    sViewsWithIds.put(R.id.qlc_empty_view_title, 2);
    sViewsWithIds.put(R.id.qlc_empty_view_subtitle, 3);
  }

  public QlcEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private QlcEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow that map: icon slot 1, subtitle slot 3, title slot 2. There are 0 local
    // fields because nothing is watched.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[3],
        (TextView) bindings[2]);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  /**
   * Every variable id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
