/*
 * Binds the news detail layout under a ScrollView root: a LinearLayout, an ImageView and four
 * TextViews found by id. The inflate overloads create the tree and call bind, which checks each
 * view in turn and builds the instance only when all six exist.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentNewsDetailBinding implements ViewBinding {
  /**
   * Typed ScrollView to match the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout news;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsText;

  @NonNull
  public final TextView newsTimeAgo;

  @NonNull
  public final TextView newsTitle;

  /**
   * Private; reached only from bind after every argument has passed its null check.
   */
  private FragmentNewsDetailBinding(@NonNull ScrollView rootView, @NonNull LinearLayout news,
      @NonNull ImageView newsImage, @NonNull TextView newsSource, @NonNull TextView newsText,
      @NonNull TextView newsTimeAgo, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.news = news;
    this.newsImage = newsImage;
    this.newsSource = newsSource;
    this.newsText = newsText;
    this.newsTimeAgo = newsTimeAgo;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so the returned binding's root is the inflated ScrollView,
   * not parent. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order news, newsImage, newsSource, newsText, newsTimeAgo, newsTitle; the
    // first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.news;
      LinearLayout news = ViewBindings.findChildViewById(rootView, id);
      if (news == null) {
        break missingId;
      }

      id = R.id.newsImage;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.newsSource;
      TextView newsSource = ViewBindings.findChildViewById(rootView, id);
      if (newsSource == null) {
        break missingId;
      }

      id = R.id.newsText;
      TextView newsText = ViewBindings.findChildViewById(rootView, id);
      if (newsText == null) {
        break missingId;
      }

      id = R.id.newsTimeAgo;
      TextView newsTimeAgo = ViewBindings.findChildViewById(rootView, id);
      if (newsTimeAgo == null) {
        break missingId;
      }

      id = R.id.newsTitle;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView or this cast throws ClassCastException.
      return new FragmentNewsDetailBinding((ScrollView) rootView, news, newsImage, newsSource,
          newsText, newsTimeAgo, newsTitle);
    }
    // If newsTimeAgo alone were missing, id would hold R.id.newsTimeAgo and the exception message
    // would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
