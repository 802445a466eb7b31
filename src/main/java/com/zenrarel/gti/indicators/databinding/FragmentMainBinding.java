/*
 * Gives typed access to the toolbar, bottom navigation bar and navigation host container of the
 * fragment_main layout, whose root is a LinearLayout. Callers either call inflate, which creates
 * the view tree and passes its root to bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by ID and stops at the first one it cannot find, so a binding
 * object exists only when all three children were found.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zenrarel.gti.indicators.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView fragmentMainBottomNavigationView;

  @NonNull
  public final LinearLayout fragmentMainParentId;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final MaterialToolbar toolMain;

  private FragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView fragmentMainBottomNavigationView,
      @NonNull LinearLayout fragmentMainParentId, @NonNull FragmentContainerView navHostContainer,
      @NonNull MaterialToolbar toolMain) {
    this.rootView = rootView;
    this.fragmentMainBottomNavigationView = fragmentMainBottomNavigationView;
    this.fragmentMainParentId = fragmentMainParentId;
    this.navHostContainer = navHostContainer;
    this.toolMain = toolMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added explicitly below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID it searched for, so
    // the error below names exactly the missing view. For example, if the toolbar is absent, id
    // holds R.id.tool_main when the break happens.
    missingId: {
      id = R.id.fragment_main_bottom_navigation_view;
      BottomNavigationView fragmentMainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMainBottomNavigationView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout fragmentMainParentId = (LinearLayout) rootView;

      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.tool_main;
      MaterialToolbar toolMain = ViewBindings.findChildViewById(rootView, id);
      if (toolMain == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, fragmentMainBottomNavigationView,
          fragmentMainParentId, navHostContainer, toolMain);
    }
    // Turns the int ID into its full resource name so the exception message names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
