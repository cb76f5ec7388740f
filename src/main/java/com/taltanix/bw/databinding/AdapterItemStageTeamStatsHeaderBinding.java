/*
 * Binds the adapter_item_stage_team_stats_header layout, whose only required child is the header
 * text view. bind looks that child up and throws a NullPointerException naming its id when it is
 * absent. Otherwise bind casts the root to LinearLayout and stores it twice: once privately for
 * getRoot and once as the public rootView field.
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

public final class AdapterItemStageTeamStatsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout rootView;

  private AdapterItemStageTeamStatsHeaderBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView header, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.header = header;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemStageTeamStatsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStageTeamStatsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.adapter_item_stage_team_stats_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStageTeamStatsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A single cast serves both root fields. A root that is not a LinearLayout throws
      // ClassCastException here, after header was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new AdapterItemStageTeamStatsHeaderBinding(rootView_, header, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
