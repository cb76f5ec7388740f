/*
 * Binds one sport entry: a LinearLayout root holding a count text, an expand image, a picture
 * image and a title text. The inflate overloads load that layout and pass it to bind, which also
 * accepts a view inflated elsewhere. bind looks up the four children in field order and returns a
 * binding only when all four are found; otherwise it throws an error naming the first one missing.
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

public final class AdapterComponentOnboardingSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sportCount;

  @NonNull
  public final ImageView sportExpand;

  @NonNull
  public final ImageView sportPicture;

  @NonNull
  public final TextView sportTitle;

  private AdapterComponentOnboardingSportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sportCount, @NonNull ImageView sportExpand,
      @NonNull ImageView sportPicture, @NonNull TextView sportTitle) {
    this.rootView = rootView;
    this.sportCount = sportCount;
    this.sportExpand = sportExpand;
    this.sportPicture = sportPicture;
    this.sportTitle = sportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentOnboardingSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentOnboardingSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With attachToParent true the root is added to parent
    // right after, so parent must then be non-null; with false, the parent, if any, only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.adapter_component_onboarding_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentOnboardingSportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sportCount;
      TextView sportCount = ViewBindings.findChildViewById(rootView, id);
      if (sportCount == null) {
        break missingId;
      }

      id = R.id.sportExpand;
      ImageView sportExpand = ViewBindings.findChildViewById(rootView, id);
      if (sportExpand == null) {
        break missingId;
      }

      id = R.id.sportPicture;
      ImageView sportPicture = ViewBindings.findChildViewById(rootView, id);
      if (sportPicture == null) {
        break missingId;
      }

      id = R.id.sportTitle;
      TextView sportTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast requires the given view to be a
      // LinearLayout.
      return new AdapterComponentOnboardingSportBinding((LinearLayout) rootView, sportCount,
          sportExpand, sportPicture, sportTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
