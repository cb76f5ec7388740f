/*
 * Provides typed access to a LinearLayout-rooted layout with nine required children. These are two
 * ImageViews, a ConstraintLayout and six TextViews. Either inflate overload inflates the layout
 * resource and passes the root to bind, and bind can also be used on an existing view. bind
 * resolves the children in the order the fields are declared. The first id that cannot be found
 * ends the search and produces a NullPointerException carrying that id's resource name. No binding
 * is ever built with a missing or null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemMatchInfoIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTeamAway;

  @NonNull
  public final ImageView imageTeamHome;

  /**
   * Typed as ConstraintLayout even though the root is a LinearLayout. The cast in bind depends on
   * the layout using that class for this id.
   */
  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTeamAwayLine1;

  @NonNull
  public final TextView tvTeamAwayLine2;

  @NonNull
  public final TextView tvTeamHomeLine1;

  @NonNull
  public final TextView tvTeamHomeLine2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so the only way to get an instance is bind, after all nine lookups and casts succeed.
   */
  private AdapterItemMatchInfoIncidentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTeamAway, @NonNull ImageView imageTeamHome,
      @NonNull ConstraintLayout llMain, @NonNull TextView tvPeriod,
      @NonNull TextView tvTeamAwayLine1, @NonNull TextView tvTeamAwayLine2,
      @NonNull TextView tvTeamHomeLine1, @NonNull TextView tvTeamHomeLine2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageTeamAway = imageTeamAway;
    this.imageTeamHome = imageTeamHome;
    this.llMain = llMain;
    this.tvPeriod = tvPeriod;
    this.tvTeamAwayLine1 = tvTeamAwayLine1;
    this.tvTeamAwayLine2 = tvTeamAwayLine2;
    this.tvTeamHomeLine1 = tvTeamHomeLine1;
    this.tvTeamHomeLine2 = tvTeamHomeLine2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can size layout params. Attaching is done separately,
    // and a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_item_match_info_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentBinding bind(@NonNull View rootView) {
    
    int id;
    // The labeled block acts as an early exit. A null lookup sets id and breaks, and falling
    // through to the return means every child was present.
    missingId: {
      View imageTeamAway = ViewBindings.findChildViewById(rootView, R.id.imageTeamAway);
      if (imageTeamAway == null) {
        id = R.id.imageTeamAway;
        break missingId;
      }
      ImageView teamAwayImg = (ImageView) imageTeamAway;

      View imageTeamHome = ViewBindings.findChildViewById(rootView, R.id.imageTeamHome);
      if (imageTeamHome == null) {
        id = R.id.imageTeamHome;
        break missingId;
      }
      ImageView teamHomeImg = (ImageView) imageTeamHome;

      View llMain = ViewBindings.findChildViewById(rootView, R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }
      // Throws ClassCastException if the llMain view is not a ConstraintLayout. Each TextView and
      // ImageView cast fails the same way on a type mismatch.
      ConstraintLayout mainLayout = (ConstraintLayout) llMain;

      View tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
      if (tvPeriod == null) {
        id = R.id.tvPeriod;
        break missingId;
      }
      TextView periodTV = (TextView) tvPeriod;

      View tvTeamAwayLine1 = ViewBindings.findChildViewById(rootView, R.id.tvTeamAwayLine1);
      if (tvTeamAwayLine1 == null) {
        id = R.id.tvTeamAwayLine1;
        break missingId;
      }
      TextView teamAwayTV1 = (TextView) tvTeamAwayLine1;

      View tvTeamAwayLine2 = ViewBindings.findChildViewById(rootView, R.id.tvTeamAwayLine2);
      if (tvTeamAwayLine2 == null) {
        id = R.id.tvTeamAwayLine2;
        break missingId;
      }
      TextView teamAwayTV2 = (TextView) tvTeamAwayLine2;

      View tvTeamHomeLine1 = ViewBindings.findChildViewById(rootView, R.id.tvTeamHomeLine1);
      if (tvTeamHomeLine1 == null) {
        id = R.id.tvTeamHomeLine1;
        break missingId;
      }
      TextView teamHomeTV1 = (TextView) tvTeamHomeLine1;

      View tvTeamHomeLine2 = ViewBindings.findChildViewById(rootView, R.id.tvTeamHomeLine2);
      if (tvTeamHomeLine2 == null) {
        id = R.id.tvTeamHomeLine2;
        break missingId;
      }
      TextView teamHomeTV2 = (TextView) tvTeamHomeLine2;

      View tvTime = ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        id = R.id.tvTime;
        break missingId;
      }
      TextView timeTV = (TextView) tvTime;

      // Casting rootView to LinearLayout requires the bound view to be that type.
      return new AdapterItemMatchInfoIncidentBinding((LinearLayout) rootView, teamAwayImg, teamHomeImg,
          mainLayout, periodTV, teamAwayTV1, teamAwayTV2, teamHomeTV1, teamHomeTV2, timeTV);
    }
    // Turns the numeric id from the failed lookup into a readable resource name. If only tvTime is
    // absent, for example, the message ends in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
