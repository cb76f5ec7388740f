/*
 * Binds the fragment_settings_notifications layout to typed fields, so callers reach its toolbar,
 * ticker row and two switches without their own id lookups. Both inflate overloads end in bind.
 * bind finds each child under the root, wraps the toolbar view in its own binding, and builds the
 * instance only when every child is present. The constructor is private, so each instance holds
 * non-null views taken from one inflated tree.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentSettingsNotificationsBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to LinearLayout, so a layout with any other root type
   * throws ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final RelativeLayout layoutTicker;

  @NonNull
  public final SwitchCompat switchNotification;

  @NonNull
  public final SwitchCompat switchTicker;

  private FragmentSettingsNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull RelativeLayout layoutTicker, @NonNull SwitchCompat switchNotification,
      @NonNull SwitchCompat switchTicker) {
    this.rootView = rootView;
    this.compToolbar = compToolbar;
    this.layoutTicker = layoutTicker;
    this.switchNotification = switchNotification;
    this.switchTicker = switchTicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only so it can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsNotificationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      View compToolbar = ViewBindings.findChildViewById(rootView, R.id.compToolbar);
      if (compToolbar == null) {
        id = R.id.compToolbar;
        break missingId;
      }
      // The toolbar is an included layout, so the raw view found here goes to that binding's bind
      // to reach its own children.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      RelativeLayout layoutTicker = ViewBindings.findChildViewById(rootView, R.id.layoutTicker);
      if (layoutTicker == null) {
        id = R.id.layoutTicker;
        break missingId;
      }

      SwitchCompat switchNotification = ViewBindings.findChildViewById(rootView, R.id.switchNotification);
      if (switchNotification == null) {
        id = R.id.switchNotification;
        break missingId;
      }

      SwitchCompat switchTicker = ViewBindings.findChildViewById(rootView, R.id.switchTicker);
      if (switchTicker == null) {
        id = R.id.switchTicker;
        break missingId;
      }

      // Reached only when all four lookups succeed. Every other way out of the block is a break,
      // so id is always assigned before the lines after it.
      return new FragmentSettingsNotificationsBinding((LinearLayout) rootView,
          binding_compToolbar, layoutTicker, switchNotification, switchTicker);
    }
    // Example: if both layoutTicker and switchTicker are absent, the checks stop at layoutTicker,
    // so only its name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
