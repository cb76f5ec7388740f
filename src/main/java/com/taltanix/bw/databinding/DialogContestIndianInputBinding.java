/*
 * Holds typed references to the dialog_contest_indian_input layout. Under a RelativeLayout root it
 * binds the EditText fields firstName, lastName and phoneNumber, the ImageViews firstNameCheck,
 * surnameCheck and phoneNumberCheck, the phoneNumberField container, and body, close and submit
 * views. bind resolves all ten children in declaration order and only then builds the instance, so
 * a caller either gets every reference non-null or gets an exception. The class stores views and
 * adds no listeners or validation of its own.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogContestIndianInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout buttonClose;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final ImageView firstNameCheck;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final ImageView phoneNumberCheck;

  @NonNull
  public final LinearLayout phoneNumberField;

  /**
   * This view is bound from R.id.surnameCheck. Nothing in this class ties it to the lastName
   * field, so any pairing between the two is up to the caller.
   */
  @NonNull
  public final ImageView surnameCheck;

  private DialogContestIndianInputBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout buttonClose, @NonNull TextView buttonSubmit,
      @NonNull EditText firstName, @NonNull ImageView firstNameCheck, @NonNull EditText lastName,
      @NonNull EditText phoneNumber, @NonNull ImageView phoneNumberCheck,
      @NonNull LinearLayout phoneNumberField, @NonNull ImageView surnameCheck) {
    this.rootView = rootView;
    this.body = body;
    this.buttonClose = buttonClose;
    this.buttonSubmit = buttonSubmit;
    this.firstName = firstName;
    this.firstNameCheck = firstNameCheck;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.phoneNumberCheck = phoneNumberCheck;
    this.phoneNumberField = phoneNumberField;
    this.surnameCheck = surnameCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestIndianInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestIndianInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here, and the manual addView below does the attaching. The returned
    // value is therefore always a binding over the layout root, never over parent.
    View root = inflater.inflate(R.layout.dialog_contest_indian_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestIndianInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so on a break id names the absent view. For
    // example, with phoneNumber missing, the message names R.id.phoneNumber, and the views already
    // found are dropped.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      LinearLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      TextView buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.firstName;
      // The generic lookup is cast to EditText on assignment. If the layout gives this id to a
      // view of another class, the result is a ClassCastException, not the missing-view
      // NullPointerException below.
      EditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.firstNameCheck;
      ImageView firstNameCheck = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCheck == null) {
        break missingId;
      }

      id = R.id.lastName;
      EditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phoneNumberCheck;
      ImageView phoneNumberCheck = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberCheck == null) {
        break missingId;
      }

      id = R.id.phoneNumberField;
      LinearLayout phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.surnameCheck;
      ImageView surnameCheck = ViewBindings.findChildViewById(rootView, id);
      if (surnameCheck == null) {
        break missingId;
      }

      return new DialogContestIndianInputBinding((RelativeLayout) rootView, body, buttonClose,
          buttonSubmit, firstName, firstNameCheck, lastName, phoneNumber, phoneNumberCheck,
          phoneNumberField, surnameCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
