/*
 * Holds typed references to every view in the predictor form layout: two text buttons, a
 * start-game container with a progress bar, a terms checkbox, a body text and a legal text, and
 * four included sub-layouts (toolbar, first name, last name, phone number), each wrapped in its
 * own binding. The static inflate methods build the view tree from the layout resource and pass it
 * to bind. bind is the single place that resolves IDs, binds the included layouts recursively and
 * fails fast on any missing view. All fields are final, so a holder describes the tree it was
 * bound from for its whole life.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentPredictorFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonSignUp;

  @NonNull
  public final TextView buttonStart;

  @NonNull
  public final LinearLayout buttonStartGame;

  @NonNull
  public final ProgressBar buttonWorking;

  @NonNull
  public final CheckBox checkboxTermsAndConditions;

  /**
   * Holds the binding for the included toolbar rather than the view itself, so the toolbar's inner
   * views are reached through this field's own members.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * First and last name reuse the same field layout type, so each is a separate
   * ComponentFieldNameBinding over its own included view; only the IDs componentFirstName and
   * componentLastName keep them apart.
   */
  @NonNull
  public final ComponentFieldNameBinding componentFirstName;

  @NonNull
  public final ComponentFieldNameBinding componentLastName;

  @NonNull
  public final ComponentFieldPhoneNumberOneBinding componentPhoneNumber;

  @NonNull
  public final TextView quizBody2;

  @NonNull
  public final TextView quizTermsConditionsPrivacyPolicy;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found.
   */
  private FragmentPredictorFormBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSignUp, @NonNull TextView buttonStart, @NonNull LinearLayout buttonStartGame, @NonNull ProgressBar buttonWorking, @NonNull CheckBox checkboxTermsAndConditions, @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull ComponentFieldNameBinding componentFirstName, @NonNull ComponentFieldNameBinding componentLastName, @NonNull ComponentFieldPhoneNumberOneBinding componentPhoneNumber, @NonNull TextView quizBody2, @NonNull TextView quizTermsConditionsPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonSignUp = buttonSignUp;
    this.buttonStart = buttonStart;
    this.buttonStartGame = buttonStartGame;
    this.buttonWorking = buttonWorking;
    this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    this.compToolbar = compToolbar;
    this.componentFirstName = componentFirstName;
    this.componentLastName = componentLastName;
    this.componentPhoneNumber = componentPhoneNumber;
    this.quizBody2 = quizBody2;
    this.quizTermsConditionsPrivacyPolicy = quizTermsConditionsPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPredictorFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPredictorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done afterwards by hand when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_predictor_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPredictorFormBinding bind(@NonNull View rootView) {
    // Shared across all lookups, so the failure path after the labelled block knows which ID was
    // being resolved.
    int id;
    missingId: {
      id = R.id.buttonSignUp;
      TextView buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.buttonStart;
      TextView buttonStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonStart == null) {
        break missingId;
      }

      id = R.id.buttonStartGame;
      LinearLayout buttonStartGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartGame == null) {
        break missingId;
      }

      id = R.id.buttonWorking;
      ProgressBar buttonWorking = ViewBindings.findChildViewById(rootView, id);
      if (buttonWorking == null) {
        break missingId;
      }

      id = R.id.checkboxTermsAndConditions;
      CheckBox checkboxTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then bound through their own binding class;
      // if a view inside the toolbar is missing, that nested bind throws with the inner view's ID,
      // not compToolbar, before any later lookup here runs.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.componentFirstName;
      View componentFirstName = ViewBindings.findChildViewById(rootView, id);
      if (componentFirstName == null) {
        break missingId;
      }
      ComponentFieldNameBinding binding_componentFirstName = ComponentFieldNameBinding.bind(componentFirstName);

      id = R.id.componentLastName;
      View componentLastName = ViewBindings.findChildViewById(rootView, id);
      if (componentLastName == null) {
        break missingId;
      }
      ComponentFieldNameBinding binding_componentLastName = ComponentFieldNameBinding.bind(componentLastName);

      id = R.id.componentPhoneNumber;
      View componentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (componentPhoneNumber == null) {
        break missingId;
      }
      ComponentFieldPhoneNumberOneBinding binding_componentPhoneNumber = ComponentFieldPhoneNumberOneBinding.bind(componentPhoneNumber);

      id = R.id.quizBody2;
      TextView quizBody2 = ViewBindings.findChildViewById(rootView, id);
      if (quizBody2 == null) {
        break missingId;
      }

      id = R.id.quizTermsConditionsPrivacyPolicy;
      TextView quizTermsConditionsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (quizTermsConditionsPrivacyPolicy == null) {
        break missingId;
      }

      // Reaching here means all eleven lookups succeeded; the cast assumes the layout's top
      // element is a LinearLayout and throws ClassCastException otherwise.
      return new FragmentPredictorFormBinding((LinearLayout) rootView, buttonSignUp, buttonStart, buttonStartGame, buttonWorking, checkboxTermsAndConditions, binding_compToolbar, binding_componentFirstName, binding_componentLastName, binding_componentPhoneNumber, quizBody2, quizTermsConditionsPrivacyPolicy);
    }
    // Only reached by a break, with id naming the first view in lookup order that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
