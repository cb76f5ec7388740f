/*
 * Binds the fantasy-tips layout, whose root is itself a SwipeRefreshLayout, to typed fields
 * holding that root and one RecyclerView. Callers either inflate the layout through inflate, which
 * always ends in bind, or pass an already inflated root straight to bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailFantasyTipsBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, because bind casts the root into both fields, so refresh
   * listeners set here act on the root.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDetailFantasyTipsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailFantasyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailFantasyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when attaching is requested, so the
    // returned view is the layout root rather than the parent. Passing parent still lets the
    // inflater take layout params from it, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_detail_fantasy_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailFantasyTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is needed for the root; a root that is not a SwipeRefreshLayout fails this cast
      // with ClassCastException rather than with the missing-view exception.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      return new FragmentDetailFantasyTipsBinding((SwipeRefreshLayout) rootView, recyclerView,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
