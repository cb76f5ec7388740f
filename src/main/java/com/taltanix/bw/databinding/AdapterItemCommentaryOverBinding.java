/*
 * Wraps the over-summary row, exposing the root LinearLayout and two TextViews. inflate inflates
 * without attaching, optionally adds the view to parent, then calls bind. bind finds both children
 * by id, in order, and throws on the first one missing.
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

public final class AdapterItemCommentaryOverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView overGroup;

  @NonNull
  public final TextView overRunAndWickets;

  private AdapterItemCommentaryOverBinding(@NonNull LinearLayout rootView, @NonNull TextView overGroup, @NonNull TextView overRunAndWickets) {
    this.rootView = rootView;
    this.overGroup = overGroup;
    this.overRunAndWickets = overRunAndWickets;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentaryOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentaryOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the row itself. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.adapter_item_commentary_over, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentaryOverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.overGroup;
      TextView overGroup = ViewBindings.findChildViewById(rootView, id);
      if (overGroup == null) {
        break missingId;
      }

      // Checked only after overGroup is found. With both ids missing, the message names overGroup.
      id = R.id.overRunAndWickets;
      TextView overRunAndWickets = ViewBindings.findChildViewById(rootView, id);
      if (overRunAndWickets == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after both lookups succeed.
      return new AdapterItemCommentaryOverBinding((LinearLayout) rootView, overGroup, overRunAndWickets);
    }
    // The numeric id is resolved to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
