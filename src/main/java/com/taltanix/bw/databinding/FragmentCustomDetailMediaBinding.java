/*
 * Binds the detail media layout: a RelativeLayout root with a LinearLayout named buttons, two
 * TextViews (newsButton and socialButton), a RecyclerView, a SwipeRefreshLayout and an included
 * error view held as a FragmentComponentErrorBinding. Both inflate overloads end in bind. bind
 * looks each id up in declaration order, binds the error include as soon as it is found, and
 * constructs the object only after all six lookups succeed. Otherwise it throws an exception
 * naming the first missing id.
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

public final class FragmentCustomDetailMediaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final TextView newsButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * refresh and recyclerView are looked up independently from the root, so this binding records
   * nothing about whether the list sits inside the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView socialButton;

  private FragmentCustomDetailMediaBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttons, @NonNull FragmentComponentErrorBinding compError,
      @NonNull TextView newsButton, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView socialButton) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.compError = compError;
    this.newsButton = newsButton;
    this.recyclerView = recyclerView;
    this.refresh = refresh;
    this.socialButton = socialButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDetailMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDetailMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand when asked. A null parent combined with
    // attachToParent set to true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_custom_detail_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDetailMediaBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Every lookup failure breaks here, so the constructor runs only with all six references
    // non-null.
    missingId: {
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
      // Bound right after its lookup, so this nested bind runs before newsButton is searched for,
      // and anything it throws ends this method.
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.newsButton;
      TextView newsButton = ViewBindings.findChildViewById(rootView, id);
      if (newsButton == null) {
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

      id = R.id.socialButton;
      TextView socialButton = ViewBindings.findChildViewById(rootView, id);
      if (socialButton == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new FragmentCustomDetailMediaBinding((RelativeLayout) rootView, buttons,
          binding_compError, newsButton, recyclerView, refresh, socialButton);
    }
    // Example: if recyclerView is missing, then buttons, compError and newsButton have already
    // been found, the message names recyclerView, and refresh and socialButton are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
