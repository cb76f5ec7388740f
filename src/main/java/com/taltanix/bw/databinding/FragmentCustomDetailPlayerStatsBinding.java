/*
 * Binds the player stats detail layout: a RelativeLayout root with exactly three included
 * sub-layouts, an error view, a selector and a swipe container, each held as its own binding. bind
 * finds each include by id and binds it straight away, in the order compError, compSelector,
 * compSwipe. The first absent id ends the walk with an exception naming it, and the object is
 * built only when all three succeed.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentCustomDetailPlayerStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  /**
   * The selector's children are reached through this nested binding's fields, not through fields
   * of this class.
   */
  @NonNull
  public final AdapterPartSelector1Binding compSelector;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  private FragmentCustomDetailPlayerStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentErrorBinding compError,
      @NonNull AdapterPartSelector1Binding compSelector,
      @NonNull FragmentComponentSwipeBinding compSwipe) {
    this.rootView = rootView;
    this.compError = compError;
    this.compSelector = compSelector;
    this.compSwipe = compSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches afterwards with addView. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_custom_detail_player_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailPlayerStatsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each of the three include lookups breaks out of this block on null, leaving id set to the
    // include that was not found.
    missingId: {
      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.compSelector;
      View compSelector = ViewBindings.findChildViewById(rootView, id);
      if (compSelector == null) {
        break missingId;
      }
      AdapterPartSelector1Binding binding_compSelector = AdapterPartSelector1Binding.bind(compSelector);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      // No plain child views are stored, only the three nested bindings and the root, which the
      // cast requires to be a RelativeLayout.
      return new FragmentCustomDetailPlayerStatsBinding((RelativeLayout) rootView, binding_compError,
          binding_compSelector, binding_compSwipe);
    }
    // Example: if compSelector is absent, compError has already been found and bound, compSwipe is
    // never looked up, and the message names compSelector.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
