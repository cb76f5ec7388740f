/*
 * Ties a baseball line-score row layout to typed view references so callers can fill it without
 * doing their own lookups. The static inflate methods build the view tree from the layout resource
 * and hand its root to bind. bind finds every required child by ID, wraps each score cell in its
 * own ComponentScoreChars1Binding, and passes all of them to the private constructor. The
 * resulting object only holds final references and keeps no other state. A missing child makes
 * bind stop at that ID and throw, so a partly filled binding is never returned.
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

/**
 * Each inning column has a header TextView plus an away cell and a home cell. The runs column uses
 * plain TextViews, while the hits, errors and inning cells are all nested bindings of one type.
 */
public final class AdapterItemMatchInfoScoreBaseballBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view that bind was given, cast to LinearLayout, and it is the
   * same object as the public rootView field whenever the binding comes from bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView awayTeamName;

  /**
   * Nested binding for a single cell. The cell's own child views are reached through this object,
   * not through the fields of this class.
   */
  @NonNull
  public final ComponentScoreChars1Binding errorsAway;

  @NonNull
  public final ComponentScoreChars1Binding errorsHome;

  @NonNull
  public final ComponentScoreChars1Binding hitsAway;

  @NonNull
  public final ComponentScoreChars1Binding hitsHome;

  @NonNull
  public final TextView homeTeamName;

  /**
   * Innings run from 1 to 9, each with an Away and a Home binding. No fields exist past inning 9,
   * so a tenth inning has no cell in this binding to write into.
   */
  @NonNull
  public final ComponentScoreChars1Binding inning1Away;

  @NonNull
  public final ComponentScoreChars1Binding inning1Home;

  @NonNull
  public final ComponentScoreChars1Binding inning2Away;

  @NonNull
  public final ComponentScoreChars1Binding inning2Home;

  @NonNull
  public final ComponentScoreChars1Binding inning3Away;

  @NonNull
  public final ComponentScoreChars1Binding inning3Home;

  @NonNull
  public final ComponentScoreChars1Binding inning4Away;

  @NonNull
  public final ComponentScoreChars1Binding inning4Home;

  @NonNull
  public final ComponentScoreChars1Binding inning5Away;

  @NonNull
  public final ComponentScoreChars1Binding inning5Home;

  @NonNull
  public final ComponentScoreChars1Binding inning6Away;

  @NonNull
  public final ComponentScoreChars1Binding inning6Home;

  @NonNull
  public final ComponentScoreChars1Binding inning7Away;

  @NonNull
  public final ComponentScoreChars1Binding inning7Home;

  @NonNull
  public final ComponentScoreChars1Binding inning8Away;

  @NonNull
  public final ComponentScoreChars1Binding inning8Home;

  @NonNull
  public final ComponentScoreChars1Binding inning9Away;

  @NonNull
  public final ComponentScoreChars1Binding inning9Home;

  /**
   * Marked nullable, but bind fills it with the same LinearLayout as rootView_, so a binding
   * obtained through bind never has it null.
   */
  @Nullable
  public final LinearLayout rootView;

  /**
   * Runs are plain TextViews, unlike hits and errors, so their text is set on the view directly
   * rather than through a nested binding.
   */
  @NonNull
  public final TextView runsAway;

  @NonNull
  public final TextView runsHome;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleErrors;

  @NonNull
  public final TextView titleHits;

  /**
   * Header labels that match, by number, the inningNAway and inningNHome cell fields.
   */
  @NonNull
  public final TextView titleInning1;

  @NonNull
  public final TextView titleInning2;

  @NonNull
  public final TextView titleInning3;

  @NonNull
  public final TextView titleInning4;

  @NonNull
  public final TextView titleInning5;

  @NonNull
  public final TextView titleInning6;

  @NonNull
  public final TextView titleInning7;

  @NonNull
  public final TextView titleInning8;

  @NonNull
  public final TextView titleInning9;

  @NonNull
  public final TextView titleRuns;

  /**
   * Private, so instances only come from bind, which checks every reference first. Many parameters
   * share a type, so a swap in argument order against the call in bind would still compile and
   * silently wire the wrong cells.
   */
  private AdapterItemMatchInfoScoreBaseballBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamName, @NonNull ComponentScoreChars1Binding errorsAway,
      @NonNull ComponentScoreChars1Binding errorsHome, @NonNull ComponentScoreChars1Binding hitsAway,
      @NonNull ComponentScoreChars1Binding hitsHome, @NonNull TextView homeTeamName,
      @NonNull ComponentScoreChars1Binding inning1Away,
      @NonNull ComponentScoreChars1Binding inning1Home,
      @NonNull ComponentScoreChars1Binding inning2Away,
      @NonNull ComponentScoreChars1Binding inning2Home,
      @NonNull ComponentScoreChars1Binding inning3Away,
      @NonNull ComponentScoreChars1Binding inning3Home,
      @NonNull ComponentScoreChars1Binding inning4Away,
      @NonNull ComponentScoreChars1Binding inning4Home,
      @NonNull ComponentScoreChars1Binding inning5Away,
      @NonNull ComponentScoreChars1Binding inning5Home,
      @NonNull ComponentScoreChars1Binding inning6Away,
      @NonNull ComponentScoreChars1Binding inning6Home,
      @NonNull ComponentScoreChars1Binding inning7Away,
      @NonNull ComponentScoreChars1Binding inning7Home,
      @NonNull ComponentScoreChars1Binding inning8Away,
      @NonNull ComponentScoreChars1Binding inning8Home,
      @NonNull ComponentScoreChars1Binding inning9Away,
      @NonNull ComponentScoreChars1Binding inning9Home, @Nullable LinearLayout root,
      @NonNull TextView runsAway, @NonNull TextView runsHome, @NonNull TextView title,
      @NonNull TextView titleErrors, @NonNull TextView titleHits, @NonNull TextView titleInning1,
      @NonNull TextView titleInning2, @NonNull TextView titleInning3, @NonNull TextView titleInning4,
      @NonNull TextView titleInning5, @NonNull TextView titleInning6, @NonNull TextView titleInning7,
      @NonNull TextView titleInning8, @NonNull TextView titleInning9,
      @NonNull TextView titleRuns) {
    // Only stores references; no view is read or changed here.
    this.rootView_ = rootView;
    this.awayTeamName = awayTeamName;
    this.errorsAway = errorsAway;
    this.errorsHome = errorsHome;
    this.hitsAway = hitsAway;
    this.hitsHome = hitsHome;
    this.homeTeamName = homeTeamName;
    this.inning1Away = inning1Away;
    this.inning1Home = inning1Home;
    this.inning2Away = inning2Away;
    this.inning2Home = inning2Home;
    this.inning3Away = inning3Away;
    this.inning3Home = inning3Home;
    this.inning4Away = inning4Away;
    this.inning4Home = inning4Home;
    this.inning5Away = inning5Away;
    this.inning5Home = inning5Home;
    this.inning6Away = inning6Away;
    this.inning6Home = inning6Home;
    this.inning7Away = inning7Away;
    this.inning7Home = inning7Home;
    this.inning8Away = inning8Away;
    this.inning8Home = inning8Home;
    this.inning9Away = inning9Away;
    this.inning9Home = inning9Home;
    this.rootView = root;
    this.runsAway = runsAway;
    this.runsHome = runsHome;
    this.title = title;
    this.titleErrors = titleErrors;
    this.titleHits = titleHits;
    this.titleInning1 = titleInning1;
    this.titleInning2 = titleInning2;
    this.titleInning3 = titleInning3;
    this.titleInning4 = titleInning4;
    this.titleInning5 = titleInning5;
    this.titleInning6 = titleInning6;
    this.titleInning7 = titleInning7;
    this.titleInning8 = titleInning8;
    this.titleInning9 = titleInning9;
    this.titleRuns = titleRuns;
  }

  /**
   * Hands back the private root rather than the nullable public field, so callers always get a
   * non-null view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemMatchInfoScoreBaseballBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so no parent layout params are built for the root and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchInfoScoreBaseballBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so LayoutInflater returns the layout's own root
    // instead of the parent. A non-null parent is still used to build layout params for that root.
    View root = inflater.inflate(R.layout.adapter_item_match_info_score_baseball, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, parent must not be
    // null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the exception is thrown with the view
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children in the order of the fields and builds the binding only once all
   * of them are found.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreBaseballBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Every null check breaks out of this labeled block to the throw below; only the final return
    // leaves the method normally. For example, if inning3Home is absent, id is R.id.inning3Home at
    // the break. The message then names that ID, and runsAway and every lookup after it are never
    // tried.
    missingId: {
      id = R.id.awayTeamName;
      // findChildViewById returns null when no view below rootView has this ID, which is the only
      // failure checked here. If the view with this ID is not a TextView, this assignment throws
      // ClassCastException instead of the missing-view exception.
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.errorsAway;
      View errorsAway = ViewBindings.findChildViewById(rootView, id);
      if (errorsAway == null) {
        break missingId;
      }
      // Each cell is bound as soon as it is found, before later IDs are looked up. If this nested
      // bind throws, that exception leaves this method unchanged and no ID from this layout is
      // reported.
      ComponentScoreChars1Binding binding_errorsAway = ComponentScoreChars1Binding.bind(errorsAway);

      id = R.id.errorsHome;
      View errorsHome = ViewBindings.findChildViewById(rootView, id);
      if (errorsHome == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_errorsHome = ComponentScoreChars1Binding.bind(errorsHome);

      id = R.id.hitsAway;
      View hitsAway = ViewBindings.findChildViewById(rootView, id);
      if (hitsAway == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_hitsAway = ComponentScoreChars1Binding.bind(hitsAway);

      id = R.id.hitsHome;
      View hitsHome = ViewBindings.findChildViewById(rootView, id);
      if (hitsHome == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_hitsHome = ComponentScoreChars1Binding.bind(hitsHome);

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.inning1Away;
      View inning1Away = ViewBindings.findChildViewById(rootView, id);
      if (inning1Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning1Away = ComponentScoreChars1Binding.bind(inning1Away);

      id = R.id.inning1Home;
      View inning1Home = ViewBindings.findChildViewById(rootView, id);
      if (inning1Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning1Home = ComponentScoreChars1Binding.bind(inning1Home);

      id = R.id.inning2Away;
      View inning2Away = ViewBindings.findChildViewById(rootView, id);
      if (inning2Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning2Away = ComponentScoreChars1Binding.bind(inning2Away);

      id = R.id.inning2Home;
      View inning2Home = ViewBindings.findChildViewById(rootView, id);
      if (inning2Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning2Home = ComponentScoreChars1Binding.bind(inning2Home);

      id = R.id.inning3Away;
      View inning3Away = ViewBindings.findChildViewById(rootView, id);
      if (inning3Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning3Away = ComponentScoreChars1Binding.bind(inning3Away);

      id = R.id.inning3Home;
      View inning3Home = ViewBindings.findChildViewById(rootView, id);
      if (inning3Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning3Home = ComponentScoreChars1Binding.bind(inning3Home);

      id = R.id.inning4Away;
      View inning4Away = ViewBindings.findChildViewById(rootView, id);
      if (inning4Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning4Away = ComponentScoreChars1Binding.bind(inning4Away);

      id = R.id.inning4Home;
      View inning4Home = ViewBindings.findChildViewById(rootView, id);
      if (inning4Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning4Home = ComponentScoreChars1Binding.bind(inning4Home);

      id = R.id.inning5Away;
      View inning5Away = ViewBindings.findChildViewById(rootView, id);
      if (inning5Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning5Away = ComponentScoreChars1Binding.bind(inning5Away);

      id = R.id.inning5Home;
      View inning5Home = ViewBindings.findChildViewById(rootView, id);
      if (inning5Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning5Home = ComponentScoreChars1Binding.bind(inning5Home);

      id = R.id.inning6Away;
      View inning6Away = ViewBindings.findChildViewById(rootView, id);
      if (inning6Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning6Away = ComponentScoreChars1Binding.bind(inning6Away);

      id = R.id.inning6Home;
      View inning6Home = ViewBindings.findChildViewById(rootView, id);
      if (inning6Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning6Home = ComponentScoreChars1Binding.bind(inning6Home);

      id = R.id.inning7Away;
      View inning7Away = ViewBindings.findChildViewById(rootView, id);
      if (inning7Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning7Away = ComponentScoreChars1Binding.bind(inning7Away);

      id = R.id.inning7Home;
      View inning7Home = ViewBindings.findChildViewById(rootView, id);
      if (inning7Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning7Home = ComponentScoreChars1Binding.bind(inning7Home);

      id = R.id.inning8Away;
      View inning8Away = ViewBindings.findChildViewById(rootView, id);
      if (inning8Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning8Away = ComponentScoreChars1Binding.bind(inning8Away);

      id = R.id.inning8Home;
      View inning8Home = ViewBindings.findChildViewById(rootView, id);
      if (inning8Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning8Home = ComponentScoreChars1Binding.bind(inning8Home);

      id = R.id.inning9Away;
      View inning9Away = ViewBindings.findChildViewById(rootView, id);
      if (inning9Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning9Away = ComponentScoreChars1Binding.bind(inning9Away);

      id = R.id.inning9Home;
      View inning9Home = ViewBindings.findChildViewById(rootView, id);
      if (inning9Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_inning9Home = ComponentScoreChars1Binding.bind(inning9Home);

      // The root itself is cast only after all the inning cells are found. A root that is not a
      // LinearLayout throws ClassCastException here rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.runsAway;
      TextView runsAway = ViewBindings.findChildViewById(rootView, id);
      if (runsAway == null) {
        break missingId;
      }

      id = R.id.runsHome;
      TextView runsHome = ViewBindings.findChildViewById(rootView, id);
      if (runsHome == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleErrors;
      TextView titleErrors = ViewBindings.findChildViewById(rootView, id);
      if (titleErrors == null) {
        break missingId;
      }

      id = R.id.titleHits;
      TextView titleHits = ViewBindings.findChildViewById(rootView, id);
      if (titleHits == null) {
        break missingId;
      }

      id = R.id.titleInning1;
      TextView titleInning1 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning1 == null) {
        break missingId;
      }

      id = R.id.titleInning2;
      TextView titleInning2 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning2 == null) {
        break missingId;
      }

      id = R.id.titleInning3;
      TextView titleInning3 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning3 == null) {
        break missingId;
      }

      id = R.id.titleInning4;
      TextView titleInning4 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning4 == null) {
        break missingId;
      }

      id = R.id.titleInning5;
      TextView titleInning5 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning5 == null) {
        break missingId;
      }

      id = R.id.titleInning6;
      TextView titleInning6 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning6 == null) {
        break missingId;
      }

      id = R.id.titleInning7;
      TextView titleInning7 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning7 == null) {
        break missingId;
      }

      id = R.id.titleInning8;
      TextView titleInning8 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning8 == null) {
        break missingId;
      }

      id = R.id.titleInning9;
      TextView titleInning9 = ViewBindings.findChildViewById(rootView, id);
      if (titleInning9 == null) {
        break missingId;
      }

      id = R.id.titleRuns;
      TextView titleRuns = ViewBindings.findChildViewById(rootView, id);
      if (titleRuns == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so rootView_ and root hold the same
      // object.
      return new AdapterItemMatchInfoScoreBaseballBinding((LinearLayout) rootView, awayTeamName,
          binding_errorsAway, binding_errorsHome, binding_hitsAway, binding_hitsHome, homeTeamName,
          binding_inning1Away, binding_inning1Home, binding_inning2Away, binding_inning2Home,
          binding_inning3Away, binding_inning3Home, binding_inning4Away, binding_inning4Home,
          binding_inning5Away, binding_inning5Home, binding_inning6Away, binding_inning6Home,
          binding_inning7Away, binding_inning7Home, binding_inning8Away, binding_inning8Home,
          binding_inning9Away, binding_inning9Home, root, runsAway, runsHome, title, titleErrors,
          titleHits, titleInning1, titleInning2, titleInning3, titleInning4, titleInning5,
          titleInning6, titleInning7, titleInning8, titleInning9, titleRuns);
    }
    // id still holds the ID whose lookup returned null. getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause, and nothing is returned for a layout with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
