/*
 * Holds final references to the views of the component_field_name layout. These are an edit text
 * with a box, a check image and an error text, plus condition views: a title, a conditions
 * LinearLayout and one length row. inflate creates the layout from R.layout.component_field_name
 * and passes the root to bind, which resolves the nine ids in a fixed order. Construction succeeds
 * only when every id is found; otherwise bind throws, naming the first gap.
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

public final class ComponentFieldNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final TextView conditionLength;

  @NonNull
  public final ImageView conditionLengthInvalid;

  @NonNull
  public final ImageView conditionLengthValid;

  @NonNull
  public final TextView conditionTitle;

  @NonNull
  public final LinearLayout conditions;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  /**
   * Private because instances come from bind, after all nine references have been checked as
   * non-null.
   */
  private ComponentFieldNameBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView checkImageView, @NonNull TextView conditionLength,
      @NonNull ImageView conditionLengthInvalid, @NonNull ImageView conditionLengthValid,
      @NonNull TextView conditionTitle, @NonNull LinearLayout conditions,
      @NonNull EditText editText, @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.box = box;
    this.checkImageView = checkImageView;
    this.conditionLength = conditionLength;
    this.conditionLengthInvalid = conditionLengthInvalid;
    this.conditionLengthValid = conditionLengthValid;
    this.conditionTitle = conditionTitle;
    this.conditions = conditions;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so root stays the layout's own root; passing the
    // parent still lets the inflater build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.component_field_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldNameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if conditionLength exists but conditionLengthInvalid does not, the third check
    // passes and the fourth breaks with id set to R.id.conditionLengthInvalid. The exception then
    // names that id, and the remaining five lookups are skipped.
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.checkImageView;
      ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkImageView == null) {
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

      id = R.id.conditionTitle;
      TextView conditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTitle == null) {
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

      // Reached only after all nine lookups returned views; the root is cast to LinearLayout here.
      return new ComponentFieldNameBinding((LinearLayout) rootView, box, checkImageView,
          conditionLength, conditionLengthInvalid, conditionLengthValid, conditionTitle, conditions,
          editText, errorTextView);
    }
    // Resolves the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
