/*
 * Binds an odds row: a LinearLayout root with a claim text, a pie image, a price text and a
 * probability text. inflate passes the parent to the inflater so the row can take layout
 * parameters from it, and adds the row to the parent only when attachToParent is true. Both
 * overloads then call bind, which checks each of the four children in turn and builds the binding
 * only when all are present.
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

public final class AdapterComponentBettingToolsOddsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView oddsClaimNow;

  @NonNull
  public final ImageView oddsPie;

  @NonNull
  public final TextView oddsPrice;

  @NonNull
  public final TextView oddsProbability;

  private AdapterComponentBettingToolsOddsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView oddsClaimNow, @NonNull ImageView oddsPie, @NonNull TextView oddsPrice,
      @NonNull TextView oddsProbability) {
    this.rootView = rootView;
    this.oddsClaimNow = oddsClaimNow;
    this.oddsPie = oddsPie;
    this.oddsPrice = oddsPrice;
    this.oddsProbability = oddsProbability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentBettingToolsOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentBettingToolsOddsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_component_betting_tools_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentBettingToolsOddsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a check breaks out of the block,
    // id holds the resource that was missing. The order here matches field order: if oddsClaimNow
    // and oddsPie are both absent, only oddsClaimNow is reported.
    missingId: {
      id = R.id.oddsClaimNow;
      TextView oddsClaimNow = ViewBindings.findChildViewById(rootView, id);
      if (oddsClaimNow == null) {
        break missingId;
      }

      id = R.id.oddsPie;
      ImageView oddsPie = ViewBindings.findChildViewById(rootView, id);
      if (oddsPie == null) {
        break missingId;
      }

      id = R.id.oddsPrice;
      TextView oddsPrice = ViewBindings.findChildViewById(rootView, id);
      if (oddsPrice == null) {
        break missingId;
      }

      id = R.id.oddsProbability;
      TextView oddsProbability = ViewBindings.findChildViewById(rootView, id);
      if (oddsProbability == null) {
        break missingId;
      }

      return new AdapterComponentBettingToolsOddsBinding((LinearLayout) rootView, oddsClaimNow,
          oddsPie, oddsPrice, oddsProbability);
    }
    // getResourceName turns the integer id back into its package:type/name form, so the exception
    // message names the view by its resource name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
