/*
 * Binds a parent onboarding layout: a RelativeLayout root holding a toolbar, a ViewPager2, a
 * loading container and a button bar whose previous, confirm, skip and next controls sit in nested
 * LinearLayouts. inflate builds the tree from the layout resource and passes it to bind. bind
 * finds all eleven required children in a fixed order and builds an immutable holder. If any child
 * is missing, binding stops with an exception that names that resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.taltanix.bw.R;

public final class FragmentOnboardingFavouritesParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView confirmButton;

  /**
   * Here the loading id resolves to a RelativeLayout, while the favourites child layout's loading
   * is a SpinKitView. The same id name maps to different view types per layout.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final LinearLayout nextButtonLayout;

  @NonNull
  public final TextView nextButtonTextView;

  @NonNull
  public final TextView previousButton;

  @NonNull
  public final LinearLayout previousConfirmLayout;

  @NonNull
  public final TextView skip;

  @NonNull
  public final LinearLayout skipNextLayout;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * This is ViewPager2, not the older ViewPager used by the pictures parent binding, so the two
   * pagers take different adapter types.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The constructor is private; bind is the only caller and passes views it has already checked
   * for null.
   */
  private FragmentOnboardingFavouritesParentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull TextView confirmButton,
      @NonNull RelativeLayout loading, @NonNull LinearLayout nextButtonLayout,
      @NonNull TextView nextButtonTextView, @NonNull TextView previousButton,
      @NonNull LinearLayout previousConfirmLayout, @NonNull TextView skip,
      @NonNull LinearLayout skipNextLayout, @NonNull RelativeLayout toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.confirmButton = confirmButton;
    this.loading = loading;
    this.nextButtonLayout = nextButtonLayout;
    this.nextButtonTextView = nextButtonTextView;
    this.previousButton = previousButton;
    this.previousConfirmLayout = previousConfirmLayout;
    this.skip = skip;
    this.skipNextLayout = skipNextLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFavouritesParentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFavouritesParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the layout root as the return value, which bind needs for its
    // lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_onboarding_favourites_parent, parent, false);
    // A true attachToParent with a null parent fails here, so attaching requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFavouritesParentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that a break leaves the failing id in place. For
    // example, if skip is missing, the first seven lookups succeed, id is R.id.skip at the break,
    // and skipNextLayout, toolbar and viewPager are never searched.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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

      id = R.id.previousButton;
      TextView previousButton = ViewBindings.findChildViewById(rootView, id);
      if (previousButton == null) {
        break missingId;
      }

      id = R.id.previousConfirmLayout;
      LinearLayout previousConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousConfirmLayout == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.skipNextLayout;
      LinearLayout skipNextLayout = ViewBindings.findChildViewById(rootView, id);
      if (skipNextLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the layout root has another type,
      // even though every child was found.
      return new FragmentOnboardingFavouritesParentBinding((RelativeLayout) rootView, buttons,
          confirmButton, loading, nextButtonLayout, nextButtonTextView, previousButton,
          previousConfirmLayout, skip, skipNextLayout, toolbar, viewPager);
    }
    // This is reached only by a break. getResourceName converts the numeric id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
