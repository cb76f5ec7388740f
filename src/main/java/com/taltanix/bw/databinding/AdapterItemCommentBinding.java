/*
 * Binds a comment row layout and exposes commentText, commentTime, divider, incidentIcon and
 * incidentText as final non-null fields. Both inflate and direct calls go through bind, which
 * checks each child in turn and throws naming the first one absent.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemCommentBinding implements ViewBinding {
  /**
   * The bound view cast to LinearLayout. Unlike the children, it is not looked up by id; bind only
   * casts it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final TextView commentTime;

  /**
   * Found by id as a plain View, so any view type under R.id.divider passes the check.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView incidentIcon;

  @NonNull
  public final TextView incidentText;

  private AdapterItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentText,
      @NonNull TextView commentTime, @NonNull View divider, @NonNull ImageView incidentIcon,
      @NonNull TextView incidentText) {
    this.rootView = rootView;
    this.commentText = commentText;
    this.commentTime = commentTime;
    this.divider = divider;
    this.incidentIcon = incidentIcon;
    this.incidentText = incidentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout params. When
    // attachToParent is true the root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.adapter_item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // When several children are absent, only the earliest in lookup order is reported. For
    // example, if commentTime and incidentIcon are both missing, the message names commentTime.
    missingId: {
      id = R.id.commentText;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.commentTime;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.incidentIcon;
      ImageView incidentIcon = ViewBindings.findChildViewById(rootView, id);
      if (incidentIcon == null) {
        break missingId;
      }

      id = R.id.incidentText;
      TextView incidentText = ViewBindings.findChildViewById(rootView, id);
      if (incidentText == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new AdapterItemCommentBinding((LinearLayout) rootView, commentText, commentTime,
          divider, incidentIcon, incidentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
