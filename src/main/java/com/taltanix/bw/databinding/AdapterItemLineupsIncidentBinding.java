/*
 * Binds a lineup incident layout, a LinearLayout root with a single ImageView. inflate and bind
 * follow the same path as the other bindings, with one required child.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemLineupsIncidentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child this binding exposes; bind throws if it is missing.
   */
  @NonNull
  public final ImageView incident;

  private AdapterItemLineupsIncidentBinding(@NonNull LinearLayout rootView, @NonNull ImageView incident) {
    this.rootView = rootView;
    this.incident = incident;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemLineupsIncidentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemLineupsIncidentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the returned view is the layout's own root; any attaching
    // is done by addView below.
    View root = inflater.inflate(R.layout.adapter_item_lineups_incident, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemLineupsIncidentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block serves to send the null case to the error path
    // below.
    missingId: {
      id = R.id.incident;
      ImageView incident = ViewBindings.findChildViewById(rootView, id);
      if (incident == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new AdapterItemLineupsIncidentBinding((LinearLayout) rootView, incident);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
