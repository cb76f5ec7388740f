/*
 * Wraps an inflated dialog layout rooted at a ScrollView with one send button and one nested phone
 * number component. Both inflate overloads end in bind. bind finds the two children by ID and
 * wraps the component in its own binding. It throws with the resource name of whichever ID was
 * missing first.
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

public final class DialogUserResetPasswordPhonenumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonSendVerificationCode;

  /**
   * Nested binding typed with the PhoneNumberTwo class; the stored object wraps the view found
   * under componentPhoneNumber.
   */
  @NonNull
  public final ComponentFieldPhoneNumberTwoBinding componentPhoneNumber;

  private DialogUserResetPasswordPhonenumberBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonSendVerificationCode,
      @NonNull ComponentFieldPhoneNumberTwoBinding componentPhoneNumber) {
    this.rootView = rootView;
    this.buttonSendVerificationCode = buttonSendVerificationCode;
    this.componentPhoneNumber = componentPhoneNumber;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching so layout params can be resolved, then adds the root
   * manually when attachToParent is true. A null parent in that case throws at addView.
   */
  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_reset_password_phonenumber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserResetPasswordPhonenumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks here with id naming it. The button is checked before the component,
    // so it is reported first when both are missing.
    missingId: {
      id = R.id.buttonSendVerificationCode;
      TextView buttonSendVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendVerificationCode == null) {
        break missingId;
      }

      id = R.id.componentPhoneNumber;
      View componentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumber == null) {
        break missingId;
      }
      // The nested bind runs only after the null check has passed, so it is never given a null
      // view.
      ComponentFieldPhoneNumberTwoBinding binding_componentPhoneNumber = ComponentFieldPhoneNumberTwoBinding.bind(componentPhoneNumber);

      return new DialogUserResetPasswordPhonenumberBinding((ScrollView) rootView,
          buttonSendVerificationCode, binding_componentPhoneNumber);
    }
    // Reached only by break. Resolves the ID to a name of the form package:id/componentPhoneNumber
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
