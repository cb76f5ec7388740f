/*
 * Binds the component_field_phone_number_two layout to typed fields. It holds the same four views
 * as the one-field phone layout, plus a prefix text view. Inflating goes through bind, which
 * checks five ids in a fixed order, builds the instance only when all are found, and otherwise
 * throws with the name of the first missing id. Each instance keeps final references into a single
 * view tree.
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

/**
 * Use the {@link #inflate} static factory methods to inflate ComponentFieldPhoneNumberTwoBinding.
 */
public final class ComponentFieldPhoneNumberTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView checkImageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextView;

  /**
   * A fifth required child, checked last in bind. A layout without it fails even if the other four
   * are present.
   */
  @NonNull
  public final TextView prefix;

  private ComponentFieldPhoneNumberTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull ImageView checkImageView, @NonNull EditText editText,
      @NonNull TextView errorTextView, @NonNull TextView prefix) {
    this.rootView = rootView;
    this.box = box;
    this.checkImageView = checkImageView;
    this.editText = editText;
    this.errorTextView = errorTextView;
    this.prefix = prefix;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentFieldPhoneNumberTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentFieldPhoneNumberTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root. The parent, if any,
    // is used only for layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.component_field_phone_number_two, parent, false);
    // A null parent with attachToParent set to true fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentFieldPhoneNumberTwoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out on the first null. Code after this block is therefore reached only when a
    // view is missing, and id then identifies that view.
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

      id = R.id.prefix;
      TextView prefix = ViewBindings.findChildViewById(rootView, id);
      if (prefix == null) {
        break missingId;
      }

      return new ComponentFieldPhoneNumberTwoBinding((LinearLayout) rootView, box, checkImageView,
          editText, errorTextView, prefix);
    }
    // getResourceName expands the failing id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
