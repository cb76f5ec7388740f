/*
 * Binds the fragment_menu_about_us layout, whose RelativeLayout root has one required element: the
 * included toolbar, exposed as its own binding. inflate creates the tree and calls bind, which
 * throws a NullPointerException naming the toolbar id if it is absent.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentMenuAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  private FragmentMenuAboutUsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentToolbarBinding compToolbar) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation; addView is done below when requested, and a null parent
    // at that point throws.
    View root = inflater.inflate(R.layout.fragment_menu_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAboutUsBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing it is reported by its id.
    int id;
    // With a single lookup, id can only name compToolbar when the break is taken.
    missingId: {
      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentMenuAboutUsBinding((RelativeLayout) rootView, binding_compToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
