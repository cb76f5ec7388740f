/*
 * Binds the webview layout: a RelativeLayout root holding an included toolbar and a WebView. bind
 * finds the toolbar's root by the compToolbar id and hands it to
 * FragmentComponentToolbarBinding.bind, so the nested toolbar binding is built before the WebView
 * is looked up.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentComponentWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view. The toolbar's children are reached through its
   * fields, and compToolbar.getRoot() returns the included LinearLayout.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final WebView webView;

  private FragmentComponentWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentWebviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // The included view must be a LinearLayout with all the toolbar ids present. Otherwise the
      // nested bind throws, and its exception, naming an id such as btn_close, propagates out of
      // this method before webView is checked.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentComponentWebviewBinding((RelativeLayout) rootView, binding_compToolbar,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
