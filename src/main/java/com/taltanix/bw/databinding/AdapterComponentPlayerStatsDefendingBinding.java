/*
 * Wraps the defending-statistics card, exposing its root CardView and five LinearLayout rows, each
 * paired with a TextView value. inflate inflates the layout without attaching and hands the root
 * to bind. bind finds each child by id in name order and throws on the first one missing, so a
 * returned object always has all ten child references set. Nothing here writes text. Callers fill
 * the values.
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
 * Instances come only from bind, through the private constructor. Its fields never change after
 * construction.
 */
public final class AdapterComponentPlayerStatsDefendingBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CardView, and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each Layout field is a row found under the same-named id. The field of the same stem ending in
   * Value is the TextView inside or beside it.
   */
  @NonNull
  public final LinearLayout playerClearancesLayout;

  @NonNull
  public final TextView playerClearancesValue;

  @NonNull
  public final LinearLayout playerDefensiveErrorsLayout;

  @NonNull
  public final TextView playerDefensiveErrorsValue;

  /**
   * The name is used as it stands. Its R.id must carry the same spelling, or bind fails at this
   * lookup.
   */
  @NonNull
  public final LinearLayout playerInterpretedCrossesLayout;

  @NonNull
  public final TextView playerInterpretedCrossesValue;

  @NonNull
  public final LinearLayout playerPenaltiesConcededLayout;

  @NonNull
  public final TextView playerPenaltiesConcededValue;

  @NonNull
  public final LinearLayout playerTacklesLayout;

  @NonNull
  public final TextView playerTacklesValue;

  /**
   * Ten of the arguments alternate between LinearLayout and TextView in field order. Swapping two
   * of the same type compiles but binds the wrong view.
   */
  private AdapterComponentPlayerStatsDefendingBinding(@NonNull CardView rootView, @NonNull LinearLayout playerClearancesLayout, @NonNull TextView playerClearancesValue, @NonNull LinearLayout playerDefensiveErrorsLayout, @NonNull TextView playerDefensiveErrorsValue, @NonNull LinearLayout playerInterpretedCrossesLayout, @NonNull TextView playerInterpretedCrossesValue, @NonNull LinearLayout playerPenaltiesConcededLayout, @NonNull TextView playerPenaltiesConcededValue, @NonNull LinearLayout playerTacklesLayout, @NonNull TextView playerTacklesValue) {
    this.rootView = rootView;
    this.playerClearancesLayout = playerClearancesLayout;
    this.playerClearancesValue = playerClearancesValue;
    this.playerDefensiveErrorsLayout = playerDefensiveErrorsLayout;
    this.playerDefensiveErrorsValue = playerDefensiveErrorsValue;
    this.playerInterpretedCrossesLayout = playerInterpretedCrossesLayout;
    this.playerInterpretedCrossesValue = playerInterpretedCrossesValue;
    this.playerPenaltiesConcededLayout = playerPenaltiesConcededLayout;
    this.playerPenaltiesConcededValue = playerPenaltiesConcededValue;
    this.playerTacklesLayout = playerTacklesLayout;
    this.playerTacklesValue = playerTacklesValue;
  }

  /**
   * Returns the stored card with no lookup.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout params from the layout are not applied by a
   * container.
   */
  @NonNull
  public static AdapterComponentPlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsDefendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the card itself. The parent, if given, still supplies
    // layout params, and attachment happens on the next line instead.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_defending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a missing child throws with the card already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing card built from a matching layout. The CardView cast happens only after
   * every lookup succeeds.
   */
  @NonNull
  public static AdapterComponentPlayerStatsDefendingBinding bind(@NonNull View rootView) {
    // Lives outside the label so the code after the block knows which id failed.
    int id;
    // Each null result breaks to the throw. Falling through every check reaches the return.
    missingId: {
      id = R.id.playerClearancesLayout;
      LinearLayout playerClearancesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerClearancesLayout == null) {
        break missingId;
      }

      id = R.id.playerClearancesValue;
      TextView playerClearancesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerClearancesValue == null) {
        break missingId;
      }

      id = R.id.playerDefensiveErrorsLayout;
      LinearLayout playerDefensiveErrorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDefensiveErrorsLayout == null) {
        break missingId;
      }

      id = R.id.playerDefensiveErrorsValue;
      TextView playerDefensiveErrorsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerDefensiveErrorsValue == null) {
        break missingId;
      }

      id = R.id.playerInterpretedCrossesLayout;
      LinearLayout playerInterpretedCrossesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerInterpretedCrossesLayout == null) {
        break missingId;
      }

      id = R.id.playerInterpretedCrossesValue;
      TextView playerInterpretedCrossesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerInterpretedCrossesValue == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesConcededLayout;
      LinearLayout playerPenaltiesConcededLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesConcededLayout == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesConcededValue;
      TextView playerPenaltiesConcededValue = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesConcededValue == null) {
        break missingId;
      }

      id = R.id.playerTacklesLayout;
      LinearLayout playerTacklesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTacklesLayout == null) {
        break missingId;
      }

      // Last lookup. If only this id is missing, nine lookups succeed first and the message ends
      // in id/playerTacklesValue.
      id = R.id.playerTacklesValue;
      TextView playerTacklesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerTacklesValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AdapterComponentPlayerStatsDefendingBinding((CardView) rootView, playerClearancesLayout, playerClearancesValue, playerDefensiveErrorsLayout, playerDefensiveErrorsValue, playerInterpretedCrossesLayout, playerInterpretedCrossesValue, playerPenaltiesConcededLayout, playerPenaltiesConcededValue, playerTacklesLayout, playerTacklesValue);
    }
    // The numeric id is turned into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a bad layout surfaces at bind time rather than at later field
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
