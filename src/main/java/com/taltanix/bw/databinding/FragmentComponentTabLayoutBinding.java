/*
 * Binds a layout whose root is a TabLayout and has no other bound views. bind casts the root into
 * both rootView and tabLayout, so getRoot and the public field return the same object. bind throws
 * only on a null argument or a root of another class.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.bw.R;

public final class FragmentComponentTabLayoutBinding implements ViewBinding {
  @NonNull
  private final TabLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentComponentTabLayoutBinding(@NonNull TabLayout rootView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public TabLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root to parent when attachToParent is true; a null parent
    // in that case throws at addView.
    View root = inflater.inflate(R.layout.fragment_component_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentTabLayoutBinding bind(@NonNull View rootView) {
    // A cast of null would succeed silently, so this check is what keeps tabLayout from ever being
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the layout root is not a TabLayout.
    TabLayout tabLayout = (TabLayout) rootView;

    return new FragmentComponentTabLayoutBinding((TabLayout) rootView, tabLayout);
  }
}
