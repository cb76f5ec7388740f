/*
 * Binds the quiz list layout, which holds only three included sub-layouts, compList, compSelector
 * and compToolbar, each exposed as its own binding. inflate inflates the layout resource and hands
 * the result to bind. bind resolves each include by ID, binds it through its own class, and throws
 * a NullPointerException naming the first ID it cannot find.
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

public final class FragmentQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as bindings rather than views, so the inner views of each include are reached through
   * these fields, for example compToolbar's own members.
   */
  @NonNull
  public final FragmentTypeRecyclerviewCenterBinding compList;

  @NonNull
  public final FragmentComponentSelectorBinding compSelector;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  private FragmentQuizListBinding(@NonNull LinearLayout rootView, @NonNull FragmentTypeRecyclerviewCenterBinding compList, @NonNull FragmentComponentSelectorBinding compSelector, @NonNull FragmentComponentToolbarBinding compToolbar) {
    this.rootView = rootView;
    this.compList = compList;
    this.compSelector = compSelector;
    this.compToolbar = compToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout parameters; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compList;
      View compList = ViewBindings.findChildViewById(rootView, id);
      if (compList == null) {
        break missingId;
      }
      // Includes are bound in the order list, selector, toolbar; a failure inside a nested bind
      // stops the sequence with that include's inner ID.
      FragmentTypeRecyclerviewCenterBinding binding_compList = FragmentTypeRecyclerviewCenterBinding.bind(compList);

      id = R.id.compSelector;
      View compSelector = ViewBindings.findChildViewById(rootView, id);
      if (compSelector == null) {
        break missingId;
      }
      FragmentComponentSelectorBinding binding_compSelector = FragmentComponentSelectorBinding.bind(compSelector);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // All three includes were found and bound; the root must be a LinearLayout for the cast to
      // succeed.
      return new FragmentQuizListBinding((LinearLayout) rootView, binding_compList, binding_compSelector, binding_compToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
