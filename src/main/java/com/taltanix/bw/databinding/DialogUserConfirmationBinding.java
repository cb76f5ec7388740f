/*
 * Gives typed access to the confirmation dialog's views: a RelativeLayout root holding a text
 * button, a LinearLayout close control and a description text view. inflate builds the tree from
 * R.layout.dialog_user_confirmation and delegates to bind. bind checks the three ids in turn and
 * either returns a fully populated binding or throws naming the first absent view.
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

import com.taltanix.bw.R;

public final class DialogUserConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final LinearLayout buttonClose;

  @NonNull
  public final TextView description;

  private DialogUserConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull TextView button,
      @NonNull LinearLayout buttonClose, @NonNull TextView description) {
    this.rootView = rootView;
    this.button = button;
    this.buttonClose = buttonClose;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      // findChildViewById is generic, so LinearLayout is taken from this assignment; a view with
      // this id but another type fails with ClassCastException instead of the missing-view
      // exception.
      LinearLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      return new DialogUserConfirmationBinding((RelativeLayout) rootView, button, buttonClose,
          description);
    }
    // Example: with button and buttonClose present but description absent, id still holds
    // R.id.description here, so that is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
