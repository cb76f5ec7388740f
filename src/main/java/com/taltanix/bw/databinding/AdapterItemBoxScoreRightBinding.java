/*
 * Binds a row layout that holds fourteen numbered header TextViews and fourteen numbered value
 * TextViews, plus a header container, a divider sub-binding and the root. inflate always ends in
 * bind, which looks up each required child in turn and either builds the instance with all of them
 * or throws naming the first one absent. Once built, every field is final and non-null, so code
 * can fill the headerN and valueN pairs without null checks.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class AdapterItemBoxScoreRightBinding implements ViewBinding {
  /**
   * The root is held twice: this field and the public rootView field refer to the same
   * LinearLayout, cast from the bound view.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Binding of the divider layout, created from the child found under R.id.compDivider rather than
   * kept as a plain View.
   */
  @NonNull
  public final AdapterComponentDividerBinding compDivider;

  /**
   * The numbered fields are separate members, not an array, so code that fills them by index must
   * map each number to its field by hand.
   */
  @NonNull
  public final TextView header1;

  @NonNull
  public final TextView header10;

  @NonNull
  public final TextView header11;

  @NonNull
  public final TextView header12;

  @NonNull
  public final TextView header13;

  @NonNull
  public final TextView header14;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView header3;

  @NonNull
  public final TextView header4;

  @NonNull
  public final TextView header5;

  @NonNull
  public final TextView header6;

  @NonNull
  public final TextView header7;

  @NonNull
  public final TextView header8;

  @NonNull
  public final TextView header9;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value10;

  @NonNull
  public final TextView value11;

  @NonNull
  public final TextView value12;

  @NonNull
  public final TextView value13;

  @NonNull
  public final TextView value14;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  @NonNull
  public final TextView value4;

  @NonNull
  public final TextView value5;

  @NonNull
  public final TextView value6;

  @NonNull
  public final TextView value7;

  @NonNull
  public final TextView value8;

  @NonNull
  public final TextView value9;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private AdapterItemBoxScoreRightBinding(@NonNull LinearLayout root,
      @NonNull AdapterComponentDividerBinding compDivider, @NonNull TextView header1,
      @NonNull TextView header10, @NonNull TextView header11, @NonNull TextView header12,
      @NonNull TextView header13, @NonNull TextView header14, @NonNull TextView header2,
      @NonNull TextView header3, @NonNull TextView header4, @NonNull TextView header5,
      @NonNull TextView header6, @NonNull TextView header7, @NonNull TextView header8,
      @NonNull TextView header9, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout rootView, @NonNull TextView value1, @NonNull TextView value10,
      @NonNull TextView value11, @NonNull TextView value12, @NonNull TextView value13,
      @NonNull TextView value14, @NonNull TextView value2, @NonNull TextView value3,
      @NonNull TextView value4, @NonNull TextView value5, @NonNull TextView value6,
      @NonNull TextView value7, @NonNull TextView value8, @NonNull TextView value9) {
    this.root = root;
    this.compDivider = compDivider;
    this.header1 = header1;
    this.header10 = header10;
    this.header11 = header11;
    this.header12 = header12;
    this.header13 = header13;
    this.header14 = header14;
    this.header2 = header2;
    this.header3 = header3;
    this.header4 = header4;
    this.header5 = header5;
    this.header6 = header6;
    this.header7 = header7;
    this.header8 = header8;
    this.header9 = header9;
    this.headerLayout = headerLayout;
    this.rootView = rootView;
    this.value1 = value1;
    this.value10 = value10;
    this.value11 = value11;
    this.value12 = value12;
    this.value13 = value13;
    this.value14 = value14;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
    this.value6 = value6;
    this.value7 = value7;
    this.value8 = value8;
    this.value9 = value9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself for it to
   * appear.
   */
  @NonNull
  public static AdapterItemBoxScoreRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemBoxScoreRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params suited to
    // parent while keeping the root detached, which leaves the caller free to decide whether to
    // add it.
    View root = inflater.inflate(R.layout.adapter_item_box_score_right, parent, false);
    // When attachToParent is true, parent is dereferenced here, so this form needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is searched for by id among the views under rootView and checked before the next
   * lookup. The first miss skips all later lookups.
   */
  @NonNull
  public static AdapterItemBoxScoreRightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compDivider;
      View compDivider = ViewBindings.findChildViewById(rootView, id);
      if (compDivider == null) {
        break missingId;
      }
      AdapterComponentDividerBinding binding_compDivider = AdapterComponentDividerBinding.bind(compDivider);

      // Lookups run in the textual order of the names, so header10 to header14 are checked before
      // header2. If both header2 and header10 are absent, the exception names header10.
      id = R.id.header1;
      TextView header1 = ViewBindings.findChildViewById(rootView, id);
      if (header1 == null) {
        break missingId;
      }

      id = R.id.header10;
      TextView header10 = ViewBindings.findChildViewById(rootView, id);
      if (header10 == null) {
        break missingId;
      }

      id = R.id.header11;
      TextView header11 = ViewBindings.findChildViewById(rootView, id);
      if (header11 == null) {
        break missingId;
      }

      id = R.id.header12;
      TextView header12 = ViewBindings.findChildViewById(rootView, id);
      if (header12 == null) {
        break missingId;
      }

      id = R.id.header13;
      TextView header13 = ViewBindings.findChildViewById(rootView, id);
      if (header13 == null) {
        break missingId;
      }

      id = R.id.header14;
      TextView header14 = ViewBindings.findChildViewById(rootView, id);
      if (header14 == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.header3;
      TextView header3 = ViewBindings.findChildViewById(rootView, id);
      if (header3 == null) {
        break missingId;
      }

      id = R.id.header4;
      TextView header4 = ViewBindings.findChildViewById(rootView, id);
      if (header4 == null) {
        break missingId;
      }

      id = R.id.header5;
      TextView header5 = ViewBindings.findChildViewById(rootView, id);
      if (header5 == null) {
        break missingId;
      }

      id = R.id.header6;
      TextView header6 = ViewBindings.findChildViewById(rootView, id);
      if (header6 == null) {
        break missingId;
      }

      id = R.id.header7;
      TextView header7 = ViewBindings.findChildViewById(rootView, id);
      if (header7 == null) {
        break missingId;
      }

      id = R.id.header8;
      TextView header8 = ViewBindings.findChildViewById(rootView, id);
      if (header8 == null) {
        break missingId;
      }

      id = R.id.header9;
      TextView header9 = ViewBindings.findChildViewById(rootView, id);
      if (header9 == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after all header checks have passed but before any value view is
      // checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Value views follow the same textual order: value1, then value10 to value14, then value2 to
      // value9.
      id = R.id.value1;
      TextView value1 = ViewBindings.findChildViewById(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = R.id.value10;
      TextView value10 = ViewBindings.findChildViewById(rootView, id);
      if (value10 == null) {
        break missingId;
      }

      id = R.id.value11;
      TextView value11 = ViewBindings.findChildViewById(rootView, id);
      if (value11 == null) {
        break missingId;
      }

      id = R.id.value12;
      TextView value12 = ViewBindings.findChildViewById(rootView, id);
      if (value12 == null) {
        break missingId;
      }

      id = R.id.value13;
      TextView value13 = ViewBindings.findChildViewById(rootView, id);
      if (value13 == null) {
        break missingId;
      }

      id = R.id.value14;
      TextView value14 = ViewBindings.findChildViewById(rootView, id);
      if (value14 == null) {
        break missingId;
      }

      id = R.id.value2;
      TextView value2 = ViewBindings.findChildViewById(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = R.id.value3;
      TextView value3 = ViewBindings.findChildViewById(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = R.id.value4;
      TextView value4 = ViewBindings.findChildViewById(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = R.id.value5;
      TextView value5 = ViewBindings.findChildViewById(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      id = R.id.value6;
      TextView value6 = ViewBindings.findChildViewById(rootView, id);
      if (value6 == null) {
        break missingId;
      }

      id = R.id.value7;
      TextView value7 = ViewBindings.findChildViewById(rootView, id);
      if (value7 == null) {
        break missingId;
      }

      id = R.id.value8;
      TextView value8 = ViewBindings.findChildViewById(rootView, id);
      if (value8 == null) {
        break missingId;
      }

      id = R.id.value9;
      TextView value9 = ViewBindings.findChildViewById(rootView, id);
      if (value9 == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Every view parameter after
      // compDivider is a TextView or a LinearLayout, so a swapped pair would still compile.
      return new AdapterItemBoxScoreRightBinding((LinearLayout) rootView, binding_compDivider,
          header1, header10, header11, header12, header13, header14, header2, header3, header4,
          header5, header6, header7, header8, header9, headerLayout, rootView_, value1, value10,
          value11, value12, value13, value14, value2, value3, value4, value5, value6, value7, value8,
          value9);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null;
    // getResourceName turns it into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so a layout without a required view fails
    // at bind time rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
