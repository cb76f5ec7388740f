/*
 * Binds the fragment_type_recyclerview_toolbar layout: a RelativeLayout root with included error,
 * swipe and toolbar components. Either inflate overload inflates the layout and passes the root to
 * bind. bind checks the three children in order and wraps each in its component binding. Only when
 * all three are found does it call the private constructor; otherwise it throws naming the first
 * absent id.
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

public final class FragmentTypeRecyclerviewToolbarBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. It must be a RelativeLayout because bind casts it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  private FragmentTypeRecyclerviewToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentErrorBinding compError,
      @NonNull FragmentComponentSwipeBinding compSwipe,
      @NonNull FragmentComponentToolbarBinding compToolbar) {
    this.rootView = rootView;
    this.compError = compError;
    this.compSwipe = compSwipe;
    this.compToolbar = compToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and no attach, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that when asked, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_type_recyclerview_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // First of three checks. If compError is missing, compSwipe and compToolbar are not looked
      // up at all.
      View compError = ViewBindings.findChildViewById(rootView, R.id.compError);
      if (compError == null) {
        id = R.id.compError;
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      View compSwipe = ViewBindings.findChildViewById(rootView, R.id.compSwipe);
      if (compSwipe == null) {
        id = R.id.compSwipe;
        break missingId;
      }
      // The swipe view is wrapped so its own children are reached through that component binding.
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // Only reached after every lookup succeeded, so each field passed in is non-null.
      return new FragmentTypeRecyclerviewToolbarBinding((RelativeLayout) rootView, binding_compError,
          binding_compSwipe, binding_compToolbar);
    }
    // Here id holds the first missing id, set just before the break that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
