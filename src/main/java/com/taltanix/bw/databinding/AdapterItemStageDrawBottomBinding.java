/*
 * Turns the adapter_item_stage_draw_bottom layout into typed references so callers can reach its
 * named views without repeated id lookups. Either inflate method first builds the view tree and
 * then hands its root to bind, which is the single place where an instance is built. bind looks
 * each id up beneath the root in a fixed order and wraps fourteen of the found views in nested
 * ComponentScoreChars2Binding objects. If any id is absent, no binding is returned; a
 * NullPointerException names the first missing resource instead.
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

/**
 * Instances are immutable holders: every field is final and set once by the private constructor. A
 * caller therefore either receives a fully populated binding or receives an exception, never one
 * with some fields unset.
 */
public final class AdapterItemStageDrawBottomBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's top element must be a LinearLayout or that cast throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final LinearLayout match2;

  @NonNull
  public final ImageView moveLeftBottom;

  @NonNull
  public final ImageView moveRightBottomOne;

  @NonNull
  public final ImageView moveRightBottomTwo;

  @NonNull
  public final View partSeparator;

  /**
   * The score fields hold nested bindings rather than plain views: each wraps the subtree found
   * under its id, so its inner views are reached through that binding's own fields. Team 1 and
   * team 2 each have events 1 to 7, giving fourteen such fields.
   */
  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event1;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event2;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event3;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event4;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event5;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event6;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam1Event7;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event1;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event2;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event3;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event4;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event5;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event6;

  @NonNull
  public final ComponentScoreChars2Binding scoreTeam2Event7;

  @NonNull
  public final ImageView team3Image;

  @NonNull
  public final ImageView team4Image;

  private AdapterItemStageDrawBottomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView awayTeamName, @NonNull View bottomPadding, @NonNull TextView homeTeamName,
      @NonNull LinearLayout match2, @NonNull ImageView moveLeftBottom,
      @NonNull ImageView moveRightBottomOne, @NonNull ImageView moveRightBottomTwo,
      @NonNull View partSeparator, @NonNull ComponentScoreChars2Binding scoreTeam1Event1,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event2,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event3,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event4,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event5,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event6,
      @NonNull ComponentScoreChars2Binding scoreTeam1Event7,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event1,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event2,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event3,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event4,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event5,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event6,
      @NonNull ComponentScoreChars2Binding scoreTeam2Event7, @NonNull ImageView team3Image,
      @NonNull ImageView team4Image) {
    // Stores each argument unchanged; the constructor does no checking of its own, because bind
    // has already rejected any null lookup before calling it.
    this.rootView = rootView;
    this.awayTeamName = awayTeamName;
    this.bottomPadding = bottomPadding;
    this.homeTeamName = homeTeamName;
    this.match2 = match2;
    this.moveLeftBottom = moveLeftBottom;
    this.moveRightBottomOne = moveRightBottomOne;
    this.moveRightBottomTwo = moveRightBottomTwo;
    this.partSeparator = partSeparator;
    this.scoreTeam1Event1 = scoreTeam1Event1;
    this.scoreTeam1Event2 = scoreTeam1Event2;
    this.scoreTeam1Event3 = scoreTeam1Event3;
    this.scoreTeam1Event4 = scoreTeam1Event4;
    this.scoreTeam1Event5 = scoreTeam1Event5;
    this.scoreTeam1Event6 = scoreTeam1Event6;
    this.scoreTeam1Event7 = scoreTeam1Event7;
    this.scoreTeam2Event1 = scoreTeam2Event1;
    this.scoreTeam2Event2 = scoreTeam2Event2;
    this.scoreTeam2Event3 = scoreTeam2Event3;
    this.scoreTeam2Event4 = scoreTeam2Event4;
    this.scoreTeam2Event5 = scoreTeam2Event5;
    this.scoreTeam2Event6 = scoreTeam2Event6;
    this.scoreTeam2Event7 = scoreTeam2Event7;
    this.team3Image = team3Image;
    this.team4Image = team4Image;
  }

  /**
   * Returns the same LinearLayout that bind received, so a view obtained from inflate can be put
   * into a list or parent through this method.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root cannot be given layout parameters generated by a parent
   * and the new view is left detached. Use the three-argument form when the view is destined for a
   * known container.
   */
  @NonNull
  public static AdapterItemStageDrawBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStageDrawBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asked for attachment, so that
    // root stays the layout's own top view rather than the parent returned by an attaching
    // inflate. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_item_stage_draw_bottom, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null, or this call
      // throws a NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Binding happens after the optional addView, so the lookups run on the same tree whether or
    // not it was attached.
    return bind(root);
  }

  @NonNull
  public static AdapterItemStageDrawBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out of it, skipping the return at the end and
    // falling through to the throw below. Only a run in which all lookups succeed reaches the
    // constructor call.
    missingId: {
      // Lookups run in field order, so when several ids are absent the first one in this sequence
      // is the one reported. For example, if both awayTeamName and team4Image are missing, the
      // message names awayTeamName.
      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.bottomPadding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.match2;
      LinearLayout match2 = ViewBindings.findChildViewById(rootView, id);
      if (match2 == null) {
        break missingId;
      }

      id = R.id.moveLeftBottom;
      ImageView moveLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (moveLeftBottom == null) {
        break missingId;
      }

      id = R.id.moveRightBottomOne;
      ImageView moveRightBottomOne = ViewBindings.findChildViewById(rootView, id);
      if (moveRightBottomOne == null) {
        break missingId;
      }

      id = R.id.moveRightBottomTwo;
      ImageView moveRightBottomTwo = ViewBindings.findChildViewById(rootView, id);
      if (moveRightBottomTwo == null) {
        break missingId;
      }

      id = R.id.partSeparator;
      View partSeparator = ViewBindings.findChildViewById(rootView, id);
      if (partSeparator == null) {
        break missingId;
      }

      // The view found here is the root of the included score subtree, not a single widget. It is
      // null-checked before being handed to the nested bind.
      id = R.id.scoreTeam1Event1;
      View scoreTeam1Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event1 == null) {
        break missingId;
      }
      // The nested binding is created immediately after its own check, so a failure inside it
      // surfaces during this bind call rather than on first use of the field.
      ComponentScoreChars2Binding binding_scoreTeam1Event1 = ComponentScoreChars2Binding.bind(scoreTeam1Event1);

      id = R.id.scoreTeam1Event2;
      View scoreTeam1Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event2 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event2 = ComponentScoreChars2Binding.bind(scoreTeam1Event2);

      id = R.id.scoreTeam1Event3;
      View scoreTeam1Event3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event3 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event3 = ComponentScoreChars2Binding.bind(scoreTeam1Event3);

      id = R.id.scoreTeam1Event4;
      View scoreTeam1Event4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event4 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event4 = ComponentScoreChars2Binding.bind(scoreTeam1Event4);

      id = R.id.scoreTeam1Event5;
      View scoreTeam1Event5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event5 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event5 = ComponentScoreChars2Binding.bind(scoreTeam1Event5);

      id = R.id.scoreTeam1Event6;
      View scoreTeam1Event6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event6 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event6 = ComponentScoreChars2Binding.bind(scoreTeam1Event6);

      id = R.id.scoreTeam1Event7;
      View scoreTeam1Event7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam1Event7 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam1Event7 = ComponentScoreChars2Binding.bind(scoreTeam1Event7);

      id = R.id.scoreTeam2Event1;
      View scoreTeam2Event1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event1 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event1 = ComponentScoreChars2Binding.bind(scoreTeam2Event1);

      id = R.id.scoreTeam2Event2;
      View scoreTeam2Event2 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event2 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event2 = ComponentScoreChars2Binding.bind(scoreTeam2Event2);

      id = R.id.scoreTeam2Event3;
      View scoreTeam2Event3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event3 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event3 = ComponentScoreChars2Binding.bind(scoreTeam2Event3);

      id = R.id.scoreTeam2Event4;
      View scoreTeam2Event4 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event4 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event4 = ComponentScoreChars2Binding.bind(scoreTeam2Event4);

      id = R.id.scoreTeam2Event5;
      View scoreTeam2Event5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event5 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event5 = ComponentScoreChars2Binding.bind(scoreTeam2Event5);

      id = R.id.scoreTeam2Event6;
      View scoreTeam2Event6 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event6 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event6 = ComponentScoreChars2Binding.bind(scoreTeam2Event6);

      id = R.id.scoreTeam2Event7;
      View scoreTeam2Event7 = ViewBindings.findChildViewById(rootView, id);
      if (scoreTeam2Event7 == null) {
        break missingId;
      }
      ComponentScoreChars2Binding binding_scoreTeam2Event7 = ComponentScoreChars2Binding.bind(scoreTeam2Event7);

      // The two image lookups come last, after all fourteen score subtrees have been bound. A
      // layout missing one of them therefore still performs every nested bind before failing.
      id = R.id.team3Image;
      ImageView team3Image = ViewBindings.findChildViewById(rootView, id);
      if (team3Image == null) {
        break missingId;
      }

      id = R.id.team4Image;
      ImageView team4Image = ViewBindings.findChildViewById(rootView, id);
      if (team4Image == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; the remaining arguments pass in the same
      // order as the constructor's parameters.
      return new AdapterItemStageDrawBottomBinding((LinearLayout) rootView, awayTeamName,
          bottomPadding, homeTeamName, match2, moveLeftBottom, moveRightBottomOne,
          moveRightBottomTwo, partSeparator, binding_scoreTeam1Event1, binding_scoreTeam1Event2,
          binding_scoreTeam1Event3, binding_scoreTeam1Event4, binding_scoreTeam1Event5,
          binding_scoreTeam1Event6, binding_scoreTeam1Event7, binding_scoreTeam2Event1,
          binding_scoreTeam2Event2, binding_scoreTeam2Event3, binding_scoreTeam2Event4,
          binding_scoreTeam2Event5, binding_scoreTeam2Event6, binding_scoreTeam2Event7, team3Image,
          team4Image);
    }
    // Here id still holds the value of the lookup that failed, because each step assigns id before
    // searching. getResourceName turns it into a package:type/name string. For example, a missing
    // team4Image yields a message ending in com.taltanix.bw:id/team4Image, which is easier to
    // trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
