/*
 * Keeps the sign-in form and its variables in step through a single word of dirty flags. Setters
 * and field changes set a bit and ask for a rebind; executeBindings then takes the word and writes
 * only the views whose bits are set. Typing runs the other way: text watchers attached on the
 * first full pass call the inverse listeners, which set the ObservableFields, and that change
 * comes back through onFieldChange as a dirty bit.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zenrarel.qualiacmodule.BR;
import com.zenrarel.qualiacmodule.R;

/**
 * Binds android:text="@{headerInfo}", android:onClick="@{clickListener}" on the button and
 * android:text="@={inputUrl}" (login, password alike) on the inputs.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_login_header, 1);
    sViewsWithIds.put(R.id.activity_login_url, 2);
    sViewsWithIds.put(R.id.activity_login_login, 3);
    sViewsWithIds.put(R.id.activity_login_password, 4);
    sViewsWithIds.put(R.id.activity_login_button, 5);
  }

  /**
   * Copies the view's current text into inputUrl; if no field is set, the edit is dropped. The
   * login and password listeners below do the same for their own fields.
   */
  private final InverseBindingListener activityLoginUrlandroidTextAttrChanged = () -> {
    ObservableField<String> inputUrl = mInputUrl;
    if (inputUrl != null) {
      inputUrl.set(TextViewBindingAdapter.getTextString(activityLoginUrl));
    }
  };

  private final InverseBindingListener activityLoginLoginandroidTextAttrChanged = () -> {
    ObservableField<String> inputLogin = mInputLogin;
    if (inputLogin != null) {
      inputLogin.set(TextViewBindingAdapter.getTextString(activityLoginLogin));
    }
  };

  private final InverseBindingListener activityLoginPasswordandroidTextAttrChanged = () -> {
    ObservableField<String> inputPassword = mInputPassword;
    if (inputPassword != null) {
      inputPassword.set(TextViewBindingAdapter.getTextString(activityLoginPassword));
    }
  };

  /**
   * flag 0 (0x1L): inputUrl, flag 1 (0x2L): inputLogin, flag 2 (0x4L): inputPassword,
   * flag 3 (0x8L): headerInfo, flag 4 (0x10L): clickListener, flag 5 (0x20L): null.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow sViewsWithIds: button slot 5, header 1, login 3, password 4, URL 2, passed
    // in the order the base constructor lists them.
    super(bindingComponent, root, 3, (Button) bindings[5], (TextView) bindings[1],
        (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[2]);
    setRootTag(root);
    // invalidateAll sets only the 0x20 bit, and every mask in executeBindings includes that bit,
    // so the first pass writes every view and attaches the watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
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
    if (BR.inputUrl == variableId) {
      setInputUrl((ObservableField<String>) variable);
    } else if (BR.inputLogin == variableId) {
      setInputLogin((ObservableField<String>) variable);
    } else if (BR.inputPassword == variableId) {
      setInputPassword((ObservableField<String>) variable);
    } else if (BR.headerInfo == variableId) {
      setHeaderInfo((String) variable);
    } else if (BR.clickListener == variableId) {
      setClickListener((View.OnClickListener) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setInputUrl(@Nullable ObservableField<String> inputUrl) {
    // Watches the new field as local field 0, replacing any earlier one, so its set calls come
    // back to onFieldChange with id 0.
    updateRegistration(0, inputUrl);
    this.mInputUrl = inputUrl;
    markDirty(0x1L, BR.inputUrl);
  }

  @Override
  public void setInputLogin(@Nullable ObservableField<String> inputLogin) {
    updateRegistration(1, inputLogin);
    this.mInputLogin = inputLogin;
    markDirty(0x2L, BR.inputLogin);
  }

  @Override
  public void setInputPassword(@Nullable ObservableField<String> inputPassword) {
    updateRegistration(2, inputPassword);
    this.mInputPassword = inputPassword;
    markDirty(0x4L, BR.inputPassword);
  }

  @Override
  public void setHeaderInfo(@Nullable String headerInfo) {
    // A plain String is not observed, so the header changes only through this setter.
    this.mHeaderInfo = headerInfo;
    markDirty(0x8L, BR.headerInfo);
  }

  @Override
  public void setClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    markDirty(0x10L, BR.clickListener);
  }

  private void markDirty(long flag, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= flag;
    }
    notifyPropertyChanged(fieldId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // ObservableField.set reports BR._all, so only that id, coming from one of the three watched
    // fields, counts.
    if (localFieldId < 0 || localFieldId > 2 || fieldId != BR._all) {
      return false;
    }
    synchronized (this) {
      // Local field ids match the setter bits. For example, the login field has id 1, giving 1L <<
      // 1 = 0x2, the bit the login branch tests. Returning true makes the framework ask for a
      // rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // The flags are taken and cleared under the lock, so a change that arrives while views are
      // being written sets new bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x21 is the URL bit or the full-invalidate bit; each later mask pairs its own bit with 0x20
    // in the same way.
    if ((dirtyFlags & 0x21L) != 0) {
      // After a watcher has copied typed text into the field, the same text comes back here and
      // the adapter leaves the view alone, so typing does not loop.
      TextViewBindingAdapter.setText(activityLoginUrl, mInputUrl != null ? mInputUrl.get() : null);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      TextViewBindingAdapter.setText(activityLoginLogin, mInputLogin != null ? mInputLogin.get() : null);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(activityLoginPassword, mInputPassword != null ? mInputPassword.get() : null);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(activityLoginHeader, mHeaderInfo);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      activityLoginButton.setOnClickListener(mClickListener);
    }
    // Watchers are attached only on a full invalidation, not on every pass.
    if ((dirtyFlags & 0x20L) != 0) {
      TextViewBindingAdapter.setTextWatcher(activityLoginUrl, null, null, null, activityLoginUrlandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(activityLoginLogin, null, null, null, activityLoginLoginandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(activityLoginPassword, null, null, null, activityLoginPasswordandroidTextAttrChanged);
    }
  }
}
