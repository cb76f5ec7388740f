/*
 * Binds the views of the adapter_item_scores_match_simple layout: two team names, two team images,
 * a flags container, a time text and an included odds block. bind checks each required child in a
 * fixed order and fails on the first one missing. The inflate methods create the view, then hand
 * it to bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Allows you to access the views in the layout file directly, without
 * having to use "findViewById".
 */
public final class AdapterItemScoresMatchSimpleBinding implements ViewBinding {
  /**
   * The root instance for this layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final AdapterComponentOddsSideBinding compOdds;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final LinearLayout liFlags;

  @NonNull
  public final TextView time;

  private AdapterItemScoresMatchSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamName, @NonNull AdapterComponentOddsSideBinding compOdds,
      @NonNull TextView homeTeamName, @NonNull ImageView imageAwayTeam,
      @NonNull ImageView imageHomeTeam, @NonNull LinearLayout liFlags, @NonNull TextView time) {
    this.rootView = rootView;
    this.awayTeamName = awayTeamName;
    this.compOdds = compOdds;
    this.homeTeamName = homeTeamName;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeTeam = imageHomeTeam;
    this.liFlags = liFlags;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresMatchSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresMatchSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit its type. Adding the view is a
    // separate step, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresMatchSimpleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check breaks out of this block with id naming the missing view. A complete set
    // of views leaves the block only through the return.
    missingId: {
      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.compOdds;
      View compOdds = ViewBindings.findChildViewById(rootView, id);
      if (compOdds == null) {
        break missingId;
      }
      AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.imageAwayTeam;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.imageHomeTeam;
      ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeTeam == null) {
        break missingId;
      }

      // The resource id is li_flags while the field is liFlags, so an error for this view names
      // li_flags.
      id = R.id.li_flags;
      LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
      if (liFlags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which happens only after all
      // seven children have been found.
      return new AdapterItemScoresMatchSimpleBinding((LinearLayout) rootView, awayTeamName,
          binding_compOdds, homeTeamName, imageAwayTeam, imageHomeTeam, liFlags, time);
    }
    // Reports only the first missing view in lookup order. For example, if time and imageHomeTeam
    // are both absent, the message names imageHomeTeam.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
