/*
 * Binds dialog_tv_channels: a LinearLayout root holding one TextView and an ImageView close
 * control, each found by id in bind. inflate creates the tree from that layout and passes its root
 * to bind, which throws with the resource name of the first id absent.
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

/**
 * This file is auto-generated from dialog_tv_channels.xml in layout folder.
 */
public final class DialogTvChannelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView betwayAviatorNew;

  /**
   * closeButton is an ImageView, and this class sets no listeners on it.
   */
  @NonNull
  public final ImageView closeButton;

  private DialogTvChannelsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView betwayAviatorNew, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.betwayAviatorNew = betwayAviatorNew;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTvChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTvChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tv_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTvChannelsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. A missing TextView stops the block before closeButton is
    // checked, and id still holds the TextView's id for the message.
    missingId: {
      id = R.id.betwayAviatorNew;
      TextView betwayAviatorNew = ViewBindings.findChildViewById(rootView, id);
      if (betwayAviatorNew == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This cast succeeds only when rootView itself is a LinearLayout, as this layout's root is.
      // A View from another layout may not be one.
      return new DialogTvChannelsBinding((LinearLayout) rootView, betwayAviatorNew, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
