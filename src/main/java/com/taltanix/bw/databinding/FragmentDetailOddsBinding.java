/*
 * Holds typed references to the views of the fragment_detail_odds layout. Both inflate overloads
 * inflate that layout and pass its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up each required child in a fixed order, wraps compError in its
 * own nested binding and builds the instance, so every field is set and non-null once construction
 * returns.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailOddsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView menuLevel1;

  @NonNull
  public final RecyclerView menuLevel2;

  @NonNull
  public final RecyclerView odds;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentDetailOddsBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentErrorBinding compError, @NonNull LinearLayout content,
      @NonNull RecyclerView menuLevel1, @NonNull RecyclerView menuLevel2,
      @NonNull RecyclerView odds, @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.compError = compError;
    this.content = content;
    this.menuLevel1 = menuLevel1;
    this.menuLevel2 = menuLevel2;
    this.odds = odds;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailOddsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied; attachment is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailOddsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the first missing view; if content
      // is absent, the message ends with its resource name, such as com.taltanix.bw:id/content.
      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.menuLevel1;
      RecyclerView menuLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLevel1 == null) {
        break missingId;
      }

      id = R.id.menuLevel2;
      RecyclerView menuLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (menuLevel2 == null) {
        break missingId;
      }

      id = R.id.odds;
      RecyclerView odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentDetailOddsBinding((RelativeLayout) rootView, binding_compError, content,
          menuLevel1, menuLevel2, odds, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
