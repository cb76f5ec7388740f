/*
 * Wraps an inflated profile details dialog layout rooted at a RelativeLayout. It holds references
 * to seven child views: four LinearLayouts, two TextViews and an ImageView. Unlike the form
 * dialogs, none of them is an included component, so bind only does direct lookups and casts. Both
 * inflate overloads end in bind. bind either returns a fully populated instance or throws, naming
 * the first ID that was not found.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class DialogUserProfileDetailsBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountRemove;

  @NonNull
  public final LinearLayout buttonClose;

  /**
   * The LinearLayout boxes and the TextViews inside them are looked up under separate IDs, so each
   * can be reached without walking the hierarchy.
   */
  @NonNull
  public final LinearLayout userAliasBox;

  @NonNull
  public final TextView userAliasText;

  @NonNull
  public final LinearLayout userPasswordBox;

  @NonNull
  public final TextView userPasswordText;

  @NonNull
  public final ImageView userPhoto;

  private DialogUserProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout accountRemove, @NonNull LinearLayout buttonClose,
      @NonNull LinearLayout userAliasBox, @NonNull TextView userAliasText,
      @NonNull LinearLayout userPasswordBox, @NonNull TextView userPasswordText,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.accountRemove = accountRemove;
    this.buttonClose = buttonClose;
    this.userAliasBox = userAliasBox;
    this.userAliasText = userAliasText;
    this.userPasswordBox = userPasswordBox;
    this.userPasswordText = userPasswordText;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced false and adds the root manually below if requested. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_user_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the code after this block. At that point id holds the failing ID,
    // so the reported name matches the view that was absent.
    missingId: {
      id = R.id.accountRemove;
      LinearLayout accountRemove = ViewBindings.findChildViewById(rootView, id);
      if (accountRemove == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      LinearLayout buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.userAliasBox;
      LinearLayout userAliasBox = ViewBindings.findChildViewById(rootView, id);
      if (userAliasBox == null) {
        break missingId;
      }

      id = R.id.userAliasText;
      TextView userAliasText = ViewBindings.findChildViewById(rootView, id);
      if (userAliasText == null) {
        break missingId;
      }

      id = R.id.userPasswordBox;
      LinearLayout userPasswordBox = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordBox == null) {
        break missingId;
      }

      id = R.id.userPasswordText;
      TextView userPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordText == null) {
        break missingId;
      }

      // userPhoto is checked last and is reported only when all six earlier views exist.
      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new DialogUserProfileDetailsBinding((RelativeLayout) rootView, accountRemove,
          buttonClose, userAliasBox, userAliasText, userPasswordBox, userPasswordText, userPhoto);
    }
    // Reached only through break. The resource name, of the form package:id/userPhoto, replaces
    // the raw integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
