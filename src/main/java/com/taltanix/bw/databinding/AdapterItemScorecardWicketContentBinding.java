/*
 * Wraps one inflated wicket scorecard row and exposes its avatar views and its name, over and
 * score text views. inflate loads the layout and hands the root to bind. bind finds each child by
 * id in a fixed order, throws naming the first one missing, and passes the rest to the private
 * constructor, which only stores them.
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

public final class AdapterItemScorecardWicketContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same LinearLayout as the public rootView field, since bind
   * passes one cast root for both.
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
  public final TextView name;

  @NonNull
  public final TextView over;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView score;

  private AdapterItemScorecardWicketContentBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout avatar, @NonNull ImageView avatarBackground,
      @NonNull ImageView avatarImage, @NonNull TextView name, @NonNull TextView over,
      @NonNull LinearLayout rootView, @NonNull TextView score) {
    this.root = root;
    this.avatar = avatar;
    this.avatarBackground = avatarBackground;
    this.avatarImage = avatarImage;
    this.name = name;
    this.over = over;
    this.rootView = rootView;
    this.score = score;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemScorecardWicketContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScorecardWicketContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_scorecard_wicket_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScorecardWicketContentBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it holds the first missing id in the order avatar,
    // avatarBackground, avatarImage, name, over, score.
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after avatar through
      // over are found but before score is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      return new AdapterItemScorecardWicketContentBinding((LinearLayout) rootView, avatar,
          avatarBackground, avatarImage, name, over, rootView1, score);
    }
    // Example: if over and score are both absent, the break comes at over, so the message names
    // over.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
