/*
 * Holds references to the image and three text views of the R.layout.adapter_item_news_big layout,
 * whose root is a CardView. inflate builds the layout and calls bind, which finds each child by id
 * and passes them to the private constructor. A missing child makes bind throw, so no field is
 * ever null.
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

public final class AdapterItemNewsBigBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsSource;

  @NonNull
  public final TextView newsTimeAgo;

  @NonNull
  public final TextView newsTitle;

  /**
   * Private, so it is reached only from bind after all four views were found; it stores references
   * and does nothing else.
   */
  private AdapterItemNewsBigBinding(@NonNull CardView rootView, @NonNull ImageView newsImage,
      @NonNull TextView newsSource, @NonNull TextView newsTimeAgo, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsImage = newsImage;
    this.newsSource = newsSource;
    this.newsTimeAgo = newsTimeAgo;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemNewsBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemNewsBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new CardView rather than parent. When
    // attachToParent is true, addView runs on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.adapter_item_news_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order image, source, time, title, and the first absent one ends the search.
   */
  @NonNull
  public static AdapterItemNewsBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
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

      // The root is cast only after all lookups succeed, so a root that is not a CardView throws
      // ClassCastException at this point rather than earlier.
      return new AdapterItemNewsBigBinding((CardView) rootView, newsImage, newsSource, newsTimeAgo,
          newsTitle);
    }
    // id still holds the lookup that failed, e.g. R.id.newsTitle if only the last view is absent,
    // and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
