/*
 * Binds the fragment_detail_match layout to typed fields in the same way as the lineups binding,
 * but four of its children are included layouts wrapped in their own binding classes. inflate
 * builds the view tree and passes its root to bind. bind checks each required ID in order, casts
 * the root to CoordinatorLayout and hands each included layout's view to that layout's bind. It
 * builds the holder only if nothing is missing; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.taltanix.bw.R;

public final class FragmentDetailMatchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * compTabs, compToolbar, header and headerCricket hold binding objects for included layouts
   * rather than views, so their inner views are reached through those bindings.
   */
  @NonNull
  public final FragmentComponentTabLayoutScrollableBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * Same object as rootView; bind fills it by casting the root, not by an ID lookup, so a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FragmentComponentMatchHeaderBinding header;

  @NonNull
  public final FragmentComponentMatchHeaderCricketBinding headerCricket;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailMatchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull FragmentComponentTabLayoutScrollableBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FragmentComponentMatchHeaderBinding header,
      @NonNull FragmentComponentMatchHeaderCricketBinding headerCricket,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.header = header;
    this.headerCricket = headerCricket;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind casts to
    // CoordinatorLayout; parent must be non-null when attachToParent is true, since it is used
    // directly for addView.
    View root = inflater.inflate(R.layout.fragment_detail_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailMatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.compTabs;
      // Included layouts are first found as plain Views, since only their presence is checked
      // here; the typed binding is then made from that view.
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      // Nothing here catches an exception thrown by the nested bind, so a failure inside the
      // included layout leaves this method directly and does not go through the missing-ID path
      // below.
      FragmentComponentTabLayoutScrollableBinding binding_compTabs = FragmentComponentTabLayoutScrollableBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      FragmentComponentMatchHeaderBinding binding_header = FragmentComponentMatchHeaderBinding.bind(header);

      id = R.id.headerCricket;
      View headerCricket = ViewBindings.findChildViewById(rootView, id);
      if (headerCricket == null) {
        break missingId;
      }
      FragmentComponentMatchHeaderCricketBinding binding_headerCricket = FragmentComponentMatchHeaderCricketBinding.bind(headerCricket);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDetailMatchBinding((CoordinatorLayout) rootView, appBarLayout,
          collapsingToolbar, binding_compTabs, binding_compToolbar, coordinatorLayout, binding_header,
          binding_headerCricket, viewPager);
    }
    // id still holds the last ID tried, so the message names the first missing view: if every
    // lookup succeeds except viewPager, the message carries the resource name of R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
