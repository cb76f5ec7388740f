/*
 * Wraps one inflated row layout, checks that each required child view is present, and exposes
 * those views as final fields so that callers can read them without further lookups. Both inflate
 * overloads inflate the layout and pass its root to bind, which does all the checking; a caller
 * that already holds an inflated view can call bind directly. A missing child stops binding with
 * an exception that names its id, so a built instance holds no null view.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class AdapterItemBoxScoreLeftBinding implements ViewBinding {
  /**
   * The same LinearLayout as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AdapterComponentDividerBinding compDivider;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView headerType;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView valueName;

  private AdapterItemBoxScoreLeftBinding(@NonNull LinearLayout root,
      @NonNull AdapterComponentDividerBinding compDivider, @NonNull LinearLayout headerLayout,
      @NonNull TextView headerType, @NonNull LinearLayout rootView, @NonNull TextView valueName) {
    this.root = root;
    this.compDivider = compDivider;
    this.headerLayout = headerLayout;
    this.headerType = headerType;
    this.rootView = rootView;
    this.valueName = valueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterItemBoxScoreLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, with parent used only to shape its layout params. It
   * is added afterwards when attachToParent is true, and in that case parent must be non-null
   * because it is dereferenced.
   */
  @NonNull
  public static AdapterItemBoxScoreLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_box_score_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemBoxScoreLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.compDivider;
      View compDivider = ViewBindings.findChildViewById(rootView, id);
      if (compDivider == null) {
        break missingId;
      }
      AdapterComponentDividerBinding binding_compDivider = AdapterComponentDividerBinding.bind(compDivider);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerType;
      TextView headerType = ViewBindings.findChildViewById(rootView, id);
      if (headerType == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a LinearLayout. It
      // runs only after compDivider, headerLayout and headerType have been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.valueName;
      TextView valueName = ViewBindings.findChildViewById(rootView, id);
      if (valueName == null) {
        break missingId;
      }

      return new AdapterItemBoxScoreLeftBinding((LinearLayout) rootView, binding_compDivider,
          headerLayout, headerType, rootView_, valueName);
    }
    // Here id still holds the last value assigned before the break. For example, if only valueName
    // is absent, id is R.id.valueName, so the message names exactly the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
