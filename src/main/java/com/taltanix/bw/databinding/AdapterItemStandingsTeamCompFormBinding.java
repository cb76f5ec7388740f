/*
 * Binds the form part of a standings team row: a LinearLayout root holding a background layout, a
 * colors layout, a plain View color1, five form TextViews, and name and number texts. It can be
 * inflated on its own, or bound onto an included view found by AdapterItemStandingsTeamBinding. In
 * that case the included view must itself be a LinearLayout for the cast in bind to succeed. Any
 * missing child throws a NullPointerException naming the first absent id.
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

public final class AdapterItemStandingsTeamCompFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  /**
   * Typed as plain View, so bind accepts any widget carrying this id.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final LinearLayout colors;

  /**
   * form1 to form5 are separate fields, not an array, so code that fills them has to address each
   * one by name.
   */
  @NonNull
  public final TextView form1;

  @NonNull
  public final TextView form2;

  @NonNull
  public final TextView form3;

  @NonNull
  public final TextView form4;

  @NonNull
  public final TextView form5;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Ten children of mixed types arrive in the order bind looks them up. The five form TextViews
   * are adjacent, so swapping two would still compile.
   */
  private AdapterItemStandingsTeamCompFormBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background, @NonNull View color1, @NonNull LinearLayout colors, @NonNull TextView form1, @NonNull TextView form2, @NonNull TextView form3, @NonNull TextView form4, @NonNull TextView form5, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.background = background;
    this.color1 = color1;
    this.colors = colors;
    this.form1 = form1;
    this.form2 = form2;
    this.form3 = form3;
    this.form4 = form4;
    this.form5 = form5;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsTeamCompFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsTeamCompFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the component's own top view; attaching, when requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_standings_team_comp_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsTeamCompFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run background, color1, colors, form1 through form5, tvName, tvNumber, and the first
    // null ends the block with id set to it.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.colors;
      LinearLayout colors = ViewBindings.findChildViewById(rootView, id);
      if (colors == null) {
        break missingId;
      }

      // The five form checks run in numeric order, so a layout with only three form slots fails at
      // form4.
      id = R.id.form1;
      TextView form1 = ViewBindings.findChildViewById(rootView, id);
      if (form1 == null) {
        break missingId;
      }

      id = R.id.form2;
      TextView form2 = ViewBindings.findChildViewById(rootView, id);
      if (form2 == null) {
        break missingId;
      }

      id = R.id.form3;
      TextView form3 = ViewBindings.findChildViewById(rootView, id);
      if (form3 == null) {
        break missingId;
      }

      id = R.id.form4;
      TextView form4 = ViewBindings.findChildViewById(rootView, id);
      if (form4 == null) {
        break missingId;
      }

      id = R.id.form5;
      TextView form5 = ViewBindings.findChildViewById(rootView, id);
      if (form5 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the cast requires the bound view, whether inflated
      // here or found as an include, to be a LinearLayout.
      return new AdapterItemStandingsTeamCompFormBinding((LinearLayout) rootView, background, color1, colors, form1, form2, form3, form4, form5, tvName, tvNumber);
    }
    // Example: if tvName is missing, id holds R.id.tvName and the message names tvName. When bound
    // through AdapterItemStandingsTeamBinding, this exception propagates out of that class's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
