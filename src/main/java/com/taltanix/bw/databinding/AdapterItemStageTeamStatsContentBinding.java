/*
 * Binds the adapter_item_stage_team_stats_content layout. inflate creates the view tree and passes
 * its root to bind, which resolves eight child views by id in a fixed order and stores them as a
 * fixed set of final references. A missing child stops the process with a NullPointerException
 * that names the first absent id. The root must be a LinearLayout for the final cast to succeed.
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

public final class AdapterItemStageTeamStatsContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView participant;

  @NonNull
  public final TextView ranking;

  @NonNull
  public final TextView stat;

  @NonNull
  public final TextView teamName;

  private AdapterItemStageTeamStatsContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView button,
      @NonNull LinearLayout footerLayout, @NonNull ImageView itemIcon,
      @NonNull TextView participant, @NonNull TextView ranking, @NonNull TextView stat,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.footerLayout = footerLayout;
    this.itemIcon = itemIcon;
    this.participant = participant;
    this.ranking = ranking;
    this.stat = stat;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStageTeamStatsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStageTeamStatsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. When attachToParent is true, the view is attached by addView
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_stage_team_stats_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStageTeamStatsContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id, so the
    // constructor is never reached.
    missingId: {
      // The order of lookups decides which id is reported when more than one view is absent:
      // background is checked first and teamName last.
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.participant;
      TextView participant = ViewBindings.findChildViewById(rootView, id);
      if (participant == null) {
        break missingId;
      }

      id = R.id.ranking;
      TextView ranking = ViewBindings.findChildViewById(rootView, id);
      if (ranking == null) {
        break missingId;
      }

      id = R.id.stat;
      TextView stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a LinearLayout.
      return new AdapterItemStageTeamStatsContentBinding((LinearLayout) rootView, background, button,
          footerLayout, itemIcon, participant, ranking, stat, teamName);
    }
    // getResourceName turns the int id into a readable name for the message. For example, when
    // stat is absent the name ends in id/stat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
