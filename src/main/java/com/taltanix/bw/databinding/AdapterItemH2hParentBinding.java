/*
 * Binds the head-to-head parent card, a CardView root holding a stage icon, season and stage name
 * texts, and a RecyclerView. inflate builds the view tree and delegates to bind. bind finds the
 * four children in order and builds the instance, and the first missing child aborts with a
 * NullPointerException naming its id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemH2hParentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The card's nested list. This binding only references it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final TextView tvSeason;

  @NonNull
  public final TextView tvStageName;

  private AdapterItemH2hParentBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView stageIcon, @NonNull TextView tvSeason, @NonNull TextView tvStageName) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.stageIcon = stageIcon;
    this.tvSeason = tvSeason;
    this.tvStageName = tvStageName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemH2hParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemH2hParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the returned view equal to the card itself,
    // which bind casts to CardView.
    View root = inflater.inflate(R.layout.adapter_item_h2h_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemH2hParentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is recyclerView, stageIcon, tvSeason, tvStageName. When several are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stageIcon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.tvSeason;
      TextView tvSeason = ViewBindings.findChildViewById(rootView, id);
      if (tvSeason == null) {
        break missingId;
      }

      id = R.id.tvStageName;
      TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
      if (tvStageName == null) {
        break missingId;
      }

      // rootView must be a CardView, matching the type getRoot returns.
      return new AdapterItemH2hParentBinding((CardView) rootView, recyclerView, stageIcon, tvSeason, tvStageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
