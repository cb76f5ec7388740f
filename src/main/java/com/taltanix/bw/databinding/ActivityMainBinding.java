/*
 * Binds the activity_main layout, a FrameLayout root, to typed references, including four nested
 * bindings for the banner, drawer, menu and ticker component views. bind looks up each required ID
 * in a fixed order. For each component, it finds the component view and immediately passes it to
 * that component's own bind, so a failure inside a component surfaces before later top-level IDs
 * are checked. A missing top-level ID breaks out of the labelled block and is reported by the
 * single NullPointerException at the end. The root FrameLayout is stored in two fields, rootView_
 * and rootView.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.taltanix.bw.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field holds the same object, since bind passes the cast
   * root for both.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final RelativeLayout calendarLayout;

  @NonNull
  public final View calendarShadow;

  /**
   * The calendar widget comes from the applandeo material calendar library, not from the platform.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout chatButton;

  /**
   * Each of these four fields holds a nested binding, built by passing the view found under the
   * matching ID to that class's bind.
   */
  @NonNull
  public final ActivityComponentBannerBinding compBanner;

  @NonNull
  public final ActivityComponentDrawerBinding compDrawer;

  @NonNull
  public final ActivityComponentMenuBinding compMenu;

  @NonNull
  public final ActivityComponentTickerBinding compTicker;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RelativeLayout mainContainerLayout;

  @NonNull
  public final FragmentContainerView navHostFragment;

  /**
   * Public alias of the root, assigned in bind from a cast of rootView rather than from an ID
   * lookup, so it is never null when bind returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View shadowTickerExpandedNo;

  @NonNull
  public final View shadowTickerExpandedYes;

  /**
   * Private; bind calls it only after every lookup has succeeded, and from bind rootView and
   * rootView2 are the same FrameLayout.
   */
  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottom,
      @NonNull RelativeLayout calendarLayout, @NonNull View calendarShadow,
      @NonNull CalendarView calendarView, @NonNull FrameLayout chatButton,
      @NonNull ActivityComponentBannerBinding compBanner,
      @NonNull ActivityComponentDrawerBinding compDrawer, @NonNull ActivityComponentMenuBinding compMenu,
      @NonNull ActivityComponentTickerBinding compTicker, @NonNull DrawerLayout drawerLayout,
      @NonNull RelativeLayout mainContainerLayout, @NonNull FragmentContainerView navHostFragment,
      @NonNull FrameLayout rootView2, @NonNull View shadowTickerExpandedNo,
      @NonNull View shadowTickerExpandedYes) {
    this.rootView_ = rootView;
    this.bottom = bottom;
    this.calendarLayout = calendarLayout;
    this.calendarShadow = calendarShadow;
    this.calendarView = calendarView;
    this.chatButton = chatButton;
    this.compBanner = compBanner;
    this.compDrawer = compDrawer;
    this.compMenu = compMenu;
    this.compTicker = compTicker;
    this.drawerLayout = drawerLayout;
    this.mainContainerLayout = mainContainerLayout;
    this.navHostFragment = navHostFragment;
    this.rootView = rootView2;
    this.shadowTickerExpandedNo = shadowTickerExpandedNo;
    this.shadowTickerExpandedYes = shadowTickerExpandedYes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is applied by addView afterwards so that bind receives the layout root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is written only just before a break, so the throw after the block always has an ID to
    // name.
    int id;
    missingId: {
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, R.id.bottom);
      if (bottom == null) {
        id = R.id.bottom;
        break missingId;
      }

      RelativeLayout calendarLayout = ViewBindings.findChildViewById(rootView, R.id.calendarLayout);
      if (calendarLayout == null) {
        id = R.id.calendarLayout;
        break missingId;
      }

      View calendarShadow = ViewBindings.findChildViewById(rootView, R.id.calendarShadow);
      if (calendarShadow == null) {
        id = R.id.calendarShadow;
        break missingId;
      }

      CalendarView calendarView = ViewBindings.findChildViewById(rootView, R.id.calendarView);
      if (calendarView == null) {
        id = R.id.calendarView;
        break missingId;
      }

      FrameLayout chatButton = ViewBindings.findChildViewById(rootView, R.id.chatButton);
      if (chatButton == null) {
        id = R.id.chatButton;
        break missingId;
      }

      // Found as a plain View and handed to the component binding; that bind runs before any later
      // ID here is checked.
      View compBanner = ViewBindings.findChildViewById(rootView, R.id.compBanner);
      if (compBanner == null) {
        id = R.id.compBanner;
        break missingId;
      }
      ActivityComponentBannerBinding binding_compBanner = ActivityComponentBannerBinding.bind(compBanner);

      View compDrawer = ViewBindings.findChildViewById(rootView, R.id.compDrawer);
      if (compDrawer == null) {
        id = R.id.compDrawer;
        break missingId;
      }
      ActivityComponentDrawerBinding binding_compDrawer = ActivityComponentDrawerBinding.bind(compDrawer);

      View compMenu = ViewBindings.findChildViewById(rootView, R.id.compMenu);
      if (compMenu == null) {
        id = R.id.compMenu;
        break missingId;
      }
      // ActivityComponentMenuBinding.bind casts compMenu to LinearLayout and checks all its menu
      // IDs. It throws its own NullPointerException before drawer_layout and the rest are looked
      // up.
      ActivityComponentMenuBinding binding_compMenu = ActivityComponentMenuBinding.bind(compMenu);

      View compTicker = ViewBindings.findChildViewById(rootView, R.id.compTicker);
      if (compTicker == null) {
        id = R.id.compTicker;
        break missingId;
      }
      // The ticker component's bind likewise needs a LinearLayout with recyclerView and spacer
      // below it.
      ActivityComponentTickerBinding binding_compTicker = ActivityComponentTickerBinding.bind(compTicker);

      // Lookups search below the FrameLayout root, so drawer_layout and the views after it can sit
      // at any depth under it.
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, R.id.drawer_layout);
      if (drawerLayout == null) {
        id = R.id.drawer_layout;
        break missingId;
      }

      RelativeLayout mainContainerLayout = ViewBindings.findChildViewById(rootView, R.id.main_container_layout);
      if (mainContainerLayout == null) {
        id = R.id.main_container_layout;
        break missingId;
      }

      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, R.id.nav_host_fragment);
      if (navHostFragment == null) {
        id = R.id.nav_host_fragment;
        break missingId;
      }

      // No lookup is needed because this is the root itself, cast to FrameLayout; the constructor
      // receives this and another cast of the same rootView.
      FrameLayout rootView2 = (FrameLayout) rootView;

      View shadowTickerExpandedNo = ViewBindings.findChildViewById(rootView, R.id.shadowTickerExpandedNo);
      if (shadowTickerExpandedNo == null) {
        id = R.id.shadowTickerExpandedNo;
        break missingId;
      }

      View shadowTickerExpandedYes = ViewBindings.findChildViewById(rootView, R.id.shadowTickerExpandedYes);
      if (shadowTickerExpandedYes == null) {
        id = R.id.shadowTickerExpandedYes;
        break missingId;
      }

      // rootView must be a FrameLayout, or these casts throw ClassCastException after all lookups
      // have succeeded.
      return new ActivityMainBinding((FrameLayout) rootView, bottom, calendarLayout, calendarShadow,
          calendarView, chatButton, binding_compBanner, binding_compDrawer, binding_compMenu,
          binding_compTicker, drawerLayout, mainContainerLayout, navHostFragment, rootView2,
          shadowTickerExpandedNo, shadowTickerExpandedYes);
    }
    // Only the first missing top-level ID is named. For example, a layout lacking both
    // calendarView and chatButton reports calendarView, since the break skips every later check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
