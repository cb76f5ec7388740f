/*
 * Binds the card layout adapter_widget_h2h to typed references for its seventeen child views.
 * Either inflate overload builds the view tree and hands its root to bind. bind looks up each
 * child by ID, throws on the first one that is absent, and only then calls the private
 * constructor. The object keeps nothing but these final references.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterWidgetH2hBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a CardView rather than the plain View the
   * interface declares.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The away and home groups share one shape: an ImageView, a plain View for progress, and two
   * TextViews for count and percent. The draw group has no icon but adds drawText and the
   * LinearLayouts drawTitle and drawValues.
   */
  @NonNull
  public final ImageView awayIcon;

  @NonNull
  public final View awayProgress;

  @NonNull
  public final TextView awayWonCount;

  @NonNull
  public final TextView awayWonPercent;

  @NonNull
  public final View drawProgress;

  @NonNull
  public final TextView drawText;

  @NonNull
  public final LinearLayout drawTitle;

  @NonNull
  public final LinearLayout drawValues;

  @NonNull
  public final TextView drawWonCount;

  @NonNull
  public final TextView drawWonPercent;

  @NonNull
  public final ImageView homeIcon;

  @NonNull
  public final View homeProgress;

  @NonNull
  public final TextView homeWonCount;

  @NonNull
  public final TextView homeWonPercent;

  @NonNull
  public final TextView seeAllH2H;

  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private AdapterWidgetH2hBinding(@NonNull CardView rootView, @NonNull ImageView awayIcon,
      @NonNull View awayProgress, @NonNull TextView awayWonCount, @NonNull TextView awayWonPercent,
      @NonNull View drawProgress, @NonNull TextView drawText, @NonNull LinearLayout drawTitle,
      @NonNull LinearLayout drawValues, @NonNull TextView drawWonCount,
      @NonNull TextView drawWonPercent, @NonNull ImageView homeIcon, @NonNull View homeProgress,
      @NonNull TextView homeWonCount, @NonNull TextView homeWonPercent,
      @NonNull TextView seeAllH2H, @NonNull LinearLayout seeAllLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.awayIcon = awayIcon;
    this.awayProgress = awayProgress;
    this.awayWonCount = awayWonCount;
    this.awayWonPercent = awayWonPercent;
    this.drawProgress = drawProgress;
    this.drawText = drawText;
    this.drawTitle = drawTitle;
    this.drawValues = drawValues;
    this.drawWonCount = drawWonCount;
    this.drawWonPercent = drawWonPercent;
    this.homeIcon = homeIcon;
    this.homeProgress = homeProgress;
    this.homeWonCount = homeWonCount;
    this.homeWonPercent = homeWonPercent;
    this.seeAllH2H = seeAllH2H;
    this.seeAllLayout = seeAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static AdapterWidgetH2hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params of the parent's type. A true
   * attachToParent needs a non-null parent, since addView is then called on it.
   */
  @NonNull
  public static AdapterWidgetH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the card itself rather than the parent, so bind always
    // receives the card whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.adapter_widget_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, awayIcon first and title last. If both drawText and
   * title are missing, the error names drawText only.
   */
  @NonNull
  public static AdapterWidgetH2hBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.awayIcon;
      // findChildViewById searches beneath rootView, so an ID carried by rootView itself would not
      // match.
      ImageView awayIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayIcon == null) {
        break missingId;
      }

      id = R.id.awayProgress;
      View awayProgress = ViewBindings.findChildViewById(rootView, id);
      if (awayProgress == null) {
        break missingId;
      }

      id = R.id.awayWonCount;
      TextView awayWonCount = ViewBindings.findChildViewById(rootView, id);
      if (awayWonCount == null) {
        break missingId;
      }

      id = R.id.awayWonPercent;
      TextView awayWonPercent = ViewBindings.findChildViewById(rootView, id);
      if (awayWonPercent == null) {
        break missingId;
      }

      id = R.id.drawProgress;
      View drawProgress = ViewBindings.findChildViewById(rootView, id);
      if (drawProgress == null) {
        break missingId;
      }

      id = R.id.drawText;
      TextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.drawTitle;
      LinearLayout drawTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawTitle == null) {
        break missingId;
      }

      id = R.id.drawValues;
      LinearLayout drawValues = ViewBindings.findChildViewById(rootView, id);
      if (drawValues == null) {
        break missingId;
      }

      id = R.id.drawWonCount;
      TextView drawWonCount = ViewBindings.findChildViewById(rootView, id);
      if (drawWonCount == null) {
        break missingId;
      }

      id = R.id.drawWonPercent;
      TextView drawWonPercent = ViewBindings.findChildViewById(rootView, id);
      if (drawWonPercent == null) {
        break missingId;
      }

      id = R.id.homeIcon;
      ImageView homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.homeProgress;
      View homeProgress = ViewBindings.findChildViewById(rootView, id);
      if (homeProgress == null) {
        break missingId;
      }

      id = R.id.homeWonCount;
      TextView homeWonCount = ViewBindings.findChildViewById(rootView, id);
      if (homeWonCount == null) {
        break missingId;
      }

      id = R.id.homeWonPercent;
      TextView homeWonPercent = ViewBindings.findChildViewById(rootView, id);
      if (homeWonPercent == null) {
        break missingId;
      }

      id = R.id.seeAllH2H;
      TextView seeAllH2H = ViewBindings.findChildViewById(rootView, id);
      if (seeAllH2H == null) {
        break missingId;
      }

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new AdapterWidgetH2hBinding((CardView) rootView, awayIcon, awayProgress, awayWonCount,
          awayWonPercent, drawProgress, drawText, drawTitle, drawValues, drawWonCount,
          drawWonPercent, homeIcon, homeProgress, homeWonCount, homeWonPercent, seeAllH2H,
          seeAllLayout, title);
    }
    // getResourceName turns the numeric ID into its resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
