/*
 * Binds the bowler scorecard header layout, whose only looked-up child is avatar. inflate loads
 * the layout and passes the root to bind, which throws if avatar is absent and otherwise stores
 * the avatar with the root.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemScorecardBowlerHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Held as a plain View, so any view type carrying the avatar id satisfies bind.
   */
  @NonNull
  public final View avatar;

  @NonNull
  public final LinearLayout rootView;

  private AdapterItemScorecardBowlerHeaderBinding(@NonNull LinearLayout root, @NonNull View avatar,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.avatar = avatar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemScorecardBowlerHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScorecardBowlerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView attaches only when the flag is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_scorecard_bowler_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScorecardBowlerHeaderBinding bind(@NonNull View rootView) {
    View avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
    if (avatar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
      rootView.getResources().getResourceName(R.id.avatar)));
    }

    // The root is cast once per field, but both casts yield the same object. A non-LinearLayout
    // root fails with ClassCastException after the avatar check.
    LinearLayout rootView1 = (LinearLayout) rootView;

    return new AdapterItemScorecardBowlerHeaderBinding((LinearLayout) rootView, avatar, rootView1);
  }
}
