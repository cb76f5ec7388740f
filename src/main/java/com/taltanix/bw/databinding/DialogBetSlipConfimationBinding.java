/*
 * Binds the dialog_bet_slip_confimation layout to two text views held in final fields. The inflate
 * overloads create the tree and pass its root to bind. bind resolves buttonNo and then buttonYes
 * under that root, and either builds the instance or throws with the resource name of the first id
 * it failed to find.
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

/**
 * Use the {@link #inflate} static factory methods to inflate DialogBetSlipConfimationBinding.
 */
public final class DialogBetSlipConfimationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonNo;

  @NonNull
  public final TextView buttonYes;

  private DialogBetSlipConfimationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonNo, @NonNull TextView buttonYes) {
    this.rootView = rootView;
    this.buttonNo = buttonNo;
    this.buttonYes = buttonYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBetSlipConfimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBetSlipConfimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses attachToRoot false so that bind receives this layout's root. A true attachToParent with
    // a null parent then fails in addView.
    View root = inflater.inflate(R.layout.dialog_bet_slip_confimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBetSlipConfimationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonNo is checked first, so it is the one reported when neither id is present.
      id = R.id.buttonNo;
      TextView buttonNo = ViewBindings.findChildViewById(rootView, id);
      if (buttonNo == null) {
        break missingId;
      }

      id = R.id.buttonYes;
      TextView buttonYes = ViewBindings.findChildViewById(rootView, id);
      if (buttonYes == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other type throws ClassCastException.
      return new DialogBetSlipConfimationBinding((LinearLayout) rootView, buttonNo, buttonYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
