/*
 * Binds the fragment_detail_stats layout, with a LinearLayout of buttons, match and season text
 * switches, an error component, a RecyclerView, a NestedScrollView and a swipe refresh container.
 * Callers inflate it through either inflate overload or pass a ready root to bind. In every path
 * bind performs the lookups in field order and returns only when all seven children are found,
 * wrapping compError in its own binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailStatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView switchMatch;

  @NonNull
  public final TextView switchSeason;

  private FragmentDetailStatsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull FragmentComponentErrorBinding compError,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refresh,
      @NonNull NestedScrollView scrollView, @NonNull TextView switchMatch,
      @NonNull TextView switchSeason) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.compError = compError;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.scrollView = scrollView;
    this.switchMatch = switchMatch;
    this.switchSeason = switchSeason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static FragmentDetailStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root itself; the optional addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detail_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the lookup in progress; a break leaves it at the first missing view, so with
      // buttons present but switchMatch absent the exception names switchMatch even if
      // switchSeason is also absent.
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switchMatch;
      TextView switchMatch = ViewBindings.findChildViewById(rootView, id);
      if (switchMatch == null) {
        break missingId;
      }

      id = R.id.switchSeason;
      TextView switchSeason = ViewBindings.findChildViewById(rootView, id);
      if (switchSeason == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException when the layout root has
      // another type.
      return new FragmentDetailStatsBinding((RelativeLayout) rootView, buttons, binding_compError,
          recyclerView, refresh, scrollView, switchMatch, switchSeason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
