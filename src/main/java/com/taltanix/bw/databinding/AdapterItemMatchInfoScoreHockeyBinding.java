/*
 * Binds the LinearLayout inflated from adapter_item_match_info_score_hockey to typed fields for
 * its twenty-one TextView children plus the root. Both inflate overloads hand the new view to
 * bind, which can also be called directly on a view already inflated from that layout. bind casts
 * the root first, then looks up each child in turn, and either returns a fully populated binding
 * or throws with the name of the first missing id. All fields are final, so a binding stays tied
 * to the tree it was built from.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemMatchInfoScoreHockeyBinding implements ViewBinding {
  /**
   * Backs getRoot; bind gives it the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The scoreAway and scoreHome fields come in pairs with matching suffixes, and titleOT through
   * titleT carry the same suffixes; bind finds each one by its own id, not by layout position.
   */
  @NonNull
  public final TextView scoreAwayOT;

  @NonNull
  public final TextView scoreAwayP1;

  @NonNull
  public final TextView scoreAwayP2;

  @NonNull
  public final TextView scoreAwayP3;

  @NonNull
  public final TextView scoreAwayPS;

  @NonNull
  public final TextView scoreAwayT;

  @NonNull
  public final TextView scoreHomeOT;

  @NonNull
  public final TextView scoreHomeP1;

  @NonNull
  public final TextView scoreHomeP2;

  @NonNull
  public final TextView scoreHomeP3;

  @NonNull
  public final TextView scoreHomePS;

  @NonNull
  public final TextView scoreHomeT;

  /**
   * teamAway and teamHome are resolved after all twelve score views, so a missing team view is
   * reported only if every score view was found.
   */
  @NonNull
  public final TextView teamAway;

  @NonNull
  public final TextView teamHome;

  /**
   * The plain title is looked up before the suffixed titles; if both it and a suffixed title are
   * missing, the error names title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleOT;

  @NonNull
  public final TextView titleP1;

  @NonNull
  public final TextView titleP2;

  @NonNull
  public final TextView titleP3;

  @NonNull
  public final TextView titlePS;

  @NonNull
  public final TextView titleT;

  /**
   * Private, so only bind creates instances, after every child has passed its null check. The root
   * comes first, twice, and the argument order must match bind's call exactly, because twenty-one
   * parameters share the TextView type and a swap would still compile.
   */
  private AdapterItemMatchInfoScoreHockeyBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView scoreAwayOT, @NonNull TextView scoreAwayP1,
      @NonNull TextView scoreAwayP2, @NonNull TextView scoreAwayP3, @NonNull TextView scoreAwayPS,
      @NonNull TextView scoreAwayT, @NonNull TextView scoreHomeOT, @NonNull TextView scoreHomeP1,
      @NonNull TextView scoreHomeP2, @NonNull TextView scoreHomeP3, @NonNull TextView scoreHomePS,
      @NonNull TextView scoreHomeT, @NonNull TextView teamAway, @NonNull TextView teamHome,
      @NonNull TextView title, @NonNull TextView titleOT, @NonNull TextView titleP1,
      @NonNull TextView titleP2, @NonNull TextView titleP3, @NonNull TextView titlePS,
      @NonNull TextView titleT) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.scoreAwayOT = scoreAwayOT;
    this.scoreAwayP1 = scoreAwayP1;
    this.scoreAwayP2 = scoreAwayP2;
    this.scoreAwayP3 = scoreAwayP3;
    this.scoreAwayPS = scoreAwayPS;
    this.scoreAwayT = scoreAwayT;
    this.scoreHomeOT = scoreHomeOT;
    this.scoreHomeP1 = scoreHomeP1;
    this.scoreHomeP2 = scoreHomeP2;
    this.scoreHomeP3 = scoreHomeP3;
    this.scoreHomePS = scoreHomePS;
    this.scoreHomeT = scoreHomeT;
    this.teamAway = teamAway;
    this.teamHome = teamHome;
    this.title = title;
    this.titleOT = titleOT;
    this.titleP1 = titleP1;
    this.titleP2 = titleP2;
    this.titleP3 = titleP3;
    this.titlePS = titlePS;
    this.titleT = titleT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemMatchInfoScoreHockeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchInfoScoreHockeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent, and
    // leaves attaching to the check below.
    View root = inflater.inflate(R.layout.adapter_item_match_info_score_hockey, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view from this layout whose root is a LinearLayout; children are searched for among
   * the descendants of rootView.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreHockeyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException before
      // any child is examined.
      LinearLayout root = (LinearLayout) rootView;

      // Each id is assigned before its lookup so that a break leaves id holding the failing one;
      // if scoreAwayP3 is absent, id equals R.id.scoreAwayP3 when control reaches the error below.
      id = R.id.scoreAwayOT;
      TextView scoreAwayOT = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayOT == null) {
        break missingId;
      }

      id = R.id.scoreAwayP1;
      TextView scoreAwayP1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayP1 == null) {
        break missingId;
      }

      id = R.id.scoreAwayP2;
      TextView scoreAwayP2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayP2 == null) {
        break missingId;
      }

      id = R.id.scoreAwayP3;
      TextView scoreAwayP3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayP3 == null) {
        break missingId;
      }

      id = R.id.scoreAwayPS;
      TextView scoreAwayPS = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayPS == null) {
        break missingId;
      }

      id = R.id.scoreAwayT;
      TextView scoreAwayT = ViewBindings.findChildViewById(rootView, id);
      if (scoreAwayT == null) {
        break missingId;
      }

      id = R.id.scoreHomeOT;
      TextView scoreHomeOT = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeOT == null) {
        break missingId;
      }

      id = R.id.scoreHomeP1;
      TextView scoreHomeP1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeP1 == null) {
        break missingId;
      }

      id = R.id.scoreHomeP2;
      TextView scoreHomeP2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeP2 == null) {
        break missingId;
      }

      id = R.id.scoreHomeP3;
      TextView scoreHomeP3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeP3 == null) {
        break missingId;
      }

      id = R.id.scoreHomePS;
      TextView scoreHomePS = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomePS == null) {
        break missingId;
      }

      id = R.id.scoreHomeT;
      TextView scoreHomeT = ViewBindings.findChildViewById(rootView, id);
      if (scoreHomeT == null) {
        break missingId;
      }

      id = R.id.teamAway;
      TextView teamAway = ViewBindings.findChildViewById(rootView, id);
      if (teamAway == null) {
        break missingId;
      }

      id = R.id.teamHome;
      TextView teamHome = ViewBindings.findChildViewById(rootView, id);
      if (teamHome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleOT;
      TextView titleOT = ViewBindings.findChildViewById(rootView, id);
      if (titleOT == null) {
        break missingId;
      }

      id = R.id.titleP1;
      TextView titleP1 = ViewBindings.findChildViewById(rootView, id);
      if (titleP1 == null) {
        break missingId;
      }

      id = R.id.titleP2;
      TextView titleP2 = ViewBindings.findChildViewById(rootView, id);
      if (titleP2 == null) {
        break missingId;
      }

      id = R.id.titleP3;
      TextView titleP3 = ViewBindings.findChildViewById(rootView, id);
      if (titleP3 == null) {
        break missingId;
      }

      id = R.id.titlePS;
      TextView titlePS = ViewBindings.findChildViewById(rootView, id);
      if (titlePS == null) {
        break missingId;
      }

      // titleT is the last check; only when all twenty-one children are found does control reach
      // the return.
      id = R.id.titleT;
      TextView titleT = ViewBindings.findChildViewById(rootView, id);
      if (titleT == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once for the public rootView field.
      return new AdapterItemMatchInfoScoreHockeyBinding((LinearLayout) rootView, root, scoreAwayOT,
          scoreAwayP1, scoreAwayP2, scoreAwayP3, scoreAwayPS, scoreAwayT, scoreHomeOT, scoreHomeP1,
          scoreHomeP2, scoreHomeP3, scoreHomePS, scoreHomeT, teamAway, teamHome, title, titleOT,
          titleP1, titleP2, titleP3, titlePS, titleT);
    }
    // Converts the numeric id into its resource name so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so every binding that bind returns has all of its fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
