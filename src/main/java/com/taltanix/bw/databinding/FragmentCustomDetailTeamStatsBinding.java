/*
 * Wraps a layout whose RelativeLayout root holds group and stage selectors with their labels and
 * arrow, an included error panel, a swipe-to-refresh container and a list, resolving each into a
 * final field once so callers need no repeated lookups. Both inflate paths end in bind, which
 * returns a fully populated instance or throws, so no field is ever left null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentCustomDetailTeamStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView activeGroup;

  @NonNull
  public final TextView activeStage;

  @NonNull
  public final ImageView arrowStage;

  /**
   * Holds the included error panel's own binding rather than a raw view, so its children are
   * reached through compError's fields.
   */
  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final LinearLayout selectorGroup;

  @NonNull
  public final LinearLayout selectorStage;

  private FragmentCustomDetailTeamStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activeGroup, @NonNull TextView activeStage, @NonNull ImageView arrowStage,
      @NonNull FragmentComponentErrorBinding compError, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull LinearLayout selectorGroup,
      @NonNull LinearLayout selectorStage) {
    this.rootView = rootView;
    this.activeGroup = activeGroup;
    this.activeStage = activeStage;
    this.arrowStage = arrowStage;
    this.compError = compError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.selectorGroup = selectorGroup;
    this.selectorStage = selectorStage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, already cast to RelativeLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // always false here so the returned view is the layout root, not the parent that attaching
    // would return, and bind looks up children from that root.
    View root = inflater.inflate(R.layout.fragment_custom_detail_team_stats, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailTeamStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view; lookups run in field order and only the first missing one is reported, e.g. if
    // activeStage and refresh are both absent, the message names activeStage.
    missingId: {
      id = R.id.activeGroup;
      TextView activeGroup = ViewBindings.findChildViewById(rootView, id);
      if (activeGroup == null) {
        break missingId;
      }

      id = R.id.activeStage;
      TextView activeStage = ViewBindings.findChildViewById(rootView, id);
      if (activeStage == null) {
        break missingId;
      }

      id = R.id.arrowStage;
      ImageView arrowStage = ViewBindings.findChildViewById(rootView, id);
      if (arrowStage == null) {
        break missingId;
      }

      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      // The panel is wrapped as soon as it is found, before the remaining four lookups run.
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

      id = R.id.selectorGroup;
      LinearLayout selectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectorGroup == null) {
        break missingId;
      }

      id = R.id.selectorStage;
      LinearLayout selectorStage = ViewBindings.findChildViewById(rootView, id);
      if (selectorStage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new FragmentCustomDetailTeamStatsBinding((RelativeLayout) rootView, activeGroup,
          activeStage, arrowStage, binding_compError, recyclerView, refresh, selectorGroup,
          selectorStage);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time as a NullPointerException naming it, rather than
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
