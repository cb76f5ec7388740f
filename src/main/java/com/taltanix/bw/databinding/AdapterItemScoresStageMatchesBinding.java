/*
 * Binds the stage-matches row: a LinearLayout root holding a background container, a bottom spacer
 * view, a divider include and a stage-header include. bind finds the four children in order. For
 * the two includes it hands the found view to the matching binding's bind, so those fields expose
 * nested bindings rather than raw views. Binding compStage therefore also requires the five stage
 * views inside it; if one is missing there, AdapterItemScoresStageBinding.bind throws instead of
 * this method.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

public final class AdapterItemScoresStageMatchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  /**
   * Typed as plain View, so any widget with this ID passes the lookup.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final AdapterComponentDividerBinding compDivider;

  @NonNull
  public final AdapterItemScoresStageBinding compStage;

  private AdapterItemScoresStageMatchesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull View bottomSpacer,
      @NonNull AdapterComponentDividerBinding compDivider,
      @NonNull AdapterItemScoresStageBinding compStage) {
    this.rootView = rootView;
    this.background = background;
    this.bottomSpacer = bottomSpacer;
    this.compDivider = compDivider;
    this.compStage = compStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresStageMatchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresStageMatchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached by hand afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_scores_stage_matches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresStageMatchesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomSpacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.compDivider;
      View compDivider = ViewBindings.findChildViewById(rootView, id);
      if (compDivider == null) {
        break missingId;
      }
      // The nested bind runs right after its null check, so its own lookups happen before the
      // remaining IDs here are checked.
      AdapterComponentDividerBinding binding_compDivider = AdapterComponentDividerBinding.bind(compDivider);

      id = R.id.compStage;
      View compStage = ViewBindings.findChildViewById(rootView, id);
      if (compStage == null) {
        break missingId;
      }
      AdapterItemScoresStageBinding binding_compStage = AdapterItemScoresStageBinding.bind(compStage);

      return new AdapterItemScoresStageMatchesBinding((LinearLayout) rootView, background,
          bottomSpacer, binding_compDivider, binding_compStage);
    }
    // Reports only IDs checked in this method; failures inside the nested binds throw from those
    // methods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
