/*
 * Holds typed references to the views of the fragment_detail_box_score layout, so callers reach
 * them without their own id lookups. inflate builds the view tree from that layout and hands its
 * root to bind. bind looks up every required view by id, stops at the first one it cannot find,
 * and otherwise passes the root and all found views to the private constructor. The result keeps
 * the root plus one field per view, and getRoot returns that root. Most groups pair a CardView
 * with two RecyclerViews whose names end in Left and Right; two TextViews, a SwipeRefreshLayout
 * and a NestedScrollView are bound beside them.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
 * The constructor is private, so instances come only from bind. Every non-null promise on the
 * fields therefore rests on bind's checks having passed.
 */
public final class FragmentDetailBoxScoreBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the view it is given to that class. A layout root
   * of any other class makes that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * awayButton and homeButton are the only TextViews bound. Both are required, so bind fails if
   * either id is absent from the layout.
   */
  @NonNull
  public final TextView awayButton;

  /**
   * Each group here has one shape: a CardView plus two RecyclerViews sharing its prefix, with the
   * suffixes Left and Right. All three are required and are found separately by id, and nothing in
   * this class checks how they nest.
   */
  @NonNull
  public final CardView defenseCardView;

  @NonNull
  public final RecyclerView defenseLeft;

  @NonNull
  public final RecyclerView defenseRight;

  @NonNull
  public final CardView forwardsDefensemenCardView;

  @NonNull
  public final RecyclerView forwardsDefensemenLeft;

  @NonNull
  public final RecyclerView forwardsDefensemenRight;

  @NonNull
  public final CardView fumblesCardView;

  @NonNull
  public final RecyclerView fumblesLeft;

  @NonNull
  public final RecyclerView fumblesRight;

  @NonNull
  public final CardView goaliesCardView;

  @NonNull
  public final RecyclerView goaliesLeft;

  @NonNull
  public final RecyclerView goaliesRight;

  @NonNull
  public final CardView hittersCardView;

  @NonNull
  public final RecyclerView hittersLeft;

  @NonNull
  public final RecyclerView hittersRight;

  @NonNull
  public final TextView homeButton;

  @NonNull
  public final CardView kickReturnsCardView;

  @NonNull
  public final RecyclerView kickReturnsLeft;

  @NonNull
  public final RecyclerView kickReturnsRight;

  @NonNull
  public final CardView kickingCardView;

  @NonNull
  public final RecyclerView kickingLeft;

  @NonNull
  public final RecyclerView kickingRight;

  /**
   * Found under the id main_layout, not under an id spelled like the field; every other field's id
   * matches its field name. Renaming that id in the layout needs the lookup in bind changed with
   * it.
   */
  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final CardView passingCardView;

  @NonNull
  public final RecyclerView passingLeft;

  @NonNull
  public final RecyclerView passingRight;

  @NonNull
  public final CardView pitchersCardView;

  @NonNull
  public final RecyclerView pitchersLeft;

  @NonNull
  public final RecyclerView pitchersRight;

  @NonNull
  public final CardView puntReturnsCardView;

  @NonNull
  public final RecyclerView puntReturnsLeft;

  @NonNull
  public final RecyclerView puntReturnsRight;

  @NonNull
  public final CardView puntingCardView;

  @NonNull
  public final RecyclerView puntingLeft;

  @NonNull
  public final RecyclerView puntingRight;

  @NonNull
  public final CardView receivingCardView;

  @NonNull
  public final RecyclerView receivingLeft;

  @NonNull
  public final RecyclerView receivingRight;

  /**
   * Looked up by id, while the RelativeLayout root is held in rootView. The two are different
   * objects, unlike the comments binding, where refresh is the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final CardView rushingCardView;

  @NonNull
  public final RecyclerView rushingLeft;

  @NonNull
  public final RecyclerView rushingRight;

  @NonNull
  public final CardView startersBenchCardView;

  /**
   * This group's card is named startersBenchCardView, but its lists carry Merged in their names
   * and ids. Code searching for a startersBenchLeft field will not find one.
   */
  @NonNull
  public final RecyclerView startersBenchMergedLeft;

  @NonNull
  public final RecyclerView startersBenchMergedRight;

  /**
   * Stores each reference as given, with no checks, and relies on bind to have rejected missing
   * views first. The parameter order must match the argument order in bind's return statement. Two
   * RecyclerView parameters swapped there would still compile and would put one list in the
   * other's field.
   */
  private FragmentDetailBoxScoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView awayButton,
      @NonNull CardView defenseCardView, @NonNull RecyclerView defenseLeft,
      @NonNull RecyclerView defenseRight, @NonNull CardView forwardsDefensemenCardView,
      @NonNull RecyclerView forwardsDefensemenLeft, @NonNull RecyclerView forwardsDefensemenRight,
      @NonNull CardView fumblesCardView, @NonNull RecyclerView fumblesLeft,
      @NonNull RecyclerView fumblesRight, @NonNull CardView goaliesCardView,
      @NonNull RecyclerView goaliesLeft, @NonNull RecyclerView goaliesRight,
      @NonNull CardView hittersCardView, @NonNull RecyclerView hittersLeft,
      @NonNull RecyclerView hittersRight, @NonNull TextView homeButton,
      @NonNull CardView kickReturnsCardView, @NonNull RecyclerView kickReturnsLeft,
      @NonNull RecyclerView kickReturnsRight, @NonNull CardView kickingCardView,
      @NonNull RecyclerView kickingLeft, @NonNull RecyclerView kickingRight,
      @NonNull NestedScrollView mainLayout, @NonNull CardView passingCardView,
      @NonNull RecyclerView passingLeft, @NonNull RecyclerView passingRight,
      @NonNull CardView pitchersCardView, @NonNull RecyclerView pitchersLeft,
      @NonNull RecyclerView pitchersRight, @NonNull CardView puntReturnsCardView,
      @NonNull RecyclerView puntReturnsLeft, @NonNull RecyclerView puntReturnsRight,
      @NonNull CardView puntingCardView, @NonNull RecyclerView puntingLeft,
      @NonNull RecyclerView puntingRight, @NonNull CardView receivingCardView,
      @NonNull RecyclerView receivingLeft, @NonNull RecyclerView receivingRight,
      @NonNull SwipeRefreshLayout refresh, @NonNull CardView rushingCardView,
      @NonNull RecyclerView rushingLeft, @NonNull RecyclerView rushingRight,
      @NonNull CardView startersBenchCardView, @NonNull RecyclerView startersBenchMergedLeft,
      @NonNull RecyclerView startersBenchMergedRight) {
    this.rootView = rootView;
    this.awayButton = awayButton;
    this.defenseCardView = defenseCardView;
    this.defenseLeft = defenseLeft;
    this.defenseRight = defenseRight;
    this.forwardsDefensemenCardView = forwardsDefensemenCardView;
    this.forwardsDefensemenLeft = forwardsDefensemenLeft;
    this.forwardsDefensemenRight = forwardsDefensemenRight;
    this.fumblesCardView = fumblesCardView;
    this.fumblesLeft = fumblesLeft;
    this.fumblesRight = fumblesRight;
    this.goaliesCardView = goaliesCardView;
    this.goaliesLeft = goaliesLeft;
    this.goaliesRight = goaliesRight;
    this.hittersCardView = hittersCardView;
    this.hittersLeft = hittersLeft;
    this.hittersRight = hittersRight;
    this.homeButton = homeButton;
    this.kickReturnsCardView = kickReturnsCardView;
    this.kickReturnsLeft = kickReturnsLeft;
    this.kickReturnsRight = kickReturnsRight;
    this.kickingCardView = kickingCardView;
    this.kickingLeft = kickingLeft;
    this.kickingRight = kickingRight;
    this.mainLayout = mainLayout;
    this.passingCardView = passingCardView;
    this.passingLeft = passingLeft;
    this.passingRight = passingRight;
    this.pitchersCardView = pitchersCardView;
    this.pitchersLeft = pitchersLeft;
    this.pitchersRight = pitchersRight;
    this.puntReturnsCardView = puntReturnsCardView;
    this.puntReturnsLeft = puntReturnsLeft;
    this.puntReturnsRight = puntReturnsRight;
    this.puntingCardView = puntingCardView;
    this.puntingLeft = puntingLeft;
    this.puntingRight = puntingRight;
    this.receivingCardView = receivingCardView;
    this.receivingLeft = receivingLeft;
    this.receivingRight = receivingRight;
    this.refresh = refresh;
    this.rushingCardView = rushingCardView;
    this.rushingLeft = rushingLeft;
    this.rushingRight = rushingRight;
    this.startersBenchCardView = startersBenchCardView;
    this.startersBenchMergedLeft = startersBenchMergedLeft;
    this.startersBenchMergedRight = startersBenchMergedRight;
  }

  /**
   * Returns the RelativeLayout the fields were found under. After inflate with attachToParent
   * true, this is the view that was added to the parent, not the parent itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. The root's layout parameters then have no parent to resolve
   * against, and nothing is attached; the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDetailBoxScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBoxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, when given, only supplies layout parameters; attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.fragment_detail_box_score, parent, false);
    // parent is dereferenced only on this branch, so a null parent works only together with
    // attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. With attachToParent true, a missing view therefore
    // throws only after the root is already inside parent.
    return bind(root);
  }

  /**
   * Checks the 46 required ids one at a time in a fixed, mostly alphabetical order. It returns a
   * binding only when every id is found. Otherwise it throws, naming just the first id that
   * failed. For example, if both defenseLeft and homeButton are absent, the defenseLeft check runs
   * first and breaks out, so the message names only defenseLeft's resource.
   */
  @NonNull
  public static FragmentDetailBoxScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns id before it searches, so when a break leaves this block, id still holds
    // the id that failed. Returning from inside the block is the only way to skip the throw after
    // it.
    missingId: {
      id = R.id.awayButton;
      // findChildViewById returns null when no view under rootView carries the id. A view of
      // another class under that id fails with ClassCastException at this assignment instead of
      // producing the missing-view message.
      TextView awayButton = ViewBindings.findChildViewById(rootView, id);
      if (awayButton == null) {
        // break leaves only the labeled block and skips every later lookup. Control goes straight
        // to the resource-name conversion after the block.
        break missingId;
      }

      id = R.id.defenseCardView;
      CardView defenseCardView = ViewBindings.findChildViewById(rootView, id);
      if (defenseCardView == null) {
        break missingId;
      }

      id = R.id.defenseLeft;
      RecyclerView defenseLeft = ViewBindings.findChildViewById(rootView, id);
      if (defenseLeft == null) {
        break missingId;
      }

      id = R.id.defenseRight;
      RecyclerView defenseRight = ViewBindings.findChildViewById(rootView, id);
      if (defenseRight == null) {
        break missingId;
      }

      id = R.id.forwardsDefensemenCardView;
      CardView forwardsDefensemenCardView = ViewBindings.findChildViewById(rootView, id);
      if (forwardsDefensemenCardView == null) {
        break missingId;
      }

      id = R.id.forwardsDefensemenLeft;
      RecyclerView forwardsDefensemenLeft = ViewBindings.findChildViewById(rootView, id);
      if (forwardsDefensemenLeft == null) {
        break missingId;
      }

      id = R.id.forwardsDefensemenRight;
      RecyclerView forwardsDefensemenRight = ViewBindings.findChildViewById(rootView, id);
      if (forwardsDefensemenRight == null) {
        break missingId;
      }

      id = R.id.fumblesCardView;
      CardView fumblesCardView = ViewBindings.findChildViewById(rootView, id);
      if (fumblesCardView == null) {
        break missingId;
      }

      id = R.id.fumblesLeft;
      RecyclerView fumblesLeft = ViewBindings.findChildViewById(rootView, id);
      if (fumblesLeft == null) {
        break missingId;
      }

      id = R.id.fumblesRight;
      RecyclerView fumblesRight = ViewBindings.findChildViewById(rootView, id);
      if (fumblesRight == null) {
        break missingId;
      }

      id = R.id.goaliesCardView;
      CardView goaliesCardView = ViewBindings.findChildViewById(rootView, id);
      if (goaliesCardView == null) {
        break missingId;
      }

      id = R.id.goaliesLeft;
      RecyclerView goaliesLeft = ViewBindings.findChildViewById(rootView, id);
      if (goaliesLeft == null) {
        break missingId;
      }

      id = R.id.goaliesRight;
      RecyclerView goaliesRight = ViewBindings.findChildViewById(rootView, id);
      if (goaliesRight == null) {
        break missingId;
      }

      id = R.id.hittersCardView;
      CardView hittersCardView = ViewBindings.findChildViewById(rootView, id);
      if (hittersCardView == null) {
        break missingId;
      }

      id = R.id.hittersLeft;
      RecyclerView hittersLeft = ViewBindings.findChildViewById(rootView, id);
      if (hittersLeft == null) {
        break missingId;
      }

      id = R.id.hittersRight;
      RecyclerView hittersRight = ViewBindings.findChildViewById(rootView, id);
      if (hittersRight == null) {
        break missingId;
      }

      id = R.id.homeButton;
      TextView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.kickReturnsCardView;
      CardView kickReturnsCardView = ViewBindings.findChildViewById(rootView, id);
      if (kickReturnsCardView == null) {
        break missingId;
      }

      id = R.id.kickReturnsLeft;
      RecyclerView kickReturnsLeft = ViewBindings.findChildViewById(rootView, id);
      if (kickReturnsLeft == null) {
        break missingId;
      }

      id = R.id.kickReturnsRight;
      RecyclerView kickReturnsRight = ViewBindings.findChildViewById(rootView, id);
      if (kickReturnsRight == null) {
        break missingId;
      }

      id = R.id.kickingCardView;
      CardView kickingCardView = ViewBindings.findChildViewById(rootView, id);
      if (kickingCardView == null) {
        break missingId;
      }

      id = R.id.kickingLeft;
      RecyclerView kickingLeft = ViewBindings.findChildViewById(rootView, id);
      if (kickingLeft == null) {
        break missingId;
      }

      id = R.id.kickingRight;
      RecyclerView kickingRight = ViewBindings.findChildViewById(rootView, id);
      if (kickingRight == null) {
        break missingId;
      }

      // Checked in the place its field name would take alphabetically, between the kicking and
      // passing groups. That place decides where it falls in the first-missing order.
      id = R.id.main_layout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.passingCardView;
      CardView passingCardView = ViewBindings.findChildViewById(rootView, id);
      if (passingCardView == null) {
        break missingId;
      }

      id = R.id.passingLeft;
      RecyclerView passingLeft = ViewBindings.findChildViewById(rootView, id);
      if (passingLeft == null) {
        break missingId;
      }

      id = R.id.passingRight;
      RecyclerView passingRight = ViewBindings.findChildViewById(rootView, id);
      if (passingRight == null) {
        break missingId;
      }

      id = R.id.pitchersCardView;
      CardView pitchersCardView = ViewBindings.findChildViewById(rootView, id);
      if (pitchersCardView == null) {
        break missingId;
      }

      id = R.id.pitchersLeft;
      RecyclerView pitchersLeft = ViewBindings.findChildViewById(rootView, id);
      if (pitchersLeft == null) {
        break missingId;
      }

      id = R.id.pitchersRight;
      RecyclerView pitchersRight = ViewBindings.findChildViewById(rootView, id);
      if (pitchersRight == null) {
        break missingId;
      }

      id = R.id.puntReturnsCardView;
      CardView puntReturnsCardView = ViewBindings.findChildViewById(rootView, id);
      if (puntReturnsCardView == null) {
        break missingId;
      }

      id = R.id.puntReturnsLeft;
      RecyclerView puntReturnsLeft = ViewBindings.findChildViewById(rootView, id);
      if (puntReturnsLeft == null) {
        break missingId;
      }

      id = R.id.puntReturnsRight;
      RecyclerView puntReturnsRight = ViewBindings.findChildViewById(rootView, id);
      if (puntReturnsRight == null) {
        break missingId;
      }

      id = R.id.puntingCardView;
      CardView puntingCardView = ViewBindings.findChildViewById(rootView, id);
      if (puntingCardView == null) {
        break missingId;
      }

      id = R.id.puntingLeft;
      RecyclerView puntingLeft = ViewBindings.findChildViewById(rootView, id);
      if (puntingLeft == null) {
        break missingId;
      }

      id = R.id.puntingRight;
      RecyclerView puntingRight = ViewBindings.findChildViewById(rootView, id);
      if (puntingRight == null) {
        break missingId;
      }

      id = R.id.receivingCardView;
      CardView receivingCardView = ViewBindings.findChildViewById(rootView, id);
      if (receivingCardView == null) {
        break missingId;
      }

      id = R.id.receivingLeft;
      RecyclerView receivingLeft = ViewBindings.findChildViewById(rootView, id);
      if (receivingLeft == null) {
        break missingId;
      }

      id = R.id.receivingRight;
      RecyclerView receivingRight = ViewBindings.findChildViewById(rootView, id);
      if (receivingRight == null) {
        break missingId;
      }

      // Sits between the receiving and rushing groups. If several views are missing, this one is
      // reported only when every lookup before it succeeded.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rushingCardView;
      CardView rushingCardView = ViewBindings.findChildViewById(rootView, id);
      if (rushingCardView == null) {
        break missingId;
      }

      id = R.id.rushingLeft;
      RecyclerView rushingLeft = ViewBindings.findChildViewById(rootView, id);
      if (rushingLeft == null) {
        break missingId;
      }

      id = R.id.rushingRight;
      RecyclerView rushingRight = ViewBindings.findChildViewById(rootView, id);
      if (rushingRight == null) {
        break missingId;
      }

      id = R.id.startersBenchCardView;
      CardView startersBenchCardView = ViewBindings.findChildViewById(rootView, id);
      if (startersBenchCardView == null) {
        break missingId;
      }

      id = R.id.startersBenchMergedLeft;
      RecyclerView startersBenchMergedLeft = ViewBindings.findChildViewById(rootView, id);
      if (startersBenchMergedLeft == null) {
        break missingId;
      }

      id = R.id.startersBenchMergedRight;
      RecyclerView startersBenchMergedRight = ViewBindings.findChildViewById(rootView, id);
      if (startersBenchMergedRight == null) {
        break missingId;
      }

      // Reached only when all 46 lookups have succeeded. The RelativeLayout cast of rootView
      // happens only here, so a root of the wrong class passes every lookup and then throws
      // ClassCastException.
      return new FragmentDetailBoxScoreBinding((RelativeLayout) rootView, awayButton, defenseCardView,
          defenseLeft, defenseRight, forwardsDefensemenCardView, forwardsDefensemenLeft,
          forwardsDefensemenRight, fumblesCardView, fumblesLeft, fumblesRight, goaliesCardView,
          goaliesLeft, goaliesRight, hittersCardView, hittersLeft, hittersRight, homeButton,
          kickReturnsCardView, kickReturnsLeft, kickReturnsRight, kickingCardView, kickingLeft,
          kickingRight, mainLayout, passingCardView, passingLeft, passingRight, pitchersCardView,
          pitchersLeft, pitchersRight, puntReturnsCardView, puntReturnsLeft, puntReturnsRight,
          puntingCardView, puntingLeft, puntingRight, receivingCardView, receivingLeft,
          receivingRight, refresh, rushingCardView, rushingLeft, rushingRight, startersBenchCardView,
          startersBenchMergedLeft, startersBenchMergedRight);
    }
    // Turns the failing id into its full resource name, in the package:type/entry form, so the
    // message names the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result always holds. A caller catching
    // it learns which single view was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
