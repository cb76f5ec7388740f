/*
 * Binds a standings legend entry: a LinearLayout root holding a TextView and a plain View. inflate
 * delegates to bind. bind requires both children and throws a NullPointerException naming the
 * first one missing.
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

public final class AdapterItemStandingsLegendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLegend;

  /**
   * Typed as plain View, so any widget with this id satisfies bind, and only View methods are
   * available through this field.
   */
  @NonNull
  public final View vwLegend;

  private AdapterItemStandingsLegendBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLegend, @NonNull View vwLegend) {
    this.rootView = rootView;
    this.tvLegend = tvLegend;
    this.vwLegend = vwLegend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the legend's own top view; attaching, if requested, follows and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_standings_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsLegendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvLegend;
      TextView tvLegend = ViewBindings.findChildViewById(rootView, id);
      if (tvLegend == null) {
        break missingId;
      }

      // The lookup's return type follows the variable, so assigning to View accepts a child of any
      // view class.
      id = R.id.vwLegend;
      View vwLegend = ViewBindings.findChildViewById(rootView, id);
      if (vwLegend == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new AdapterItemStandingsLegendBinding((LinearLayout) rootView, tvLegend, vwLegend);
    }
    // Example: a layout without vwLegend passes the tvLegend check and the message names vwLegend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
