/*
 * Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings later
 * takes and clears all bits under the lock, then updates only the views whose bits were set. The
 * constructor fills an array of the layout's views, tags the root and calls invalidateAll. That
 * call's bit 0x8 is part of every mask, so the first pass sets every view and listener.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarel.qualiacmodule.BR;
import com.zenrarel.qualiacmodule.R;
import com.zenrarel.qualiacmodule.holder.ThreeLinesListItemHolderBinding.ThreeLinesListItemHolderBindingViewModel;

/**
 * Binds the view model's texts (a null text hides its view), its icon, android:onClick="@{clickListener}"
 * on the row and android:onClick="@{moreClickListener}" on the more button.
 */
public class ThreeLineListItemBindingImpl extends ThreeLineListItemBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root,
    // which is why 10 slots are asked for and the ids use 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.three_line_list_item_icon, 1);
    sViewsWithIds.put(R.id.three_line_list_item_overline, 2);
    sViewsWithIds.put(R.id.three_line_list_item_title, 3);
    sViewsWithIds.put(R.id.three_line_list_item_subtitle, 4);
    sViewsWithIds.put(R.id.three_line_list_item_description, 5);
    sViewsWithIds.put(R.id.three_line_list_item_meta, 6);
    sViewsWithIds.put(R.id.three_line_list_item_title_end, 7);
    sViewsWithIds.put(R.id.three_line_list_item_description_end, 8);
    sViewsWithIds.put(R.id.three_line_list_item_button_more, 9);
  }

  @NonNull
  private final View mboundView0;

  /**
   * flag 0 (0x1L): viewModel, flag 1 (0x2L): clickListener, flag 2 (0x4L): moreClickListener,
   * flag 3 (0x8L): null.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ThreeLineListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ThreeLineListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast follows a slot of the map above (9 the more button, 1 the icon), so a slot changed
    // there must change here too.
    super(bindingComponent, root, 0, (ImageView) bindings[9], (TextView) bindings[5],
        (TextView) bindings[8], (ImageView) bindings[1], (TextView) bindings[6],
        (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[7]);
    this.mboundView0 = (View) bindings[0];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all other bits with 0x8 alone, which each mask in executeBindings includes, so
      // everything is rebound.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ThreeLinesListItemHolderBindingViewModel) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else if (BR.moreClickListener == variableId) {
      setMoreClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable ThreeLinesListItemHolderBindingViewModel viewModel) {
    this.mViewModel = viewModel;
    markDirty(0x1L, BR.viewModel);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    markDirty(0x2L, BR.clickListener);
  }

  @Override
  public void setMoreClickListener(@Nullable View.OnClickListener moreClickListener) {
    this.mMoreClickListener = moreClickListener;
    markDirty(0x4L, BR.moreClickListener);
  }

  private void markDirty(long flag, int fieldId) {
    // Each access to mDirtyFlags holds this object's lock, so a bit set while executeBindings runs
    // is not lost between its read and its reset.
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    // notifyPropertyChanged tells this binding's observers which variable changed; requestRebind
    // schedules executeBindings rather than running it.
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field change ever asks for a rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ThreeLinesListItemHolderBindingViewModel viewModel = mViewModel;
    // 0x9 is the view model bit plus the full-rebind bit. After only setClickListener, dirtyFlags
    // is 0x2: 0x2 & 0x9 is 0 and 0x2 & 0xa is 2, so just the row's listener is set again and no
    // text is touched.
    if ((dirtyFlags & 0x9L) != 0) {
      // With no view model the icon gets resource 0 and every text line is hidden, the title
      // included.
      threeLineListItemIcon.setImageResource(viewModel != null ? viewModel.getIcon() : 0);
      setTextOrHide(threeLineListItemTitle, viewModel != null ? viewModel.getTitle() : null);
      setTextOrHide(threeLineListItemOverline, viewModel != null ? viewModel.getOverline() : null);
      setTextOrHide(threeLineListItemMeta, viewModel != null ? viewModel.getMeta() : null);
      setTextOrHide(threeLineListItemTitleEnd, viewModel != null ? viewModel.getTitleEnd() : null);
      setTextOrHide(threeLineListItemSubtitle, viewModel != null ? viewModel.getSubtitle() : null);
      setTextOrHide(threeLineListItemDescription, viewModel != null ? viewModel.getDescription() : null);
      setTextOrHide(threeLineListItemDescriptionEnd, viewModel != null ? viewModel.getDescriptionEnd() : null);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // mboundView0 is the root, so this listener covers the whole row.
      mboundView0.setOnClickListener(mClickListener);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      threeLineListItemButtonMore.setOnClickListener(mMoreClickListener);
    }
  }

  private static void setTextOrHide(TextView view, String text) {
    TextViewBindingAdapter.setText(view, text);
    // Only null hides: an empty string keeps its view visible, showing no text.
    view.setVisibility(text == null ? View.GONE : View.VISIBLE);
  }
}
