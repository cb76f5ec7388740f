/*
 * Binds a layout whose root is itself the title TextView, so title and getRoot return the same
 * object. bind null-checks the view, then casts it to TextView for both fields. With no ID lookup,
 * a root that is not a TextView fails with ClassCastException rather than a missing-ID error.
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

public final class AdapterItemSharedTitleCardBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same instance as rootView, set from a cast of the same view in bind.
   */
  @NonNull
  public final TextView title;

  private AdapterItemSharedTitleCardBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemSharedTitleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemSharedTitleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attached by hand after inflating, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_shared_title_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemSharedTitleCardBinding bind(@NonNull View rootView) {
    // Explicit null check, since no child lookup exists to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) rootView;

    return new AdapterItemSharedTitleCardBinding((TextView) rootView, title);
  }
}
