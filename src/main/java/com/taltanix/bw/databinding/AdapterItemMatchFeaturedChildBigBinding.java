/*
 * Binds a featured match card: a CardView root containing two ImageViews for the teams, a
 * LinearLayout named background, and two text views, text1 and text2. Both inflate overloads
 * delegate to bind. bind requires all five children, then casts the root to CardView.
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

public final class AdapterItemMatchFeaturedChildBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awayTeam;

  /**
   * A LinearLayout separate from the CardView root; getRoot returns the card, not this view.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView homeTeam;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  private AdapterItemMatchFeaturedChildBigBinding(@NonNull CardView rootView, @NonNull ImageView awayTeam, @NonNull LinearLayout background, @NonNull ImageView homeTeam, @NonNull TextView text1, @NonNull TextView text2) {
    this.rootView = rootView;
    this.awayTeam = awayTeam;
    this.background = background;
    this.homeTeam = homeTeam;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchFeaturedChildBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchFeaturedChildBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the card itself, which bind casts to CardView;
    // the optional addView follows.
    View root = inflater.inflate(R.layout.adapter_item_match_featured_child_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchFeaturedChildBigBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run awayTeam, background, homeTeam, text1, text2, and the first null ends the block
    // with id set to that child.
    missingId: {
      id = R.id.awayTeam;
      ImageView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      ImageView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // All five children were found; the cast requires the bound view to be a CardView, otherwise
      // ClassCastException is thrown.
      return new AdapterItemMatchFeaturedChildBigBinding((CardView) rootView, awayTeam, background, homeTeam, text1, text2);
    }
    // Example: with text2 missing, the first four checks pass and the message names text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
