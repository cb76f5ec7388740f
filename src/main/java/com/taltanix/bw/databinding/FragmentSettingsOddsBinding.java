/*
 * Wraps the fragment_settings_odds layout, exposing three radio buttons and an included toolbar as
 * typed fields. Inflation and binding share one path. Either inflate overload inflates the layout,
 * then bind resolves each child by id, turns the toolbar view into its own binding, and only then
 * calls the private constructor. A missing child stops bind with an exception before any instance
 * exists.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentSettingsOddsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton americanFormat;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final RadioButton decimalFormat;

  @NonNull
  public final RadioButton fractionFormat;

  private FragmentSettingsOddsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton americanFormat, @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull RadioButton decimalFormat, @NonNull RadioButton fractionFormat) {
    this.rootView = rootView;
    this.americanFormat = americanFormat;
    this.compToolbar = compToolbar;
    this.decimalFormat = decimalFormat;
    this.fractionFormat = fractionFormat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the view is added
    // afterwards with addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_settings_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsOddsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // americanFormat is checked first, so it is the one named whenever it and any later view are
      // both absent.
      RadioButton americanFormat = ViewBindings.findChildViewById(rootView, R.id.americanFormat);
      if (americanFormat == null) {
        id = R.id.americanFormat;
        break missingId;
      }

      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      // The found view is handed to the toolbar binding's bind, which resolves the children inside
      // the included layout.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      RadioButton decimalFormat = ViewBindings.findChildViewById(rootView, R.id.decimalFormat);
      if (decimalFormat == null) {
        id = R.id.decimalFormat;
        break missingId;
      }

      RadioButton fractionFormat = ViewBindings.findChildViewById(rootView, R.id.fractionFormat);
      if (fractionFormat == null) {
        id = R.id.fractionFormat;
        break missingId;
      }

      // The cast happens only after every lookup succeeds, so a non-LinearLayout root fails here
      // rather than earlier.
      return new FragmentSettingsOddsBinding((LinearLayout) rootView, americanFormat,
          binding_compToolbar, decimalFormat, fractionFormat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the full name getResourceName gives, in
    // package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
