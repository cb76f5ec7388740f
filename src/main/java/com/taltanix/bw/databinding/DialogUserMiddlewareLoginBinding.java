/*
 * Gives typed access to the login dialog's views: a ScrollView root with forgot-password and login
 * text views, a LinearLayout buttonSignUp, and two nested bindings, one
 * ComponentFieldPasswordBinding and one ComponentFieldPhoneNumberTwoBinding. Both inflate
 * overloads build R.layout.dialog_user_middleware_login and hand the root to bind. bind resolves
 * the five ids in order and wraps the two included layouts in their own binding classes. It
 * creates the instance only after every lookup succeeds; otherwise it throws naming the first
 * absent view.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserMiddlewareLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonForgotPassword;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final LinearLayout buttonSignUp;

  /**
   * Nested binding over the included password layout; the same class is used by the
   * change-password dialog.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  @NonNull
  public final ComponentFieldPhoneNumberTwoBinding componentPhoneNumberTwo;

  private DialogUserMiddlewareLoginBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonForgotPassword, @NonNull TextView buttonLogin,
      @NonNull LinearLayout buttonSignUp, @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPhoneNumberTwoBinding componentPhoneNumberTwo) {
    this.rootView = rootView;
    this.buttonForgotPassword = buttonForgotPassword;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.componentPassword = componentPassword;
    this.componentPhoneNumberTwo = componentPhoneNumberTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserMiddlewareLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserMiddlewareLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_middleware_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserMiddlewareLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonForgotPassword;
      TextView buttonForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (buttonForgotPassword == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      LinearLayout buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.componentPassword;
      View componentPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentPassword == null) {
        break missingId;
      }
      // Built immediately, so if the lookup below fails, this binding is dropped along with the
      // exception.
      ComponentFieldPasswordBinding binding_componentPassword = ComponentFieldPasswordBinding.bind(componentPassword);

      id = R.id.componentPhoneNumberTwo;
      View componentPhoneNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumberTwo == null) {
        break missingId;
      }
      // The second included layout is wrapped by a different binding class, whose bind receives
      // the root of that include.
      ComponentFieldPhoneNumberTwoBinding binding_componentPhoneNumberTwo = ComponentFieldPhoneNumberTwoBinding.bind(componentPhoneNumberTwo);

      // The ScrollView cast is the last check; a root of another type throws ClassCastException
      // after all five lookups succeed.
      return new DialogUserMiddlewareLoginBinding((ScrollView) rootView, buttonForgotPassword,
          buttonLogin, buttonSignUp, binding_componentPassword, binding_componentPhoneNumberTwo);
    }
    // Example: with all views but componentPhoneNumberTwo present, id holds
    // R.id.componentPhoneNumberTwo and the message ends with package:id/componentPhoneNumberTwo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
