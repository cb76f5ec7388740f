/*
 * Wraps one commentary-comment row, exposing five TextViews, a plain View, and the root
 * LinearLayout twice: as getRoot's value and as the public field rootView. bind looks up the six
 * children by id, in order, and throws on the first miss. The root reference is taken from the
 * argument itself, without any lookup.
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

public final class AdapterItemCommentaryCommentBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as the public rootView field, since bind passes one
   * view to both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView batsman;

  @NonNull
  public final TextView commentary;

  /**
   * Typed as plain View, so any view class under this id binds without a cast failure.
   */
  @NonNull
  public final View dot;

  @NonNull
  public final TextView over;

  @NonNull
  public final TextView overType;

  @NonNull
  public final TextView plainText;

  /**
   * The same LinearLayout as rootView_, exposed as a public field. It is found by cast, not by an
   * id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * rootView and rootView2 are the same view in every call from bind, so the two root fields are
   * always identical.
   */
  private AdapterItemCommentaryCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView batsman, @NonNull TextView commentary, @NonNull View dot, @NonNull TextView over, @NonNull TextView overType, @NonNull TextView plainText, @NonNull LinearLayout rootView2) {
    this.rootView_ = rootView;
    this.batsman = batsman;
    this.commentary = commentary;
    this.dot = dot;
    this.over = over;
    this.overType = overType;
    this.plainText = plainText;
    this.rootView = rootView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemCommentaryCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentaryCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_commentary_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentaryCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.batsman;
      TextView batsman = ViewBindings.findChildViewById(rootView, id);
      if (batsman == null) {
        break missingId;
      }

      id = R.id.commentary;
      TextView commentary = ViewBindings.findChildViewById(rootView, id);
      if (commentary == null) {
        break missingId;
      }

      id = R.id.dot;
      // Binds whatever view carries this id, because the target type is View.
      View dot = ViewBindings.findChildViewById(rootView, id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.over;
      TextView over = ViewBindings.findChildViewById(rootView, id);
      if (over == null) {
        break missingId;
      }

      id = R.id.overType;
      TextView overType = ViewBindings.findChildViewById(rootView, id);
      if (overType == null) {
        break missingId;
      }

      id = R.id.plainText;
      TextView plainText = ViewBindings.findChildViewById(rootView, id);
      if (plainText == null) {
        break missingId;
      }

      // No id check here. If the root is not a LinearLayout, this cast throws ClassCastException
      // after all six lookups have passed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new AdapterItemCommentaryCommentBinding((LinearLayout) rootView, batsman, commentary, dot, over, overType, plainText, rootView2);
    }
    // Reached only through a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
