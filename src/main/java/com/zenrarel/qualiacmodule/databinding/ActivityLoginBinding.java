/*
 * Declares the sign-in form's views and its bindable variables, while ActivityLoginBindingImpl
 * supplies the setters and the binding logic. The views are fixed when the binding is built; the
 * variables are swapped through the setters.
 */
package com.zenrarel.qualiacmodule.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

/**
 * The sign-in form of R.layout.activity_login. The three inputs are bound both ways: what the user
 * types lands in the ObservableField set for it.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is handed in by the subclass constructor from the views mapped out of the
   * inflated layout, and never changes after that.
   */
  @NonNull
  public final Button activityLoginButton;

  @NonNull
  public final TextView activityLoginHeader;

  @NonNull
  public final EditText activityLoginLogin;

  @NonNull
  public final EditText activityLoginPassword;

  @NonNull
  public final EditText activityLoginUrl;

  /**
   * The bindable fields hold the last values given to the setters; the subclass reads them
   * whenever it rebinds.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected String mHeaderInfo;

  @Bindable
  protected ObservableField<String> mInputLogin;

  @Bindable
  protected ObservableField<String> mInputPassword;

  @Bindable
  protected ObservableField<String> mInputUrl;

  /**
   * _localFieldCount is the number of observable variables the binding watches; the subclass
   * passes 3, one for each input.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button activityLoginButton, TextView activityLoginHeader, EditText activityLoginLogin,
      EditText activityLoginPassword, EditText activityLoginUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLoginButton = activityLoginButton;
    this.activityLoginHeader = activityLoginHeader;
    this.activityLoginLogin = activityLoginLogin;
    this.activityLoginPassword = activityLoginPassword;
    this.activityLoginUrl = activityLoginUrl;
  }

  /**
   * Each setter stores its value and schedules a rebind, as ActivityLoginBindingImpl shows.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public abstract void setHeaderInfo(@Nullable String headerInfo);

  public abstract void setInputLogin(@Nullable ObservableField<String> inputLogin);

  public abstract void setInputPassword(@Nullable ObservableField<String> inputPassword);

  public abstract void setInputUrl(@Nullable ObservableField<String> inputUrl);
}
