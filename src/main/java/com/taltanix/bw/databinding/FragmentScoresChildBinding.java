/*
 * Binds the scores child layout, whose RelativeLayout root holds two included components,
 * compError and compSwipe, each exposed through its own binding. inflate inflates the resource and
 * delegates to bind, which finds both includes by ID, binds them recursively and throws with the
 * resource name of any missing one.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentScoresChildBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout-rooted bindings, this root is a RelativeLayout, so getRoot returns
   * that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentComponentErrorBinding compError;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  private FragmentScoresChildBinding(@NonNull RelativeLayout rootView, @NonNull FragmentComponentErrorBinding compError, @NonNull FragmentComponentSwipeBinding compSwipe) {
    this.rootView = rootView;
    this.compError = compError;
    this.compSwipe = compSwipe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScoresChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScoresChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scores_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScoresChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      // compError is resolved and bound before compSwipe is searched for, so an error component
      // lacking its own children fails first.
      FragmentComponentErrorBinding binding_compError = FragmentComponentErrorBinding.bind(compError);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      // Both includes were found; a root that is not a RelativeLayout makes the cast throw
      // ClassCastException.
      return new FragmentScoresChildBinding((RelativeLayout) rootView, binding_compError, binding_compSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
