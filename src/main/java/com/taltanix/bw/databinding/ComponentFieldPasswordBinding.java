/*
 * Binds the views of the component_field_password layout to typed fields, so callers do not have
 * to look each one up by id. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up fifteen required children and builds the instance from them and the root. Callers
 * may also call bind on a tree they inflated themselves. A layout that lacks any of the ids fails
 * inside bind with the missing resource name, so no partly filled binding is ever returned.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/** Use the {@link #inflate} static factory methods to inflate ComponentFieldPasswordBinding. */
public final class ComponentFieldPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final TextView conditionLength;

  /**
   * Each condition text view (length, special, uppercase) has a matching Valid and Invalid image
   * view. This class only holds them and never sets their visibility.
   */
  @NonNull
  public final ImageView conditionLengthInvalid;

  @NonNull
  public final ImageView conditionLengthValid;

  @NonNull
  public final TextView conditionSpecial;

  @NonNull
  public final ImageView conditionSpecialInvalid;

  @NonNull
  public final ImageView conditionSpecialValid;

  @NonNull
  public final TextView conditionTitle;

  @NonNull
  public final TextView conditionUppercase;

  @NonNull
  public final ImageView conditionUppercaseInvalid;

  @NonNull
  public final ImageView conditionUppercaseValid;

  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView showPassword;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected every
   * null argument.
   */
  private ComponentFieldPasswordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull TextView conditionLength, @NonNull ImageView conditionLengthInvalid,
      @NonNull ImageView conditionLengthValid, @NonNull TextView conditionSpecial,
      @NonNull ImageView conditionSpecialInvalid, @NonNull ImageView conditionSpecialValid,
      @NonNull TextView conditionTitle, @NonNull TextView conditionUppercase,
      @NonNull ImageView conditionUppercaseInvalid, @NonNull ImageView conditionUppercaseValid,
      @NonNull LinearLayout conditions, @NonNull EditText editText,
      @NonNull TextView errorTextView, @NonNull ImageView showPassword) {
    this.rootView = rootView;
    this.box = box;
    this.conditionLength = conditionLength;
    this.conditionLengthInvalid = conditionLengthInvalid;
    this.conditionLengthValid = conditionLengthValid;
    this.conditionSpecial = conditionSpecial;
    this.conditionSpecialInvalid = conditionSpecialInvalid;
    this.conditionSpecialValid = conditionSpecialValid;
    this.conditionTitle = conditionTitle;
    this.conditionUppercase = conditionUppercase;
    this.conditionUppercaseInvalid = conditionUppercaseInvalid;
    this.conditionUppercaseValid = conditionUppercaseValid;
    this.conditions = conditions;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because inflating with attachToRoot
    // true returns the parent rather than the layout's own root, and bind needs that root. The
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.component_field_password, parent, false);
    // If attachToParent is true and parent is null, the call reaches addView on null and throws
    // NullPointerException, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldPasswordBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the id that failed.
    int id;
    // Each null result breaks out of this block. The return inside runs only when all fifteen
    // views are found, so the code after the block runs only on failure. Lookups go in field
    // order, so if box is present but conditionLength and editText are both absent, the message
    // names conditionLength.
    missingId: {
      id = R.id.box;
      // findChildViewById searches the root's children rather than the root itself.
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.conditionLength;
      TextView conditionLength = ViewBindings.findChildViewById(rootView, id);
      if (conditionLength == null) {
        break missingId;
      }

      id = R.id.conditionLengthInvalid;
      ImageView conditionLengthInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthInvalid == null) {
        break missingId;
      }

      id = R.id.conditionLengthValid;
      ImageView conditionLengthValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionLengthValid == null) {
        break missingId;
      }

      id = R.id.conditionSpecial;
      TextView conditionSpecial = ViewBindings.findChildViewById(rootView, id);
      if (conditionSpecial == null) {
        break missingId;
      }

      id = R.id.conditionSpecialInvalid;
      ImageView conditionSpecialInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionSpecialInvalid == null) {
        break missingId;
      }

      id = R.id.conditionSpecialValid;
      ImageView conditionSpecialValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionSpecialValid == null) {
        break missingId;
      }

      id = R.id.conditionTitle;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
        break missingId;
      }

      id = R.id.conditionUppercase;
      TextView conditionUppercase = ViewBindings.findChildViewById(rootView, id);
      if (conditionUppercase == null) {
        break missingId;
      }

      id = R.id.conditionUppercaseInvalid;
      ImageView conditionUppercaseInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionUppercaseInvalid == null) {
        break missingId;
      }

      id = R.id.conditionUppercaseValid;
      ImageView conditionUppercaseValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionUppercaseValid == null) {
        break missingId;
      }

      id = R.id.conditions;
      LinearLayout conditions = ViewBindings.findChildViewById(rootView, id);
      if (conditions == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException, not the missing-id exception, when the root is not a
      // LinearLayout.
      return new ComponentFieldPasswordBinding((LinearLayout) rootView, box, conditionLength,
          conditionLengthInvalid, conditionLengthValid, conditionSpecial, conditionSpecialInvalid,
          conditionSpecialValid, conditionTitle, conditionUppercase, conditionUppercaseInvalid,
          conditionUppercaseValid, conditions, editText, errorTextView, showPassword);
    }
    // getResourceName turns the failed int id into its full name, for example
    // com.taltanix.bw:id/box, which the message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
