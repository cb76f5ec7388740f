/*
 * Binds the card layout adapter_widget_play_by_play: a nested child binding for the included
 * compPlayByPlay view, plus the widgetSeeAll TextView. bind finds each child and turns
 * compPlayByPlay into an AdapterItemPlayByPlayChildBinding before checking widgetSeeAll. It builds
 * this object only after both steps succeed.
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

public final class AdapterWidgetPlayByPlayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Exposed as a binding object rather than a View, so the included view's own children are
   * reached through this field.
   */
  @NonNull
  public final AdapterItemPlayByPlayChildBinding compPlayByPlay;

  @NonNull
  public final TextView widgetSeeAll;

  private AdapterWidgetPlayByPlayBinding(@NonNull CardView rootView,
      @NonNull AdapterItemPlayByPlayChildBinding compPlayByPlay, @NonNull TextView widgetSeeAll) {
    this.rootView = rootView;
    this.compPlayByPlay = compPlayByPlay;
    this.widgetSeeAll = widgetSeeAll;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWidgetPlayByPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWidgetPlayByPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_widget_play_by_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWidgetPlayByPlayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compPlayByPlay;
      View compPlayByPlay = ViewBindings.findChildViewById(rootView, id);
      if (compPlayByPlay == null) {
        break missingId;
      }
      // The nested bind runs before widgetSeeAll is looked up. If it throws, that exception leaves
      // this method unchanged, and a missing widgetSeeAll is never reported.
      AdapterItemPlayByPlayChildBinding binding_compPlayByPlay = AdapterItemPlayByPlayChildBinding.bind(compPlayByPlay);

      id = R.id.widgetSeeAll;
      TextView widgetSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (widgetSeeAll == null) {
        break missingId;
      }

      return new AdapterWidgetPlayByPlayBinding((CardView) rootView, binding_compPlayByPlay,
          widgetSeeAll);
    }
    // Reached only by a break, with id holding compPlayByPlay or widgetSeeAll, whichever lookup
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
