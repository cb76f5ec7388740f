/*
 * Wraps an inflated sign-up dialog layout rooted at a ScrollView. It exposes two text buttons, an
 * age checkbox with its label, and five nested field components. Two of those components are
 * password fields sharing one binding class. Both inflate overloads end in bind. bind resolves
 * every child by ID in a fixed order, binds each included component as soon as it is found, and
 * builds the instance only when all nine are present. Otherwise it throws a NullPointerException
 * naming the first missing ID. The public final fields are therefore never null on a constructed
 * instance.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserOnlySignupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView; the other views are public fields.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonContinue;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final CheckBox checkboxAge;

  @NonNull
  public final ComponentFieldDateOfBirthBinding componentDateOfBirth;

  @NonNull
  public final ComponentFieldLanguageBinding componentLanguage;

  /**
   * componentPassword and componentPasswordRepeat share one binding class but wrap separate views
   * found under their own IDs, so they are distinct objects.
   */
  @NonNull
  public final ComponentFieldPasswordBinding componentPassword;

  @NonNull
  public final ComponentFieldPasswordBinding componentPasswordRepeat;

  /**
   * Typed with the PhoneNumberTwo binding class even though the field and ID drop that suffix.
   */
  @NonNull
  public final ComponentFieldPhoneNumberTwoBinding componentPhoneNumber;

  @NonNull
  public final TextView textViewAge;

  private DialogUserOnlySignupBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonContinue, @NonNull TextView buttonLogin,
      @NonNull CheckBox checkboxAge,
      @NonNull ComponentFieldDateOfBirthBinding componentDateOfBirth,
      @NonNull ComponentFieldLanguageBinding componentLanguage,
      @NonNull ComponentFieldPasswordBinding componentPassword,
      @NonNull ComponentFieldPasswordBinding componentPasswordRepeat,
      @NonNull ComponentFieldPhoneNumberTwoBinding componentPhoneNumber,
      @NonNull TextView textViewAge) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonLogin = buttonLogin;
    this.checkboxAge = checkboxAge;
    this.componentDateOfBirth = componentDateOfBirth;
    this.componentLanguage = componentLanguage;
    this.componentPassword = componentPassword;
    this.componentPasswordRepeat = componentPasswordRepeat;
    this.componentPhoneNumber = componentPhoneNumber;
    this.textViewAge = textViewAge;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes are not resolved against a container, and
   * nothing is attached.
   */
  @NonNull
  public static DialogUserOnlySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserOnlySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching happens only through the explicit addView below. That
    // call throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_user_only_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserOnlySignupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Labeled block used as a single exit for every failed lookup; id keeps the last ID tried,
    // which is the one that failed.
    missingId: {
      id = R.id.buttonContinue;
      TextView buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.checkboxAge;
      CheckBox checkboxAge = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAge == null) {
        break missingId;
      }

      id = R.id.componentDateOfBirth;
      View componentDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (componentDateOfBirth == null) {
        break missingId;
      }
      // Each nested bind runs directly after its null check. An exception it throws surfaces
      // before any later ID in this sequence is checked.
      ComponentFieldDateOfBirthBinding binding_componentDateOfBirth = ComponentFieldDateOfBirthBinding.bind(componentDateOfBirth);

      id = R.id.componentLanguage;
      View componentLanguage = ViewBindings.findChildViewById(rootView, id);
      if (componentLanguage == null) {
        break missingId;
      }
      ComponentFieldLanguageBinding binding_componentLanguage = ComponentFieldLanguageBinding.bind(componentLanguage);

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
      // Same bind call as for componentPassword, applied to the repeat view, giving a second
      // independent binding.
      ComponentFieldPasswordBinding binding_componentPasswordRepeat = ComponentFieldPasswordBinding.bind(componentPasswordRepeat);

      id = R.id.componentPhoneNumber;
      View componentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumber == null) {
        break missingId;
      }
      ComponentFieldPhoneNumberTwoBinding binding_componentPhoneNumber = ComponentFieldPhoneNumberTwoBinding.bind(componentPhoneNumber);

      // Checked last, so a missing textViewAge is reported only when all eight earlier views
      // exist.
      id = R.id.textViewAge;
      TextView textViewAge = ViewBindings.findChildViewById(rootView, id);
      if (textViewAge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, otherwise ClassCastException is
      // thrown here.
      return new DialogUserOnlySignupBinding((ScrollView) rootView, buttonContinue, buttonLogin,
          checkboxAge, binding_componentDateOfBirth, binding_componentLanguage,
          binding_componentPassword, binding_componentPasswordRepeat, binding_componentPhoneNumber,
          textViewAge);
    }
    // Only reached by break. Converts the ID to a name of the form package:id/textViewAge for the
    // message; getResourceName throws its own exception if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
