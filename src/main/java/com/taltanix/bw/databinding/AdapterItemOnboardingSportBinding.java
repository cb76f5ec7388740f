/*
 * Holds the single nested sport component of the R.layout.adapter_item_onboarding_sport layout,
 * under a LinearLayout root. inflate builds the layout and calls bind. bind finds that one child,
 * wraps it in AdapterComponentOnboardingSportBinding, and returns an instance, or throws naming
 * the missing id.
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

public final class AdapterItemOnboardingSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference; it is the same binding type the parent onboarding item uses, but
   * here it has no accompanying RecyclerView.
   */
  @NonNull
  public final AdapterComponentOnboardingSportBinding compOnboardingSport;

  private AdapterItemOnboardingSportBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterComponentOnboardingSportBinding compOnboardingSport) {
    this.rootView = rootView;
    this.compOnboardingSport = compOnboardingSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOnboardingSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOnboardingSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. Attachment is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_item_onboarding_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOnboardingSportBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by its id.
    int id;
    missingId: {
      id = R.id.compOnboardingSport;
      View compOnboardingSport = ViewBindings.findChildViewById(rootView, id);
      if (compOnboardingSport == null) {
        break missingId;
      }
      // Wrapped only after the null check, so an absent component is reported under its own id.
      AdapterComponentOnboardingSportBinding binding_compOnboardingSport = AdapterComponentOnboardingSportBinding.bind(compOnboardingSport);

      // The root cast happens last, so a root that is not a LinearLayout is reported only after
      // the component lookup has passed.
      return new AdapterItemOnboardingSportBinding((LinearLayout) rootView,
          binding_compOnboardingSport);
    }
    // With a single lookup, id here is always R.id.compOnboardingSport, so the message always
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
