/*
 * Wraps one inflated attacking-statistics card and gives typed, non-null access to its root
 * CardView and to 18 LinearLayout rows, each paired with a TextView for its value. Callers get an
 * instance from inflate, which inflates the layout and passes the result to bind, or from bind
 * directly when the view already exists. bind looks up each child id under the root in a fixed
 * order. On the first id it cannot find, it throws rather than return a partial object. Once
 * built, the object only holds references and never sets text or visibility itself.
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
 * Implements ViewBinding so generic holders can call getRoot without knowing the concrete layout.
 * Every field is final and set once by the private constructor, and bind is the only caller of
 * that constructor.
 */
public final class AdapterComponentPlayerStatsAttackingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind and cast to CardView
   * there, not a child found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Row fields like this one hold the LinearLayout found under the identically named R.id. The
   * field of the same stem ending in Value is that row's TextView.
   */
  @NonNull
  public final LinearLayout playerAssistsLayout;

  /**
   * Value fields are TextViews that this class never writes to, so formatting and the handling of
   * empty or missing numbers belong to whoever holds the binding.
   */
  @NonNull
  public final TextView playerAssistsValue;

  @NonNull
  public final LinearLayout playerBlockedShotsLayout;

  @NonNull
  public final TextView playerBlockedShotsValue;

  @NonNull
  public final LinearLayout playerCrossesLayout;

  /**
   * Pairs with playerCrossesLayout. Both the field and its R.id are spelled playerCrossesalue, so
   * every reference must match that exact spelling.
   */
  @NonNull
  public final TextView playerCrossesalue;

  @NonNull
  public final LinearLayout playerGoalsAsSubstituteLayout;

  @NonNull
  public final TextView playerGoalsAsSubstituteValue;

  @NonNull
  public final LinearLayout playerGoalsFromInsideBoxLayout;

  @NonNull
  public final TextView playerGoalsFromInsideBoxValue;

  @NonNull
  public final LinearLayout playerGoalsFromOutsideBoxLayout;

  @NonNull
  public final TextView playerGoalsFromOutsideBoxValue;

  /**
   * Fields are sorted by name. That is why playerGoalsLayout sits apart from playerGoalsValue,
   * with the per-match pair between them. The constructor and bind keep this same order.
   */
  @NonNull
  public final LinearLayout playerGoalsLayout;

  @NonNull
  public final LinearLayout playerGoalsScoredPerMatchLayout;

  @NonNull
  public final TextView playerGoalsScoredPerMatchValue;

  @NonNull
  public final TextView playerGoalsValue;

  @NonNull
  public final LinearLayout playerHeadedGoalsLayout;

  @NonNull
  public final TextView playerHeadedGoalsValue;

  @NonNull
  public final LinearLayout playerHitWoodworkLayout;

  @NonNull
  public final TextView playerHitWoodworkValue;

  @NonNull
  public final LinearLayout playerKeyPassesLayout;

  @NonNull
  public final TextView playerKeyPassesValue;

  @NonNull
  public final LinearLayout playerMinutesPerGoalLayout;

  @NonNull
  public final TextView playerMinutesPerGoalValue;

  @NonNull
  public final LinearLayout playerPenaltiesMissedLayout;

  @NonNull
  public final TextView playerPenaltiesMissedValue;

  @NonNull
  public final LinearLayout playerPenaltiesScoredLayout;

  @NonNull
  public final TextView playerPenaltiesScoredValue;

  /**
   * Like the other rows, this pair is found by id only. Nothing here checks that the value shown
   * is a percentage or within any range.
   */
  @NonNull
  public final LinearLayout playerPercentageOfTeamGoalsScoredLayout;

  @NonNull
  public final TextView playerPercentageOfTeamGoalsScoredValue;

  /**
   * playerShotsLayout and playerShotsPerGoalLayout are separate rows. Sorting by name puts both
   * Layout fields before either Value field.
   */
  @NonNull
  public final LinearLayout playerShotsLayout;

  @NonNull
  public final LinearLayout playerShotsPerGoalLayout;

  @NonNull
  public final TextView playerShotsPerGoalValue;

  @NonNull
  public final TextView playerShotsValue;

  @NonNull
  public final LinearLayout playerSuccessfulCrossesLayout;

  @NonNull
  public final TextView playerSuccessfulCrossesValue;

  /**
   * Parameters are positional and follow field order. 36 of them share just two types, so swapping
   * two LinearLayout or two TextView arguments still compiles and silently wires the wrong view.
   */
  private AdapterComponentPlayerStatsAttackingBinding(@NonNull CardView rootView, @NonNull LinearLayout playerAssistsLayout, @NonNull TextView playerAssistsValue, @NonNull LinearLayout playerBlockedShotsLayout, @NonNull TextView playerBlockedShotsValue, @NonNull LinearLayout playerCrossesLayout, @NonNull TextView playerCrossesalue, @NonNull LinearLayout playerGoalsAsSubstituteLayout, @NonNull TextView playerGoalsAsSubstituteValue, @NonNull LinearLayout playerGoalsFromInsideBoxLayout, @NonNull TextView playerGoalsFromInsideBoxValue, @NonNull LinearLayout playerGoalsFromOutsideBoxLayout, @NonNull TextView playerGoalsFromOutsideBoxValue, @NonNull LinearLayout playerGoalsLayout, @NonNull LinearLayout playerGoalsScoredPerMatchLayout, @NonNull TextView playerGoalsScoredPerMatchValue, @NonNull TextView playerGoalsValue, @NonNull LinearLayout playerHeadedGoalsLayout, @NonNull TextView playerHeadedGoalsValue, @NonNull LinearLayout playerHitWoodworkLayout, @NonNull TextView playerHitWoodworkValue, @NonNull LinearLayout playerKeyPassesLayout, @NonNull TextView playerKeyPassesValue, @NonNull LinearLayout playerMinutesPerGoalLayout, @NonNull TextView playerMinutesPerGoalValue, @NonNull LinearLayout playerPenaltiesMissedLayout, @NonNull TextView playerPenaltiesMissedValue, @NonNull LinearLayout playerPenaltiesScoredLayout, @NonNull TextView playerPenaltiesScoredValue, @NonNull LinearLayout playerPercentageOfTeamGoalsScoredLayout, @NonNull TextView playerPercentageOfTeamGoalsScoredValue, @NonNull LinearLayout playerShotsLayout, @NonNull LinearLayout playerShotsPerGoalLayout, @NonNull TextView playerShotsPerGoalValue, @NonNull TextView playerShotsValue, @NonNull LinearLayout playerSuccessfulCrossesLayout, @NonNull TextView playerSuccessfulCrossesValue) {
    this.rootView = rootView;
    this.playerAssistsLayout = playerAssistsLayout;
    this.playerAssistsValue = playerAssistsValue;
    this.playerBlockedShotsLayout = playerBlockedShotsLayout;
    this.playerBlockedShotsValue = playerBlockedShotsValue;
    this.playerCrossesLayout = playerCrossesLayout;
    this.playerCrossesalue = playerCrossesalue;
    this.playerGoalsAsSubstituteLayout = playerGoalsAsSubstituteLayout;
    this.playerGoalsAsSubstituteValue = playerGoalsAsSubstituteValue;
    this.playerGoalsFromInsideBoxLayout = playerGoalsFromInsideBoxLayout;
    this.playerGoalsFromInsideBoxValue = playerGoalsFromInsideBoxValue;
    this.playerGoalsFromOutsideBoxLayout = playerGoalsFromOutsideBoxLayout;
    this.playerGoalsFromOutsideBoxValue = playerGoalsFromOutsideBoxValue;
    this.playerGoalsLayout = playerGoalsLayout;
    this.playerGoalsScoredPerMatchLayout = playerGoalsScoredPerMatchLayout;
    this.playerGoalsScoredPerMatchValue = playerGoalsScoredPerMatchValue;
    this.playerGoalsValue = playerGoalsValue;
    this.playerHeadedGoalsLayout = playerHeadedGoalsLayout;
    this.playerHeadedGoalsValue = playerHeadedGoalsValue;
    this.playerHitWoodworkLayout = playerHitWoodworkLayout;
    this.playerHitWoodworkValue = playerHitWoodworkValue;
    this.playerKeyPassesLayout = playerKeyPassesLayout;
    this.playerKeyPassesValue = playerKeyPassesValue;
    this.playerMinutesPerGoalLayout = playerMinutesPerGoalLayout;
    this.playerMinutesPerGoalValue = playerMinutesPerGoalValue;
    this.playerPenaltiesMissedLayout = playerPenaltiesMissedLayout;
    this.playerPenaltiesMissedValue = playerPenaltiesMissedValue;
    this.playerPenaltiesScoredLayout = playerPenaltiesScoredLayout;
    this.playerPenaltiesScoredValue = playerPenaltiesScoredValue;
    this.playerPercentageOfTeamGoalsScoredLayout = playerPercentageOfTeamGoalsScoredLayout;
    this.playerPercentageOfTeamGoalsScoredValue = playerPercentageOfTeamGoalsScoredValue;
    this.playerShotsLayout = playerShotsLayout;
    this.playerShotsPerGoalLayout = playerShotsPerGoalLayout;
    this.playerShotsPerGoalValue = playerShotsPerGoalValue;
    this.playerShotsValue = playerShotsValue;
    this.playerSuccessfulCrossesLayout = playerSuccessfulCrossesLayout;
    this.playerSuccessfulCrossesValue = playerSuccessfulCrossesValue;
  }

  /**
   * Returns the same CardView given to bind on every call, with no lookup.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from any container. Use the
   * three-argument form when the root's own width and height attributes must take effect.
   */
  @NonNull
  public static AdapterComponentPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsAttackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating with true
    // would return the parent instead of the card, and bind needs the card itself. The parent is
    // still passed so it can supply layout params.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_attacking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. So when attachToParent is true and a child id is missing, the
    // exception comes after the card is already in parent.
    return bind(root);
  }

  /**
   * Performs no inflation and accepts any existing view built from a matching layout. The root
   * must be a CardView, or the cast in the final return throws ClassCastException, and that
   * happens only after all 36 lookups succeed.
   */
  @NonNull
  public static AdapterComponentPlayerStatsAttackingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path after it can read the id of the lookup
    // that failed.
    int id;
    // A labeled block used as a single exit. Any failed lookup breaks out of it, skips the return
    // and reaches the throw below.
    missingId: {
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      id = R.id.playerAssistsLayout;
      // findChildViewById searches beneath rootView. The result is cast to the declared local
      // type, so a view of another class under this id throws ClassCastException rather than
      // yielding null.
      LinearLayout playerAssistsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAssistsLayout == null) {
        break missingId;
      }

      id = R.id.playerAssistsValue;
      TextView playerAssistsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerAssistsValue == null) {
        break missingId;
      }

      id = R.id.playerBlockedShotsLayout;
      LinearLayout playerBlockedShotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBlockedShotsLayout == null) {
        break missingId;
      }

      id = R.id.playerBlockedShotsValue;
      TextView playerBlockedShotsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerBlockedShotsValue == null) {
        break missingId;
      }

      id = R.id.playerCrossesLayout;
      LinearLayout playerCrossesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCrossesLayout == null) {
        break missingId;
      }

      // Example: if the layout has every earlier id but lacks playerCrossesalue, six lookups run,
      // id holds R.id.playerCrossesalue at the break, and the message ends in
      // id/playerCrossesalue.
      id = R.id.playerCrossesalue;
      TextView playerCrossesalue = ViewBindings.findChildViewById(rootView, id);
      if (playerCrossesalue == null) {
        break missingId;
      }

      id = R.id.playerGoalsAsSubstituteLayout;
      LinearLayout playerGoalsAsSubstituteLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsAsSubstituteLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsAsSubstituteValue;
      TextView playerGoalsAsSubstituteValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsAsSubstituteValue == null) {
        break missingId;
      }

      id = R.id.playerGoalsFromInsideBoxLayout;
      LinearLayout playerGoalsFromInsideBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsFromInsideBoxLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsFromInsideBoxValue;
      TextView playerGoalsFromInsideBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsFromInsideBoxValue == null) {
        break missingId;
      }

      id = R.id.playerGoalsFromOutsideBoxLayout;
      LinearLayout playerGoalsFromOutsideBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsFromOutsideBoxLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsFromOutsideBoxValue;
      TextView playerGoalsFromOutsideBoxValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsFromOutsideBoxValue == null) {
        break missingId;
      }

      // playerGoalsLayout is checked here, but playerGoalsValue only after the per-match pair,
      // because checks follow name order rather than row pairs.
      id = R.id.playerGoalsLayout;
      LinearLayout playerGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsScoredPerMatchLayout;
      LinearLayout playerGoalsScoredPerMatchLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsScoredPerMatchLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsScoredPerMatchValue;
      TextView playerGoalsScoredPerMatchValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsScoredPerMatchValue == null) {
        break missingId;
      }

      id = R.id.playerGoalsValue;
      TextView playerGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsValue == null) {
        break missingId;
      }

      id = R.id.playerHeadedGoalsLayout;
      LinearLayout playerHeadedGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerHeadedGoalsLayout == null) {
        break missingId;
      }

      id = R.id.playerHeadedGoalsValue;
      TextView playerHeadedGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerHeadedGoalsValue == null) {
        break missingId;
      }

      id = R.id.playerHitWoodworkLayout;
      LinearLayout playerHitWoodworkLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerHitWoodworkLayout == null) {
        break missingId;
      }

      id = R.id.playerHitWoodworkValue;
      TextView playerHitWoodworkValue = ViewBindings.findChildViewById(rootView, id);
      if (playerHitWoodworkValue == null) {
        break missingId;
      }

      id = R.id.playerKeyPassesLayout;
      LinearLayout playerKeyPassesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerKeyPassesLayout == null) {
        break missingId;
      }

      id = R.id.playerKeyPassesValue;
      TextView playerKeyPassesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerKeyPassesValue == null) {
        break missingId;
      }

      id = R.id.playerMinutesPerGoalLayout;
      LinearLayout playerMinutesPerGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerMinutesPerGoalLayout == null) {
        break missingId;
      }

      id = R.id.playerMinutesPerGoalValue;
      TextView playerMinutesPerGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (playerMinutesPerGoalValue == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesMissedLayout;
      LinearLayout playerPenaltiesMissedLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesMissedLayout == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesMissedValue;
      TextView playerPenaltiesMissedValue = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesMissedValue == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesScoredLayout;
      LinearLayout playerPenaltiesScoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesScoredLayout == null) {
        break missingId;
      }

      id = R.id.playerPenaltiesScoredValue;
      TextView playerPenaltiesScoredValue = ViewBindings.findChildViewById(rootView, id);
      if (playerPenaltiesScoredValue == null) {
        break missingId;
      }

      id = R.id.playerPercentageOfTeamGoalsScoredLayout;
      LinearLayout playerPercentageOfTeamGoalsScoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerPercentageOfTeamGoalsScoredLayout == null) {
        break missingId;
      }

      id = R.id.playerPercentageOfTeamGoalsScoredValue;
      TextView playerPercentageOfTeamGoalsScoredValue = ViewBindings.findChildViewById(rootView, id);
      if (playerPercentageOfTeamGoalsScoredValue == null) {
        break missingId;
      }

      // Checking stops here if the shots row is absent, so a missing shots-per-goal id further
      // down would not be reported in the same run.
      id = R.id.playerShotsLayout;
      LinearLayout playerShotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerShotsLayout == null) {
        break missingId;
      }

      id = R.id.playerShotsPerGoalLayout;
      LinearLayout playerShotsPerGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerShotsPerGoalLayout == null) {
        break missingId;
      }

      id = R.id.playerShotsPerGoalValue;
      TextView playerShotsPerGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (playerShotsPerGoalValue == null) {
        break missingId;
      }

      id = R.id.playerShotsValue;
      TextView playerShotsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerShotsValue == null) {
        break missingId;
      }

      id = R.id.playerSuccessfulCrossesLayout;
      LinearLayout playerSuccessfulCrossesLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerSuccessfulCrossesLayout == null) {
        break missingId;
      }

      id = R.id.playerSuccessfulCrossesValue;
      TextView playerSuccessfulCrossesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerSuccessfulCrossesValue == null) {
        break missingId;
      }

      // Reached only when all 36 children were found. The CardView cast is the last check, and the
      // missing-id message does not cover it.
      return new AdapterComponentPlayerStatsAttackingBinding((CardView) rootView, playerAssistsLayout, playerAssistsValue, playerBlockedShotsLayout, playerBlockedShotsValue, playerCrossesLayout, playerCrossesalue, playerGoalsAsSubstituteLayout, playerGoalsAsSubstituteValue, playerGoalsFromInsideBoxLayout, playerGoalsFromInsideBoxValue, playerGoalsFromOutsideBoxLayout, playerGoalsFromOutsideBoxValue, playerGoalsLayout, playerGoalsScoredPerMatchLayout, playerGoalsScoredPerMatchValue, playerGoalsValue, playerHeadedGoalsLayout, playerHeadedGoalsValue, playerHitWoodworkLayout, playerHitWoodworkValue, playerKeyPassesLayout, playerKeyPassesValue, playerMinutesPerGoalLayout, playerMinutesPerGoalValue, playerPenaltiesMissedLayout, playerPenaltiesMissedValue, playerPenaltiesScoredLayout, playerPenaltiesScoredValue, playerPercentageOfTeamGoalsScoredLayout, playerPercentageOfTeamGoalsScoredValue, playerShotsLayout, playerShotsPerGoalLayout, playerShotsPerGoalValue, playerShotsValue, playerSuccessfulCrossesLayout, playerSuccessfulCrossesValue);
    }
    // getResourceName turns the numeric id into a package:id/name string for the message, using
    // the Resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to catch it. A layout missing any
    // child fails here at bind time, not later at first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
