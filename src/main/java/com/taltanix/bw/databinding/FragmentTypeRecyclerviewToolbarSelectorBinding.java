/*
 * Binds the fragment_type_recyclerview_toolbar_selector layout. Its LinearLayout root holds four
 * included components: error, selector, swipe and toolbar. Each becomes a nested binding. bind
 * finds them in that order and builds the instance through the private constructor only when all
 * are present. Both inflate overloads route through bind, so any missing child surfaces as an
 * exception carrying that child's resource name.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentTypeRecyclerviewToolbarSelectorBinding implements ViewBinding {
  /**
   * Top view returned by getRoot. bind casts the given root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  /**
   * Selector component, found under the id compSport and wrapped by
   * FragmentComponentSelectorBinding.
   */
  @NonNull
  public final FragmentComponentSelectorBinding compSport;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  private FragmentTypeRecyclerviewToolbarSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentErrorBinding compError,
      @NonNull FragmentComponentSelectorBinding compSport,
      @NonNull FragmentComponentSwipeBinding compSwipe,
      @NonNull FragmentComponentToolbarBinding compToolbar) {
    this.rootView = rootView;
    this.compError = compError;
    this.compSport = compSport;
    this.compSwipe = compSwipe;
    this.compToolbar = compToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, addView below adds
    // the root and needs parent non-null.
    View root = inflater.inflate(R.layout.fragment_type_recyclerview_toolbar_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeRecyclerviewToolbarSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View compError = ViewBindings.findChildViewById(rootView, R.id.compError);
      if (compError == null) {
        id = R.id.compError;
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      // From here on, id is set before each lookup, so it already names the view sought when the
      // check fails. On success, the next step simply overwrites it.
      id = R.id.compSport;
      View compSport = ViewBindings.findChildViewById(rootView, R.id.compSport);
      if (compSport == null) {
        break missingId;
      }
      FragmentComponentSelectorBinding binding_compSport = FragmentComponentSelectorBinding.bind(compSport);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, R.id.compSwipe);
      if (compSwipe == null) {
        break missingId;
      }
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // Reaching this return means all four views were found and bound. The cast to LinearLayout
      // is the last thing that can fail.
      return new FragmentTypeRecyclerviewToolbarSelectorBinding((LinearLayout) rootView, binding_compError,
          binding_compSport, binding_compSwipe, binding_compToolbar);
    }
    // Example: if compSport and compSwipe are both missing, id was last set to compSport before
    // the break, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
