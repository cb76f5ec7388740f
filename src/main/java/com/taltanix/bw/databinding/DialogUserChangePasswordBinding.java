/*
 * Gives typed access to the views of the change-password dialog: a ScrollView root, a save text
 * view and three nested password-field bindings for the current, new and repeated password. Both
 * inflate overloads build the tree from R.layout.dialog_user_change_password and pass its root to
 * bind, which may also be called on a tree inflated elsewhere. bind resolves every child before
 * calling the private constructor, so an instance exists only when all four views were found, and
 * every field is then non-null and fixed for its lifetime.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordCurrent;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordNew;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordNewConfirm;

  private DialogUserChangePasswordBinding(@NonNull ScrollView rootView, @NonNull TextView buttonSave,
      @NonNull ComponentFieldPasswordBinding componentPasswordCurrent,
      @NonNull ComponentFieldPasswordBinding componentPasswordNew,
      @NonNull ComponentFieldPasswordBinding componentPasswordNewConfirm) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.componentPasswordCurrent = componentPasswordCurrent;
    this.componentPasswordNew = componentPasswordNew;
    this.componentPasswordNewConfirm = componentPasswordNewConfirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, and attaching is done separately below. If attachToParent is true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_user_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChangePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.componentPasswordCurrent;
      View componentPasswordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordCurrent == null) {
        break missingId;
      }
      // componentPasswordCurrent is the root of an included layout, so it is wrapped with
      // ComponentFieldPasswordBinding.bind; the same class wraps all three password fields.
      ComponentFieldPasswordBinding binding_componentPasswordCurrent = ComponentFieldPasswordBinding.bind(componentPasswordCurrent);

      id = R.id.componentPasswordNew;
      View componentPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordNew == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordNew = ComponentFieldPasswordBinding.bind(componentPasswordNew);

      id = R.id.componentPasswordNewConfirm;
      View componentPasswordNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordNewConfirm == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordNewConfirm = ComponentFieldPasswordBinding.bind(componentPasswordNewConfirm);

      // Runs only after all lookups succeed; the cast throws ClassCastException if the given root
      // is not a ScrollView.
      return new DialogUserChangePasswordBinding((ScrollView) rootView, buttonSave,
          binding_componentPasswordCurrent, binding_componentPasswordNew,
          binding_componentPasswordNewConfirm);
    }
    // Reached only through a break, with id left at the failed lookup: if buttonSave is found but
    // componentPasswordCurrent is not, the message ends in a name of the form
    // package:id/componentPasswordCurrent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
