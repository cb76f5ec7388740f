/*
 * Binds a user comment row: userPhoto, the userNameAndUserComment text, createdAt, like and reply
 * counters with their containers, seeTranslation, a view-replies container and text, a spacer and
 * a nested RecyclerView. bind looks up all thirteen children by id in textual order and builds the
 * instance only when every one is found; otherwise it throws with the resource name of the first
 * missing id. The inflate overloads only create the view tree and hand its root to bind, so each
 * path yields either a fully populated binding or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemCommentUserBinding implements ViewBinding {
  /**
   * The bound root cast to LinearLayout; it is the only view here not found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView createdAt;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likeLayout;

  /**
   * This RecyclerView is only located here. Its adapter and layout manager are not set by this
   * binding, so the owner must set them before any items can show.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView replyCount;

  @NonNull
  public final LinearLayout replyLayout;

  /**
   * Checked as a plain View, so its type in the layout does not matter as long as the id exists
   * under the root.
   */
  @NonNull
  public final View replySpacer;

  @NonNull
  public final TextView seeTranslation;

  @NonNull
  public final TextView userNameAndUserComment;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final LinearLayout viewRepliesLayout;

  @NonNull
  public final TextView viewRepliesTextView;

  /**
   * Private, so an instance is reached only through bind, after each argument has passed its null
   * check.
   */
  private AdapterItemCommentUserBinding(@NonNull LinearLayout rootView, @NonNull TextView createdAt,
      @NonNull LinearLayout dotLayout, @NonNull TextView likeCount,
      @NonNull LinearLayout likeLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView replyCount, @NonNull LinearLayout replyLayout, @NonNull View replySpacer,
      @NonNull TextView seeTranslation, @NonNull TextView userNameAndUserComment,
      @NonNull ImageView userPhoto, @NonNull LinearLayout viewRepliesLayout,
      @NonNull TextView viewRepliesTextView) {
    this.rootView = rootView;
    this.createdAt = createdAt;
    this.dotLayout = dotLayout;
    this.likeCount = likeCount;
    this.likeLayout = likeLayout;
    this.recyclerView = recyclerView;
    this.replyCount = replyCount;
    this.replyLayout = replyLayout;
    this.replySpacer = replySpacer;
    this.seeTranslation = seeTranslation;
    this.userNameAndUserComment = userNameAndUserComment;
    this.userPhoto = userPhoto;
    this.viewRepliesLayout = viewRepliesLayout;
    this.viewRepliesTextView = viewRepliesTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must attach the returned root itself for it to appear.
   */
  @NonNull
  public static AdapterItemCommentUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemCommentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is inflated detached and added by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_comment_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemCommentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id pointing at the view that
    // was not found. For example, if only userPhoto is missing, all earlier checks pass and the
    // message names the resource for R.id.userPhoto.
    missingId: {
      id = R.id.createdAt;
      TextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.dotLayout;
      LinearLayout dotLayout = ViewBindings.findChildViewById(rootView, id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.likeCount;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.likeLayout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      // findChildViewById is generic in its return type, so the cast happens at this assignment. A
      // view of another class under this id would throw ClassCastException instead of taking the
      // missing-id path.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.replyCount;
      TextView replyCount = ViewBindings.findChildViewById(rootView, id);
      if (replyCount == null) {
        break missingId;
      }

      id = R.id.replyLayout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.replySpacer;
      View replySpacer = ViewBindings.findChildViewById(rootView, id);
      if (replySpacer == null) {
        break missingId;
      }

      id = R.id.seeTranslation;
      TextView seeTranslation = ViewBindings.findChildViewById(rootView, id);
      if (seeTranslation == null) {
        break missingId;
      }

      id = R.id.userNameAndUserComment;
      TextView userNameAndUserComment = ViewBindings.findChildViewById(rootView, id);
      if (userNameAndUserComment == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.viewRepliesLayout;
      LinearLayout viewRepliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewRepliesLayout == null) {
        break missingId;
      }

      id = R.id.viewRepliesTextView;
      TextView viewRepliesTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewRepliesTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all thirteen lookups, so a missing child is reported
      // before a root that is not a LinearLayout could fail.
      return new AdapterItemCommentUserBinding((LinearLayout) rootView, createdAt, dotLayout,
          likeCount, likeLayout, recyclerView, replyCount, replyLayout, replySpacer, seeTranslation,
          userNameAndUserComment, userPhoto, viewRepliesLayout, viewRepliesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
