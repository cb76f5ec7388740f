/*
 * Binds the fragment_media_detail_dialog_object layout: a LinearLayout root holding an included
 * app bar plus title, author, article text and image views. bind finds the app bar view by the
 * app_bar_layout id and wraps it in its own binding, then requires the four news views. The first
 * absent id aborts construction with a NullPointerException naming it. inflate is a thin path into
 * bind.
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

public final class FragmentMediaDetailDialogObjectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied root to LinearLayout, so a different root type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of AppBarLayoutNewsDialogBinding.bind on the view found under app_bar_layout,
   * not the raw view.
   */
  @NonNull
  public final AppBarLayoutNewsDialogBinding appBarLayout;

  @NonNull
  public final TextView newsArticle;

  @NonNull
  public final TextView newsAuthor;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  private FragmentMediaDetailDialogObjectBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayoutNewsDialogBinding appBarLayout, @NonNull TextView newsArticle,
      @NonNull TextView newsAuthor, @NonNull ImageView newsImage, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.newsArticle = newsArticle;
    this.newsAuthor = newsAuthor;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaDetailDialogObjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDetailDialogObjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation via addView, so bind always receives the inflated root.
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_media_detail_dialog_object, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDetailDialogObjectBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // The app bar is looked up and wrapped before the text and image views, so it is the one named
    // when several are missing.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      AppBarLayoutNewsDialogBinding binding_appBarLayout = AppBarLayoutNewsDialogBinding.bind(appBarLayout);

      id = R.id.newsArticle;
      TextView newsArticle = ViewBindings.findChildViewById(rootView, id);
      if (newsArticle == null) {
        break missingId;
      }

      id = R.id.newsAuthor;
      TextView newsAuthor = ViewBindings.findChildViewById(rootView, id);
      if (newsAuthor == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      return new FragmentMediaDetailDialogObjectBinding((LinearLayout) rootView,
          binding_appBarLayout, newsArticle, newsAuthor, newsImage, newsTitle);
    }
    // The id left over from the failed step becomes a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
