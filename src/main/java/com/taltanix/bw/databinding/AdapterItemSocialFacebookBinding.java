/*
 * Wraps the adapter_item_social_facebook layout: the static inflate methods create its views, and
 * bind collects typed references to nine child views plus the CardView root into one immutable
 * object. Lookups run in a fixed order and stop at the first id that is absent, so an instance
 * exists only when every listed view was found.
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

public final class AdapterItemSocialFacebookBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout socialBottom;

  @NonNull
  public final TextView socialComments;

  @NonNull
  public final TextView socialDate;

  @NonNull
  public final ImageView socialIconNetwork;

  @NonNull
  public final TextView socialLikes;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final TextView socialShares;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView socialTitle;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private AdapterItemSocialFacebookBinding(@NonNull CardView rootView,
      @NonNull LinearLayout socialBottom, @NonNull TextView socialComments,
      @NonNull TextView socialDate, @NonNull ImageView socialIconNetwork,
      @NonNull TextView socialLikes, @NonNull ImageView socialMedia,
      @NonNull TextView socialShares, @NonNull TextView socialText,
      @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialBottom = socialBottom;
    this.socialComments = socialComments;
    this.socialDate = socialDate;
    this.socialIconNetwork = socialIconNetwork;
    this.socialLikes = socialLikes;
    this.socialMedia = socialMedia;
    this.socialShares = socialShares;
    this.socialText = socialText;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialFacebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialFacebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of the parent, while the
    // parent still supplies the root's layout params. Attaching is then done by hand, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_social_facebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialFacebookBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id holding the lookup that failed and falls through to the
    // throw. For example, with socialBottom and socialComments present but socialDate absent, id
    // ends as R.id.socialDate, the message names it, and the six later ids are not searched.
    missingId: {
      id = R.id.socialBottom;
      LinearLayout socialBottom = ViewBindings.findChildViewById(rootView, id);
      if (socialBottom == null) {
        break missingId;
      }

      id = R.id.socialComments;
      TextView socialComments = ViewBindings.findChildViewById(rootView, id);
      if (socialComments == null) {
        break missingId;
      }

      id = R.id.socialDate;
      TextView socialDate = ViewBindings.findChildViewById(rootView, id);
      if (socialDate == null) {
        break missingId;
      }

      id = R.id.socialIconNetwork;
      ImageView socialIconNetwork = ViewBindings.findChildViewById(rootView, id);
      if (socialIconNetwork == null) {
        break missingId;
      }

      id = R.id.socialLikes;
      TextView socialLikes = ViewBindings.findChildViewById(rootView, id);
      if (socialLikes == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialShares;
      TextView socialShares = ViewBindings.findChildViewById(rootView, id);
      if (socialShares == null) {
        break missingId;
      }

      id = R.id.socialText;
      TextView socialText = ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.socialTitle;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      return new AdapterItemSocialFacebookBinding((CardView) rootView, socialBottom, socialComments,
          socialDate, socialIconNetwork, socialLikes, socialMedia, socialShares, socialText,
          socialTitle);
    }
    // The numeric id is turned into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
