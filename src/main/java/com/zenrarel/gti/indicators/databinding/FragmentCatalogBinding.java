/*
 * Binds the fragment_catalog layout: a LinearLayout root holding a TabLayout and a ViewPager2.
 * inflate builds the tree, adds it to the parent only when asked, then calls bind. bind checks
 * each required child in turn and returns a binding with both, or throws a NullPointerException
 * naming the first id it failed to find.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zenrarel.gti.indicators.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout fragmentCatalogTabLayout;

  @NonNull
  public final ViewPager2 fragmentCatalogViewPager;

  private FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout fragmentCatalogTabLayout, @NonNull ViewPager2 fragmentCatalogViewPager) {
    this.rootView = rootView;
    this.fragmentCatalogTabLayout = fragmentCatalogTabLayout;
    this.fragmentCatalogViewPager = fragmentCatalogViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the inflated
    // view; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The tab layout is checked first, so if both views are absent the error names
      // fragment_catalog_tab_layout.
      id = R.id.fragment_catalog_tab_layout;
      TabLayout fragmentCatalogTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCatalogTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_catalog_view_pager;
      ViewPager2 fragmentCatalogViewPager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCatalogViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentCatalogBinding((LinearLayout) rootView, fragmentCatalogTabLayout,
          fragmentCatalogViewPager);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
