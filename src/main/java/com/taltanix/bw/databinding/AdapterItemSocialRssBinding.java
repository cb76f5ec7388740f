/*
 * Binds the adapter_item_social_rss layout, a CardView root with three ImageViews and four
 * TextViews below it that must all be present. inflate builds the tree and passes its root to
 * bind. bind searches the ids in declaration order and either returns the filled binding or throws
 * a NullPointerException naming the absent id.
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

public final class AdapterItemSocialRssBinding implements ViewBinding {
  /**
   * Root view given to bind and cast to CardView there; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView socialIconNetwork;

  @NonNull
  public final ImageView socialIconShare;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final TextView socialReadMore;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView socialTimeAgo;

  @NonNull
  public final TextView socialTitle;

  /**
   * Every argument was found non-null by bind before this runs; nothing here checks again.
   */
  private AdapterItemSocialRssBinding(@NonNull CardView rootView,
      @NonNull ImageView socialIconNetwork, @NonNull ImageView socialIconShare,
      @NonNull ImageView socialMedia, @NonNull TextView socialReadMore,
      @NonNull TextView socialText, @NonNull TextView socialTimeAgo, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialIconNetwork = socialIconNetwork;
    this.socialIconShare = socialIconShare;
    this.socialMedia = socialMedia;
    this.socialReadMore = socialReadMore;
    this.socialText = socialText;
    this.socialTimeAgo = socialTimeAgo;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialRssBinding inflate(@NonNull LayoutInflater inflater) {
    // No-parent form: the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialRssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so this call returns the layout's own root. When
    // attachToParent is true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_item_social_rss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialRssBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Breaking out of this label skips the return, so the code after the block runs only for a
    // missing view. If only socialTitle, the last id, is absent, all six earlier lookups succeed
    // and the message names socialTitle.
    missingId: {
      id = R.id.socialIconNetwork;
      ImageView socialIconNetwork = ViewBindings.findChildViewById(rootView, id);
      if (socialIconNetwork == null) {
        break missingId;
      }

      id = R.id.socialIconShare;
      ImageView socialIconShare = ViewBindings.findChildViewById(rootView, id);
      if (socialIconShare == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialReadMore;
      TextView socialReadMore = ViewBindings.findChildViewById(rootView, id);
      if (socialReadMore == null) {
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

      id = R.id.socialTitle;
      TextView socialTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialTitle == null) {
        break missingId;
      }

      return new AdapterItemSocialRssBinding((CardView) rootView, socialIconNetwork,
          socialIconShare, socialMedia, socialReadMore, socialText, socialTimeAgo, socialTitle);
    }
    // Resource name of the failed id, in the package:type/entry form that getResourceName
    // produces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
