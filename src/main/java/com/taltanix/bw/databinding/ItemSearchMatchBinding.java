/*
 * Holds typed references to the views of one search-result row layout that has a home side and an
 * away side, so callers can reach each view without repeated lookups. Both inflate overloads build
 * the row's view tree and then pass its root to bind, which resolves twelve child views by ID and
 * builds the instance only when every one is found. The fields are final and set once in the
 * private constructor, so a binding always refers to one fixed view tree.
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

public final class ItemSearchMatchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final LinearLayout favouriteLayout;

  @NonNull
  public final ImageView homeTeamIcon;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final LinearLayout liFlags;

  @NonNull
  public final LinearLayout liTime;

  @NonNull
  public final TextView matchDate;

  @NonNull
  public final TextView matchTime;

  /**
   * Holds the same RelativeLayout object as rootView_, because bind passes the cast root in both
   * positions, so this field and getRoot() return one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemSearchMatchBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView awayTeamIcon,
      @NonNull TextView awayTeamName, @NonNull TextView awayTeamScore,
      @NonNull ImageView favouriteIcon, @NonNull LinearLayout favouriteLayout,
      @NonNull ImageView homeTeamIcon, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScore, @NonNull LinearLayout liFlags, @NonNull LinearLayout liTime,
      @NonNull TextView matchDate, @NonNull TextView matchTime, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.awayTeamIcon = awayTeamIcon;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.favouriteIcon = favouriteIcon;
    this.favouriteLayout = favouriteLayout;
    this.homeTeamIcon = homeTeamIcon;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.liFlags = liFlags;
    this.liTime = liTime;
    this.matchDate = matchDate;
    this.matchTime = matchTime;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters have no parent to resolve
    // against and are dropped by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved, and attaching is
    // always refused here so that bind receives the row root rather than the parent; when
    // attachToParent is true the row is added by hand, which throws a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_search_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMatchBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it names exactly the view that
    // failed.
    int id;
    // Each failed lookup leaves this labelled block early, and the code after the block runs only
    // on that failure path, because a full match returns from inside the block.
    missingId: {
      id = R.id.awayTeamIcon;
      // Searches the descendants of rootView for the ID; a null result means the layout lacks that
      // view.
      ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.favouriteIcon;
      ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favouriteIcon == null) {
        break missingId;
      }

      id = R.id.favouriteLayout;
      LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favouriteLayout == null) {
        break missingId;
      }

      id = R.id.homeTeamIcon;
      ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.li_flags;
      LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
      if (liFlags == null) {
        break missingId;
      }

      id = R.id.li_time;
      LinearLayout liTime = ViewBindings.findChildViewById(rootView, id);
      if (liTime == null) {
        break missingId;
      }

      id = R.id.matchDate;
      TextView matchDate = ViewBindings.findChildViewById(rootView, id);
      if (matchDate == null) {
        break missingId;
      }

      id = R.id.matchTime;
      TextView matchTime = ViewBindings.findChildViewById(rootView, id);
      if (matchTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout, for example when bind
      // is called on the root of another layout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemSearchMatchBinding((RelativeLayout) rootView, awayTeamIcon, awayTeamName,
          awayTeamScore, favouriteIcon, favouriteLayout, homeTeamIcon, homeTeamName, homeTeamScore,
          liFlags, liTime, matchDate, matchTime, rootView_);
    }
    // Lookups run in field order, so only the first missing view is reported, turned into a name
    // of the form package:id/entryName for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
