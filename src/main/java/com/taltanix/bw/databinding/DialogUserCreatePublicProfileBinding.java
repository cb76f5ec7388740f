/*
 * Gives typed access to the create-public-profile dialog's views: a ScrollView root containing a
 * save text view, an age checkbox with its label, a nested alias-field binding and the image views
 * pickUserPhoto and userPhoto. Both inflate overloads feed the tree from
 * R.layout.dialog_user_create_public_profile into bind. bind looks up six children in a fixed
 * order, wraps the alias field's included layout in its own binding, and builds the instance only
 * when every lookup succeeds.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserCreatePublicProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final CheckBox checkboxAge;

  /**
   * Nested binding for the included alias field layout; its inner views are reached through it,
   * not through this class.
   */
  @NonNull
  public final ComponentFieldAliasBinding componentAlias;

  @NonNull
  public final ImageView pickUserPhoto;

  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final ImageView userPhoto;

  private DialogUserCreatePublicProfileBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonSave, @NonNull CheckBox checkboxAge,
      @NonNull ComponentFieldAliasBinding componentAlias, @NonNull ImageView pickUserPhoto,
      @NonNull TextView textViewAge, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkboxAge = checkboxAge;
    this.componentAlias = componentAlias;
    this.pickUserPhoto = pickUserPhoto;
    this.textViewAge = textViewAge;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_create_public_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCreatePublicProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order written, so when several views are absent only the first one in
      // this order is reported.
      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkboxAge;
      CheckBox checkboxAge = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAge == null) {
        break missingId;
      }

      id = R.id.componentAlias;
      View componentAlias = ViewBindings.findChildViewById(rootView, id);
      if (componentAlias == null) {
        break missingId;
      }
      // The alias binding is built as soon as its root is found; if a later lookup fails, this
      // object is discarded along with the exception.
      ComponentFieldAliasBinding binding_componentAlias = ComponentFieldAliasBinding.bind(componentAlias);

      id = R.id.pickUserPhoto;
      ImageView pickUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pickUserPhoto == null) {
        break missingId;
      }

      id = R.id.textViewAge;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // All six references were checked non-null above; the cast requires the root passed to bind
      // to be a ScrollView.
      return new DialogUserCreatePublicProfileBinding((ScrollView) rootView, buttonSave, checkboxAge,
          binding_componentAlias, pickUserPhoto, textViewAge, userPhoto);
    }
    // Example: a tree lacking only userPhoto passes five lookups, then exits with id equal to
    // R.id.userPhoto, and the message names userPhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
