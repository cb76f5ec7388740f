/*
 * Binds the card layout adapter_widget_standings: a header included view, two team rows and a
 * seeAllStandings TextView. bind looks up each included view, wrapping the header as an
 * AdapterItemStandingsHeaderCompBinding and both team rows as
 * AdapterItemStandingsTeamCompNumberBinding. It throws on the first absent ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterWidgetStandingsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdapterItemStandingsHeaderCompBinding compHeader;

  /**
   * compTeamAway and compTeamHome share one binding type, so the compiler cannot catch them being
   * swapped. Which row is away rests only on the ID each was found under.
   */
  @NonNull
  public final AdapterItemStandingsTeamCompNumberBinding compTeamAway;

  @NonNull
  public final AdapterItemStandingsTeamCompNumberBinding compTeamHome;

  @NonNull
  public final TextView seeAllStandings;

  private AdapterWidgetStandingsBinding(@NonNull CardView rootView,
      @NonNull AdapterItemStandingsHeaderCompBinding compHeader,
      @NonNull AdapterItemStandingsTeamCompNumberBinding compTeamAway,
      @NonNull AdapterItemStandingsTeamCompNumberBinding compTeamHome,
      @NonNull TextView seeAllStandings) {
    this.rootView = rootView;
    this.compHeader = compHeader;
    this.compTeamAway = compTeamAway;
    this.compTeamHome = compTeamHome;
    this.seeAllStandings = seeAllStandings;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetStandingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The card is inflated without attaching, then added to parent only when attachToParent is true.
   * A true flag with a null parent fails at addView.
   */
  @NonNull
  public static AdapterWidgetStandingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_widget_standings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetStandingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step below either yields a view or breaks out with id naming the failed lookup, so the
    // code after this block runs only on failure.
    missingId: {
      id = R.id.compHeader;
      View compHeader = ViewBindings.findChildViewById(rootView, id);
      if (compHeader == null) {
        break missingId;
      }
      AdapterItemStandingsHeaderCompBinding binding_compHeader = AdapterItemStandingsHeaderCompBinding.bind(compHeader);

      id = R.id.compTeamAway;
      View compTeamAway = ViewBindings.findChildViewById(rootView, id);
      if (compTeamAway == null) {
        break missingId;
      }
      // Both team rows go through the same nested bind. A failure in the away row's bind stops
      // before compTeamHome is looked up.
      AdapterItemStandingsTeamCompNumberBinding binding_compTeamAway = AdapterItemStandingsTeamCompNumberBinding.bind(compTeamAway);

      id = R.id.compTeamHome;
      View compTeamHome = ViewBindings.findChildViewById(rootView, id);
      if (compTeamHome == null) {
        break missingId;
      }
      AdapterItemStandingsTeamCompNumberBinding binding_compTeamHome = AdapterItemStandingsTeamCompNumberBinding.bind(compTeamHome);

      id = R.id.seeAllStandings;
      TextView seeAllStandings = ViewBindings.findChildViewById(rootView, id);
      if (seeAllStandings == null) {
        break missingId;
      }

      return new AdapterWidgetStandingsBinding((CardView) rootView, binding_compHeader,
          binding_compTeamAway, binding_compTeamHome, seeAllStandings);
    }
    // The message names the first missing child in lookup order: compHeader, compTeamAway,
    // compTeamHome, then seeAllStandings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
