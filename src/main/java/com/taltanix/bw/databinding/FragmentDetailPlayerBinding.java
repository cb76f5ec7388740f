/*
 * Binds the fragment_detail_player layout, whose CoordinatorLayout root contains an app bar, text
 * views, an image, a ViewPager2, and tab and toolbar components that get their own bindings.
 * Inflating through either inflate overload and calling bind on an existing root both end in the
 * same checks. bind looks up each child in order, builds nested bindings for compTabs and
 * compToolbar as soon as their views are found, and throws on the first missing id; otherwise all
 * fields are set once and stay fixed.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.taltanix.bw.R;

public final class FragmentDetailPlayerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentComponentTabLayoutScrollableBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView playerDescription;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailPlayerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentComponentTabLayoutScrollableBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView playerDescription,
      @NonNull TextView playerName, @NonNull ImageView teamImage, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.playerDescription = playerDescription;
    this.playerName = playerName;
    this.teamImage = teamImage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is what bind expects;
    // the manual addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_detail_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so it happens before later lookups
      // such as playerDescription are checked.
      FragmentComponentTabLayoutScrollableBinding binding_compTabs = FragmentComponentTabLayoutScrollableBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // The coordinator is the root itself, so it needs no lookup and cannot be missing; the cast
      // throws ClassCastException for any other root type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.playerDescription;
      TextView playerDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerDescription == null) {
        break missingId;
      }

      id = R.id.playerName;
      TextView playerName = ViewBindings.findChildViewById(rootView, id);
      if (playerName == null) {
        break missingId;
      }

      id = R.id.teamImage;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDetailPlayerBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_compTabs, binding_compToolbar, coordinatorLayout, playerDescription, playerName,
          teamImage, viewPager);
    }
    // Reached only by a break; id then holds the id of the first missing child, for example
    // R.id.teamImage, and getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
