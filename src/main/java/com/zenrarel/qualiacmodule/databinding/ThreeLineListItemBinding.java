/*
 * Declares a list row's views and its three bindable variables, and inflates the row through the
 * data binding framework. The view fields are set once by the constructor. The listeners and the
 * view model change only through the abstract setters, which a subclass implements.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenrarel.qualiacmodule.R;
import com.zenrarel.qualiacmodule.holder.ThreeLinesListItemHolderBinding;

/**
 * A list row of R.layout.three_line_list_item: an icon, up to seven texts and a more button.
 */
public abstract class ThreeLineListItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are filled from the inflated layout by the subclass constructor.
   */
  @NonNull
  public final ImageView threeLineListItemButtonMore;

  @NonNull
  public final TextView threeLineListItemDescription;

  @NonNull
  public final TextView threeLineListItemDescriptionEnd;

  @NonNull
  public final ImageView threeLineListItemIcon;

  @NonNull
  public final TextView threeLineListItemMeta;

  @NonNull
  public final TextView threeLineListItemOverline;

  @NonNull
  public final TextView threeLineListItemSubtitle;

  @NonNull
  public final TextView threeLineListItemTitle;

  @NonNull
  public final TextView threeLineListItemTitleEnd;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected View.OnClickListener mMoreClickListener;

  /**
   * The view model's type is nested in ThreeLinesListItemHolderBinding, which ties this binding to
   * that holder class.
   */
  @Bindable
  protected ThreeLinesListItemHolderBinding.ThreeLinesListItemHolderBindingViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches.
   */
  protected ThreeLineListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView threeLineListItemButtonMore, TextView threeLineListItemDescription,
      TextView threeLineListItemDescriptionEnd, ImageView threeLineListItemIcon,
      TextView threeLineListItemMeta, TextView threeLineListItemOverline,
      TextView threeLineListItemSubtitle, TextView threeLineListItemTitle,
      TextView threeLineListItemTitleEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.threeLineListItemButtonMore = threeLineListItemButtonMore;
    this.threeLineListItemDescription = threeLineListItemDescription;
    this.threeLineListItemDescriptionEnd = threeLineListItemDescriptionEnd;
    this.threeLineListItemIcon = threeLineListItemIcon;
    this.threeLineListItemMeta = threeLineListItemMeta;
    this.threeLineListItemOverline = threeLineListItemOverline;
    this.threeLineListItemSubtitle = threeLineListItemSubtitle;
    this.threeLineListItemTitle = threeLineListItemTitle;
    this.threeLineListItemTitleEnd = threeLineListItemTitleEnd;
  }

  /**
   * Because these setters are abstract, how each value reaches the views is left to the subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setMoreClickListener(@Nullable View.OnClickListener moreClickListener);

  public abstract void setViewModel(
      @Nullable ThreeLinesListItemHolderBinding.ThreeLinesListItemHolderBindingViewModel viewModel);

  /**
   * root supplies layout params for the inflated row; with attachToRoot true, the row is also
   * added to root at once.
   */
  @NonNull
  public static ThreeLineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, so any binding adapters
    // registered there apply to this row.
    return ViewDataBinding.<ThreeLineListItemBinding>inflateInternal(inflater,
        R.layout.three_line_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
