/*
 * Binds a layout whose single view is a ViewPager2 acting as the root. bind casts the root
 * directly and stores it twice, as rootView and as viewPager, so both getRoot and the public field
 * give the same pager. The inflate overloads lead to bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.taltanix.bw.R;

public final class FragmentComponentViewpager2Binding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentComponentViewpager2Binding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentViewpager2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentViewpager2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_component_viewpager_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentViewpager2Binding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView, since @NonNull alone
    // does not stop a null argument at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is the only requirement on the layout. A root that is not a ViewPager2 throws
    // ClassCastException, and no id is ever looked up.
    ViewPager2 viewPager = (ViewPager2) rootView;

    return new FragmentComponentViewpager2Binding((ViewPager2) rootView, viewPager);
  }
}
