/*
 * Binds the chat action menu layout: bind looks up nine child views by id in a fixed order and
 * stores them with the root LinearLayout. Two of the children, divider1 and divider2, are roots of
 * an included layout, so bind wraps each in an AdapterComponentDividerBinding instead of keeping
 * the raw view. The inflate overloads build the view tree and then hand it to bind, the only place
 * an instance is created.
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
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class FragmentMenuChatActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout delete;

  @NonNull
  public final TextView deleteComment;

  /**
   * Nested binding for the included divider layout; its own views are reached through this object,
   * not through the root.
   */
  @NonNull
  public final AdapterComponentDividerBinding divider1;

  @NonNull
  public final AdapterComponentDividerBinding divider2;

  @NonNull
  public final LinearLayout edit;

  @NonNull
  public final TextView editComment;

  @NonNull
  public final LinearLayout report;

  @NonNull
  public final TextView reportComment;

  /**
   * Private; bind passes in every view only after its null check, so no field is ever null.
   */
  private FragmentMenuChatActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout delete, @NonNull TextView deleteComment,
      @NonNull AdapterComponentDividerBinding divider1,
      @NonNull AdapterComponentDividerBinding divider2, @NonNull LinearLayout edit,
      @NonNull TextView editComment, @NonNull LinearLayout report,
      @NonNull TextView reportComment) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.delete = delete;
    this.deleteComment = deleteComment;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.edit = edit;
    this.editComment = editComment;
    this.report = report;
    this.reportComment = reportComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuChatActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, because addView is called on it;
   * otherwise the parent only supplies layout params.
   */
  @NonNull
  public static FragmentMenuChatActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_chat_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuChatActionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks out here with id still set, so the error names the first missing view
    // in the order below.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.delete;
      LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.deleteComment;
      TextView deleteComment = ViewBindings.findChildViewById(rootView, id);
      if (deleteComment == null) {
        break missingId;
      }

      // Looked up as a plain View because the id marks an included layout's root; its typed form
      // comes from the nested binding.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }
      // The nested bind runs its own checks and can throw for a view missing inside the divider,
      // before edit, report and their texts are looked up.
      AdapterComponentDividerBinding binding_divider1 = AdapterComponentDividerBinding.bind(divider1);

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }
      AdapterComponentDividerBinding binding_divider2 = AdapterComponentDividerBinding.bind(divider2);

      id = R.id.edit;
      LinearLayout edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.editComment;
      TextView editComment = ViewBindings.findChildViewById(rootView, id);
      if (editComment == null) {
        break missingId;
      }

      id = R.id.report;
      LinearLayout report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.reportComment;
      TextView reportComment = ViewBindings.findChildViewById(rootView, id);
      if (reportComment == null) {
        break missingId;
      }

      // All nine lookups and both nested binds have succeeded; the root must be a LinearLayout for
      // this cast.
      return new FragmentMenuChatActionBinding((LinearLayout) rootView, closeButton, delete,
          deleteComment, binding_divider1, binding_divider2, edit, editComment, report,
          reportComment);
    }
    // If delete were absent, id would be R.id.delete here and the message would end with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
