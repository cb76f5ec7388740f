/*
 * Gives typed access to the location-changed dialog's two text buttons, buttonLogOut and buttonOk,
 * under a LinearLayout root. inflate creates the tree from
 * R.layout.dialog_user_middleware_location_changed, and bind looks up both ids, returning a
 * binding only when both views exist.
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

public final class DialogUserMiddlewareLocationChangedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogOut;

  @NonNull
  public final TextView buttonOk;

  private DialogUserMiddlewareLocationChangedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogOut, @NonNull TextView buttonOk) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.buttonOk = buttonOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMiddlewareLocationChangedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, producing a detached root; attach it later or use the
    // three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMiddlewareLocationChangedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is non-null; attachment is then done by addView only
    // if requested, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_user_middleware_location_changed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMiddlewareLocationChangedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonLogOut;
      TextView buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      // Both views were found above; the root handed to bind must be a LinearLayout or the cast
      // throws.
      return new DialogUserMiddlewareLocationChangedBinding((LinearLayout) rootView, buttonLogOut,
          buttonOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
