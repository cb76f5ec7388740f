/*
 * Binds the stats-child row layout: a title plus a home side and an away side, each with a
 * progress bar and a text view. inflate creates the view from the layout resource and hands it to
 * bind. bind resolves the five children by ID in a fixed order and builds the holder, whose final
 * public fields then give direct access without further lookups.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemStatsChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar awayProgressBar;

  @NonNull
  public final TextView awayTextView;

  @NonNull
  public final ProgressBar homeProgressBar;

  @NonNull
  public final TextView homeTextView;

  @NonNull
  public final TextView title;

  private AdapterItemStatsChildBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar awayProgressBar, @NonNull TextView awayTextView, @NonNull ProgressBar homeProgressBar, @NonNull TextView homeTextView, @NonNull TextView title) {
    this.rootView = rootView;
    this.awayProgressBar = awayProgressBar;
    this.awayTextView = awayTextView;
    this.homeProgressBar = homeProgressBar;
    this.homeTextView = homeTextView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStatsChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStatsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens afterwards on request,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_stats_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStatsChildBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup fails and control breaks out of the
    // labelled block, the code after it can name that exact view.
    int id;
    missingId: {
      // Lookups run in the order awayProgressBar, awayTextView, homeProgressBar, homeTextView,
      // title; if both the away text and the title were missing, only awayTextView is reported.
      id = R.id.awayProgressBar;
      ProgressBar awayProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (awayProgressBar == null) {
        break missingId;
      }

      id = R.id.awayTextView;
      TextView awayTextView = ViewBindings.findChildViewById(rootView, id);
      if (awayTextView == null) {
        break missingId;
      }

      id = R.id.homeProgressBar;
      ProgressBar homeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProgressBar == null) {
        break missingId;
      }

      id = R.id.homeTextView;
      TextView homeTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeTextView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the layout root to be a
      // LinearLayout, or it throws ClassCastException.
      return new AdapterItemStatsChildBinding((LinearLayout) rootView, awayProgressBar, awayTextView, homeProgressBar, homeTextView, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing title is
    // reported under its id/title entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
