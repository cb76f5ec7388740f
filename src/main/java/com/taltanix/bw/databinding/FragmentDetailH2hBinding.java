/*
 * Binds the head-to-head layout, rooted in a RelativeLayout, to typed fields: three TextViews, a
 * RecyclerView, a SwipeRefreshLayout, a NestedScrollView and a nested binding for an included
 * error component. Both inflate overloads funnel into bind. bind resolves every child by id in a
 * fixed order before calling the constructor, so a built instance has all seven fields non-null.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailH2hBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is a binding rather than a View; bind builds it by handing the view found under
   * R.id.compError to FragmentComponentErrorBinding.bind.
   */
  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView switchH2H;

  @NonNull
  public final TextView switchTeamA;

  @NonNull
  public final TextView switchTeamB;

  private FragmentDetailH2hBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentErrorBinding compError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull NestedScrollView scrollView,
      @NonNull TextView switchH2H, @NonNull TextView switchTeamA, @NonNull TextView switchTeamB) {
    this.rootView = rootView;
    this.compError = compError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.switchH2H = switchH2H;
    this.switchTeamA = switchTeamA;
    this.switchTeamB = switchTeamB;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailH2hBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailH2hBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true, the root is added by
    // hand below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_h2h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailH2hBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the view that
      // failed. For example, if compError and recyclerView are found but refresh is not, id holds
      // R.id.refresh and the later lookups never run.
      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups, so
      // any exception it throws propagates ahead of a later missing id.
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchH2H;
      TextView switchH2H = ViewBindings.findChildViewById(rootView, id);
      if (switchH2H == null) {
        break missingId;
      }

      id = R.id.switchTeamA;
      TextView switchTeamA = ViewBindings.findChildViewById(rootView, id);
      if (switchTeamA == null) {
        break missingId;
      }

      id = R.id.switchTeamB;
      TextView switchTeamB = ViewBindings.findChildViewById(rootView, id);
      if (switchTeamB == null) {
        break missingId;
      }

      // The root is only cast, not looked up, so a root that is not a RelativeLayout throws
      // ClassCastException.
      return new FragmentDetailH2hBinding((RelativeLayout) rootView, binding_compError, recyclerView,
          refresh, scrollView, switchH2H, switchTeamA, switchTeamB);
    }
    // The failing numeric id is converted to its full resource name in package:type/entry form, so
    // the exception message says which child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
