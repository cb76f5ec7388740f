/*
 * Binds the card layout adapter_widget_insights, whose one required child is the insights
 * TextView. Inflation produces the card, and bind checks for the child and wraps both, as the
 * other widget bindings do.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterWidgetInsightsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView insights;

  private AdapterWidgetInsightsBinding(@NonNull CardView rootView, @NonNull TextView insights) {
    this.rootView = rootView;
    this.insights = insights;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_widget_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetInsightsBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: the lookup result is checked directly, and
    // the ID is already at hand for the error message.
    int id = R.id.insights;
    TextView insights = ViewBindings.findChildViewById(rootView, id);
    if (insights == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to CardView throws ClassCastException if the layout root is of another type, even
    // though the child was found.
    return new AdapterWidgetInsightsBinding((CardView) rootView, insights);
  }
}
