/*
 * Wraps the scores divider layout, which has no child views to look up. The binding holds only its
 * root view, of any View type, and inflate passes that root to bind.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.bw.R;

public final class AdapterItemScoresDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private AdapterItemScoresDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_scores_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresDividerBinding bind(@NonNull View rootView) {
    // bind does no child lookups and no cast, so a null root is the only input it rejects. The
    // exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterItemScoresDividerBinding(rootView);
  }
}
