/*
 * Binds a pictures onboarding parent: a RelativeLayout root with a ViewPager, a Material TabLayout
 * and a button area whose skip, next and start controls each sit in their own LinearLayout. Both
 * inflate overloads funnel into bind. bind looks up the ten required children in order and stops
 * at the first missing one with an exception naming its resource. Otherwise it returns an
 * immutable holder whose root is the view it searched.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.bw.R;

public final class FragmentOnboardingPicturesParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout nextButtonLayout;

  @NonNull
  public final TextView nextButtonTextView;

  @NonNull
  public final LinearLayout skipButtonLayout;

  @NonNull
  public final TextView skipButtonTextView;

  @NonNull
  public final LinearLayout skipNextLayout;

  @NonNull
  public final TextView startButton;

  @NonNull
  public final LinearLayout startLayout;

  /**
   * The field is camel case, but bind finds it under the snake-case id R.id.tab_layout. Renaming
   * that id in the layout means updating the lookup in bind.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes a PagerAdapter rather
   * than a RecyclerView adapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The constructor is private; only bind creates instances, after every view has been found.
   */
  private FragmentOnboardingPicturesParentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull LinearLayout nextButtonLayout,
      @NonNull TextView nextButtonTextView, @NonNull LinearLayout skipButtonLayout,
      @NonNull TextView skipButtonTextView, @NonNull LinearLayout skipNextLayout,
      @NonNull TextView startButton, @NonNull LinearLayout startLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.nextButtonLayout = nextButtonLayout;
    this.nextButtonTextView = nextButtonTextView;
    this.skipButtonLayout = skipButtonLayout;
    this.skipButtonTextView = skipButtonTextView;
    this.skipNextLayout = skipNextLayout;
    this.startButton = startButton;
    this.startLayout = startLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingPicturesParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingPicturesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value even when a parent supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.fragment_onboarding_pictures_parent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingPicturesParentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break reports the exact missing view. For example, if
    // startButton is absent, the first six lookups succeed, id is R.id.startButton, and
    // startLayout, tabLayout and viewPager are never searched.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.nextButtonLayout;
      LinearLayout nextButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonLayout == null) {
        break missingId;
      }

      id = R.id.nextButtonTextView;
      TextView nextButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonTextView == null) {
        break missingId;
      }

      id = R.id.skipButtonLayout;
      LinearLayout skipButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonLayout == null) {
        break missingId;
      }

      id = R.id.skipButtonTextView;
      TextView skipButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipButtonTextView == null) {
        break missingId;
      }

      id = R.id.skipNextLayout;
      LinearLayout skipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipNextLayout == null) {
        break missingId;
      }

      id = R.id.startButton;
      TextView startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.startLayout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      // This is the only lookup whose resource id differs from its field name.
      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root and throws ClassCastException otherwise.
      return new FragmentOnboardingPicturesParentBinding((RelativeLayout) rootView, buttons,
          nextButtonLayout, nextButtonTextView, skipButtonLayout, skipButtonTextView, skipNextLayout,
          startButton, startLayout, tabLayout, viewPager);
    }
    // Reached only through a break; the id's resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
