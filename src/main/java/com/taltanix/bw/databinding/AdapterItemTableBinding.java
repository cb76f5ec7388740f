/*
 * Wraps an inflated table row and exposes its LinearLayout root and sixteen required children: ten
 * TextViews, two LinearLayouts and four plain Views. Both inflate methods delegate to bind, so
 * every instance goes through the same sixteen lookups. bind checks the children one at a time in
 * the order of the fields and exits at the first that is absent. It then throws a
 * NullPointerException that carries that child's resource name. Only when every lookup succeeds
 * does it cast the root to LinearLayout and pass all references to the private constructor.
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

public final class AdapterItemTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * color1, color2, color3 and vwLegend are typed as plain View, so only View methods are
   * reachable through them without a cast.
   */
  @NonNull
  public final View color1;

  @NonNull
  public final View color2;

  @NonNull
  public final View color3;

  /**
   * legendPart and teamPart are found from rootView, not from each other, so the text views below
   * are located anywhere under the root rather than inside either part.
   */
  @NonNull
  public final LinearLayout legendPart;

  @NonNull
  public final LinearLayout teamPart;

  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvLegend;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvWins;

  @NonNull
  public final View vwLegend;

  /**
   * Ten TextView parameters and four View parameters share types, so arguments swapped at the call
   * in bind compile silently and wire the wrong view to a field. Keep the call and this list in
   * the same order.
   */
  private AdapterItemTableBinding(@NonNull LinearLayout rootView, @NonNull View color1,
      @NonNull View color2, @NonNull View color3, @NonNull LinearLayout legendPart,
      @NonNull LinearLayout teamPart, @NonNull TextView tvDraws,
      @NonNull TextView tvGoalDifference, @NonNull TextView tvLegend, @NonNull TextView tvLoss,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPercentage,
      @NonNull TextView tvPlayed, @NonNull TextView tvPoints, @NonNull TextView tvWins,
      @NonNull View vwLegend) {
    this.rootView = rootView;
    this.color1 = color1;
    this.color2 = color2;
    this.color3 = color3;
    this.legendPart = legendPart;
    this.teamPart = teamPart;
    this.tvDraws = tvDraws;
    this.tvGoalDifference = tvGoalDifference;
    this.tvLegend = tvLegend;
    this.tvLoss = tvLoss;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPercentage = tvPercentage;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvWins = tvWins;
    this.vwLegend = vwLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation, and attaching is a separate
    // step; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTableBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run alphabetically by id, matching the field order. If several children are missing,
    // only the first in this order is named: with both tvLoss and tvWins absent, the exception
    // names tvLoss.
    missingId: {
      id = R.id.color1;
      View color1 = ViewBindings.findChildViewById(rootView, id);
      if (color1 == null) {
        break missingId;
      }

      id = R.id.color2;
      View color2 = ViewBindings.findChildViewById(rootView, id);
      if (color2 == null) {
        break missingId;
      }

      id = R.id.color3;
      View color3 = ViewBindings.findChildViewById(rootView, id);
      if (color3 == null) {
        break missingId;
      }

      id = R.id.legendPart;
      LinearLayout legendPart = ViewBindings.findChildViewById(rootView, id);
      if (legendPart == null) {
        break missingId;
      }

      id = R.id.teamPart;
      LinearLayout teamPart = ViewBindings.findChildViewById(rootView, id);
      if (teamPart == null) {
        break missingId;
      }

      // From here on, ten consecutive lookups each expect a TextView. The generic
      // findChildViewById returns the type of the assigned variable, so a view of another class
      // under one of these ids would fail with a cast error rather than the missing-view path.
      id = R.id.tvDraws;
      TextView tvDraws = ViewBindings.findChildViewById(rootView, id);
      if (tvDraws == null) {
        break missingId;
      }

      id = R.id.tvGoalDifference;
      TextView tvGoalDifference = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalDifference == null) {
        break missingId;
      }

      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      id = R.id.tvLoss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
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

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPlayed;
      TextView tvPlayed = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayed == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      id = R.id.vwLegend;
      View vwLegend = ViewBindings.findChildViewById(rootView, id);
      if (vwLegend == null) {
        break missingId;
      }

      // Every child has been found by this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterItemTableBinding((LinearLayout) rootView, color1, color2, color3,
          legendPart, teamPart, tvDraws, tvGoalDifference, tvLegend, tvLoss, tvName, tvNumber,
          tvPercentage, tvPlayed, tvPoints, tvWins, vwLegend);
    }
    // getResourceName turns the int id back into a package:id/entry string, so the message reads,
    // for example, "Missing required view with ID: ...:id/tvPoints".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
