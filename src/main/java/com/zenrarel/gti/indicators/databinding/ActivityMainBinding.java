/*
 * Binds the activity_main layout: the root FrameLayout and the nav_host FragmentContainerView
 * inside it. Both inflate overloads build the view tree, optionally attach it, and pass it to
 * bind. bind looks up each required child and either returns a binding holding them or throws a
 * NullPointerException naming the id it could not find.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrarel.gti.indicators.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: the layout's root view is itself exposed under this name.
   */
  @NonNull
  public final FrameLayout mainActivityContainerFragment;

  @NonNull
  public final FragmentContainerView navHost;

  private ActivityMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainActivityContainerFragment, @NonNull FragmentContainerView navHost) {
    this.rootView = rootView;
    this.mainActivityContainerFragment = mainActivityContainerFragment;
    this.navHost = navHost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps the returned root the
    // inflated view itself, which bind needs; asking to attach with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout mainActivityContainerFragment = (FrameLayout) rootView;

      id = R.id.nav_host;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        // Leaving the labelled block keeps id set to the lookup that failed, so the message below
        // can name it.
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, mainActivityContainerFragment, navHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
