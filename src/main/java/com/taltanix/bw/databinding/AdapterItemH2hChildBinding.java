/*
 * Holds typed references to the nine child views of one head-to-head row layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind, and both routes end in bind. bind looks up each child by id in
 * a fixed order and hands them all to the private constructor. If any child is absent, bind stops
 * at that id and throws a NullPointerException naming it, so an instance exists only with every
 * field set.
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

public final class AdapterItemH2hChildBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. It stays private, so callers reach it only
   * through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAwayIcon;

  @NonNull
  public final ImageView ivHomeIcon;

  @NonNull
  public final TextView tvAwayScore;

  @NonNull
  public final TextView tvAwayTeam;

  @NonNull
  public final TextView tvHomeScore;

  @NonNull
  public final TextView tvHomeTeam;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWin;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup came back
   * non-null.
   */
  private AdapterItemH2hChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAwayIcon, @NonNull ImageView ivHomeIcon, @NonNull TextView tvAwayScore, @NonNull TextView tvAwayTeam, @NonNull TextView tvHomeScore, @NonNull TextView tvHomeTeam, @NonNull TextView tvStart, @NonNull TextView tvStatus, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.ivAwayIcon = ivAwayIcon;
    this.ivHomeIcon = ivHomeIcon;
    this.tvAwayScore = tvAwayScore;
    this.tvAwayTeam = tvAwayTeam;
    this.tvHomeScore = tvHomeScore;
    this.tvHomeTeam = tvHomeTeam;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemH2hChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemH2hChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching because LayoutInflater returns the parent, not the inflated
    // view, when it attaches itself. Adding the view by hand keeps root pointing at the layout's
    // own top view, which bind needs. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.adapter_item_h2h_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemH2hChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding exactly the id that
    // failed.
    missingId: {
      id = R.id.ivAwayIcon;
      ImageView ivAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAwayIcon == null) {
        break missingId;
      }

      id = R.id.ivHomeIcon;
      ImageView ivHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeIcon == null) {
        break missingId;
      }

      id = R.id.tvAwayScore;
      TextView tvAwayScore = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayScore == null) {
        break missingId;
      }

      id = R.id.tvAwayTeam;
      TextView tvAwayTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvAwayTeam == null) {
        break missingId;
      }

      id = R.id.tvHomeScore;
      TextView tvHomeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeScore == null) {
        break missingId;
      }

      id = R.id.tvHomeTeam;
      TextView tvHomeTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTeam == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast requires the view passed to bind to
      // be a LinearLayout, otherwise it throws ClassCastException.
      return new AdapterItemH2hChildBinding((LinearLayout) rootView, ivAwayIcon, ivHomeIcon, tvAwayScore, tvAwayTeam, tvHomeScore, tvHomeTeam, tvStart, tvStatus, tvWin);
    }
    // Example: if tvWin is absent, id holds R.id.tvWin and the message ends with that id's full
    // resource name in package:id/tvWin form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
