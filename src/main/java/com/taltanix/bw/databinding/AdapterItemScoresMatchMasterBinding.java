/*
 * Gives typed references to the views of the adapter_item_scores_match_master layout, so callers
 * can reach each view without looking it up by id again. Either inflate overload inflates that
 * layout and hands its root to bind. bind finds each required child by id in a fixed order and
 * wraps included sub-layouts in their own binding classes. It then passes everything to the
 * private constructor, whose final fields keep the references. If any required id is not found,
 * bind stops at that id and throws a NullPointerException naming it, so a half-built binding is
 * never returned.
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
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

/**
 * Each instance is tied to one inflated hierarchy, and its fields never change after construction.
 * To rebind a different item view, create a new instance with bind rather than reusing this one.
 */
public final class AdapterItemScoresMatchMasterBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout there. It is the value
   * getRoot returns, so the layout's outermost element must stay a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayPoints;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeamName;

  /**
   * This holds a nested binding object, not a raw view. Its inner views are reached through its
   * own fields, which are built by AdapterComponentOddsSideBinding.bind on the included root.
   */
  @NonNull
  public final AdapterComponentOddsSideBinding compOdds;

  /**
   * This is the nested binding for the included divider layout. Its class comes from the
   * com.taltanix.bw.root.databinding package, not this one.
   */
  @NonNull
  public final AdapterComponentDividerBinding divider;

  @NonNull
  public final LinearLayout extra;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final TextView homePoints;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ImageView imageAwayBall;

  @NonNull
  public final ImageView imageAwayTeam;

  @NonNull
  public final ImageView imageHomeBall;

  @NonNull
  public final ImageView imageHomeTeam;

  @NonNull
  public final LinearLayout layoutWinStatus;

  /**
   * The field name is the camel-case form of the layout id li_flags, as the lookup in bind shows.
   */
  @NonNull
  public final LinearLayout liFlags;

  @NonNull
  public final LinearLayout llStatusAggAway;

  @NonNull
  public final LinearLayout llStatusAggHome;

  @NonNull
  public final LinearLayout llStatusMainAway;

  @NonNull
  public final LinearLayout llStatusMainHome;

  /**
   * This is typed as plain View, so only View methods are available on it without a cast. The
   * lookup in bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View marginRight;

  @NonNull
  public final TextView notes;

  @NonNull
  public final LinearLayout points;

  @NonNull
  public final LinearLayout scores;

  /**
   * This and the nine set fields below are ten ComponentScoreChars2Binding instances, one away and
   * one home for each set index 1 to 5. Each wraps the included root found under the matching id.
   */
  @NonNull
  public final ComponentScoreChars2Binding set1Away;

  @NonNull
  public final ComponentScoreChars2Binding set1Home;

  @NonNull
  public final ComponentScoreChars2Binding set2Away;

  @NonNull
  public final ComponentScoreChars2Binding set2Home;

  @NonNull
  public final ComponentScoreChars2Binding set3Away;

  @NonNull
  public final ComponentScoreChars2Binding set3Home;

  @NonNull
  public final ComponentScoreChars2Binding set4Away;

  @NonNull
  public final ComponentScoreChars2Binding set4Home;

  @NonNull
  public final ComponentScoreChars2Binding set5Away;

  @NonNull
  public final ComponentScoreChars2Binding set5Home;

  @NonNull
  public final LinearLayout sets;

  @NonNull
  public final TextView status3;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final TextView textViewWinStatus;

  @NonNull
  public final TextView tvStatusAggAway;

  @NonNull
  public final TextView tvStatusAggHome;

  @NonNull
  public final TextView tvStatusMainAway;

  @NonNull
  public final TextView tvStatusMainHome;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed a null check there. Many parameters share a type, such as eighteen TextViews
   * and ten ComponentScoreChars2Bindings. Swapping two of them in the call inside bind would still
   * compile but would attach fields to the wrong views, so the argument order must match the
   * parameter order exactly.
   */
  private AdapterItemScoresMatchMasterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayPoints, @NonNull TextView awayScore, @NonNull TextView awayTeamName,
      @NonNull AdapterComponentOddsSideBinding compOdds, @NonNull AdapterComponentDividerBinding divider,
      @NonNull LinearLayout extra, @NonNull ImageView favouriteIcon,
      @NonNull LinearLayout favouriteLayout, @NonNull TextView homePoints,
      @NonNull TextView homeScore, @NonNull TextView homeTeamName, @NonNull ImageView imageAwayBall,
      @NonNull ImageView imageAwayTeam, @NonNull ImageView imageHomeBall,
      @NonNull ImageView imageHomeTeam, @NonNull LinearLayout layoutWinStatus,
      @NonNull LinearLayout liFlags, @NonNull LinearLayout llStatusAggAway,
      @NonNull LinearLayout llStatusAggHome, @NonNull LinearLayout llStatusMainAway,
      @NonNull LinearLayout llStatusMainHome, @NonNull View marginRight, @NonNull TextView notes,
      @NonNull LinearLayout points, @NonNull LinearLayout scores,
      @NonNull ComponentScoreChars2Binding set1Away, @NonNull ComponentScoreChars2Binding set1Home,
      @NonNull ComponentScoreChars2Binding set2Away, @NonNull ComponentScoreChars2Binding set2Home,
      @NonNull ComponentScoreChars2Binding set3Away, @NonNull ComponentScoreChars2Binding set3Home,
      @NonNull ComponentScoreChars2Binding set4Away, @NonNull ComponentScoreChars2Binding set4Home,
      @NonNull ComponentScoreChars2Binding set5Away, @NonNull ComponentScoreChars2Binding set5Home,
      @NonNull LinearLayout sets, @NonNull TextView status3, @NonNull TextView textViewStatus,
      @NonNull TextView textViewWinStatus, @NonNull TextView tvStatusAggAway,
      @NonNull TextView tvStatusAggHome, @NonNull TextView tvStatusMainAway,
      @NonNull TextView tvStatusMainHome) {
    // Only references are stored, so setting text or visibility through a field changes the view
    // inside the displayed hierarchy.
    this.rootView = rootView;
    this.awayPoints = awayPoints;
    this.awayScore = awayScore;
    this.awayTeamName = awayTeamName;
    this.compOdds = compOdds;
    this.divider = divider;
    this.extra = extra;
    this.favouriteIcon = favouriteIcon;
    this.favouriteLayout = favouriteLayout;
    this.homePoints = homePoints;
    this.homeScore = homeScore;
    this.homeTeamName = homeTeamName;
    this.imageAwayBall = imageAwayBall;
    this.imageAwayTeam = imageAwayTeam;
    this.imageHomeBall = imageHomeBall;
    this.imageHomeTeam = imageHomeTeam;
    this.layoutWinStatus = layoutWinStatus;
    this.liFlags = liFlags;
    this.llStatusAggAway = llStatusAggAway;
    this.llStatusAggHome = llStatusAggHome;
    this.llStatusMainAway = llStatusMainAway;
    this.llStatusMainHome = llStatusMainHome;
    this.marginRight = marginRight;
    this.notes = notes;
    this.points = points;
    this.scores = scores;
    this.set1Away = set1Away;
    this.set1Home = set1Home;
    this.set2Away = set2Away;
    this.set2Home = set2Home;
    this.set3Away = set3Away;
    this.set3Home = set3Home;
    this.set4Away = set4Away;
    this.set4Home = set4Home;
    this.set5Away = set5Away;
    this.set5Home = set5Home;
    this.sets = sets;
    this.status3 = status3;
    this.textViewStatus = textViewStatus;
    this.textViewWinStatus = textViewWinStatus;
    this.tvStatusAggAway = tvStatusAggAway;
    this.tvStatusAggHome = tvStatusAggHome;
    this.tvStatusMainAway = tvStatusMainAway;
    this.tvStatusMainHome = tvStatusMainHome;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get LinearLayout methods
   * without casting. It is the view to hand to a parent or to an adapter's view holder.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This passes a null parent and false, so the root's layout_* attributes are inflated without a
   * parent to resolve them. The returned root is also not attached anywhere, and the caller must
   * add it to a container.
   */
  @NonNull
  public static AdapterItemScoresMatchMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent is only passed to the inflater.
   */
  @NonNull
  public static AdapterItemScoresMatchMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, and attaching is done separately below. With true,
    // LayoutInflater.inflate would return the parent instead of the layout root, and bind would
    // then search the wrong view and cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.adapter_item_scores_match_master, parent, false);
    // Attaching happens before bind, so bind runs on the same root whether or not it was attached.
    // The root is attached even if bind throws afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view whose descendants carry all the required ids, such as a root inflated
   * earlier by a RecyclerView adapter. The root itself must be a LinearLayout, or the cast at
   * construction fails with ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static AdapterItemScoresMatchMasterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends up in the exception below.
    int id;
    // Each failed check breaks out of this labeled block, and id still holds the id that failed.
    // The success path returns from inside the block, so the code after the block runs only when
    // some view was not found.
    missingId: {
      // id is assigned before every lookup, so at any break it names the view just missed. For
      // example, if awayPoints is found but awayScore is not, id holds R.id.awayScore when control
      // leaves the block.
      id = R.id.awayPoints;
      TextView awayPoints = ViewBindings.findChildViewById(rootView, id);
      if (awayPoints == null) {
        break missingId;
      }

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

      id = R.id.compOdds;
      // Included layouts are looked up as plain View, since only their own binding class knows
      // their inner structure. The wrapping bind call comes after the null check, so it only ever
      // gets an existing root.
      View compOdds = ViewBindings.findChildViewById(rootView, id);
      if (compOdds == null) {
        break missingId;
      }
      AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This is the same include pattern as compOdds: look up, null-check, then wrap.
      AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

      id = R.id.extra;
      LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favouriteLayout;
      LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.homePoints;
      TextView homePoints = ViewBindings.findChildViewById(rootView, id);
      if (homePoints == null) {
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

      id = R.id.imageAwayBall;
      ImageView imageAwayBall = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayBall == null) {
        break missingId;
      }

      id = R.id.imageAwayTeam;
      ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageAwayTeam == null) {
        break missingId;
      }

      id = R.id.imageHomeBall;
      ImageView imageHomeBall = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeBall == null) {
        break missingId;
      }

      id = R.id.imageHomeTeam;
      ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (imageHomeTeam == null) {
        break missingId;
      }

      id = R.id.layoutWinStatus;
      LinearLayout layoutWinStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinStatus == null) {
        break missingId;
      }

      // The id in the layout is li_flags, while the field and parameter use liFlags. Renaming the
      // id in the layout changes this constant.
      id = R.id.li_flags;
      LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
      if (liFlags == null) {
        break missingId;
      }

      id = R.id.llStatusAggAway;
      LinearLayout llStatusAggAway = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAggAway == null) {
        break missingId;
      }

      id = R.id.llStatusAggHome;
      LinearLayout llStatusAggHome = ViewBindings.findChildViewById(rootView, id);
      if (llStatusAggHome == null) {
        break missingId;
      }

      id = R.id.llStatusMainAway;
      LinearLayout llStatusMainAway = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMainAway == null) {
        break missingId;
      }

      id = R.id.llStatusMainHome;
      LinearLayout llStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (llStatusMainHome == null) {
        break missingId;
      }

      // The lookup is typed as View, so any view type with this id satisfies the check.
      id = R.id.marginRight;
      View marginRight = ViewBindings.findChildViewById(rootView, id);
      if (marginRight == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.points;
      LinearLayout points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.scores;
      LinearLayout scores = ViewBindings.findChildViewById(rootView, id);
      if (scores == null) {
        break missingId;
      }

      // The ten set lookups run in the order away then home for set 1, then set 2, and so on up to
      // set 5. If set3Home were absent, set1Away through set3Away would already be wrapped. Those
      // objects are then dropped, and the exception names set3Home.
      id = R.id.set1Away;
      View set1Away = ViewBindings.findChildViewById(rootView, id);
      if (set1Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set1Away = ComponentScoreChars2Binding.bind(set1Away);

      id = R.id.set1Home;
      View set1Home = ViewBindings.findChildViewById(rootView, id);
      if (set1Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set1Home = ComponentScoreChars2Binding.bind(set1Home);

      id = R.id.set2Away;
      View set2Away = ViewBindings.findChildViewById(rootView, id);
      if (set2Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set2Away = ComponentScoreChars2Binding.bind(set2Away);

      id = R.id.set2Home;
      View set2Home = ViewBindings.findChildViewById(rootView, id);
      if (set2Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set2Home = ComponentScoreChars2Binding.bind(set2Home);

      id = R.id.set3Away;
      View set3Away = ViewBindings.findChildViewById(rootView, id);
      if (set3Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set3Away = ComponentScoreChars2Binding.bind(set3Away);

      id = R.id.set3Home;
      View set3Home = ViewBindings.findChildViewById(rootView, id);
      if (set3Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set3Home = ComponentScoreChars2Binding.bind(set3Home);

      id = R.id.set4Away;
      View set4Away = ViewBindings.findChildViewById(rootView, id);
      if (set4Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set4Away = ComponentScoreChars2Binding.bind(set4Away);

      id = R.id.set4Home;
      View set4Home = ViewBindings.findChildViewById(rootView, id);
      if (set4Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set4Home = ComponentScoreChars2Binding.bind(set4Home);

      id = R.id.set5Away;
      View set5Away = ViewBindings.findChildViewById(rootView, id);
      if (set5Away == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set5Away = ComponentScoreChars2Binding.bind(set5Away);

      id = R.id.set5Home;
      View set5Home = ViewBindings.findChildViewById(rootView, id);
      if (set5Home == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_set5Home = ComponentScoreChars2Binding.bind(set5Home);

      // The sets container is checked separately from its set children. Finding all ten children
      // does not ensure this id is present, and each lookup fails on its own.
      id = R.id.sets;
      LinearLayout sets = ViewBindings.findChildViewById(rootView, id);
      if (sets == null) {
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

      // This is the last required lookup. Once it succeeds, every constructor argument has been
      // found and checked for null.
      id = R.id.tvStatusMainHome;
      TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMainHome == null) {
        break missingId;
      }

      // The cast to LinearLayout is the only check on the root's type. The argument list mirrors
      // the constructor's parameter order: raw views are passed as found, and included layouts are
      // passed as their binding objects.
      return new AdapterItemScoresMatchMasterBinding((LinearLayout) rootView, awayPoints, awayScore,
          awayTeamName, binding_compOdds, binding_divider, extra, favouriteIcon, favouriteLayout,
          homePoints, homeScore, homeTeamName, imageAwayBall, imageAwayTeam, imageHomeBall,
          imageHomeTeam, layoutWinStatus, liFlags, llStatusAggAway, llStatusAggHome,
          llStatusMainAway, llStatusMainHome, marginRight, notes, points, scores, binding_set1Away,
          binding_set1Home, binding_set2Away, binding_set2Home, binding_set3Away, binding_set3Home,
          binding_set4Away, binding_set4Home, binding_set5Away, binding_set5Home, sets, status3,
          textViewStatus, textViewWinStatus, tvStatusAggAway, tvStatusAggHome, tvStatusMainAway,
          tvStatusMainHome);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name ending in id/ and the entry, not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a custom type. Callers that
    // want to survive a layout without one of these ids must catch that exception around bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
