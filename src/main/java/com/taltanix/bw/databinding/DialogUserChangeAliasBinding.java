/*
 * Binds dialog_user_change_alias: a ScrollView root holding a save text and an included component,
 * whose own views are wrapped in a nested ComponentFieldAliasBinding. bind first finds the
 * included view by id as a plain View, then hands it to that class's bind. The outer binding
 * therefore exists only if both levels resolve.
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

public final class DialogUserChangeAliasBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ComponentFieldAliasBinding componentAlias;

  private DialogUserChangeAliasBinding(@NonNull ScrollView rootView, @NonNull TextView buttonSave,
      @NonNull ComponentFieldAliasBinding componentAlias) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.componentAlias = componentAlias;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserChangeAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserChangeAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_change_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserChangeAliasBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.componentAlias;
      // The included view is typed as View because only its id is checked here. The views inside
      // it are resolved by ComponentFieldAliasBinding.bind in the next step.
      View componentAlias = ViewBindings.findChildViewById(rootView, id);
      if (componentAlias == null) {
        break missingId;
      }
      // This call sits outside the missing-id path. Any exception from the nested bind propagates
      // unchanged instead of going through the message built below.
      ComponentFieldAliasBinding binding_componentAlias =
          ComponentFieldAliasBinding.bind(componentAlias);

      return new DialogUserChangeAliasBinding((ScrollView) rootView, buttonSave,
          binding_componentAlias);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
