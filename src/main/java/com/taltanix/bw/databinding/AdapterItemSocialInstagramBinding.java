/*
 * Gives typed access to the adapter_item_social_instagram layout: inflate creates the view tree
 * from that resource, and bind locates eight required children, four TextViews and four
 * ImageViews, under a CardView root. Either every reference is filled and final, or bind throws
 * before any instance exists, so callers never see a partly bound object.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemSocialInstagramBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView socialChat;

  @NonNull
  public final ImageView socialIconChat;

  @NonNull
  public final ImageView socialIconLogo;

  @NonNull
  public final ImageView socialIconShare;

  @NonNull
  public final TextView socialLogo;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView socialTimeAgo;

  /**
   * Stores references that bind has already checked; only bind calls it.
   */
  private AdapterItemSocialInstagramBinding(@NonNull CardView rootView,
      @NonNull TextView socialChat, @NonNull ImageView socialIconChat,
      @NonNull ImageView socialIconLogo, @NonNull ImageView socialIconShare,
      @NonNull TextView socialLogo, @NonNull ImageView socialMedia, @NonNull TextView socialText,
      @NonNull TextView socialTimeAgo) {
    this.rootView = rootView;
    this.socialChat = socialChat;
    this.socialIconChat = socialIconChat;
    this.socialIconLogo = socialIconLogo;
    this.socialIconShare = socialIconShare;
    this.socialLogo = socialLogo;
    this.socialMedia = socialMedia;
    this.socialText = socialText;
    this.socialTimeAgo = socialTimeAgo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialInstagramBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialInstagramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root take layout params from it without being added.
    // Adding happens only below, where attachToParent true requires a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.adapter_item_social_instagram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialInstagramBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each lookup sets id before searching, so when a break exits this block, id names the view
    // that was missing. With socialChat through socialLogo found and socialMedia absent, id is
    // R.id.socialMedia at the break, and socialText and socialTimeAgo are skipped.
    missingId: {
      id = R.id.socialChat;
      TextView socialChat = ViewBindings.findChildViewById(rootView, id);
      if (socialChat == null) {
        break missingId;
      }

      id = R.id.socialIconChat;
      ImageView socialIconChat = ViewBindings.findChildViewById(rootView, id);
      if (socialIconChat == null) {
        break missingId;
      }

      id = R.id.socialIconLogo;
      ImageView socialIconLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialIconLogo == null) {
        break missingId;
      }

      id = R.id.socialIconShare;
      ImageView socialIconShare = ViewBindings.findChildViewById(rootView, id);
      if (socialIconShare == null) {
        break missingId;
      }

      id = R.id.socialLogo;
      TextView socialLogo = ViewBindings.findChildViewById(rootView, id);
      if (socialLogo == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialText;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.socialTimeAgo;
      TextView socialTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (socialTimeAgo == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException if rootView is of another type, even when
      // all eight children were found.
      return new AdapterItemSocialInstagramBinding((CardView) rootView, socialChat, socialIconChat,
          socialIconLogo, socialIconShare, socialLogo, socialMedia, socialText, socialTimeAgo);
    }
    // Reached only by a break; getResourceName gives the id's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
