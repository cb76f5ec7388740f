/*
 * Binds the innings layout, rooted in a RelativeLayout, to typed fields: four inning TextViews,
 * the innings LinearLayout, a RecyclerView, a SwipeRefreshLayout and a nested binding for an
 * included error component. inflate inflates the layout unattached and hands it to bind. bind
 * looks up each child by id in declaration order and throws on the first one that is absent, so
 * the constructor only receives non-null views.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentDetailInningsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is held as a binding rather than a View; bind builds it from the view found under
   * R.id.compError.
   */
  @NonNull
  public final FragmentComponentErrorBinding compError;

  /**
   * inning1 to inning4 each come from their own id lookup, so this binding exposes exactly four
   * inning labels.
   */
  @NonNull
  public final TextView inning1;

  @NonNull
  public final TextView inning2;

  @NonNull
  public final TextView inning3;

  @NonNull
  public final TextView inning4;

  @NonNull
  public final LinearLayout innings;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDetailInningsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentErrorBinding compError, @NonNull TextView inning1,
      @NonNull TextView inning2, @NonNull TextView inning3, @NonNull TextView inning4,
      @NonNull LinearLayout innings, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.compError = compError;
    this.inning1 = inning1;
    this.inning2 = inning2;
    this.inning3 = inning3;
    this.inning4 = inning4;
    this.innings = innings;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailInningsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach. The returned root therefore has no parent
    // and no parent-derived layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailInningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_innings, parent, false);
    if (attachToParent) {
      // parent must be non-null here. Attaching after inflation, rather than letting the inflater
      // attach, keeps the return value as the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailInningsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      // The lookups run in a fixed order. For example, if inning1 and inning2 exist but inning3
      // does not, id stays at R.id.inning3, the later lookups are skipped, and the exception names
      // inning3.
      id = R.id.inning1;
      TextView inning1 = ViewBindings.findChildViewById(rootView, id);
      if (inning1 == null) {
        break missingId;
      }

      id = R.id.inning2;
      TextView inning2 = ViewBindings.findChildViewById(rootView, id);
      if (inning2 == null) {
        break missingId;
      }

      id = R.id.inning3;
      TextView inning3 = ViewBindings.findChildViewById(rootView, id);
      if (inning3 == null) {
        break missingId;
      }

      id = R.id.inning4;
      TextView inning4 = ViewBindings.findChildViewById(rootView, id);
      if (inning4 == null) {
        break missingId;
      }

      id = R.id.innings;
      LinearLayout innings = ViewBindings.findChildViewById(rootView, id);
      if (innings == null) {
        break missingId;
      }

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

      // This line is reached only when all eight lookups succeeded. The root is cast rather than
      // looked up, so it must be a RelativeLayout.
      return new FragmentDetailInningsBinding((RelativeLayout) rootView, binding_compError, inning1,
          inning2, inning3, inning4, innings, recyclerView, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
