/*
 * Gives typed, non-null references to the views of the adapter_item_scores_match_default layout,
 * so that a list row can be filled without looking views up again. The inflate overloads build the
 * view tree from that layout, optionally attach it to a parent, and pass its root to bind. bind
 * looks up each required child by id in a fixed order, wraps the compOdds subtree in its own
 * binding, and throws on the first id it cannot find. All fields are final and set once by the
 * private constructor, so each inflated row keeps a single binding for as long as it lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemScoresMatchDefaultBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails with ClassCastException after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final LinearLayout comp;

  /**
   * Nested binding rather than a plain view: it is built by passing the child with id compOdds to
   * AdapterComponentOddsSideBinding.bind, so that layout's own required views are checked at the
   * same moment.
   */
  @NonNull
  public final AdapterComponentOddsSideBinding compOdds;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewWinStatus;

  @NonNull
  public final TextView tvChannels;

  @NonNull
  public final TextView tvStatusAggAway;

  @NonNull
  public final TextView tvStatusAggHome;

  @NonNull
  public final TextView tvStatusMainAway;

  @NonNull
  public final TextView tvStatusMainHome;

  @NonNull
  public final ImageView videoIcon;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has returned a non-null view.
   */
  private AdapterItemScoresMatchDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awayScore, @NonNull TextView awayTeamName, @NonNull LinearLayout comp,
      @NonNull AdapterComponentOddsSideBinding compOdds, @NonNull View divider,
      @NonNull ImageView favouriteIcon, @NonNull TextView homeScore, @NonNull TextView homeTeamName,
      @NonNull ImageView imageAwayTeam, @NonNull ImageView imageHomeTeam,
      @NonNull LinearLayout layoutStatus, @NonNull TextView notes, @NonNull TextView status3,
      @NonNull TextView textViewStatus, @NonNull TextView textViewWinStatus,
      @NonNull TextView tvChannels, @NonNull TextView tvStatusAggAway,
      @NonNull TextView tvStatusAggHome, @NonNull TextView tvStatusMainAway,
      @NonNull TextView tvStatusMainHome, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.comp = comp;
    this.compOdds = compOdds;
    this.divider = divider;
    this.favouriteIcon = favouriteIcon;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeTeam = imageHomeTeam;
    this.layoutStatus = layoutStatus;
    this.notes = notes;
    this.status3 = status3;
    this.textViewStatus = textViewStatus;
    this.textViewWinStatus = textViewWinStatus;
    this.tvChannels = tvChannels;
    this.tvStatusAggAway = tvStatusAggAway;
    this.tvStatusAggHome = tvStatusAggHome;
    this.tvStatusMainAway = tvStatusMainAway;
    this.tvStatusMainHome = tvStatusMainHome;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without a parent to produce its
    // layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when a parent is given, the inflater still uses it to
    // build the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_default, parent, false);
    // With attachToParent true and a null parent, addView is called on null and throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a failed lookup can leave the root already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresMatchDefaultBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the labeled block can report
    // exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this block past the return, straight to the throw below;
    // only a run in which all lookups succeed reaches the constructor.
    missingId: {
      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.comp;
      LinearLayout comp = ViewBindings.findChildViewById(rootView, id);
      if (comp == null) {
        break missingId;
      }

      id = R.id.compOdds;
      View compOdds = ViewBindings.findChildViewById(rootView, id);
      if (compOdds == null) {
        break missingId;
      }
      // The nested bind runs before divider and every later id are looked up, so a view missing
      // from the odds layout throws from that binding's bind first, even if views of this layout
      // are also absent.
      AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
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

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = ViewBindings.findChildViewById(rootView, id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.textViewStatus;
      TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatus == null) {
        break missingId;
      }

      id = R.id.textViewWinStatus;
      TextView textViewWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinStatus == null) {
        break missingId;
      }

      id = R.id.tvChannels;
      TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
      if (tvChannels == null) {
        break missingId;
      }

      id = R.id.tvStatusAggAway;
      TextView tvStatusAggAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAggAway == null) {
        break missingId;
      }

      id = R.id.tvStatusAggHome;
      TextView tvStatusAggHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAggHome == null) {
        break missingId;
      }

      id = R.id.tvStatusMainAway;
      TextView tvStatusMainAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainAway == null) {
        break missingId;
      }

      id = R.id.tvStatusMainHome;
      TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainHome == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // Fields are passed in declaration order; the nested binding goes in place of the raw
      // compOdds view.
      return new AdapterItemScoresMatchDefaultBinding((ConstraintLayout) rootView, awayScore,
          awayTeamName, comp, binding_compOdds, divider, favouriteIcon, homeScore, homeTeamName,
          imageAwayTeam, imageHomeTeam, layoutStatus, notes, status3, textViewStatus,
          textViewWinStatus, tvChannels, tvStatusAggAway, tvStatusAggHome, tvStatusMainAway,
          tvStatusMainHome, videoIcon);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing videoIcon
    // is reported by the name id/videoIcon with its package prefix instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets every public field be marked NonNull;
    // callers get no partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
