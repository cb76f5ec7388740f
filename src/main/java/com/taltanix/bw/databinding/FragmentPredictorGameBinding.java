/*
 * Binds the predictor game screen layout, which combines a WebView, an error area (a LinearLayout
 * container and its message text), a button and an included toolbar bound through its own binding.
 * inflate turns the layout resource into views and delegates to bind. bind resolves the five
 * children in order, binds the toolbar recursively, and throws a NullPointerException naming the
 * first missing ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentPredictorGameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final WebView webView;

  private FragmentPredictorGameBinding(@NonNull LinearLayout rootView, @NonNull TextView button, @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull LinearLayout errorLayout, @NonNull TextView errorMessage, @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.compToolbar = compToolbar;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictorGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictorGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; with attachToParent true the view is added by hand,
    // and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.fragment_predictor_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictorGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button is looked up first, so it is the one reported when the layout has none of its
      // expected children.
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // Bound straight after the lookup, so a toolbar missing its own inner views fails here
      // before errorLayout, errorMessage and webView are checked.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type; any other root type
      // raises ClassCastException.
      return new FragmentPredictorGameBinding((LinearLayout) rootView, button, binding_compToolbar, errorLayout, errorMessage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
