/*
 * Wraps an inflated drawer user section rooted at a LinearLayout. It holds references to three
 * LinearLayout containers, three TextViews and an ImageView. Both inflate overloads end in bind.
 * bind resolves each child by ID in the order the fields are declared and either returns a binding
 * with all seven set or throws, naming the first ID not found. None of the children is an included
 * component, so no nested bindings are created.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DrawerComponentUserBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonLogOut;

  @NonNull
  public final LinearLayout invalidLocation;

  @NonNull
  public final TextView userAliasText;

  /**
   * userIsNotSet and userIsSet are separate containers under distinct IDs; this binding only
   * exposes them and does not toggle their visibility.
   */
  @NonNull
  public final LinearLayout userIsNotSet;

  @NonNull
  public final LinearLayout userIsSet;

  /**
   * buttonLogOut and userLogout are two distinct TextViews with their own IDs, and both must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView userLogout;

  @NonNull
  public final ImageView userPhoto;

  private DrawerComponentUserBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonLogOut, @NonNull LinearLayout invalidLocation,
      @NonNull TextView userAliasText, @NonNull LinearLayout userIsNotSet,
      @NonNull LinearLayout userIsSet, @NonNull TextView userLogout,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.buttonLogOut = buttonLogOut;
    this.invalidLocation = invalidLocation;
    this.userAliasText = userAliasText;
    this.userIsNotSet = userIsNotSet;
    this.userIsSet = userIsSet;
    this.userLogout = userLogout;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerComponentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not resolved against a container, and the
    // root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerComponentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards only on request; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.drawer_component_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerComponentUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Each missing view breaks to the error path with id still set to it, so the exception names
    // the first absent view in lookup order.
    missingId: {
      id = R.id.buttonLogOut;
      TextView buttonLogOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogOut == null) {
        break missingId;
      }

      id = R.id.invalidLocation;
      LinearLayout invalidLocation = ViewBindings.findChildViewById(rootView, id);
      if (invalidLocation == null) {
        break missingId;
      }

      id = R.id.userAliasText;
      TextView userAliasText = ViewBindings.findChildViewById(rootView, id);
      if (userAliasText == null) {
        break missingId;
      }

      id = R.id.userIsNotSet;
      LinearLayout userIsNotSet = ViewBindings.findChildViewById(rootView, id);
      if (userIsNotSet == null) {
        break missingId;
      }

      id = R.id.userIsSet;
      LinearLayout userIsSet = ViewBindings.findChildViewById(rootView, id);
      if (userIsSet == null) {
        break missingId;
      }

      id = R.id.userLogout;
      TextView userLogout = ViewBindings.findChildViewById(rootView, id);
      if (userLogout == null) {
        break missingId;
      }

      // Checked last; a missing userPhoto is reported only when the six earlier views all exist.
      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException
      // here.
      return new DrawerComponentUserBinding((LinearLayout) rootView, buttonLogOut, invalidLocation,
          userAliasText, userIsNotSet, userIsSet, userLogout, userPhoto);
    }
    // Reached only by break. The ID becomes a name of the form package:id/userPhoto before it is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
