/*
 * Binds the chat text layout, which holds an included user comment component and a RecyclerView
 * under a root LinearLayout. bind looks up both in order, wraps the included one in its own
 * binding, and throws naming the first missing id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentMenuChatTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included component, so its child views come through this object.
   */
  @NonNull
  public final FragmentComponentUserCommentBinding componentUserComment;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentMenuChatTextBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentComponentUserCommentBinding componentUserComment,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.componentUserComment = componentUserComment;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuChatTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. When attachToParent is true the view is added to parent,
   * which must then be non-null.
   */
  @NonNull
  public static FragmentMenuChatTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_chat_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuChatTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.componentUserComment;
      // Found as a plain View and handed to the nested bind, which may itself throw for a view
      // missing inside the component.
      View componentUserComment = ViewBindings.findChildViewById(rootView, id);
      if (componentUserComment == null) {
        break missingId;
      }
      FragmentComponentUserCommentBinding binding_componentUserComment = FragmentComponentUserCommentBinding.bind(componentUserComment);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentMenuChatTextBinding((LinearLayout) rootView, binding_componentUserComment,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
