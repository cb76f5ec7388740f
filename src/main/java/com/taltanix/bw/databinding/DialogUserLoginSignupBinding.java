/*
 * Gives typed access to the login/sign-up dialog's views under a LinearLayout root: an image view
 * buttonClose and the text views buttonLogIn and buttonSignUp. Both inflate overloads inflate
 * R.layout.dialog_user_login_signup and call bind. bind checks each id in turn and throws a
 * NullPointerException naming the first absent view instead of returning a partial binding.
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

public final class DialogUserLoginSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView here, while the confirmation dialog's buttonClose is a LinearLayout; each binding
   * declares the type its own layout uses.
   */
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonLogIn;

  @NonNull
  public final TextView buttonSignUp;

  private DialogUserLoginSignupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView buttonLogIn, @NonNull TextView buttonSignUp) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonLogIn = buttonLogIn;
    this.buttonSignUp = buttonSignUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserLoginSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserLoginSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_login_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserLoginSignupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonClose;
      // findChildViewById searches only below rootView, so views with the same id in other dialogs
      // are never matched.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonLogIn;
      TextView buttonLogIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogIn == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view; rootView must be a LinearLayout for
      // the cast.
      return new DialogUserLoginSignupBinding((LinearLayout) rootView, buttonClose, buttonLogIn,
          buttonSignUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
