/*
 * Gives typed access to a CardView-rooted layout with home and away ImageViews, a LinearLayout and
 * two TextViews. It has the same field set as the medium variant but inflates a different layout
 * resource. The inflate methods delegate to bind, and bind can also wrap an already inflated view.
 * bind resolves the five children in declaration order and either returns a complete binding or
 * throws an exception that names the first missing id.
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

public final class AdapterItemMatchFeaturedChildSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView awayTeam;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView homeTeam;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Reachable only through bind, which guarantees that none of the arguments is null.
   */
  private AdapterItemMatchFeaturedChildSmallBinding(@NonNull CardView rootView,
       @NonNull ImageView awayTeam, @NonNull LinearLayout background,
       @NonNull ImageView homeTeam, @NonNull TextView text1,
       @NonNull TextView text2) {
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
  public static AdapterItemMatchFeaturedChildSmallBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchFeaturedChildSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here. Attaching happens only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_match_featured_child_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchFeaturedChildSmallBinding bind(@NonNull View rootView) {
    
    int id;
    // Each failed lookup records its id and leaves the block early, so later children are not
    // searched. If awayTeam and text1 are both missing, the message names awayTeam.
    missingId: {
      View awayTeam = ViewBindings.findChildViewById(rootView, R.id.awayTeam);
      if (awayTeam == null) {
        id = R.id.awayTeam;
        break missingId;
      }
      ImageView awayTeamImg = (ImageView) awayTeam;

      View background = ViewBindings.findChildViewById(rootView, R.id.background);
      if (background == null) {
        id = R.id.background;
        break missingId;
      }
      LinearLayout backgroundLayout = (LinearLayout) background;

      View homeTeam = ViewBindings.findChildViewById(rootView, R.id.homeTeam);
      if (homeTeam == null) {
        id = R.id.homeTeam;
        break missingId;
      }
      ImageView homeTeamImg = (ImageView) homeTeam;

      View text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
      if (text1 == null) {
        id = R.id.text1;
        break missingId;
      }
      TextView text1View = (TextView) text1;

      View text2 = ViewBindings.findChildViewById(rootView, R.id.text2);
      if (text2 == null) {
        id = R.id.text2;
        break missingId;
      }
      TextView text2View = (TextView) text2;

      // Casting rootView to CardView throws ClassCastException if bind receives a view of another
      // type.
      return new AdapterItemMatchFeaturedChildSmallBinding((CardView) rootView, awayTeamImg,
          backgroundLayout, homeTeamImg, text1View, text2View);
    }
    // Runs only after a break. It converts the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
