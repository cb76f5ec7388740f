/*
 * Wraps a LinearLayout-rooted layout and exposes thirteen required children. Four are ImageViews,
 * eight are TextViews and one is an inner LinearLayout. bind searches for the children in
 * declaration order: the five away views first, then the five home views, then llMain, time and
 * tvPeriod. It casts each one and constructs the binding only when all of them exist. Both inflate
 * overloads end in bind, and a missing view makes bind throw a NullPointerException that names the
 * first absent id.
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

public final class AdapterItemMatchInfoIncidentHockeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayCardIcon;

  @NonNull
  public final TextView awayLine1;

  @NonNull
  public final TextView awayLine2;

  @NonNull
  public final ImageView awayPuckIcon;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final ImageView homeCardIcon;

  @NonNull
  public final TextView homeLine1;

  @NonNull
  public final TextView homeLine2;

  @NonNull
  public final ImageView homePuckIcon;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvPeriod;

  /**
   * Private. Instances come only from bind, so none of the thirteen final fields can be null.
   */
  private AdapterItemMatchInfoIncidentHockeyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayCardIcon, @NonNull TextView awayLine1,
      @NonNull TextView awayLine2, @NonNull ImageView awayPuckIcon,
      @NonNull TextView awayScore, @NonNull ImageView homeCardIcon,
      @NonNull TextView homeLine1, @NonNull TextView homeLine2,
      @NonNull ImageView homePuckIcon, @NonNull TextView homeScore,
      @NonNull LinearLayout llMain, @NonNull TextView time, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.awayCardIcon = awayCardIcon;
    this.awayLine1 = awayLine1;
    this.awayLine2 = awayLine2;
    this.awayPuckIcon = awayPuckIcon;
    this.awayScore = awayScore;
    this.homeCardIcon = homeCardIcon;
    this.homeLine1 = homeLine1;
    this.homeLine2 = homeLine2;
    this.homePuckIcon = homePuckIcon;
    this.homeScore = homeScore;
    this.llMain = llMain;
    this.time = time;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentHockeyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without a parent. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentHockeyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured manually by addView after inflation. It needs a non-null parent
    // when true, and bind runs either way.
    View root = inflater.inflate(R.layout.adapter_item_match_info_incident_hockey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchInfoIncidentHockeyBinding bind(@NonNull View rootView) {
    
    int id;
    // On the first null lookup, id is set and control breaks to the throw after the block, so
    // later ids are not searched. If homeScore and time are both missing, the message names
    // homeScore because it is checked first.
    missingId: {
      View awayCardIcon = ViewBindings.findChildViewById(rootView, R.id.awayCardIcon);
      if (awayCardIcon == null) {
        id = R.id.awayCardIcon;
        break missingId;
      }
      // The cast throws ClassCastException if awayCardIcon is not an ImageView, and each later
      // cast has the same requirement for its type.
      ImageView cardIconAway = (ImageView) awayCardIcon;

      View awayLine1 = ViewBindings.findChildViewById(rootView, R.id.awayLine1);
      if (awayLine1 == null) {
        id = R.id.awayLine1;
        break missingId;
      }
      TextView line1Away = (TextView) awayLine1;

      View awayLine2 = ViewBindings.findChildViewById(rootView, R.id.awayLine2);
      if (awayLine2 == null) {
        id = R.id.awayLine2;
        break missingId;
      }
      TextView line2Away = (TextView) awayLine2;

      View awayPuckIcon = ViewBindings.findChildViewById(rootView, R.id.awayPuckIcon);
      if (awayPuckIcon == null) {
        id = R.id.awayPuckIcon;
        break missingId;
      }
      ImageView puckIconAway = (ImageView) awayPuckIcon;

      View awayScore = ViewBindings.findChildViewById(rootView, R.id.awayScore);
      if (awayScore == null) {
        id = R.id.awayScore;
        break missingId;
      }
      TextView scoreAway = (TextView) awayScore;

      View homeCardIcon = ViewBindings.findChildViewById(rootView, R.id.homeCardIcon);
      if (homeCardIcon == null) {
        id = R.id.homeCardIcon;
        break missingId;
      }
      ImageView cardIconHome = (ImageView) homeCardIcon;

      View homeLine1 = ViewBindings.findChildViewById(rootView, R.id.homeLine1);
      if (homeLine1 == null) {
        id = R.id.homeLine1;
        break missingId;
      }
      TextView line1Home = (TextView) homeLine1;

      View homeLine2 = ViewBindings.findChildViewById(rootView, R.id.homeLine2);
      if (homeLine2 == null) {
        id = R.id.homeLine2;
        break missingId;
      }
      TextView line2Home = (TextView) homeLine2;

      View homePuckIcon = ViewBindings.findChildViewById(rootView, R.id.homePuckIcon);
      if (homePuckIcon == null) {
        id = R.id.homePuckIcon;
        break missingId;
      }
      ImageView puckIconHome = (ImageView) homePuckIcon;

      View homeScore = ViewBindings.findChildViewById(rootView, R.id.homeScore);
      if (homeScore == null) {
        id = R.id.homeScore;
        break missingId;
      }
      TextView scoreHome = (TextView) homeScore;

      View llMain = ViewBindings.findChildViewById(rootView, R.id.llMain);
      if (llMain == null) {
        id = R.id.llMain;
        break missingId;
      }
      // llMain here is cast to LinearLayout, unlike the ConstraintLayout used for the same id in
      // the incident binding above.
      LinearLayout mainLayout = (LinearLayout) llMain;

      View time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      TextView timeText = (TextView) time;

      View tvPeriod = ViewBindings.findChildViewById(rootView, R.id.tvPeriod);
      if (tvPeriod == null) {
        id = R.id.tvPeriod;
        break missingId;
      }
      TextView period = (TextView) tvPeriod;

      // The rootView cast requires the bound view to be a LinearLayout.
      return new AdapterItemMatchInfoIncidentHockeyBinding((LinearLayout) rootView, cardIconAway,
          line1Away, line2Away, puckIconAway, scoreAway, cardIconHome, line1Home, line2Home,
          puckIconHome, scoreHome, mainLayout, timeText, period);
    }
    // Reached only by a break. The resource name turns the raw int into something readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
