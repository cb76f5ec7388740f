/*
 * Binds the user comment layout: a LinearLayout root with four descendants, namely the
 * LinearLayout box, the EditText editText, the FrameLayout sendComment and the ImageView
 * userPhoto. inflate always funnels into bind. bind looks the four up in that order and either
 * returns a complete binding or throws an exception naming the first id it could not find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentComponentUserCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout box;

  @NonNull
  public final EditText editText;

  @NonNull
  public final FrameLayout sendComment;

  @NonNull
  public final ImageView userPhoto;

  private FragmentComponentUserCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout box, @NonNull EditText editText, @NonNull FrameLayout sendComment,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.box = box;
    this.editText = editText;
    this.sendComment = sendComment;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentUserCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentUserCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_user_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentUserCommentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.box;
      LinearLayout box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.sendComment;
      FrameLayout sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      return new FragmentComponentUserCommentBinding((LinearLayout) rootView, box, editText,
          sendComment, userPhoto);
    }
    // id still holds the value from the failed lookup. For example, if box was found but editText
    // was not, this resolves R.id.editText, and userPhoto is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
