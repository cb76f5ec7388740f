/*
 * Wraps an inflated stats-scope row and exposes its LinearLayout root and three TextViews. Both
 * inflate methods delegate to bind. bind looks up title, valueAway and valueHome in that order,
 * stops at the first absent one, and reports it by resource name in a NullPointerException. On
 * success it casts the root to LinearLayout and stores the three references unchanged.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemStatsScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView valueAway;

  @NonNull
  public final TextView valueHome;

  /**
   * All three children are TextViews, so swapped arguments at the call in bind would still compile
   * and mislabel the fields; the order must match the parameter list.
   */
  private AdapterItemStatsScopeBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView valueAway, @NonNull TextView valueHome) {
    this.rootView = rootView;
    this.title = title;
    this.valueAway = valueAway;
    this.valueHome = valueHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStatsScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStatsScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_stats_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStatsScopeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.valueAway;
      TextView valueAway = ViewBindings.findChildViewById(rootView, id);
      if (valueAway == null) {
        break missingId;
      }

      id = R.id.valueHome;
      TextView valueHome = ViewBindings.findChildViewById(rootView, id);
      if (valueHome == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root of another type throws
      // ClassCastException here rather than the NullPointerException below.
      return new AdapterItemStatsScopeBinding((LinearLayout) rootView, title, valueAway, valueHome);
    }
    // Example: with valueAway and valueHome both absent, only valueAway is reported, because the
    // block exits at the first failed check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
