/*
 * Gives typed access to the views of the fragment_detail_play_by_play layout: two text buttons, an
 * error component, a RecyclerView and a swipe refresh container. Inflation through either inflate
 * overload ends in bind, and bind also accepts a root inflated elsewhere. bind resolves the
 * children one after another and stops at the first that is absent, so a binding only exists when
 * all five are present.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailPlayByPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonAll;

  @NonNull
  public final TextView buttonScoring;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDetailPlayByPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView buttonAll, @NonNull TextView buttonScoring,
      @NonNull FragmentComponentErrorBinding compError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.buttonAll = buttonAll;
    this.buttonScoring = buttonScoring;
    this.compError = compError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, already cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDetailPlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent;
    // attaching, when asked, happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_play_by_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPlayByPlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and each one reassigns id first; a break therefore leaves id at
      // the failed view, for instance R.id.buttonScoring if only that view is missing, and the
      // code after the block turns it into a readable name.
      id = R.id.buttonAll;
      TextView buttonAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAll == null) {
        break missingId;
      }

      id = R.id.buttonScoring;
      TextView buttonScoring = ViewBindings.findChildViewById(rootView, id);
      if (buttonScoring == null) {
        break missingId;
      }

      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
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

      return new FragmentDetailPlayByPlayBinding((RelativeLayout) rootView, buttonAll, buttonScoring,
          binding_compError, recyclerView, refresh);
    }
    // getResourceName gives the package:type/entry form, so the message names the id the code
    // expected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
