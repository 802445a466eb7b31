/*
 * Binds the fragment_indicators layout: a FrameLayout root with up to four web views, an included
 * empty view and a GridLayout. inflate builds the tree, attaches it only on request, then calls
 * bind. bind requires web views 1 and 2, the empty view and the grid, throwing a
 * NullPointerException naming the first absent one. Web views 3 and 4 are looked up without a
 * check, and the included empty view is wrapped in its own QlcEmptyViewBinding rather than kept as
 * a plain view.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrarel.gti.indicators.R;
import com.zenrarel.qualiacmodule.databinding.QlcEmptyViewBinding;

/**
 * Web views 3 and 4 exist only in layout-sw600dp/fragment_indicators, so they are null on a phone.
 */
public final class FragmentIndicatorsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView indicatorDetailWebView;

  @NonNull
  public final WebView indicatorDetailWebView2;

  @Nullable
  public final WebView indicatorDetailWebView3;

  @Nullable
  public final WebView indicatorDetailWebView4;

  /**
   * Holds a nested binding for the included layout, so its children are reached through this
   * object rather than directly.
   */
  @NonNull
  public final QlcEmptyViewBinding indicatorsEmptyView;

  @NonNull
  public final GridLayout indicatorsGridView;

  private FragmentIndicatorsBinding(@NonNull FrameLayout rootView,
      @NonNull WebView indicatorDetailWebView, @NonNull WebView indicatorDetailWebView2,
      @Nullable WebView indicatorDetailWebView3, @Nullable WebView indicatorDetailWebView4,
      @NonNull QlcEmptyViewBinding indicatorsEmptyView, @NonNull GridLayout indicatorsGridView) {
    this.rootView = rootView;
    this.indicatorDetailWebView = indicatorDetailWebView;
    this.indicatorDetailWebView2 = indicatorDetailWebView2;
    this.indicatorDetailWebView3 = indicatorDetailWebView3;
    this.indicatorDetailWebView4 = indicatorDetailWebView4;
    this.indicatorsEmptyView = indicatorsEmptyView;
    this.indicatorsGridView = indicatorsGridView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always gets the inflated root;
    // attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_indicators, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required views are checked in this order: web view 1, web view 2, empty view, grid; the
      // error names the first one absent.
      id = R.id.indicator_detail_web_view;
      WebView indicatorDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailWebView == null) {
        break missingId;
      }

      id = R.id.indicator_detail_web_view2;
      WebView indicatorDetailWebView2 = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailWebView2 == null) {
        break missingId;
      }

      // No null check and no update of id: on a layout without this view the field is simply null,
      // and the error message can never name it.
      WebView indicatorDetailWebView3 = ViewBindings.findChildViewById(rootView, R.id.indicator_detail_web_view3);

      WebView indicatorDetailWebView4 = ViewBindings.findChildViewById(rootView, R.id.indicator_detail_web_view4);

      id = R.id.indicators_empty_view;
      // The include is found as a plain View first; only after the null check is it wrapped in its
      // own binding.
      View indicatorsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsEmptyView == null) {
        break missingId;
      }
      // QlcEmptyViewBinding.bind runs the included layout's own checks on its children before this
      // binding is built.
      QlcEmptyViewBinding binding_indicatorsEmptyView = QlcEmptyViewBinding.bind(indicatorsEmptyView);

      id = R.id.indicators_grid_view;
      GridLayout indicatorsGridView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsGridView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new FragmentIndicatorsBinding((FrameLayout) rootView, indicatorDetailWebView,
          indicatorDetailWebView2, indicatorDetailWebView3, indicatorDetailWebView4,
          binding_indicatorsEmptyView, indicatorsGridView);
    }
    // id holds the last required lookup, which is the one that failed, and getResourceName makes
    // it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
