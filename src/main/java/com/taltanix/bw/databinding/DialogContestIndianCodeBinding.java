/*
 * Holds typed references to the views of the dialog_contest_indian_code layout: a RelativeLayout
 * root with a body text, a close container, a submit text, a resend text, and six EditText boxes,
 * each stored with a LinearLayout. Both inflate overloads lead into bind. bind looks up every
 * required child by id in a fixed order, then either builds the instance or throws, naming the
 * first id it could not find. All fields are final, so an instance is tied to one inflated tree
 * and must be rebuilt if that tree is replaced.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogContestIndianCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final LinearLayout buttonClose;

  @NonNull
  public final TextView buttonSubmit;

  /**
   * Each codeN EditText is stored next to the codeNLine LinearLayout found under the same digit.
   * The class adds no behaviour to either, so any link between a box and its line is up to the
   * caller.
   */
  @NonNull
  public final EditText code1;

  @NonNull
  public final LinearLayout code1Line;

  @NonNull
  public final EditText code2;

  @NonNull
  public final LinearLayout code2Line;

  @NonNull
  public final EditText code3;

  @NonNull
  public final LinearLayout code3Line;

  @NonNull
  public final EditText code4;

  @NonNull
  public final LinearLayout code4Line;

  @NonNull
  public final EditText code5;

  @NonNull
  public final LinearLayout code5Line;

  @NonNull
  public final EditText code6;

  @NonNull
  public final LinearLayout code6Line;

  @NonNull
  public final TextView resendCode;

  /**
   * The constructor is private so instances come only from bind, which passes it only non-null
   * views found under the same root.
   */
  private DialogContestIndianCodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView body,
      @NonNull LinearLayout buttonClose, @NonNull TextView buttonSubmit, @NonNull EditText code1,
      @NonNull LinearLayout code1Line, @NonNull EditText code2, @NonNull LinearLayout code2Line,
      @NonNull EditText code3, @NonNull LinearLayout code3Line, @NonNull EditText code4,
      @NonNull LinearLayout code4Line, @NonNull EditText code5, @NonNull LinearLayout code5Line,
      @NonNull EditText code6, @NonNull LinearLayout code6Line, @NonNull TextView resendCode) {
    this.rootView = rootView;
    this.body = body;
    this.buttonClose = buttonClose;
    this.buttonSubmit = buttonSubmit;
    this.code1 = code1;
    this.code1Line = code1Line;
    this.code2 = code2;
    this.code2Line = code2Line;
    this.code3 = code3;
    this.code3Line = code3Line;
    this.code4 = code4;
    this.code4Line = code4Line;
    this.code5 = code5;
    this.code5Line = code5Line;
    this.code6 = code6;
    this.code6Line = code6Line;
    this.resendCode = resendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContestIndianCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent and no attach, so the root has no parent from which its layout_
    // attributes could become LayoutParams. Use the three-argument form with a parent when those
    // params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContestIndianCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attachToParent is true,
    // because inflating with attach true returns the parent rather than the layout root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.dialog_contest_indian_code, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView. The
    // view is added before bind runs, so if bind then throws, the inflated tree stays attached to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContestIndianCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is written
    // before each lookup, so after a break it still holds the missing id. For example, with body
    // present but buttonClose absent, id ends as R.id.buttonClose and that name goes into the
    // message.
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

      id = R.id.code1;
      EditText code1 = ViewBindings.findChildViewById(rootView, id);
      if (code1 == null) {
        break missingId;
      }

      id = R.id.code1Line;
      LinearLayout code1Line = ViewBindings.findChildViewById(rootView, id);
      if (code1Line == null) {
        break missingId;
      }

      id = R.id.code2;
      EditText code2 = ViewBindings.findChildViewById(rootView, id);
      if (code2 == null) {
        break missingId;
      }

      id = R.id.code2Line;
      LinearLayout code2Line = ViewBindings.findChildViewById(rootView, id);
      if (code2Line == null) {
        break missingId;
      }

      id = R.id.code3;
      EditText code3 = ViewBindings.findChildViewById(rootView, id);
      if (code3 == null) {
        break missingId;
      }

      id = R.id.code3Line;
      LinearLayout code3Line = ViewBindings.findChildViewById(rootView, id);
      if (code3Line == null) {
        break missingId;
      }

      id = R.id.code4;
      EditText code4 = ViewBindings.findChildViewById(rootView, id);
      if (code4 == null) {
        break missingId;
      }

      id = R.id.code4Line;
      LinearLayout code4Line = ViewBindings.findChildViewById(rootView, id);
      if (code4Line == null) {
        break missingId;
      }

      id = R.id.code5;
      EditText code5 = ViewBindings.findChildViewById(rootView, id);
      if (code5 == null) {
        break missingId;
      }

      id = R.id.code5Line;
      LinearLayout code5Line = ViewBindings.findChildViewById(rootView, id);
      if (code5Line == null) {
        break missingId;
      }

      id = R.id.code6;
      EditText code6 = ViewBindings.findChildViewById(rootView, id);
      if (code6 == null) {
        break missingId;
      }

      id = R.id.code6Line;
      LinearLayout code6Line = ViewBindings.findChildViewById(rootView, id);
      if (code6Line == null) {
        break missingId;
      }

      id = R.id.resendCode;
      TextView resendCode = ViewBindings.findChildViewById(rootView, id);
      if (resendCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. A View from another layout whose
      // lookups all succeed fails here with ClassCastException.
      return new DialogContestIndianCodeBinding((RelativeLayout) rootView, body, buttonClose,
          buttonSubmit, code1, code1Line, code2, code2Line, code3, code3Line, code4, code4Line,
          code5, code5Line, code6, code6Line, resendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
