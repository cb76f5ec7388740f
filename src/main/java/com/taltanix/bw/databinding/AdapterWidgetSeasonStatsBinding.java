/*
 * Binds the card layout adapter_widget_season_stats: four included views, each wrapped as an
 * AdapterItemStatsChildBinding, plus a LinearLayout and a title TextView. bind walks the children
 * in a fixed order, wrapping each included view as soon as it is found. It builds the object only
 * when all six are present. Callers reach the inner views of each stats row through the nested
 * binding fields.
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

public final class AdapterWidgetSeasonStatsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * All four fields share one binding type, so code that fills one stats row can serve the others
   * by being passed a different field.
   */
  @NonNull
  public final AdapterItemStatsChildBinding avgTotalGoalsInMatches;

  @NonNull
  public final AdapterItemStatsChildBinding awayWin;

  @NonNull
  public final AdapterItemStatsChildBinding bothTeamsScored;

  @NonNull
  public final AdapterItemStatsChildBinding homeWin;

  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView title;

  private AdapterWidgetSeasonStatsBinding(@NonNull CardView rootView,
      @NonNull AdapterItemStatsChildBinding avgTotalGoalsInMatches,
      @NonNull AdapterItemStatsChildBinding awayWin,
      @NonNull AdapterItemStatsChildBinding bothTeamsScored,
      @NonNull AdapterItemStatsChildBinding homeWin, @NonNull LinearLayout seeAllLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.avgTotalGoalsInMatches = avgTotalGoalsInMatches;
    this.awayWin = awayWin;
    this.bothTeamsScored = bothTeamsScored;
    this.homeWin = homeWin;
    this.seeAllLayout = seeAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetSeasonStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the returned root is the card itself. When
   * attachToParent is true, the card is added to parent afterwards, so parent must not be null.
   */
  @NonNull
  public static AdapterWidgetSeasonStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_widget_season_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetSeasonStatsBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it on the ID that failed.
    int id;
    missingId: {
      id = R.id.avgTotalGoalsInMatches;
      View avgTotalGoalsInMatches = ViewBindings.findChildViewById(rootView, id);
      if (avgTotalGoalsInMatches == null) {
        break missingId;
      }
      // Each included view is bound right after its own lookup. If avgTotalGoalsInMatches is
      // present but its nested bind throws, later children such as awayWin are never checked.
      AdapterItemStatsChildBinding binding_avgTotalGoalsInMatches = AdapterItemStatsChildBinding.bind(avgTotalGoalsInMatches);

      id = R.id.awayWin;
      View awayWin = ViewBindings.findChildViewById(rootView, id);
      if (awayWin == null) {
        break missingId;
      }
      AdapterItemStatsChildBinding binding_awayWin = AdapterItemStatsChildBinding.bind(awayWin);

      id = R.id.bothTeamsScored;
      View bothTeamsScored = ViewBindings.findChildViewById(rootView, id);
      if (bothTeamsScored == null) {
        break missingId;
      }
      AdapterItemStatsChildBinding binding_bothTeamsScored = AdapterItemStatsChildBinding.bind(bothTeamsScored);

      id = R.id.homeWin;
      View homeWin = ViewBindings.findChildViewById(rootView, id);
      if (homeWin == null) {
        break missingId;
      }
      AdapterItemStatsChildBinding binding_homeWin = AdapterItemStatsChildBinding.bind(homeWin);

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. Swapping binding_homeWin and binding_awayWin
      // here would still compile, since both share one type, yet each field would then point at
      // the other's view.
      return new AdapterWidgetSeasonStatsBinding((CardView) rootView, binding_avgTotalGoalsInMatches,
          binding_awayWin, binding_bothTeamsScored, binding_homeWin, seeAllLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
