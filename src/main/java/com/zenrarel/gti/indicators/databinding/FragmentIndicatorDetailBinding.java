/*
 * Binds the fragment_indicator_detail layout: a LinearLayout root holding a WebView and a
 * MaterialToolbar. inflate builds the tree, adds it to the parent only on request, then calls
 * bind. bind looks up both required children in order and returns a binding with them, or throws a
 * NullPointerException naming the id it could not find.
 */
package com.zenrarel.gti.indicators.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenrarel.gti.indicators.R;

public final class FragmentIndicatorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView indicatorDetailWebView;

  @NonNull
  public final MaterialToolbar toolIndicatorDetail;

  private FragmentIndicatorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull WebView indicatorDetailWebView, @NonNull MaterialToolbar toolIndicatorDetail) {
    this.rootView = rootView;
    this.indicatorDetailWebView = indicatorDetailWebView;
    this.toolIndicatorDetail = toolIndicatorDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndicatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view the layout root that bind
    // expects; attaching with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_indicator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndicatorDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The web view is checked before the toolbar, so when both are absent the message names
      // indicator_detail_web_view.
      id = R.id.indicator_detail_web_view;
      WebView indicatorDetailWebView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDetailWebView == null) {
        break missingId;
      }

      id = R.id.tool_indicator_detail;
      MaterialToolbar toolIndicatorDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolIndicatorDetail == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentIndicatorDetailBinding((LinearLayout) rootView, indicatorDetailWebView,
          toolIndicatorDetail);
    }
    // id still holds the lookup that failed, which getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
