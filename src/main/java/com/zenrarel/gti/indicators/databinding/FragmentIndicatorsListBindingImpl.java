/*
 * Connects the indicators list layout to a MainActivityViewModel through data binding. The
 * constructor maps the views, then invalidateAll marks everything dirty and requests a rebind.
 * setViewModel and LiveData changes only set bits in mDirtyFlags; executeBindings clears them
 * under the lock and reapplies only what the bits call for. Slot 0 observes the view model's
 * refreshing LiveData, so each change to it flows through onFieldChange back into executeBindings.
 */
package com.zenrarel.gti.indicators.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenrarel.gti.indicators.BR;
import com.zenrarel.gti.indicators.R;
import com.zenrarel.gti.indicators.viewmodels.MainActivityViewModel;
import com.zenrarel.qualiacmodule.ui.EmptyRecyclerView;

/**
 * Binds app:onRefreshListener="@{() -> viewModel.refreshIndicators()}" and
 * app:refreshing="@{viewModel.refreshing}" on the swipe-to-refresh layout. The included
 * qlc_empty_view is left unbound here: RecyclerViewUtils.initEmptyView binds it.
 */
public class FragmentIndicatorsListBindingImpl extends FragmentIndicatorsListBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that have an id but no expression are mapped to fixed slots in the bindings array:
    // title at 2, recycler at 3; the root sits at 0 and the swipe refresh, reached by its tag, at
    // 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_indicators_list_title_layout, 2);
    sViewsWithIds.put(R.id.fragment_indicators_list_recycler, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Reads mViewModel at refresh time, so a view model set later is used without re-registering the
   * listener; with no view model a pull does nothing.
   */
  private final SwipeRefreshLayout.OnRefreshListener mCallback1 = () -> {
    MainActivityViewModel viewModel = mViewModel;
    if (viewModel != null) {
      viewModel.refreshIndicators();
    }
  };

  /**
   * flag 0 (0x1L): viewModel.refreshing, flag 1 (0x2L): viewModel, flag 2 (0x4L): null.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentIndicatorsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private FragmentIndicatorsListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, slot 0, is used for the refreshing LiveData.
    super(bindingComponent, root, 1, (EmptyRecyclerView) bindings[3],
        (SwipeRefreshLayout) bindings[1], (TextView) bindings[2]);
    // Clearing the tags removes the binding markers that mapBindings used to locate these views.
    this.fragmentIndicatorsListSwipeRefresh.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the 0x4 bit is set here, which executeBindings reads as everything dirty because both
      // of its masks include it.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit left set, for example 0x2 after a new view model, means executeBindings still has
      // work to do.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any other variable id is refused with false, as the layout declares only viewModel.
    if (BR.viewModel == variableId) {
      setViewModel((MainActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainActivityViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Example: flags 0 become 0x2, so the next executeBindings rereads refreshing but leaves the
      // listener alone, since 0x2 & 0x4 is 0.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the refreshing LiveData; a new value there marks bit 0x1 and returns true so a
    // rebind is scheduled.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and reset under the lock, so a change arriving during the rebind sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MainActivityViewModel viewModel = mViewModel;
    // Any of the three bits means the refreshing state may differ, whether the view model, its
    // LiveData or a full refresh caused it.
    if ((dirtyFlags & 0x7L) != 0) {
      MutableLiveData<Boolean> viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
      // Re-registering slot 0 moves observation onto the current view model's LiveData, so a
      // replaced view model's value no longer triggers rebinds.
      updateLiveDataRegistration(0, viewModelRefreshing);
      // safeUnbox turns a null value, or a missing view model, into false, so the spinner is
      // hidden rather than failing.
      fragmentIndicatorsListSwipeRefresh.setRefreshing(
          safeUnbox(viewModelRefreshing != null ? viewModelRefreshing.getValue() : null));
    }
    // The listener is set only on a full invalidation, because it looks up mViewModel itself each
    // time it runs.
    if ((dirtyFlags & 0x4L) != 0) {
      fragmentIndicatorsListSwipeRefresh.setOnRefreshListener(mCallback1);
    }
  }
}
