/*
 * Wraps an inflated stats-parent row and gives typed access to its LinearLayout root, a nested
 * title-card binding, a TextView and a RecyclerView. Both inflate methods end in bind, so every
 * instance comes out of the same lookup sequence. bind searches each required child in a fixed
 * order and builds the object only after all of them are found. A missing child ends with a
 * NullPointerException that names its resource, and a root that is not a LinearLayout fails at the
 * cast.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemStatsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding rather than a view, because bind passes the found child to the title-card
   * binding's own bind.
   */
  @NonNull
  public final AdapterItemSharedTitleCardBinding compTitle;

  @NonNull
  public final TextView seeAllStats;

  @NonNull
  public final RecyclerView statsRecyclerView;

  private AdapterItemStatsParentBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemSharedTitleCardBinding compTitle, @NonNull TextView seeAllStats,
      @NonNull RecyclerView statsRecyclerView) {
    this.rootView = rootView;
    this.compTitle = compTitle;
    this.seeAllStats = seeAllStats;
    this.statsRecyclerView = statsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStatsParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStatsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root, and attaching is then done separately below.
    View root = inflater.inflate(R.layout.adapter_item_stats_parent, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStatsParentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.compTitle;
      View compTitle = ViewBindings.findChildViewById(rootView, id);
      if (compTitle == null) {
        break missingId;
      }
      // The nested binding is built before seeAllStats is checked, so a later missing view
      // discards it together with the exception.
      AdapterItemSharedTitleCardBinding binding_compTitle = AdapterItemSharedTitleCardBinding.bind(compTitle);

      id = R.id.seeAllStats;
      TextView seeAllStats = ViewBindings.findChildViewById(rootView, id);
      if (seeAllStats == null) {
        break missingId;
      }

      id = R.id.statsRecyclerView;
      RecyclerView statsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statsRecyclerView == null) {
        break missingId;
      }

      return new AdapterItemStatsParentBinding((LinearLayout) rootView, binding_compTitle,
          seeAllStats, statsRecyclerView);
    }
    // Example: if only seeAllStats is absent, id still holds R.id.seeAllStats, and the message
    // ends with its full package:id/seeAllStats resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
