/*
 * Binds the language settings row, a LinearLayoutCompat holding a check image, a divider include
 * and a title text. bind looks up the three children in order and wraps the divider in
 * AdapterComponentDividerBinding. It constructs the binding only when all three exist; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class AdapterItemSettingsLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView checkedImageView;

  /**
   * Stored as the nested binding, not as the divider View found by ID.
   */
  @NonNull
  public final AdapterComponentDividerBinding divider;

  @NonNull
  public final TextView titleTextView;

  private AdapterItemSettingsLanguageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView checkedImageView, @NonNull AdapterComponentDividerBinding divider,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.checkedImageView = checkedImageView;
    this.divider = divider;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSettingsLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.adapter_item_settings_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSettingsLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is saved in id before its lookup, so a break leaves the failing ID there; for
    // example, a missing titleTextView is reported even after the divider was bound.
    missingId: {
      id = R.id.checkedImageView;
      ImageView checkedImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkedImageView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new AdapterItemSettingsLanguageBinding((LinearLayoutCompat) rootView, checkedImageView,
          binding_divider, titleTextView);
    }
    // Converts the numeric ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
