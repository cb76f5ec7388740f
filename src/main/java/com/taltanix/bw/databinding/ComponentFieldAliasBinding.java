/*
 * Holds typed references to the views of the component_field_alias layout so callers can reach
 * them without their own lookups. inflate builds the layout from R.layout.component_field_alias
 * and passes its root to bind. bind resolves each required child id in a fixed order and either
 * constructs the instance or throws, naming the first id it could not find. The root must be a
 * LinearLayout, because bind casts it and getRoot returns it. Every field is final and set once in
 * the private constructor, so an instance only ever comes from inflate or bind.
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

public final class ComponentFieldAliasBinding implements ViewBinding {
  /**
   * The top-level LinearLayout of the inflated layout, kept private and exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final ImageView checkImageView;

  /**
   * The condition fields come in four groups: beginning, contain, end and length. Each group pairs
   * one TextView with an Invalid and a Valid ImageView, and bind looks up all twelve in that same
   * group order.
   */
  @NonNull
  public final TextView conditionBeginning;

  @NonNull
  public final ImageView conditionBeginningInvalid;

  @NonNull
  public final ImageView conditionBeginningValid;

  @NonNull
  public final TextView conditionContain;

  @NonNull
  public final ImageView conditionContainInvalid;

  @NonNull
  public final ImageView conditionContainValid;

  @NonNull
  public final TextView conditionEnd;

  @NonNull
  public final ImageView conditionEndInvalid;

  @NonNull
  public final ImageView conditionEndValid;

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
   * Private so that each instance comes from bind, which has already checked that none of the
   * arguments is null; the constructor itself stores the references without any checks.
   */
  private ComponentFieldAliasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout box,
      @NonNull ImageView checkImageView, @NonNull TextView conditionBeginning,
      @NonNull ImageView conditionBeginningInvalid, @NonNull ImageView conditionBeginningValid,
      @NonNull TextView conditionContain, @NonNull ImageView conditionContainInvalid,
      @NonNull ImageView conditionContainValid, @NonNull TextView conditionEnd,
      @NonNull ImageView conditionEndInvalid, @NonNull ImageView conditionEndValid,
      @NonNull TextView conditionLength, @NonNull ImageView conditionLengthInvalid,
      @NonNull ImageView conditionLengthValid, @NonNull TextView conditionTitle,
      @NonNull LinearLayout conditions, @NonNull EditText editText,
      @NonNull TextView errorTextView) {
    this.rootView = rootView;
    this.box = box;
    this.checkImageView = checkImageView;
    this.conditionBeginning = conditionBeginning;
    this.conditionBeginningInvalid = conditionBeginningInvalid;
    this.conditionBeginningValid = conditionBeginningValid;
    this.conditionContain = conditionContain;
    this.conditionContainInvalid = conditionContainInvalid;
    this.conditionContainValid = conditionContainValid;
    this.conditionEnd = conditionEnd;
    this.conditionEndInvalid = conditionEndInvalid;
    this.conditionEndValid = conditionEndValid;
    this.conditionLength = conditionLength;
    this.conditionLengthInvalid = conditionLengthInvalid;
    this.conditionLengthValid = conditionLengthValid;
    this.conditionTitle = conditionTitle;
    this.conditions = conditions;
    this.editText = editText;
    this.errorTextView = errorTextView;
  }

  /**
   * Returns the same LinearLayout that bind received, not the box child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ComponentFieldAliasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static ComponentFieldAliasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters for the
    // root. Attaching happens separately below through addView, which keeps root as the inflated
    // layout rather than the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.component_field_alias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on a view inflated elsewhere from the same layout; it only reads ids and never
   * inflates.
   */
  @NonNull
  public static ComponentFieldAliasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in field order, and id is reassigned before each one so that a break
      // leaves it naming the view just found missing. For example, if box exists but
      // checkImageView does not, the second check breaks with id equal to R.id.checkImageView, and
      // the message below names that id.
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

      id = R.id.conditionBeginning;
      TextView conditionBeginning = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginning == null) {
        break missingId;
      }

      id = R.id.conditionBeginningInvalid;
      ImageView conditionBeginningInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginningInvalid == null) {
        break missingId;
      }

      id = R.id.conditionBeginningValid;
      ImageView conditionBeginningValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionBeginningValid == null) {
        break missingId;
      }

      id = R.id.conditionContain;
      TextView conditionContain = ViewBindings.findChildViewById(rootView, id);
      if (conditionContain == null) {
        break missingId;
      }

      id = R.id.conditionContainInvalid;
      ImageView conditionContainInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainInvalid == null) {
        break missingId;
      }

      id = R.id.conditionContainValid;
      ImageView conditionContainValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionContainValid == null) {
        break missingId;
      }

      id = R.id.conditionEnd;
      TextView conditionEnd = ViewBindings.findChildViewById(rootView, id);
      if (conditionEnd == null) {
        break missingId;
      }

      id = R.id.conditionEndInvalid;
      ImageView conditionEndInvalid = ViewBindings.findChildViewById(rootView, id);
      if (conditionEndInvalid == null) {
        break missingId;
      }

      id = R.id.conditionEndValid;
      ImageView conditionEndValid = ViewBindings.findChildViewById(rootView, id);
      if (conditionEndValid == null) {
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

      // Reached only when all eighteen lookups succeeded. The cast throws ClassCastException, not
      // the NullPointerException below, if the root is not a LinearLayout.
      return new ComponentFieldAliasBinding((LinearLayout) rootView, box, checkImageView,
          conditionBeginning, conditionBeginningInvalid, conditionBeginningValid, conditionContain,
          conditionContainInvalid, conditionContainValid, conditionEnd, conditionEndInvalid,
          conditionEndValid, conditionLength, conditionLengthInvalid, conditionLengthValid,
          conditionTitle, conditions, editText, errorTextView);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry, so
    // the exception message is readable; this path runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
