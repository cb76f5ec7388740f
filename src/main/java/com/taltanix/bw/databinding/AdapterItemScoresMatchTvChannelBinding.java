/*
 * Holds typed references to the views of the adapter_item_scores_match_tv_channel layout, so
 * callers can reach them without repeated ID lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up ten required children by ID, wraps compOddsBellow in
 * its own ItemOddsContentChildBinding, and calls the private constructor only when every child is
 * found. Every field is final and set once. If a view is missing, binding stops with a
 * NullPointerException that names its resource ID.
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
import com.mivenix.odds.databinding.ItemOddsContentChildBinding;

public final class AdapterItemScoresMatchTvChannelBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the root view to LinearLayout, so the root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamName;

  /**
   * Holds the nested binding for the included child, not the raw View found by ID.
   */
  @NonNull
  public final ItemOddsContentChildBinding compOddsBellow;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final LinearLayout liFlags;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final ImageView videoIcon;

  private AdapterItemScoresMatchTvChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamName, @NonNull ItemOddsContentChildBinding compOddsBellow,
      @NonNull ImageView favouriteIcon, @NonNull TextView homeTeamName,
      @NonNull ImageView imageAwayTeam, @NonNull ImageView imageHomeTeam,
      @NonNull LinearLayout liFlags, @NonNull TextView textViewStatus, @NonNull TextView tvChannels,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.awayTeamName = awayTeamName;
    this.compOddsBellow = compOddsBellow;
    this.favouriteIcon = favouriteIcon;
    this.homeTeamName = homeTeamName;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeTeam = imageHomeTeam;
    this.liFlags = liFlags;
    this.textViewStatus = textViewStatus;
    this.tvChannels = tvChannels;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresMatchTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresMatchTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is the return value handed to bind; parent is
    // passed only to build layout params. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresMatchTvChannelBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id. A break therefore leaves id holding
    // the first missing view's ID, in the order listed, and the code after the block reports it.
    missingId: {
      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.compOddsBellow;
      View compOddsBellow = ViewBindings.findChildViewById(rootView, id);
      if (compOddsBellow == null) {
        break missingId;
      }
      // Runs only after the null check, so bind is never handed null.
      ItemOddsContentChildBinding binding_compOddsBellow = ItemOddsContentChildBinding.bind(compOddsBellow);

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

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

      id = R.id.li_flags;
      LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
      if (liFlags == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.tvChannels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new AdapterItemScoresMatchTvChannelBinding((LinearLayout) rootView, awayTeamName,
          binding_compOddsBellow, favouriteIcon, homeTeamName, imageAwayTeam, imageHomeTeam,
          liFlags, textViewStatus, tvChannels, videoIcon);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a readable name such
    // as package:id/videoIcon for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
