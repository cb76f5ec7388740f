/*
 * Binds the component_drawer_item layout, a LinearLayout root with an ImageView, drawerImage, and
 * two TextViews, drawerNew and drawerText. Either inflate overload creates the tree without
 * attaching and optionally adds it to a parent. bind then looks up the three children in order and
 * builds the holder.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class ComponentDrawerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView drawerImage;

  @NonNull
  public final TextView drawerNew;

  @NonNull
  public final TextView drawerText;

  /**
   * drawerNew and drawerText are both TextViews, so their argument order here and in bind must
   * match, or each field would point at the other view.
   */
  private ComponentDrawerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drawerImage, @NonNull TextView drawerNew, @NonNull TextView drawerText) {
    this.rootView = rootView;
    this.drawerImage = drawerImage;
    this.drawerNew = drawerNew;
    this.drawerText = drawerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentDrawerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentDrawerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it rather
    // than letting the inflater attach.
    View root = inflater.inflate(R.layout.component_drawer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentDrawerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each search assigns id first, so a break reports exactly the child that was missing. If
    // drawerImage is found but drawerNew is not, the message names R.id.drawerNew and drawerText
    // is never looked up.
    missingId: {
      id = R.id.drawerImage;
      ImageView drawerImage = ViewBindings.findChildViewById(rootView, id);
      if (drawerImage == null) {
        break missingId;
      }

      id = R.id.drawerNew;
      TextView drawerNew = ViewBindings.findChildViewById(rootView, id);
      if (drawerNew == null) {
        break missingId;
      }

      id = R.id.drawerText;
      TextView drawerText = ViewBindings.findChildViewById(rootView, id);
      if (drawerText == null) {
        break missingId;
      }

      return new ComponentDrawerItemBinding((LinearLayout) rootView, drawerImage, drawerNew,
          drawerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
