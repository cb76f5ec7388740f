/*
 * Wraps an inflated ticker row and exposes its LinearLayout root and twelve required children.
 * These include two LinearLayouts, three ImageViews, six TextViews and a divider binding whose
 * class lives in the com.taltanix.bw.root.databinding package. Both inflate methods delegate to
 * bind, which searches the children in field order. bind turns the divider view into its own
 * binding and exits at the first absent child with a NullPointerException naming it. Only a
 * complete set of children reaches the root cast and the private constructor.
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
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class AdapterItemTickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout action;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final ImageView awayIncident;

  @NonNull
  public final TextView awayScore;

  @NonNull
  public final TextView awayTeam;

  @NonNull
  public final TextView clearAll;

  /**
   * Holds a binding built by AdapterComponentDividerBinding.bind from the found divider view, not
   * the view itself.
   */
  @NonNull
  public final AdapterComponentDividerBinding divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView homeIncident;

  @NonNull
  public final TextView homeScore;

  @NonNull
  public final TextView homeTeam;

  @NonNull
  public final TextView time;

  /**
   * Six TextView parameters, three ImageView parameters and two LinearLayout parameters share
   * types, so arguments swapped within a group compile silently. The call in bind must keep this
   * exact order.
   */
  private AdapterItemTickerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout action,
      @NonNull ImageView actionImage, @NonNull ImageView awayIncident, @NonNull TextView awayScore,
      @NonNull TextView awayTeam, @NonNull TextView clearAll,
      @NonNull AdapterComponentDividerBinding divider, @NonNull LinearLayout header,
      @NonNull ImageView homeIncident, @NonNull TextView homeScore, @NonNull TextView homeTeam,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.action = action;
    this.actionImage = actionImage;
    this.awayIncident = awayIncident;
    this.awayScore = awayScore;
    this.awayTeam = awayTeam;
    this.clearAll = clearAll;
    this.divider = divider;
    this.header = header;
    this.homeIncident = homeIncident;
    this.homeScore = homeScore;
    this.homeTeam = homeTeam;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemTickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemTickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params during inflation, and attaching happens separately; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemTickerBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups follow the field order, so among several missing children only the first in this
    // sequence is named. For example, with header and time both absent, the message names header.
    missingId: {
      id = R.id.action;
      LinearLayout action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionImage;
      ImageView actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.awayIncident;
      ImageView awayIncident = ViewBindings.findChildViewById(rootView, id);
      if (awayIncident == null) {
        break missingId;
      }

      id = R.id.awayScore;
      TextView awayScore = ViewBindings.findChildViewById(rootView, id);
      if (awayScore == null) {
        break missingId;
      }

      id = R.id.awayTeam;
      TextView awayTeam = ViewBindings.findChildViewById(rootView, id);
      if (awayTeam == null) {
        break missingId;
      }

      id = R.id.clearAll;
      TextView clearAll = ViewBindings.findChildViewById(rootView, id);
      if (clearAll == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View because it is only passed on to the divider binding's bind on
      // the next step.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The nested binding is built before header and the remaining five children are checked, so
      // a later missing view discards it together with the exception.
      AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.homeIncident;
      ImageView homeIncident = ViewBindings.findChildViewById(rootView, id);
      if (homeIncident == null) {
        break missingId;
      }

      id = R.id.homeScore;
      TextView homeScore = ViewBindings.findChildViewById(rootView, id);
      if (homeScore == null) {
        break missingId;
      }

      id = R.id.homeTeam;
      TextView homeTeam = ViewBindings.findChildViewById(rootView, id);
      if (homeTeam == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all twelve children are present; a root of another type throws
      // ClassCastException here.
      return new AdapterItemTickerBinding((LinearLayout) rootView, action, actionImage, awayIncident,
          awayScore, awayTeam, clearAll, binding_divider, header, homeIncident, homeScore, homeTeam,
          time);
    }
    // Example: if only clearAll is absent, the six earlier lookups have succeeded, and the message
    // carries the full resource name of clearAll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
