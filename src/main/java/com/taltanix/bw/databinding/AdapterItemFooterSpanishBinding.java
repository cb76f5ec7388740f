/*
 * Wraps a footer layout, exposing its root LinearLayout, two ImageViews and an inner LinearLayout
 * named footer. inflate builds the layout, optionally attaches it to parent, and passes the root
 * to bind. bind finds the three children by id, in order, and throws on the first one missing.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemFooterSpanishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView autoprohibicion;

  /**
   * An inner LinearLayout found by id, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final ImageView jugarbien;

  private AdapterItemFooterSpanishBinding(@NonNull LinearLayout rootView, @NonNull ImageView autoprohibicion, @NonNull LinearLayout footer, @NonNull ImageView jugarbien) {
    this.rootView = rootView;
    this.autoprohibicion = autoprohibicion;
    this.footer = footer;
    this.jugarbien = jugarbien;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root itself is returned. Attachment, when requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.adapter_item_footer_spanish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFooterSpanishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run autoprohibicion, footer, jugarbien. The first one missing is the only one
      // named in the exception.
      id = R.id.autoprohibicion;
      ImageView autoprohibicion = ViewBindings.findChildViewById(rootView, id);
      if (autoprohibicion == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.jugarbien;
      ImageView jugarbien = ViewBindings.findChildViewById(rootView, id);
      if (jugarbien == null) {
        break missingId;
      }

      // Both the root cast and all three lookups must succeed. A non-LinearLayout root throws
      // ClassCastException here.
      return new AdapterItemFooterSpanishBinding((LinearLayout) rootView, autoprohibicion, footer, jugarbien);
    }
    // Runs only after a break, resolving the failed id to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
