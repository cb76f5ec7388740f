/*
 * Holds typed references to the views of the discipline stats card layout, so callers can reach
 * its header and its red and yellow card rows without repeated lookups. Callers start with either
 * inflate overload, which builds the layout and passes its root to bind, or call bind directly on
 * a root they already have. bind checks each required child in turn and either returns a fully
 * populated instance or throws with the first absent id. The fields never change after that, and
 * getRoot hands back the card so it can be placed in a parent.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Instances come only from bind, the sole caller of the private constructor, so every field is
 * non-null once an object is returned.
 */
public final class AdapterComponentPlayerStatsDisciplineBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout playerRedCardsLayout;

  @NonNull
  public final TextView playerRedCardsValue;

  @NonNull
  public final LinearLayout playerYellowCardsLayout;

  @NonNull
  public final TextView playerYellowCardsValue;

  private AdapterComponentPlayerStatsDisciplineBinding(@NonNull CardView rootView,
      @NonNull TextView header, @NonNull LinearLayout playerRedCardsLayout,
      @NonNull TextView playerRedCardsValue, @NonNull LinearLayout playerYellowCardsLayout,
      @NonNull TextView playerYellowCardsValue) {
    this.rootView = rootView;
    this.header = header;
    this.playerRedCardsLayout = playerRedCardsLayout;
    this.playerRedCardsValue = playerRedCardsValue;
    this.playerYellowCardsLayout = playerYellowCardsLayout;
    this.playerYellowCardsValue = playerYellowCardsValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentPlayerStatsDisciplineBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsDisciplineBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it, while attachToRoot
    // false makes inflate return the card root itself rather than parent; attaching afterwards
    // keeps bind working on that root. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_discipline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentPlayerStatsDisciplineBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that failed;
    // checks run top to bottom, so if header and playerRedCardsValue are both absent, header is
    // the one reported.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playerRedCardsLayout;
      LinearLayout playerRedCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerRedCardsLayout == null) {
        break missingId;
      }

      id = R.id.playerRedCardsValue;
      TextView playerRedCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerRedCardsValue == null) {
        break missingId;
      }

      id = R.id.playerYellowCardsLayout;
      LinearLayout playerYellowCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerYellowCardsLayout == null) {
        break missingId;
      }

      id = R.id.playerYellowCardsValue;
      TextView playerYellowCardsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerYellowCardsValue == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; any other root type fails here with
      // ClassCastException even when every child was found.
      return new AdapterComponentPlayerStatsDisciplineBinding((CardView) rootView, header,
          playerRedCardsLayout, playerRedCardsValue, playerYellowCardsLayout,
          playerYellowCardsValue);
    }
    // getResourceName turns the numeric id into a package:type/entry name, giving a message such
    // as one ending in id/header rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
