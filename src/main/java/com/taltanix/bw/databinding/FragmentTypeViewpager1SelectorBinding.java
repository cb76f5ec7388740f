/*
 * Binds the fragment_type_viewpager_1_selector layout. Its LinearLayout root contains four
 * included components: selector, tabs, toolbar and view pager. Each is exposed as its own nested
 * binding. bind walks them in that order, wrapping each found view, and builds the instance
 * through the private constructor only after all four succeed. Either inflate overload ends in
 * bind, so a layout lacking any of these ids throws instead of returning a partial binding.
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

public final class FragmentTypeViewpager1SelectorBinding implements ViewBinding {
  /**
   * Layout root from getRoot. bind requires a LinearLayout since it casts the given view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentComponentSelectorBinding compSport;

  @NonNull
  public final FragmentComponentTabLayoutScoresBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final FragmentComponentViewpager1Binding compViewPager;

  private FragmentTypeViewpager1SelectorBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentSelectorBinding compSport,
      @NonNull FragmentComponentTabLayoutScoresBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull FragmentComponentViewpager1Binding compViewPager) {
    this.rootView = rootView;
    this.compSport = compSport;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.compViewPager = compViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeViewpager1SelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeViewpager1SelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. addView runs only when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_type_viewpager_1_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeViewpager1SelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a failed check can break at once with the right name
      // already in place.
      id = R.id.compSport;
      View compSport = ViewBindings.findChildViewById(rootView, R.id.compSport);
      if (compSport == null) {
        break missingId;
      }
      FragmentComponentSelectorBinding binding_compSport = FragmentComponentSelectorBinding.bind(compSport);

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, R.id.compTabs);
      if (compTabs == null) {
        break missingId;
      }
      // The tabs view is wrapped in FragmentComponentTabLayoutScoresBinding, whose bind resolves
      // that included layout's children.
      FragmentComponentTabLayoutScoresBinding binding_compTabs = FragmentComponentTabLayoutScoresBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.compViewPager;
      View compViewPager = ViewBindings.findChildViewById(rootView, R.id.compViewPager);
      if (compViewPager == null) {
        break missingId;
      }
      FragmentComponentViewpager1Binding binding_compViewPager = FragmentComponentViewpager1Binding.bind(compViewPager);

      // Only runs when all four lookups passed. The argument order matches the private
      // constructor: sport, tabs, toolbar, view pager.
      return new FragmentTypeViewpager1SelectorBinding((LinearLayout) rootView, binding_compSport,
          binding_compTabs, binding_compToolbar, binding_compViewPager);
    }
    // Example: with only compViewPager absent, the first three succeed, id ends as compViewPager,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
