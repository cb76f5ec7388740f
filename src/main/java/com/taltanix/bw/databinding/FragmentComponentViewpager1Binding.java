/*
 * Wraps a layout whose root is itself a ViewPager, so bind performs no child lookups. The same
 * view object fills both rootView and viewPager, and getRoot and viewPager return that one pager.
 * inflate delegates to bind, as in the other bindings.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.taltanix.bw.R;

public final class FragmentComponentViewpager1Binding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentComponentViewpager1Binding(@NonNull ViewPager rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentViewpager1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentViewpager1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_viewpager_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentViewpager1Binding bind(@NonNull View rootView) {
    // An explicit check despite the @NonNull annotation, because the annotation is not enforced at
    // run time. A null root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ViewPager. There is no missing-id path,
    // because no child is searched.
    ViewPager viewPager = (ViewPager) rootView;

    return new FragmentComponentViewpager1Binding((ViewPager) rootView, viewPager);
  }
}
