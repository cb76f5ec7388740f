/*
 * Binds the header row of a standings table: a LinearLayout root with eleven TextViews. These are
 * the table name plus one view per column: draws, goal difference, loss, tvNrr, tvPa, percentage,
 * tvPf, played, points and wins. inflate produces the view and delegates to bind. bind requires
 * every column view, so a layout lacking any one of them cannot be bound by this class.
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

public final class AdapterItemStandingsHeaderCompBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All eleven children are TextViews; this binding exposes them and sets no text itself.
   */
  @NonNull
  public final TextView tvDraws;

  @NonNull
  public final TextView tvGoalDifference;

  @NonNull
  public final TextView tvLoss;

  @NonNull
  public final TextView tvNrr;

  @NonNull
  public final TextView tvPa;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvPf;

  @NonNull
  public final TextView tvPlayed;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvTableName;

  @NonNull
  public final TextView tvWins;

  /**
   * Eleven TextView parameters of one type, taken in the alphabetical order bind uses. Swapping
   * two would compile and attach the wrong column.
   */
  private AdapterItemStandingsHeaderCompBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDraws, @NonNull TextView tvGoalDifference, @NonNull TextView tvLoss, @NonNull TextView tvNrr, @NonNull TextView tvPa, @NonNull TextView tvPercentage, @NonNull TextView tvPf, @NonNull TextView tvPlayed, @NonNull TextView tvPoints, @NonNull TextView tvTableName, @NonNull TextView tvWins) {
    this.rootView = rootView;
    this.tvDraws = tvDraws;
    this.tvGoalDifference = tvGoalDifference;
    this.tvLoss = tvLoss;
    this.tvNrr = tvNrr;
    this.tvPa = tvPa;
    this.tvPercentage = tvPercentage;
    this.tvPf = tvPf;
    this.tvPlayed = tvPlayed;
    this.tvPoints = tvPoints;
    this.tvTableName = tvTableName;
    this.tvWins = tvWins;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsHeaderCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the header's layout attributes are then not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsHeaderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the header's own root; attaching, when requested,
    // uses addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_standings_header_comp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsHeaderCompBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alphabetically from tvDraws to tvWins. If several are missing, the earliest in
    // this order is the one reported.
    missingId: {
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

      id = R.id.tvLoss;
      TextView tvLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvLoss == null) {
        break missingId;
      }

      // tvNrr, tvPa and tvPf are required like the rest; none of the header columns is optional.
      id = R.id.tvNrr;
      TextView tvNrr = ViewBindings.findChildViewById(rootView, id);
      if (tvNrr == null) {
        break missingId;
      }

      id = R.id.tvPa;
      TextView tvPa = ViewBindings.findChildViewById(rootView, id);
      if (tvPa == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvPf;
      TextView tvPf = ViewBindings.findChildViewById(rootView, id);
      if (tvPf == null) {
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

      // tvTableName is checked second to last, so a layout missing it and tvPoints reports
      // tvPoints.
      id = R.id.tvTableName;
      TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
      if (tvTableName == null) {
        break missingId;
      }

      id = R.id.tvWins;
      TextView tvWins = ViewBindings.findChildViewById(rootView, id);
      if (tvWins == null) {
        break missingId;
      }

      // Reached only after all eleven checks pass; the cast requires a LinearLayout root.
      return new AdapterItemStandingsHeaderCompBinding((LinearLayout) rootView, tvDraws, tvGoalDifference, tvLoss, tvNrr, tvPa, tvPercentage, tvPf, tvPlayed, tvPoints, tvTableName, tvWins);
    }
    // The resource name is looked up only on failure, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
