/*
 * Binds the stage row layout, whose root is a ConstraintLayout, to five typed child views.
 * Inflation goes through bind, which looks up countryLine, stageArrow, stageCount, stageIcon and
 * stageLine in that order. It builds the binding only if every view exists; otherwise the first
 * missing ID is turned into a resource name and thrown as a NullPointerException. The
 * stage-matches binding reuses this bind to wrap its included copy of this layout.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemScoresStageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryLine;

  @NonNull
  public final ImageView stageArrow;

  @NonNull
  public final TextView stageCount;

  @NonNull
  public final ImageView stageIcon;

  @NonNull
  public final TextView stageLine;

  private AdapterItemScoresStageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryLine, @NonNull ImageView stageArrow, @NonNull TextView stageCount,
      @NonNull ImageView stageIcon, @NonNull TextView stageLine) {
    this.rootView = rootView;
    this.countryLine = countryLine;
    this.stageArrow = stageArrow;
    this.stageCount = stageCount;
    this.stageIcon = stageIcon;
    this.stageLine = stageLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemScoresStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and attaching happens below, so attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_item_scores_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemScoresStageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.countryLine;
      TextView countryLine = ViewBindings.findChildViewById(rootView, id);
      if (countryLine == null) {
        break missingId;
      }

      id = R.id.stageArrow;
      ImageView stageArrow = ViewBindings.findChildViewById(rootView, id);
      if (stageArrow == null) {
        break missingId;
      }

      id = R.id.stageCount;
      TextView stageCount = ViewBindings.findChildViewById(rootView, id);
      if (stageCount == null) {
        break missingId;
      }

      id = R.id.stageIcon;
      ImageView stageIcon = ViewBindings.findChildViewById(rootView, id);
      if (stageIcon == null) {
        break missingId;
      }

      id = R.id.stageLine;
      TextView stageLine = ViewBindings.findChildViewById(rootView, id);
      if (stageLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new AdapterItemScoresStageBinding((ConstraintLayout) rootView, countryLine, stageArrow,
          stageCount, stageIcon, stageLine);
    }
    // Only a break reaches here; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
