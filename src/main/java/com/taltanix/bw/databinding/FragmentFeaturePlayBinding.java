/*
 * Binds the fragment_feature_play layout, rooted at a RelativeLayout, to typed fields for a
 * toolbar component, a dialog container and a play image. bind wraps the included toolbar view in
 * its own binding, reuses the root as coordinatorLayout, and requires dialog and playVideo to be
 * present.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentFeaturePlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * The root RelativeLayout itself, cast in bind, and the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout coordinatorLayout;

  @NonNull
  public final LinearLayout dialog;

  @NonNull
  public final ImageView playVideo;

  private FragmentFeaturePlayBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull RelativeLayout coordinatorLayout, @NonNull LinearLayout dialog,
      @NonNull ImageView playVideo) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.dialog = dialog;
    this.playVideo = playVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView afterwards means the returned root is
    // the inflated view in both cases. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_feature_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturePlayBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Toolbar first, then dialog, then playVideo. When a null result breaks out, id holds
    // whichever of these was being sought.
    missingId: {
      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // No id is set for this step, so a root of the wrong type ends in ClassCastException, not
      // the missing-view message.
      RelativeLayout coordinatorLayout = (RelativeLayout) rootView;

      id = R.id.dialog;
      LinearLayout dialog = ViewBindings.findChildViewById(rootView, id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.playVideo;
      ImageView playVideo = ViewBindings.findChildViewById(rootView, id);
      if (playVideo == null) {
        break missingId;
      }

      return new FragmentFeaturePlayBinding((RelativeLayout) rootView, binding_compToolbar,
          coordinatorLayout, dialog, playVideo);
    }
    // Resolves the failing id to a package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
