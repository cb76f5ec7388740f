/*
 * Holds references to the views of the R.layout.adapter_item_onboarding_parent layout: a nested
 * sport component binding and a RecyclerView under a LinearLayout root. inflate builds the layout
 * and passes the root to bind. bind finds both children, wraps the first in
 * AdapterComponentOnboardingSportBinding, and returns an instance, or throws naming whichever id
 * was missing.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemOnboardingParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so callers reach the sport component's own views through it.
   */
  @NonNull
  public final AdapterComponentOnboardingSportBinding compOnboardingSport;

  /**
   * The list contained in this item; nothing here configures it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private AdapterItemOnboardingParentBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterComponentOnboardingSportBinding compOnboardingSport,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.compOnboardingSport = compOnboardingSport;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOnboardingParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOnboardingParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the new root for bind. parent must be non-null
    // if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.adapter_item_onboarding_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOnboardingParentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.compOnboardingSport;
      // Checked before the RecyclerView; if both are missing, only compOnboardingSport is named.
      View compOnboardingSport = ViewBindings.findChildViewById(rootView, id);
      if (compOnboardingSport == null) {
        break missingId;
      }
      AdapterComponentOnboardingSportBinding binding_compOnboardingSport = AdapterComponentOnboardingSportBinding.bind(compOnboardingSport);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast after both lookups succeed; any root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterItemOnboardingParentBinding((LinearLayout) rootView,
          binding_compOnboardingSport, recyclerView);
    }
    // The error text comes from the id that failed, e.g. one ending in id/recyclerView when only
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
