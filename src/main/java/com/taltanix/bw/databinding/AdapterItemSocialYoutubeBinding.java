/*
 * Binds the adapter_item_social_youtube layout, a CardView root with five required children: three
 * TextViews, one ImageView and one LinearLayout. inflate creates the tree and bind fills the final
 * fields, throwing if any child id is missing, so every field of a returned instance is non-null.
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

public final class AdapterItemSocialYoutubeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView socialAuthor;

  @NonNull
  public final LinearLayout socialBottom;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final TextView socialTimeAgo;

  @NonNull
  public final TextView socialTitle;

  private AdapterItemSocialYoutubeBinding(@NonNull CardView rootView,
      @NonNull TextView socialAuthor, @NonNull LinearLayout socialBottom,
      @NonNull ImageView socialMedia, @NonNull TextView socialTimeAgo,
      @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialAuthor = socialAuthor;
    this.socialBottom = socialBottom;
    this.socialMedia = socialMedia;
    this.socialTimeAgo = socialTimeAgo;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns the root itself. A given parent still
    // shapes the root's layout params, and attachToParent true needs that parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_item_social_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialYoutubeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Ids are tried in the order socialAuthor, socialBottom, socialMedia, socialTimeAgo,
    // socialTitle. The first null lookup breaks out with id still set to it, so if both
    // socialMedia and socialTitle are absent, only socialMedia is reported.
    missingId: {
      id = R.id.socialAuthor;
      TextView socialAuthor = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthor == null) {
        break missingId;
      }

      id = R.id.socialBottom;
      LinearLayout socialBottom = ViewBindings.findChildViewById(rootView, id);
      if (socialBottom == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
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

      return new AdapterItemSocialYoutubeBinding((CardView) rootView, socialAuthor, socialBottom,
          socialMedia, socialTimeAgo, socialTitle);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
