/*
 * Holds typed references to the views of the "other" player stats card: a header and three rows
 * for offsides and for air challenges lost and won, each row split into a LinearLayout and its
 * value TextView. An inflate overload creates the layout and passes its root to bind, or a caller
 * hands an existing root to bind directly. bind checks the seven children in a fixed order and
 * either builds an instance holding all of them or throws naming the first one it cannot find. The
 * fields are fixed afterwards, and getRoot returns the card for attaching to a parent.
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
 * Only bind calls the private constructor, and only after every lookup has returned a view, so an
 * instance never holds a null field.
 */
public final class AdapterComponentPlayerStatsOtherBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout playerOffsidesLayout;

  @NonNull
  public final TextView playerOffsidesValue;

  @NonNull
  public final LinearLayout playerTotalAirChallengesLostLayout;

  @NonNull
  public final TextView playerTotalAirChallengesLostValue;

  @NonNull
  public final LinearLayout playerTotalAirChallengesWonLayout;

  @NonNull
  public final TextView playerTotalAirChallengesWonValue;

  /**
   * Parameters are stored unchanged; several adjacent ones share a type, so the order used in bind
   * must line up with this list or views would land in the wrong fields without a compile error.
   */
  private AdapterComponentPlayerStatsOtherBinding(@NonNull CardView rootView,
      @NonNull TextView header, @NonNull LinearLayout playerOffsidesLayout,
      @NonNull TextView playerOffsidesValue,
      @NonNull LinearLayout playerTotalAirChallengesLostLayout,
      @NonNull TextView playerTotalAirChallengesLostValue,
      @NonNull LinearLayout playerTotalAirChallengesWonLayout,
      @NonNull TextView playerTotalAirChallengesWonValue) {
    this.rootView = rootView;
    this.header = header;
    this.playerOffsidesLayout = playerOffsidesLayout;
    this.playerOffsidesValue = playerOffsidesValue;
    this.playerTotalAirChallengesLostLayout = playerTotalAirChallengesLostLayout;
    this.playerTotalAirChallengesLostValue = playerTotalAirChallengesLostValue;
    this.playerTotalAirChallengesWonLayout = playerTotalAirChallengesWonLayout;
    this.playerTotalAirChallengesWonValue = playerTotalAirChallengesWonValue;
  }

  /**
   * Returns the view bind was given, narrowed to CardView from the View type the interface
   * declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentPlayerStatsOtherBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not resolved against a container and the
    // view is not attached; the caller must add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsOtherBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated card, which bind needs, while parent
    // still supplies matching layout parameters; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentPlayerStatsOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each step sets id before searching, so breaking out leaves id on the failed lookup; the
    // first absent view in this order is the one reported, for example playerOffsidesLayout before
    // playerOffsidesValue.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playerOffsidesLayout;
      LinearLayout playerOffsidesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerOffsidesLayout == null) {
        break missingId;
      }

      id = R.id.playerOffsidesValue;
      TextView playerOffsidesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerOffsidesValue == null) {
        break missingId;
      }

      id = R.id.playerTotalAirChallengesLostLayout;
      LinearLayout playerTotalAirChallengesLostLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalAirChallengesLostLayout == null) {
        break missingId;
      }

      id = R.id.playerTotalAirChallengesLostValue;
      TextView playerTotalAirChallengesLostValue = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalAirChallengesLostValue == null) {
        break missingId;
      }

      id = R.id.playerTotalAirChallengesWonLayout;
      LinearLayout playerTotalAirChallengesWonLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalAirChallengesWonLayout == null) {
        break missingId;
      }

      id = R.id.playerTotalAirChallengesWonValue;
      TextView playerTotalAirChallengesWonValue = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalAirChallengesWonValue == null) {
        break missingId;
      }

      // The cast demands a CardView root; any other root type throws ClassCastException here even
      // when all seven children exist.
      return new AdapterComponentPlayerStatsOtherBinding((CardView) rootView, header,
          playerOffsidesLayout, playerOffsidesValue, playerTotalAirChallengesLostLayout,
          playerTotalAirChallengesLostValue, playerTotalAirChallengesWonLayout,
          playerTotalAirChallengesWonValue);
    }
    // getResourceName maps the failing numeric id to its package:type/entry name, so the exception
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
