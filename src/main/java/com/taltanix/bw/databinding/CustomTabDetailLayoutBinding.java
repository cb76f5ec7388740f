/*
 * Binds the custom_tab_detail_layout layout to an image view and a text view. The text view is
 * found by the platform's android.R.id.text1 rather than an app id. Inflation leads to bind, which
 * checks both ids and throws, naming the missing one, if either is absent. The root must be a
 * LinearLayout because bind casts it to one.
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

/**
 * Use the {@link #inflate} static factory methods to inflate CustomTabDetailLayoutBinding.
 */
public final class CustomTabDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView newImageView;

  @NonNull
  public final TextView text1;

  private CustomTabDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView newImageView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.newImageView = newImageView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. Attaching, which requires a
    // non-null parent, is done by addView.
    View root = inflater.inflate(R.layout.custom_tab_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.newImageView;
      ImageView newImageView = ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      // This is the platform id, not one from the app's R class. The layout must therefore declare
      // the view with the android namespace id.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new CustomTabDetailLayoutBinding((LinearLayout) rootView, newImageView, text1);
    }
    // If text1 is missing, the name produced has the form android:id/text1, because the id belongs
    // to the platform package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
