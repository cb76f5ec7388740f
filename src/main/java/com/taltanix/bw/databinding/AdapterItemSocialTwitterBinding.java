/*
 * Turns the adapter_item_social_twitter layout into an object with one final field per required
 * child: four TextViews and five ImageViews under a LinearLayout root. inflate produces the view
 * tree from the resource and delegates to bind. bind checks each id in a fixed order and fails on
 * the first absent one, so a returned binding always has every field set.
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

public final class AdapterItemSocialTwitterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView socialAuthor;

  @NonNull
  public final ImageView socialIconArrows;

  @NonNull
  public final ImageView socialIconHeart;

  @NonNull
  public final ImageView socialIconNetwork;

  @NonNull
  public final ImageView socialMedia;

  @NonNull
  public final ImageView socialShare;

  @NonNull
  public final TextView socialText;

  @NonNull
  public final TextView socialTimeAgo;

  @NonNull
  public final TextView socialTitle;

  /**
   * Private; bind is the only caller and passes references it has already checked.
   */
  private AdapterItemSocialTwitterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView socialAuthor, @NonNull ImageView socialIconArrows,
      @NonNull ImageView socialIconHeart, @NonNull ImageView socialIconNetwork,
      @NonNull ImageView socialMedia, @NonNull ImageView socialShare, @NonNull TextView socialText,
      @NonNull TextView socialTimeAgo, @NonNull TextView socialTitle) {
    this.rootView = rootView;
    this.socialAuthor = socialAuthor;
    this.socialIconArrows = socialIconArrows;
    this.socialIconHeart = socialIconHeart;
    this.socialIconNetwork = socialIconNetwork;
    this.socialMedia = socialMedia;
    this.socialShare = socialShare;
    this.socialText = socialText;
    this.socialTimeAgo = socialTimeAgo;
    this.socialTitle = socialTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false makes the inflater hand back the layout root while still
    // building its layout params from the parent. The manual addView afterwards needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_social_twitter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSocialTwitterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Every lookup first stores its id, so a break from this block carries the failing id to the
    // code after it. For example, a tree lacking socialIconHeart passes the socialAuthor and
    // socialIconArrows checks, breaks with id set to R.id.socialIconHeart, and never searches the
    // six ids after it.
    missingId: {
      id = R.id.socialAuthor;
      TextView socialAuthor = ViewBindings.findChildViewById(rootView, id);
      if (socialAuthor == null) {
        break missingId;
      }

      id = R.id.socialIconArrows;
      ImageView socialIconArrows = ViewBindings.findChildViewById(rootView, id);
      if (socialIconArrows == null) {
        break missingId;
      }

      id = R.id.socialIconHeart;
      ImageView socialIconHeart = ViewBindings.findChildViewById(rootView, id);
      if (socialIconHeart == null) {
        break missingId;
      }

      id = R.id.socialIconNetwork;
      ImageView socialIconNetwork = ViewBindings.findChildViewById(rootView, id);
      if (socialIconNetwork == null) {
        break missingId;
      }

      id = R.id.socialMedia;
      ImageView socialMedia = ViewBindings.findChildViewById(rootView, id);
      if (socialMedia == null) {
        break missingId;
      }

      id = R.id.socialShare;
      ImageView socialShare = ViewBindings.findChildViewById(rootView, id);
      if (socialShare == null) {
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

      // Reached only when all nine lookups returned views; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new AdapterItemSocialTwitterBinding((LinearLayout) rootView, socialAuthor,
          socialIconArrows, socialIconHeart, socialIconNetwork, socialMedia, socialShare, socialText,
          socialTimeAgo, socialTitle);
    }
    // getResourceName maps the id back to its name for the message. The thrown type is
    // NullPointerException, which callers handling a missing view must expect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
