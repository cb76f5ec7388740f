/*
 * Holds typed references to the quiz form layout: a start button area with a progress bar, a terms
 * checkbox and legal text, plus five included sub-layouts (a custom quiz header, the toolbar,
 * first and last name fields and a phone field), each wrapped in its own binding. inflate builds
 * the tree from the layout resource and passes it to bind. bind is the one place where IDs are
 * resolved, nested layouts are bound and a missing view aborts construction. Every field is final
 * and set once in the private constructor, so a holder always describes the tree it was bound
 * from.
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

public final class FragmentQuizFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonStart;

  @NonNull
  public final LinearLayout buttonStartGame;

  @NonNull
  public final ProgressBar buttonWorking;

  @NonNull
  public final CheckBox checkboxTermsAndConditions;

  /**
   * Wraps the included header through its own binding, so its inner views are reached via
   * compHeader rather than directly from this class.
   */
  @NonNull
  public final FragmentComponentCustomQuizBinding compHeader;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * Both name fields share ComponentFieldNameBinding; only their IDs tell them apart.
   */
  @NonNull
  public final ComponentFieldNameBinding componentFirstName;

  @NonNull
  public final ComponentFieldNameBinding componentLastName;

  @NonNull
  public final ComponentFieldPhoneNumberOneBinding componentPhoneNumber;

  @NonNull
  public final TextView quizTermsConditionsPrivacyPolicy;

  private FragmentQuizFormBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonStart, @NonNull LinearLayout buttonStartGame, @NonNull ProgressBar buttonWorking, @NonNull CheckBox checkboxTermsAndConditions, @NonNull FragmentComponentCustomQuizBinding compHeader, @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull ComponentFieldNameBinding componentFirstName, @NonNull ComponentFieldNameBinding componentLastName, @NonNull ComponentFieldPhoneNumberOneBinding componentPhoneNumber, @NonNull TextView quizTermsConditionsPrivacyPolicy) {
    this.rootView = rootView;
    this.buttonStart = buttonStart;
    this.buttonStartGame = buttonStartGame;
    this.buttonWorking = buttonWorking;
    this.checkboxTermsAndConditions = checkboxTermsAndConditions;
    this.compHeader = compHeader;
    this.compToolbar = compToolbar;
    this.componentFirstName = componentFirstName;
    this.componentLastName = componentLastName;
    this.componentPhoneNumber = componentPhoneNumber;
    this.quizTermsConditionsPrivacyPolicy = quizTermsConditionsPrivacyPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens afterwards
    // when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizFormBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being resolved, so the code after the labelled block can report it.
    int id;
    missingId: {
      // Checks run in the order buttonStart, buttonStartGame, buttonWorking,
      // checkboxTermsAndConditions, compHeader, compToolbar, the three fields, then the legal
      // text; the first absent one is the one reported.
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

      id = R.id.compHeader;
      View compHeader = ViewBindings.findChildViewById(rootView, id);
      if (compHeader == null) {
        break missingId;
      }
      // A nested bind throws on its own missing children, so a broken header surfaces with the
      // header's inner ID before any later view here is checked.
      FragmentComponentCustomQuizBinding binding_compHeader = FragmentComponentCustomQuizBinding.bind(compHeader);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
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

      id = R.id.quizTermsConditionsPrivacyPolicy;
      TextView quizTermsConditionsPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (quizTermsConditionsPrivacyPolicy == null) {
        break missingId;
      }

      // All ten lookups passed; the root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentQuizFormBinding((LinearLayout) rootView, buttonStart, buttonStartGame, buttonWorking, checkboxTermsAndConditions, binding_compHeader, binding_compToolbar, binding_componentFirstName, binding_componentLastName, binding_componentPhoneNumber, quizTermsConditionsPrivacyPolicy);
    }
    // Turns the numeric ID into its resource name, so the NullPointerException names the missing
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
