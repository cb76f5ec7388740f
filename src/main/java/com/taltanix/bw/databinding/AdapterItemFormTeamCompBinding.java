/*
 * Wraps a form row, exposing a root LinearLayout, five result TextViews and a name TextView.
 * inflate inflates without attaching, optionally adds the view to parent, and hands it to bind.
 * bind looks up all six children in order, result1 through result5 and then tvName, and throws on
 * the first missing one. The class never writes text, so filling the five slots is up to the
 * caller.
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

public final class AdapterItemFormTeamCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * result1 to result5 are separate fields, not an array. Code that loops over them must list each
   * one, and the count is fixed at five by the layout lookups.
   */
  @NonNull
  public final TextView result1;

  @NonNull
  public final TextView result2;

  @NonNull
  public final TextView result3;

  @NonNull
  public final TextView result4;

  @NonNull
  public final TextView result5;

  @NonNull
  public final TextView tvName;

  /**
   * The five result arguments share a type and are positional, so result2 passed where result1
   * belongs still compiles.
   */
  private AdapterItemFormTeamCompBinding(@NonNull LinearLayout rootView, @NonNull TextView result1, @NonNull TextView result2, @NonNull TextView result3, @NonNull TextView result4, @NonNull TextView result5, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.result5 = result5;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemFormTeamCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemFormTeamCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.adapter_item_form_team_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemFormTeamCompBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if result3 is missing, two lookups succeed, the third breaks, and the message
      // ends in id/result3.
      id = R.id.result1;
      TextView result1 = ViewBindings.findChildViewById(rootView, id);
      if (result1 == null) {
        break missingId;
      }

      id = R.id.result2;
      TextView result2 = ViewBindings.findChildViewById(rootView, id);
      if (result2 == null) {
        break missingId;
      }

      id = R.id.result3;
      TextView result3 = ViewBindings.findChildViewById(rootView, id);
      if (result3 == null) {
        break missingId;
      }

      id = R.id.result4;
      TextView result4 = ViewBindings.findChildViewById(rootView, id);
      if (result4 == null) {
        break missingId;
      }

      id = R.id.result5;
      TextView result5 = ViewBindings.findChildViewById(rootView, id);
      if (result5 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The cast runs only after all six lookups pass.
      return new AdapterItemFormTeamCompBinding((LinearLayout) rootView, result1, result2, result3, result4, result5, tvName);
    }
    // id still holds the value from the failed lookup, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and fires at bind time, so a layout missing any of the six
    // children never yields a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
