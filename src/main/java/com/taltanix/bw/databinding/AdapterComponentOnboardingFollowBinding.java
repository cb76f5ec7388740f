/*
 * Binds the onboarding follow button: a LinearLayout root that doubles as the button layout and
 * holds an image and a text. Both inflate overloads end in bind, which searches for the image and
 * the text and reuses the root as followButtonLayout. A binding therefore exists only when both
 * children are present.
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

public final class AdapterComponentOnboardingFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView followButtonImageView;

  /**
   * Refers to the same LinearLayout as rootView and getRoot(). These are two names for one view,
   * not two views.
   */
  @NonNull
  public final LinearLayout followButtonLayout;

  @NonNull
  public final TextView followButtonTextView;

  private AdapterComponentOnboardingFollowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView followButtonImageView, @NonNull LinearLayout followButtonLayout,
      @NonNull TextView followButtonTextView) {
    this.rootView = rootView;
    this.followButtonImageView = followButtonImageView;
    this.followButtonLayout = followButtonLayout;
    this.followButtonTextView = followButtonTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentOnboardingFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentOnboardingFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_component_onboarding_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentOnboardingFollowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.followButtonImageView;
      ImageView followButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (followButtonImageView == null) {
        break missingId;
      }

      // No lookup is made for the layout, so it can never be the reported missing view. The cast
      // comes after the image check, so a missing image is reported before a wrong root type would
      // throw ClassCastException.
      LinearLayout followButtonLayout = (LinearLayout) rootView;

      id = R.id.followButtonTextView;
      TextView followButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (followButtonTextView == null) {
        break missingId;
      }

      return new AdapterComponentOnboardingFollowBinding((LinearLayout) rootView,
          followButtonImageView, followButtonLayout, followButtonTextView);
    }
    // Only a failed image or text lookup reaches here, and id still holds that child's resource
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
