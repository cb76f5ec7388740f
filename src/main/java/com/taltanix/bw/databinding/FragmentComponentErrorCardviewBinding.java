/*
 * Binds the card-style error layout, whose root is the TextView shown as the error, so the error
 * field and getRoot share one object. The inflate methods create the layout and hand its root to
 * bind, which only rejects null and casts, with no id lookups.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.bw.R;

public final class FragmentComponentErrorCardviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView error;

  private FragmentComponentErrorCardviewBinding(@NonNull TextView rootView,
      @NonNull TextView error) {
    this.rootView = rootView;
    this.error = error;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentErrorCardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentErrorCardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so it returns the TextView itself rather than the
    // parent; a true attachToParent then adds it manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_component_error_cardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentErrorCardviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Because the root is the error view, a layout whose root is not a TextView throws
    // ClassCastException at this cast.
    TextView error = (TextView) rootView;

    return new FragmentComponentErrorCardviewBinding((TextView) rootView, error);
  }
}
