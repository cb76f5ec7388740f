/*
 * Wraps an inflated squad row and exposes its LinearLayout root and eight required children, among
 * them a RelativeLayout, an ImageView and a plain View. Both inflate methods finish in bind. bind
 * looks up each child in field order and exits at the first one absent, then throws a
 * NullPointerException naming that resource. When all eight are present, it casts the root to
 * LinearLayout and hands the references to the private constructor.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemTeamSquadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  /**
   * Typed as plain View, so using layout-specific methods on it requires a cast by the caller.
   */
  @NonNull
  public final View footerLayout;

  @NonNull
  public final TextView header;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Bound from the resource id lay_img; the field name differs from the id, so searching layouts
   * for layImg finds nothing.
   */
  @NonNull
  public final RelativeLayout layImg;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * header, tvName and tvNumber are all TextViews, and background and headerLayout are both
   * LinearLayouts. Swapped arguments within either group compile, so the call in bind must keep
   * this order.
   */
  private AdapterItemTeamSquadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull View footerLayout, @NonNull TextView header,
      @NonNull LinearLayout headerLayout, @NonNull RelativeLayout layImg,
      @NonNull ImageView stageIcon, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.background = background;
    this.footerLayout = footerLayout;
    this.header = header;
    this.headerLayout = headerLayout;
    this.layImg = layImg;
    this.stageIcon = stageIcon;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTeamSquadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTeamSquadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_team_squad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTeamSquadBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // A failure here reports lay_img, not layImg, because the message comes from the resource
      // name rather than the field name.
      id = R.id.lay_img;
      RelativeLayout layImg = ViewBindings.findChildViewById(rootView, id);
      if (layImg == null) {
        break missingId;
      }

      id = R.id.stageIcon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AdapterItemTeamSquadBinding((LinearLayout) rootView, background, footerLayout,
          header, headerLayout, layImg, stageIcon, tvName, tvNumber);
    }
    // Example: with tvName and tvNumber both absent, id holds R.id.tvName when the block exits, so
    // only tvName appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
