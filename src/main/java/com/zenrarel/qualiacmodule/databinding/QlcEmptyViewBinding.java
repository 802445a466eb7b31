package com.zenrarel.qualiacmodule.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qualiacmodule.R;

/**
 * The empty view of R.layout.qlc_empty_view: an icon, a title and a subtitle, filled by
 * CgdBindingUtils.bindEmptyView.
 */
public abstract class QlcEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qlcEmptyViewIcon;

  @NonNull
  public final TextView qlcEmptyViewSubtitle;

  @NonNull
  public final TextView qlcEmptyViewTitle;

  protected QlcEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qlcEmptyViewIcon, TextView qlcEmptyViewSubtitle, TextView qlcEmptyViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qlcEmptyViewIcon = qlcEmptyViewIcon;
    this.qlcEmptyViewSubtitle = qlcEmptyViewSubtitle;
    this.qlcEmptyViewTitle = qlcEmptyViewTitle;
  }

  /**
   * The view must be the root of an inflated or included qlc_empty_view (it keeps its layout tag).
   */
  public static QlcEmptyViewBinding bind(@NonNull View view) {
    return (QlcEmptyViewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.qlc_empty_view);
  }
}
