/*
 * Holds typed references to the views of the toolbar layout: a LinearLayout root plus fifteen
 * descendants found by resource id. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or call bind on a view that is already inflated, such as
 * an included toolbar. bind looks up each descendant in a fixed order and builds the object only
 * once every lookup has succeeded. The first absent id aborts it with an exception that names that
 * id. Every field is final, so an instance describes one view tree and does not change after
 * construction.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentComponentToolbarBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private, so callers reach it only through getRoot, which returns
   * it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnCloseDrawerFragment;

  @NonNull
  public final ImageView iconFavourite;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView toolbarBack;

  /**
   * toolbarCalendar and toolbarCalendarText are separate lookups from the root, so the text view
   * is not required to sit inside the calendar layout for bind to succeed.
   */
  @NonNull
  public final RelativeLayout toolbarCalendar;

  @NonNull
  public final TextView toolbarCalendarText;

  @NonNull
  public final ImageView toolbarDrawer;

  @NonNull
  public final RelativeLayout toolbarHighlight;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final LinearLayout toolbarScores;

  @NonNull
  public final ImageView toolbarSearch;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed only as View, so any widget that carries the top_view id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private FragmentComponentToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView btnCloseDrawerFragment,
      @NonNull ImageView iconFavourite, @NonNull ImageView iconVideo, @NonNull ImageView toolbarBack,
      @NonNull RelativeLayout toolbarCalendar, @NonNull TextView toolbarCalendarText,
      @NonNull ImageView toolbarDrawer, @NonNull RelativeLayout toolbarHighlight,
      @NonNull RelativeLayout toolbarLayout, @NonNull ImageView toolbarLogo,
      @NonNull LinearLayout toolbarScores, @NonNull ImageView toolbarSearch,
      @NonNull TextView toolbarTitle, @NonNull View topView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnCloseDrawerFragment = btnCloseDrawerFragment;
    this.iconFavourite = iconFavourite;
    this.iconVideo = iconVideo;
    this.toolbarBack = toolbarBack;
    this.toolbarCalendar = toolbarCalendar;
    this.toolbarCalendarText = toolbarCalendarText;
    this.toolbarDrawer = toolbarDrawer;
    this.toolbarHighlight = toolbarHighlight;
    this.toolbarLayout = toolbarLayout;
    this.toolbarLogo = toolbarLogo;
    this.toolbarScores = toolbarScores;
    this.toolbarSearch = toolbarSearch;
    this.toolbarTitle = toolbarTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentToolbarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block, skips the constructor and falls through
    // to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order. When several views are absent, only the first one reached
      // is reported; for example, btn_close is reported ahead of btn_close_drawer_fragment.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_drawer_fragment;
      ImageView btnCloseDrawerFragment = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDrawerFragment == null) {
        break missingId;
      }

      id = R.id.iconFavourite;
      ImageView iconFavourite = ViewBindings.findChildViewById(rootView, id);
      if (iconFavourite == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.toolbarBack;
      ImageView toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarCalendar;
      RelativeLayout toolbarCalendar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCalendar == null) {
        break missingId;
      }

      id = R.id.toolbarCalendarText;
      TextView toolbarCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCalendarText == null) {
        break missingId;
      }

      id = R.id.toolbarDrawer;
      ImageView toolbarDrawer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDrawer == null) {
        break missingId;
      }

      id = R.id.toolbarHighlight;
      RelativeLayout toolbarHighlight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHighlight == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLogo;
      ImageView toolbarLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLogo == null) {
        break missingId;
      }

      id = R.id.toolbarScores;
      LinearLayout toolbarScores = ViewBindings.findChildViewById(rootView, id);
      if (toolbarScores == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      ImageView toolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearch == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have returned non-null views.
      return new FragmentComponentToolbarBinding((LinearLayout) rootView, btnClose,
          btnCloseDrawerFragment, iconFavourite, iconVideo, toolbarBack, toolbarCalendar,
          toolbarCalendarText, toolbarDrawer, toolbarHighlight, toolbarLayout, toolbarLogo,
          toolbarScores, toolbarSearch, toolbarTitle, topView);
    }
    // Resolves the numeric id to its full resource name in the form package:id/entry, for example
    // ending in id/btn_close when that lookup failed. The message therefore names the layout entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A runtime exception, so inflate and bind declare nothing for callers to catch. It surfaces
    // as soon as the layout lacks a view that this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
