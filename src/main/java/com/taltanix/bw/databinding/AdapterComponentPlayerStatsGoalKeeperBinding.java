/*
 * Holds typed references to the views of the goalkeeper stats card: a header plus eight rows, each
 * split into a LinearLayout row and the TextView that shows its value. Control always flows the
 * same way: an inflate overload creates the layout from its resource and hands the root to bind,
 * or a caller passes an existing root to bind directly. bind looks up each child id in a fixed
 * order, stops at the first one it cannot find and throws with that id's resource name; only when
 * all seventeen lookups succeed does it build an instance. After construction the fields are
 * fixed, and getRoot returns the card for placing in a parent.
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
 * The only way to get an instance is bind, which calls the private constructor after every lookup
 * has succeeded, so no field here is ever null.
 */
public final class AdapterComponentPlayerStatsGoalKeeperBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView header;

  /**
   * Each statistic has a row container and a separate value text, letting callers treat the whole
   * row and just its text independently.
   */
  @NonNull
  public final LinearLayout playerCleanSheetsLayout;

  @NonNull
  public final LinearLayout playerCleanSheetsPercentLayout;

  @NonNull
  public final TextView playerCleanSheetsPercentValue;

  @NonNull
  public final TextView playerCleanSheetsValue;

  @NonNull
  public final LinearLayout playerGoalConcededLayout;

  @NonNull
  public final TextView playerGoalConcededValue;

  @NonNull
  public final LinearLayout playerKeeperSavesLayout;

  @NonNull
  public final TextView playerKeeperSavesValue;

  @NonNull
  public final LinearLayout playerNoConcedingInRowLayout;

  @NonNull
  public final TextView playerNoConcedingInRowValue;

  @NonNull
  public final LinearLayout playerSavesPerGameLayout;

  @NonNull
  public final TextView playerSavesPerGameValue;

  @NonNull
  public final LinearLayout playerSavesPercentageLayout;

  @NonNull
  public final TextView playerSavesPercentageValue;

  @NonNull
  public final LinearLayout playerTotalShotsAllowedLayout;

  @NonNull
  public final TextView playerTotalShotsAllowedValue;

  /**
   * Stores each view exactly as bind found it; argument order must match the call in bind, since
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private AdapterComponentPlayerStatsGoalKeeperBinding(@NonNull CardView rootView,
      @NonNull TextView header, @NonNull LinearLayout playerCleanSheetsLayout,
      @NonNull LinearLayout playerCleanSheetsPercentLayout,
      @NonNull TextView playerCleanSheetsPercentValue, @NonNull TextView playerCleanSheetsValue,
      @NonNull LinearLayout playerGoalConcededLayout, @NonNull TextView playerGoalConcededValue,
      @NonNull LinearLayout playerKeeperSavesLayout, @NonNull TextView playerKeeperSavesValue,
      @NonNull LinearLayout playerNoConcedingInRowLayout,
      @NonNull TextView playerNoConcedingInRowValue,
      @NonNull LinearLayout playerSavesPerGameLayout, @NonNull TextView playerSavesPerGameValue,
      @NonNull LinearLayout playerSavesPercentageLayout,
      @NonNull TextView playerSavesPercentageValue,
      @NonNull LinearLayout playerTotalShotsAllowedLayout,
      @NonNull TextView playerTotalShotsAllowedValue) {
    this.rootView = rootView;
    this.header = header;
    this.playerCleanSheetsLayout = playerCleanSheetsLayout;
    this.playerCleanSheetsPercentLayout = playerCleanSheetsPercentLayout;
    this.playerCleanSheetsPercentValue = playerCleanSheetsPercentValue;
    this.playerCleanSheetsValue = playerCleanSheetsValue;
    this.playerGoalConcededLayout = playerGoalConcededLayout;
    this.playerGoalConcededValue = playerGoalConcededValue;
    this.playerKeeperSavesLayout = playerKeeperSavesLayout;
    this.playerKeeperSavesValue = playerKeeperSavesValue;
    this.playerNoConcedingInRowLayout = playerNoConcedingInRowLayout;
    this.playerNoConcedingInRowValue = playerNoConcedingInRowValue;
    this.playerSavesPerGameLayout = playerSavesPerGameLayout;
    this.playerSavesPerGameValue = playerSavesPerGameValue;
    this.playerSavesPercentageLayout = playerSavesPercentageLayout;
    this.playerSavesPercentageValue = playerSavesPercentageValue;
    this.playerTotalShotsAllowedLayout = playerTotalShotsAllowedLayout;
    this.playerTotalShotsAllowedValue = playerTotalShotsAllowedValue;
  }

  /**
   * Returns the same view that was given to bind, typed as CardView instead of the plain View the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentPlayerStatsGoalKeeperBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and
    // nothing is attached, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsGoalKeeperBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card root itself, which bind needs; parent is
    // still passed so the root gets layout parameters suited to it. When attachToParent is true,
    // parent must be non-null, as addView is called on it next.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_goal_keeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentPlayerStatsGoalKeeperBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // The labeled block works as an early exit: every break lands after it with id still holding
    // the failing lookup, so a single throw handles all seventeen checks.
    missingId: {
      id = R.id.header;
      // The generic lookup casts its result to the declared type on assignment, so a view with
      // this id of another type fails with ClassCastException instead of reaching the null check.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playerCleanSheetsLayout;
      LinearLayout playerCleanSheetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsLayout == null) {
        break missingId;
      }

      id = R.id.playerCleanSheetsPercentLayout;
      LinearLayout playerCleanSheetsPercentLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsPercentLayout == null) {
        break missingId;
      }

      // Order matters for error reporting: this percent value is checked before
      // playerCleanSheetsValue, so if both are absent, the message names
      // playerCleanSheetsPercentValue.
      id = R.id.playerCleanSheetsPercentValue;
      TextView playerCleanSheetsPercentValue = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsPercentValue == null) {
        break missingId;
      }

      id = R.id.playerCleanSheetsValue;
      TextView playerCleanSheetsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsValue == null) {
        break missingId;
      }

      id = R.id.playerGoalConcededLayout;
      LinearLayout playerGoalConcededLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalConcededLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalConcededValue;
      TextView playerGoalConcededValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalConcededValue == null) {
        break missingId;
      }

      id = R.id.playerKeeperSavesLayout;
      LinearLayout playerKeeperSavesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerKeeperSavesLayout == null) {
        break missingId;
      }

      id = R.id.playerKeeperSavesValue;
      TextView playerKeeperSavesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerKeeperSavesValue == null) {
        break missingId;
      }

      id = R.id.playerNoConcedingInRowLayout;
      LinearLayout playerNoConcedingInRowLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerNoConcedingInRowLayout == null) {
        break missingId;
      }

      id = R.id.playerNoConcedingInRowValue;
      TextView playerNoConcedingInRowValue = ViewBindings.findChildViewById(rootView, id);
      if (playerNoConcedingInRowValue == null) {
        break missingId;
      }

      id = R.id.playerSavesPerGameLayout;
      LinearLayout playerSavesPerGameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSavesPerGameLayout == null) {
        break missingId;
      }

      id = R.id.playerSavesPerGameValue;
      TextView playerSavesPerGameValue = ViewBindings.findChildViewById(rootView, id);
      if (playerSavesPerGameValue == null) {
        break missingId;
      }

      id = R.id.playerSavesPercentageLayout;
      LinearLayout playerSavesPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSavesPercentageLayout == null) {
        break missingId;
      }

      id = R.id.playerSavesPercentageValue;
      TextView playerSavesPercentageValue = ViewBindings.findChildViewById(rootView, id);
      if (playerSavesPercentageValue == null) {
        break missingId;
      }

      id = R.id.playerTotalShotsAllowedLayout;
      LinearLayout playerTotalShotsAllowedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalShotsAllowedLayout == null) {
        break missingId;
      }

      id = R.id.playerTotalShotsAllowedValue;
      TextView playerTotalShotsAllowedValue = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalShotsAllowedValue == null) {
        break missingId;
      }

      // The cast needs rootView to be a CardView; a root of any other type throws
      // ClassCastException here after all children have been found.
      return new AdapterComponentPlayerStatsGoalKeeperBinding((CardView) rootView, header,
          playerCleanSheetsLayout, playerCleanSheetsPercentLayout, playerCleanSheetsPercentValue,
          playerCleanSheetsValue, playerGoalConcededLayout, playerGoalConcededValue,
          playerKeeperSavesLayout, playerKeeperSavesValue, playerNoConcedingInRowLayout,
          playerNoConcedingInRowValue, playerSavesPerGameLayout, playerSavesPerGameValue,
          playerSavesPercentageLayout, playerSavesPercentageValue, playerTotalShotsAllowedLayout,
          playerTotalShotsAllowedValue);
    }
    // Reached only through a break, so id is always the first absent view in check order;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
