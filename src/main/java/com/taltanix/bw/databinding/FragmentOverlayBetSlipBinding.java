/*
 * Binds a small overlay layout with a LinearLayout root, a spacer view and a TextView button. The
 * spacer and button are found once from the inflated or supplied tree and held in immutable
 * fields.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentOverlayBetSlipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain View, so only View-level operations such as visibility or sizing are
   * available on it without a cast.
   */
  @NonNull
  public final View bolaoSpacer;

  @NonNull
  public final TextView button;

  private FragmentOverlayBetSlipBinding(@NonNull LinearLayout rootView,
      @NonNull View bolaoSpacer, @NonNull TextView button) {
    this.rootView = rootView;
    this.bolaoSpacer = bolaoSpacer;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the result is the layout root. It is added to parent by
    // hand only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_overlay_bet_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayBetSlipBinding bind(@NonNull View rootView) {
    int id;
    // The spacer is checked before the button. If the spacer is missing, id is R.id.bolaoSpacer at
    // the break and the button is never searched.
    missingId: {
      id = R.id.bolaoSpacer;
      View bolaoSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bolaoSpacer == null) {
        break missingId;
      }

      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new FragmentOverlayBetSlipBinding((LinearLayout) rootView, bolaoSpacer, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
