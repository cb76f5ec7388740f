/*
 * Gives typed access to the crop-photo dialog's views: a RelativeLayout root with cancel and
 * choose text views, the image views frame, photo and stateImageView, and the text view
 * stateTextView. inflate creates the tree from R.layout.dialog_user_crop_photo and hands it to
 * bind, which resolves the six children by id and returns one holder for them. The object keeps
 * only references; it adds no listeners and changes no view.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserCropPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonChoose;

  @NonNull
  public final ImageView frame;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  /**
   * Private, so instances come only from bind, which reaches this call only after all six lookups
   * returned a view.
   */
  private DialogUserCropPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonChoose, @NonNull ImageView frame,
      @NonNull ImageView photo, @NonNull ImageView stateImageView, @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonChoose = buttonChoose;
    this.frame = frame;
    this.photo = photo;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCropPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout params are not built from any container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCropPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attachToParent false only shapes layout params; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_user_crop_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCropPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonChoose;
      TextView buttonChoose = ViewBindings.findChildViewById(rootView, id);
      if (buttonChoose == null) {
        break missingId;
      }

      id = R.id.frame;
      ImageView frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      // Each lookup first stores its id, so a break always leaves the id of the view that was just
      // looked for.
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      return new DialogUserCropPhotoBinding((RelativeLayout) rootView, buttonCancel, buttonChoose,
          frame, photo, stateImageView, stateTextView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string before the
    // exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
