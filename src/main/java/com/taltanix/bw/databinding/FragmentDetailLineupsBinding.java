/*
 * Binds the views of the fragment_detail_lineups layout to typed fields, so callers reach each
 * child without their own lookups. The inflate overloads turn the layout resource into a view tree
 * and hand its root to bind. bind looks up each required child by ID in a fixed order and casts
 * the root to SwipeRefreshLayout. Only when every lookup succeeds does it build the holder through
 * the private constructor. If any child is absent, bind stops at the first absent one and throws a
 * NullPointerException naming that resource, so a caller either gets a fully filled binding or
 * none.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Every public field is final and set once in the constructor, so an instance holds exactly the
 * views found when bind ran and does not follow later changes to the view tree.
 */
public final class FragmentDetailLineupsBinding implements ViewBinding {
  /**
   * Top of the inflated tree; the refresh field below holds this same object, because bind passes
   * the root in for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout awayConfirmed;

  @NonNull
  public final TextView awayFormation;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final RecyclerView footerSpanishRecyclerView;

  @NonNull
  public final LinearLayout homeConfirmed;

  @NonNull
  public final TextView homeFormation;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final CardView partCoaches;

  @NonNull
  public final CardView partInjured;

  @NonNull
  public final CardView partSquads;

  @NonNull
  public final CardView partStarting;

  @NonNull
  public final CardView partSubstitute;

  @NonNull
  public final CardView partSubstitutions;

  @NonNull
  public final CardView partSuspended;

  /**
   * Same instance as rootView. bind fills it by casting the root, not by an ID lookup, so a layout
   * whose root is not a SwipeRefreshLayout fails with a ClassCastException at that cast rather
   * than with the missing-view message.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * rvAwayRow1 to rvAwayRow5, like rvHomeRow1 to rvHomeRow5, are ten separate RecyclerViews with
   * their own IDs; bind demands all ten, so a layout that drops any one of them cannot be bound.
   */
  @NonNull
  public final RecyclerView rvAwayRow1;

  @NonNull
  public final RecyclerView rvAwayRow2;

  @NonNull
  public final RecyclerView rvAwayRow3;

  @NonNull
  public final RecyclerView rvAwayRow4;

  @NonNull
  public final RecyclerView rvAwayRow5;

  @NonNull
  public final RecyclerView rvCoaches;

  @NonNull
  public final RecyclerView rvHomeRow1;

  @NonNull
  public final RecyclerView rvHomeRow2;

  @NonNull
  public final RecyclerView rvHomeRow3;

  @NonNull
  public final RecyclerView rvHomeRow4;

  @NonNull
  public final RecyclerView rvHomeRow5;

  @NonNull
  public final RecyclerView rvInjured;

  @NonNull
  public final RecyclerView rvSquads;

  @NonNull
  public final RecyclerView rvStarting;

  @NonNull
  public final RecyclerView rvSubstitute;

  @NonNull
  public final RecyclerView rvSubstitutionsAway;

  @NonNull
  public final RecyclerView rvSubstitutionsHome;

  @NonNull
  public final RecyclerView rvSuspended;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout soccerField;

  /**
   * Typed as LinearLayout and found under the ID tv_away_keeper; tvAwayKeeperName and
   * tvAwayKeeperNumber are separate TextViews with IDs of their own.
   */
  @NonNull
  public final LinearLayout tvAwayKeeper;

  @NonNull
  public final TextView tvAwayKeeperName;

  @NonNull
  public final TextView tvAwayKeeperNumber;

  @NonNull
  public final LinearLayout tvHomeKeeper;

  @NonNull
  public final TextView tvHomeKeeperName;

  @NonNull
  public final TextView tvHomeKeeperNumber;

  @NonNull
  public final TextView tvStartingAway;

  @NonNull
  public final TextView tvStartingHome;

  private FragmentDetailLineupsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout awayConfirmed, @NonNull TextView awayFormation,
      @NonNull TextView awayTeamName, @NonNull RecyclerView footerSpanishRecyclerView,
      @NonNull LinearLayout homeConfirmed, @NonNull TextView homeFormation,
      @NonNull TextView homeTeamName, @NonNull CardView partCoaches, @NonNull CardView partInjured,
      @NonNull CardView partSquads, @NonNull CardView partStarting, @NonNull CardView partSubstitute,
      @NonNull CardView partSubstitutions, @NonNull CardView partSuspended,
      @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rvAwayRow1,
      @NonNull RecyclerView rvAwayRow2, @NonNull RecyclerView rvAwayRow3,
      @NonNull RecyclerView rvAwayRow4, @NonNull RecyclerView rvAwayRow5,
      @NonNull RecyclerView rvCoaches, @NonNull RecyclerView rvHomeRow1,
      @NonNull RecyclerView rvHomeRow2, @NonNull RecyclerView rvHomeRow3,
      @NonNull RecyclerView rvHomeRow4, @NonNull RecyclerView rvHomeRow5,
      @NonNull RecyclerView rvInjured, @NonNull RecyclerView rvSquads,
      @NonNull RecyclerView rvStarting, @NonNull RecyclerView rvSubstitute,
      @NonNull RecyclerView rvSubstitutionsAway, @NonNull RecyclerView rvSubstitutionsHome,
      @NonNull RecyclerView rvSuspended, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout soccerField, @NonNull LinearLayout tvAwayKeeper,
      @NonNull TextView tvAwayKeeperName, @NonNull TextView tvAwayKeeperNumber,
      @NonNull LinearLayout tvHomeKeeper, @NonNull TextView tvHomeKeeperName,
      @NonNull TextView tvHomeKeeperNumber, @NonNull TextView tvStartingAway,
      @NonNull TextView tvStartingHome) {
    this.rootView = rootView;
    this.awayConfirmed = awayConfirmed;
    this.awayFormation = awayFormation;
    this.awayTeamName = awayTeamName;
    this.footerSpanishRecyclerView = footerSpanishRecyclerView;
    this.homeConfirmed = homeConfirmed;
    this.homeFormation = homeFormation;
    this.homeTeamName = homeTeamName;
    this.partCoaches = partCoaches;
    this.partInjured = partInjured;
    this.partSquads = partSquads;
    this.partStarting = partStarting;
    this.partSubstitute = partSubstitute;
    this.partSubstitutions = partSubstitutions;
    this.partSuspended = partSuspended;
    this.refresh = refresh;
    this.rvAwayRow1 = rvAwayRow1;
    this.rvAwayRow2 = rvAwayRow2;
    this.rvAwayRow3 = rvAwayRow3;
    this.rvAwayRow4 = rvAwayRow4;
    this.rvAwayRow5 = rvAwayRow5;
    this.rvCoaches = rvCoaches;
    this.rvHomeRow1 = rvHomeRow1;
    this.rvHomeRow2 = rvHomeRow2;
    this.rvHomeRow3 = rvHomeRow3;
    this.rvHomeRow4 = rvHomeRow4;
    this.rvHomeRow5 = rvHomeRow5;
    this.rvInjured = rvInjured;
    this.rvSquads = rvSquads;
    this.rvStarting = rvStarting;
    this.rvSubstitute = rvSubstitute;
    this.rvSubstitutionsAway = rvSubstitutionsAway;
    this.rvSubstitutionsHome = rvSubstitutionsHome;
    this.rvSuspended = rvSuspended;
    this.scrollView = scrollView;
    this.soccerField = soccerField;
    this.tvAwayKeeper = tvAwayKeeper;
    this.tvAwayKeeperName = tvAwayKeeperName;
    this.tvAwayKeeperNumber = tvAwayKeeperNumber;
    this.tvHomeKeeper = tvHomeKeeper;
    this.tvHomeKeeperName = tvHomeKeeperName;
    this.tvHomeKeeperNumber = tvHomeKeeperNumber;
    this.tvStartingAway = tvStartingAway;
    this.tvStartingHome = tvStartingHome;
  }

  /**
   * Returns the same view bind received, typed as the concrete SwipeRefreshLayout instead of plain
   * View.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters from, so the layout_
   * attributes on the XML root are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentDetailLineupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to resolve the root's layout parameters during inflation; attaching, when
   * asked for, is a separate addView done before binding.
   */
  @NonNull
  public static FragmentDetailLineupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root because it casts it to SwipeRefreshLayout.
    View root = inflater.inflate(R.layout.fragment_detail_lineups, parent, false);
    // When attachToParent is true, parent must be non-null, because it is used directly here to
    // add the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_detail_lineups tree; it must be a
   * SwipeRefreshLayout, and every ID looked up below must exist among its descendants.
   */
  @NonNull
  public static FragmentDetailLineupsBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so that after an early exit it still names the view that was
    // not found.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error path after it, and only a
    // pass with every lookup succeeding reaches the return inside it.
    missingId: {
      id = R.id.awayConfirmed;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and yields null when nothing matches, which is what each check below tests.
      LinearLayout awayConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (awayConfirmed == null) {
        break missingId;
      }

      id = R.id.awayFormation;
      TextView awayFormation = ViewBindings.findChildViewById(rootView, id);
      if (awayFormation == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.footerSpanishRecyclerView;
      RecyclerView footerSpanishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (footerSpanishRecyclerView == null) {
        break missingId;
      }

      id = R.id.homeConfirmed;
      LinearLayout homeConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (homeConfirmed == null) {
        break missingId;
      }

      id = R.id.homeFormation;
      TextView homeFormation = ViewBindings.findChildViewById(rootView, id);
      if (homeFormation == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.partCoaches;
      CardView partCoaches = ViewBindings.findChildViewById(rootView, id);
      if (partCoaches == null) {
        break missingId;
      }

      id = R.id.partInjured;
      CardView partInjured = ViewBindings.findChildViewById(rootView, id);
      if (partInjured == null) {
        break missingId;
      }

      id = R.id.partSquads;
      CardView partSquads = ViewBindings.findChildViewById(rootView, id);
      if (partSquads == null) {
        break missingId;
      }

      id = R.id.partStarting;
      CardView partStarting = ViewBindings.findChildViewById(rootView, id);
      if (partStarting == null) {
        break missingId;
      }

      id = R.id.partSubstitute;
      CardView partSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (partSubstitute == null) {
        break missingId;
      }

      id = R.id.partSubstitutions;
      CardView partSubstitutions = ViewBindings.findChildViewById(rootView, id);
      if (partSubstitutions == null) {
        break missingId;
      }

      id = R.id.partSuspended;
      CardView partSuspended = ViewBindings.findChildViewById(rootView, id);
      if (partSuspended == null) {
        break missingId;
      }

      // This cast has no ID check and so never takes the error path; its place in the sequence
      // does not affect which missing ID gets reported.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      // Layout IDs mix styles: the field is rvAwayRow1 but its ID is rv_away_row1, so renaming an
      // ID in the XML means changing the matching R.id reference here.
      id = R.id.rv_away_row1;
      RecyclerView rvAwayRow1 = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayRow1 == null) {
        break missingId;
      }

      id = R.id.rv_away_row2;
      RecyclerView rvAwayRow2 = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayRow2 == null) {
        break missingId;
      }

      id = R.id.rv_away_row3;
      RecyclerView rvAwayRow3 = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayRow3 == null) {
        break missingId;
      }

      id = R.id.rv_away_row4;
      RecyclerView rvAwayRow4 = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayRow4 == null) {
        break missingId;
      }

      id = R.id.rv_away_row5;
      RecyclerView rvAwayRow5 = ViewBindings.findChildViewById(rootView, id);
      if (rvAwayRow5 == null) {
        break missingId;
      }

      id = R.id.rvCoaches;
      RecyclerView rvCoaches = ViewBindings.findChildViewById(rootView, id);
      if (rvCoaches == null) {
        break missingId;
      }

      id = R.id.rv_home_row1;
      RecyclerView rvHomeRow1 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRow1 == null) {
        break missingId;
      }

      id = R.id.rv_home_row2;
      RecyclerView rvHomeRow2 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRow2 == null) {
        break missingId;
      }

      id = R.id.rv_home_row3;
      RecyclerView rvHomeRow3 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRow3 == null) {
        break missingId;
      }

      id = R.id.rv_home_row4;
      RecyclerView rvHomeRow4 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRow4 == null) {
        break missingId;
      }

      id = R.id.rv_home_row5;
      RecyclerView rvHomeRow5 = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRow5 == null) {
        break missingId;
      }

      id = R.id.rvInjured;
      RecyclerView rvInjured = ViewBindings.findChildViewById(rootView, id);
      if (rvInjured == null) {
        break missingId;
      }

      id = R.id.rvSquads;
      RecyclerView rvSquads = ViewBindings.findChildViewById(rootView, id);
      if (rvSquads == null) {
        break missingId;
      }

      id = R.id.rvStarting;
      RecyclerView rvStarting = ViewBindings.findChildViewById(rootView, id);
      if (rvStarting == null) {
        break missingId;
      }

      id = R.id.rvSubstitute;
      RecyclerView rvSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (rvSubstitute == null) {
        break missingId;
      }

      id = R.id.rvSubstitutionsAway;
      RecyclerView rvSubstitutionsAway = ViewBindings.findChildViewById(rootView, id);
      if (rvSubstitutionsAway == null) {
        break missingId;
      }

      id = R.id.rvSubstitutionsHome;
      RecyclerView rvSubstitutionsHome = ViewBindings.findChildViewById(rootView, id);
      if (rvSubstitutionsHome == null) {
        break missingId;
      }

      id = R.id.rvSuspended;
      RecyclerView rvSuspended = ViewBindings.findChildViewById(rootView, id);
      if (rvSuspended == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.soccerField;
      LinearLayout soccerField = ViewBindings.findChildViewById(rootView, id);
      if (soccerField == null) {
        break missingId;
      }

      // Typed as LinearLayout although its ID and field name begin with tv; a change of the
      // element type in the XML must be matched by this declared type.
      id = R.id.tv_away_keeper;
      LinearLayout tvAwayKeeper = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKeeper == null) {
        break missingId;
      }

      id = R.id.tvAwayKeeperName;
      TextView tvAwayKeeperName = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKeeperName == null) {
        break missingId;
      }

      id = R.id.tv_away_keeper_number;
      TextView tvAwayKeeperNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayKeeperNumber == null) {
        break missingId;
      }

      id = R.id.tv_home_keeper;
      LinearLayout tvHomeKeeper = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKeeper == null) {
        break missingId;
      }

      id = R.id.tvHomeKeeperName;
      TextView tvHomeKeeperName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKeeperName == null) {
        break missingId;
      }

      id = R.id.tv_home_keeper_number;
      TextView tvHomeKeeperNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeKeeperNumber == null) {
        break missingId;
      }

      id = R.id.tvStartingAway;
      TextView tvStartingAway = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingAway == null) {
        break missingId;
      }

      id = R.id.tvStartingHome;
      TextView tvStartingHome = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingHome == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root is cast again for the rootView argument
      // and passed as refresh as well.
      return new FragmentDetailLineupsBinding((SwipeRefreshLayout) rootView, awayConfirmed,
          awayFormation, awayTeamName, footerSpanishRecyclerView, homeConfirmed, homeFormation,
          homeTeamName, partCoaches, partInjured, partSquads, partStarting, partSubstitute,
          partSubstitutions, partSuspended, refresh, rvAwayRow1, rvAwayRow2, rvAwayRow3, rvAwayRow4,
          rvAwayRow5, rvCoaches, rvHomeRow1, rvHomeRow2, rvHomeRow3, rvHomeRow4, rvHomeRow5,
          rvInjured, rvSquads, rvStarting, rvSubstitute, rvSubstitutionsAway, rvSubstitutionsHome,
          rvSuspended, scrollView, soccerField, tvAwayKeeper, tvAwayKeeperName, tvAwayKeeperNumber,
          tvHomeKeeper, tvHomeKeeperName, tvHomeKeeperNumber, tvStartingAway, tvStartingHome);
    }
    // For example, if partSquads is absent, the nine lookups before it succeed, id is left at
    // R.id.partSquads, and getResourceName turns it into the full resource name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a binding with an
    // unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
