/*
 * Binds the fragment_media_detail_dialog_url layout: a LinearLayout root with an included app bar
 * and a WebView. bind wraps the view found under app_bar_layout in its own binding and requires
 * the WebView. If either lookup fails, bind throws a NullPointerException naming that id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentMediaDetailDialogUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayoutNewsDialogBinding appBarLayout;

  @NonNull
  public final WebView webView;

  private FragmentMediaDetailDialogUrlBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutNewsDialogBinding appBarLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaDetailDialogUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDetailDialogUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView does it afterwards only when asked. With
    // attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_media_detail_dialog_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDetailDialogUrlBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Only two lookups, app bar then web view; id names whichever one returned null when the break
    // is taken.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutNewsDialogBinding binding_appBarLayout = AppBarLayoutNewsDialogBinding.bind(appBarLayout);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so another root type throws ClassCastException
      // after both lookups succeed.
      return new FragmentMediaDetailDialogUrlBinding((LinearLayout) rootView, binding_appBarLayout,
          webView);
    }
    // Reached only through the break; the id becomes a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
