/*
 * Holds typed references to the views of the top player stats card: a header, rows for
 * appearances, assists, clean sheets, goals, red and yellow cards, and a starting row that adds a
 * ProgressBar to its value text. Either inflate overload creates the layout and passes the root to
 * bind, or a caller supplies an existing root to bind directly. bind walks the sixteen child ids
 * in a fixed order, stops at the first absent one and throws with its resource name, and otherwise
 * builds an instance holding every view. Fields never change afterwards, and getRoot returns the
 * card for attaching to a parent.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * bind is the sole caller of the private constructor and calls it only after all lookups succeed,
 * so every field of an instance is non-null.
 */
public final class AdapterComponentPlayerStatsTopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView header;

  /**
   * Unlike the other row containers, this one has no Layout suffix; it is still the LinearLayout
   * row, and playerAppearancesValue holds its text.
   */
  @NonNull
  public final LinearLayout playerAppearances;

  @NonNull
  public final TextView playerAppearancesValue;

  @NonNull
  public final LinearLayout playerAssistsLayout;

  @NonNull
  public final TextView playerAssistsValue;

  @NonNull
  public final LinearLayout playerCleanSheetsLayout;

  @NonNull
  public final TextView playerCleanSheetsValue;

  @NonNull
  public final LinearLayout playerGoalsLayout;

  @NonNull
  public final TextView playerGoalsValue;

  @NonNull
  public final LinearLayout playerRedCardsLayout;

  @NonNull
  public final TextView playerRedCardsValue;

  @NonNull
  public final LinearLayout playerStartingLayout;

  /**
   * The only non-text value view on this card; it sits in the starting row beside
   * playerStartingValue and is looked up as a ProgressBar, so the layout must use that type for
   * this id.
   */
  @NonNull
  public final ProgressBar playerStartingProgressBar;

  @NonNull
  public final TextView playerStartingValue;

  @NonNull
  public final LinearLayout playerYellowCardsLayout;

  @NonNull
  public final TextView playerYellowCardsValue;

  /**
   * Each argument is stored as given; runs of LinearLayout and TextView parameters alternate, so a
   * swapped argument in bind would still compile and put a view in the wrong field.
   */
  private AdapterComponentPlayerStatsTopBinding(@NonNull CardView rootView,
      @NonNull TextView header, @NonNull LinearLayout playerAppearances,
      @NonNull TextView playerAppearancesValue, @NonNull LinearLayout playerAssistsLayout,
      @NonNull TextView playerAssistsValue, @NonNull LinearLayout playerCleanSheetsLayout,
      @NonNull TextView playerCleanSheetsValue, @NonNull LinearLayout playerGoalsLayout,
      @NonNull TextView playerGoalsValue, @NonNull LinearLayout playerRedCardsLayout,
      @NonNull TextView playerRedCardsValue, @NonNull LinearLayout playerStartingLayout,
      @NonNull ProgressBar playerStartingProgressBar, @NonNull TextView playerStartingValue,
      @NonNull LinearLayout playerYellowCardsLayout, @NonNull TextView playerYellowCardsValue) {
    this.rootView = rootView;
    this.header = header;
    this.playerAppearances = playerAppearances;
    this.playerAppearancesValue = playerAppearancesValue;
    this.playerAssistsLayout = playerAssistsLayout;
    this.playerAssistsValue = playerAssistsValue;
    this.playerCleanSheetsLayout = playerCleanSheetsLayout;
    this.playerCleanSheetsValue = playerCleanSheetsValue;
    this.playerGoalsLayout = playerGoalsLayout;
    this.playerGoalsValue = playerGoalsValue;
    this.playerRedCardsLayout = playerRedCardsLayout;
    this.playerRedCardsValue = playerRedCardsValue;
    this.playerStartingLayout = playerStartingLayout;
    this.playerStartingProgressBar = playerStartingProgressBar;
    this.playerStartingValue = playerStartingValue;
    this.playerYellowCardsLayout = playerYellowCardsLayout;
    this.playerYellowCardsValue = playerYellowCardsValue;
  }

  /**
   * Returns the view passed to bind, typed as CardView rather than the plain View the interface
   * requires.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentPlayerStatsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against a container and
    // nothing is attached; the caller must add getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerStatsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card root itself, which bind needs, while
    // passing parent still yields layout parameters that fit it. If attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_component_player_stats_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentPlayerStatsTopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the failing view and one throw
    // after the block serves all sixteen checks.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playerAppearances;
      LinearLayout playerAppearances = ViewBindings.findChildViewById(rootView, id);
      if (playerAppearances == null) {
        break missingId;
      }

      id = R.id.playerAppearancesValue;
      TextView playerAppearancesValue = ViewBindings.findChildViewById(rootView, id);
      if (playerAppearancesValue == null) {
        break missingId;
      }

      id = R.id.playerAssistsLayout;
      LinearLayout playerAssistsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAssistsLayout == null) {
        break missingId;
      }

      id = R.id.playerAssistsValue;
      TextView playerAssistsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerAssistsValue == null) {
        break missingId;
      }

      id = R.id.playerCleanSheetsLayout;
      LinearLayout playerCleanSheetsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsLayout == null) {
        break missingId;
      }

      id = R.id.playerCleanSheetsValue;
      TextView playerCleanSheetsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerCleanSheetsValue == null) {
        break missingId;
      }

      id = R.id.playerGoalsLayout;
      LinearLayout playerGoalsLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsLayout == null) {
        break missingId;
      }

      id = R.id.playerGoalsValue;
      TextView playerGoalsValue = ViewBindings.findChildViewById(rootView, id);
      if (playerGoalsValue == null) {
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

      id = R.id.playerStartingLayout;
      LinearLayout playerStartingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerStartingLayout == null) {
        break missingId;
      }

      id = R.id.playerStartingProgressBar;
      // The generic lookup casts to ProgressBar on assignment, so a view with this id of another
      // type throws ClassCastException rather than reaching the null check.
      ProgressBar playerStartingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (playerStartingProgressBar == null) {
        break missingId;
      }

      // Checked after the progress bar, so if both are absent the error names
      // playerStartingProgressBar, the earlier one in this order.
      id = R.id.playerStartingValue;
      TextView playerStartingValue = ViewBindings.findChildViewById(rootView, id);
      if (playerStartingValue == null) {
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

      // The cast requires rootView to be a CardView; another root type throws ClassCastException
      // here even after every child was found.
      return new AdapterComponentPlayerStatsTopBinding((CardView) rootView, header,
          playerAppearances, playerAppearancesValue, playerAssistsLayout, playerAssistsValue,
          playerCleanSheetsLayout, playerCleanSheetsValue, playerGoalsLayout, playerGoalsValue,
          playerRedCardsLayout, playerRedCardsValue, playerStartingLayout,
          playerStartingProgressBar, playerStartingValue, playerYellowCardsLayout,
          playerYellowCardsValue);
    }
    // Reached only by a break, so id always names the first absent view; getResourceName converts
    // it to a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
