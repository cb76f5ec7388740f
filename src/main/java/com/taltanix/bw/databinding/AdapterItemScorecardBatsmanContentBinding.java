/*
 * Wraps one inflated batsman scorecard row so callers get its avatar views and its text views for
 * name, comment, runs, balls, fours, sixes and run rate as typed fields. Either inflate overload
 * loads the layout and hands the root to bind. bind looks up each child by id in a fixed order and
 * throws if any is absent. The private constructor only stores what bind found, so each binding
 * stays tied to the single view tree it was built from.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemScorecardBatsmanContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout object as the public rootView field, because
   * bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final ImageView avatarBackground;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView balls;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView fours;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView runRate;

  @NonNull
  public final TextView runs;

  @NonNull
  public final TextView sixes;

  private AdapterItemScorecardBatsmanContentBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout avatar, @NonNull ImageView avatarBackground,
      @NonNull ImageView avatarImage, @NonNull TextView balls, @NonNull TextView comment,
      @NonNull TextView fours, @NonNull TextView name, @NonNull LinearLayout rootView,
      @NonNull TextView runRate, @NonNull TextView runs, @NonNull TextView sixes) {
    this.root = root;
    this.avatar = avatar;
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.balls = balls;
    this.comment = comment;
    this.fours = fours;
    this.name = name;
    this.rootView = rootView;
    this.runRate = runRate;
    this.runs = runs;
    this.sixes = sixes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemScorecardBatsmanContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScorecardBatsmanContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach (false). Passing parent still lets it build layout params
    // for that parent. Attachment, when asked for, is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_scorecard_batsman_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScorecardBatsmanContentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the block is left by break it holds the id of the
    // first view that was not found.
    int id;
    missingId: {
      id = R.id.avatar;
      RelativeLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarBackground;
      ImageView avatarBackground = ViewBindings.findChildViewById(rootView, id);
      if (avatarBackground == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.balls;
      TextView balls = ViewBindings.findChildViewById(rootView, id);
      if (balls == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.fours;
      TextView fours = ViewBindings.findChildViewById(rootView, id);
      if (fours == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casts the root here. A root that is not a LinearLayout throws ClassCastException, but only
      // after avatar through name have all been found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.runRate;
      TextView runRate = ViewBindings.findChildViewById(rootView, id);
      if (runRate == null) {
        break missingId;
      }

      id = R.id.runs;
      TextView runs = ViewBindings.findChildViewById(rootView, id);
      if (runs == null) {
        break missingId;
      }

      id = R.id.sixes;
      TextView sixes = ViewBindings.findChildViewById(rootView, id);
      if (sixes == null) {
        break missingId;
      }

      // The root cast again and rootView1 are the same object, so root and rootView refer to one
      // view.
      return new AdapterItemScorecardBatsmanContentBinding((LinearLayout) rootView, avatar,
          avatarBackground, avatarImage, balls, comment, fours, name, rootView1, runRate, runs,
          sixes);
    }
    // Only reached through a break. Example: if balls and runs are both absent, the lookups stop
    // at balls, so the message carries the full resource name of balls and runs is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
