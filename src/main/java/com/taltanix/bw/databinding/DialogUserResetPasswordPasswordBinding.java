/*
 * Wraps an inflated password reset dialog layout rooted at a ScrollView. It holds one text button
 * and three nested field components: two password fields and a verification code field. Both
 * inflate overloads end in bind. bind finds each child by ID, wraps each included component in its
 * own binding right after finding it, and builds the instance only if all four are present.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class DialogUserResetPasswordPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonReset;

  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  /**
   * Uses the same binding class as componentPassword but wraps a different view, located by its
   * own ID.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordRepeat;

  @NonNull
  public final ComponentFieldVerificationCodeBinding componentVerificationCode;

  private DialogUserResetPasswordPasswordBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonReset, @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPasswordBinding componentPasswordRepeat,
      @NonNull ComponentFieldVerificationCodeBinding componentVerificationCode) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.componentPassword = componentPassword;
    this.componentPasswordRepeat = componentPasswordRepeat;
    this.componentVerificationCode = componentVerificationCode;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and its layout_ attributes are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; attaching is done by the addView below only when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_reset_password_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserResetPasswordPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id set to the failing ID. Order matters:
    // the button is checked first, then the three components.
    missingId: {
      id = R.id.buttonReset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.componentPassword;
      View componentPassword = ViewBindings.findChildViewById(rootView, id);
      if (componentPassword == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPassword = ComponentFieldPasswordBinding.bind(componentPassword);

      id = R.id.componentPasswordRepeat;
      View componentPasswordRepeat = ViewBindings.findChildViewById(rootView, id);
      if (componentPasswordRepeat == null) {
        break missingId;
      }
      ComponentFieldPasswordBinding binding_componentPasswordRepeat = ComponentFieldPasswordBinding.bind(componentPasswordRepeat);

      id = R.id.componentVerificationCode;
      View componentVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (componentVerificationCode == null) {
        break missingId;
      }
      // Bound last; an exception from this nested bind propagates directly and skips the
      // missing-view path below.
      ComponentFieldVerificationCodeBinding binding_componentVerificationCode = ComponentFieldVerificationCodeBinding.bind(componentVerificationCode);

      // The cast requires a ScrollView root; another root type throws ClassCastException.
      return new DialogUserResetPasswordPasswordBinding((ScrollView) rootView, buttonReset,
          binding_componentPassword, binding_componentPasswordRepeat, binding_componentVerificationCode);
    }
    // Reached only by break. Builds the message from the resource name, of the form
    // package:id/buttonReset, rather than the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
