/*
 * Binds one lineup row that shows a home player and an away player side by side under a
 * LinearLayout root. Each side has the same six views: an avatar CardView, an ImageView, name,
 * number and type texts, and a RecyclerView. bind looks up all twelve by id, away side first, and
 * constructs the binding only if each is present. Otherwise it reports the first missing id in
 * that order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemLineupsPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The avatar CardView and its ImageView are looked up separately. bind only checks that both
   * exist somewhere below the root, not how they are nested.
   */
  @NonNull
  public final CardView awayAvatar;

  @NonNull
  public final ImageView awayAvatarImage;

  @NonNull
  public final TextView awayPlayerName;

  @NonNull
  public final TextView awayPlayerNumber;

  @NonNull
  public final TextView awayPlayerType;

  /**
   * Each side's nested list; this binding holds the reference only and configures nothing on it.
   */
  @NonNull
  public final RecyclerView awayRecyclerView;

  @NonNull
  public final CardView homeAvatar;

  @NonNull
  public final ImageView homeAvatarImage;

  @NonNull
  public final TextView homePlayerName;

  @NonNull
  public final TextView homePlayerNumber;

  @NonNull
  public final TextView homePlayerType;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Arguments arrive in the same alphabetical order that bind uses, away side before home. Several
   * parameters share a type, so a swapped argument would still compile and bind the wrong view.
   */
  private AdapterItemLineupsPlayerBinding(@NonNull LinearLayout rootView, @NonNull CardView awayAvatar, @NonNull ImageView awayAvatarImage, @NonNull TextView awayPlayerName, @NonNull TextView awayPlayerNumber, @NonNull TextView awayPlayerType, @NonNull RecyclerView awayRecyclerView, @NonNull CardView homeAvatar, @NonNull ImageView homeAvatarImage, @NonNull TextView homePlayerName, @NonNull TextView homePlayerNumber, @NonNull TextView homePlayerType, @NonNull RecyclerView homeRecyclerView) {
    this.rootView = rootView;
    this.awayAvatar = awayAvatar;
    this.awayAvatarImage = awayAvatarImage;
    this.awayPlayerName = awayPlayerName;
    this.awayPlayerNumber = awayPlayerNumber;
    this.awayPlayerType = awayPlayerType;
    this.awayRecyclerView = awayRecyclerView;
    this.homeAvatar = homeAvatar;
    this.homeAvatarImage = homeAvatarImage;
    this.homePlayerName = homePlayerName;
    this.homePlayerNumber = homePlayerNumber;
    this.homePlayerType = homePlayerType;
    this.homeRecyclerView = homeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLineupsPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLineupsPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own top view instead of parent. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.adapter_item_lineups_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLineupsPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in sequence, all six away views first. A layout missing both
    // awayPlayerType and homePlayerName therefore reports awayPlayerType.
    missingId: {
      id = R.id.awayAvatar;
      CardView awayAvatar = ViewBindings.findChildViewById(rootView, id);
      if (awayAvatar == null) {
        break missingId;
      }

      id = R.id.awayAvatarImage;
      ImageView awayAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (awayAvatarImage == null) {
        break missingId;
      }

      id = R.id.awayPlayerName;
      TextView awayPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerName == null) {
        break missingId;
      }

      id = R.id.awayPlayerNumber;
      TextView awayPlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerNumber == null) {
        break missingId;
      }

      id = R.id.awayPlayerType;
      TextView awayPlayerType = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayerType == null) {
        break missingId;
      }

      id = R.id.awayRecyclerView;
      RecyclerView awayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awayRecyclerView == null) {
        break missingId;
      }

      // The home lookups mirror the away ones with the same view types, so the layout must carry
      // both halves in full.
      id = R.id.homeAvatar;
      CardView homeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (homeAvatar == null) {
        break missingId;
      }

      id = R.id.homeAvatarImage;
      ImageView homeAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAvatarImage == null) {
        break missingId;
      }

      id = R.id.homePlayerName;
      TextView homePlayerName = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerName == null) {
        break missingId;
      }

      id = R.id.homePlayerNumber;
      TextView homePlayerNumber = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerNumber == null) {
        break missingId;
      }

      id = R.id.homePlayerType;
      TextView homePlayerType = ViewBindings.findChildViewById(rootView, id);
      if (homePlayerType == null) {
        break missingId;
      }

      id = R.id.homeRecyclerView;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast requires the bound view to be a
      // LinearLayout.
      return new AdapterItemLineupsPlayerBinding((LinearLayout) rootView, awayAvatar, awayAvatarImage, awayPlayerName, awayPlayerNumber, awayPlayerType, awayRecyclerView, homeAvatar, homeAvatarImage, homePlayerName, homePlayerNumber, homePlayerType, homeRecyclerView);
    }
    // The message carries the resource name of whichever id was stored last before the break, e.g.
    // awayAvatar if the very first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
