/*
 * Binds the fragment_detail_stage layout, whose CoordinatorLayout root contains an app bar, a
 * LinearLayout background, stage name, country and image views, a ViewPager2, and tab and toolbar
 * components bound through their own classes. Both inflate overloads inflate the layout and call
 * bind; bind can also be called on a root inflated elsewhere. Lookups run in field order, and the
 * first missing one ends bind with an exception naming that id, so a returned binding always has
 * every field set.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.taltanix.bw.R;

public final class FragmentDetailStageBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final FragmentComponentTabLayoutScrollableBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * Same object as rootView, taken from the root rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView stageCountry;

  @NonNull
  public final ImageView stageImage;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailStageBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout background,
      @NonNull FragmentComponentTabLayoutScrollableBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView stageCountry,
      @NonNull ImageView stageImage, @NonNull TextView stageName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.stageCountry = stageCountry;
    this.stageImage = stageImage;
    this.stageName = stageName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToRoot stays false so the returned view
    // is the layout root that bind needs, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_detail_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup sets id first, so when any check breaks out, id names that view; if stageImage
      // is absent, the earlier views were found but the message names stageImage.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      FragmentComponentTabLayoutScrollableBinding binding_compTabs = FragmentComponentTabLayoutScrollableBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // No lookup or null check is needed since this is the root; a root of another type fails the
      // cast with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.stageCountry;
      TextView stageCountry = ViewBindings.findChildViewById(rootView, id);
      if (stageCountry == null) {
        break missingId;
      }

      id = R.id.stageImage;
      ImageView stageImage = ViewBindings.findChildViewById(rootView, id);
      if (stageImage == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded.
      return new FragmentDetailStageBinding((CoordinatorLayout) rootView, appBarLayout, background,
          binding_compTabs, binding_compToolbar, coordinatorLayout, stageCountry, stageImage,
          stageName, viewPager);
    }
    // getResourceName returns text like com.taltanix.bw:id/stageImage, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
