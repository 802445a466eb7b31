/*
 * Declares the data-binding type of the indicators list screen: three views reached by id plus a
 * MainActivityViewModel variable. A subclass implements setViewModel to store the variable in
 * mViewModel and schedule a rebind, and getViewModel just reads that field back, so it is null
 * until set.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel;
import com.zenrarel.qualiacmodule.ui.EmptyRecyclerView;

public abstract class FragmentIndicatorsListBinding extends ViewDataBinding {
  @NonNull
  public final EmptyRecyclerView fragmentIndicatorsListRecycler;

  @NonNull
  public final SwipeRefreshLayout fragmentIndicatorsListSwipeRefresh;

  @NonNull
  public final TextView fragmentIndicatorsListTitleLayout;

  @Bindable
  protected MainActivityViewModel mViewModel;

  protected FragmentIndicatorsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyRecyclerView fragmentIndicatorsListRecycler,
      SwipeRefreshLayout fragmentIndicatorsListSwipeRefresh,
      TextView fragmentIndicatorsListTitleLayout) {
    // _localFieldCount tells the base class how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentIndicatorsListRecycler = fragmentIndicatorsListRecycler;
    this.fragmentIndicatorsListSwipeRefresh = fragmentIndicatorsListSwipeRefresh;
    this.fragmentIndicatorsListTitleLayout = fragmentIndicatorsListTitleLayout;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }
}
