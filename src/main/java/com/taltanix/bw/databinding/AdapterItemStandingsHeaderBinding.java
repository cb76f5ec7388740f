/*
 * Binds the adapter_item_standings_header layout, whose root LinearLayout contains an included
 * view with id compHeader. bind finds that view, wraps it in an
 * AdapterItemStandingsHeaderCompBinding, and stores it together with the root. The root is also
 * exposed publicly as llHeader. A missing compHeader raises a NullPointerException that names the
 * id.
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

public final class AdapterItemStandingsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a View, so the children of the included layout are reached
   * through compHeader.
   */
  @NonNull
  public final AdapterItemStandingsHeaderCompBinding compHeader;

  @NonNull
  public final LinearLayout llHeader;

  private AdapterItemStandingsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemStandingsHeaderCompBinding compHeader,
      @NonNull LinearLayout llHeader) {
    this.rootView = rootView;
    this.compHeader = compHeader;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.adapter_item_standings_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compHeader;
      View compHeader = ViewBindings.findChildViewById(rootView, id);
      if (compHeader == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so AdapterItemStandingsHeaderCompBinding.bind
      // never receives null.
      AdapterItemStandingsHeaderCompBinding binding_compHeader = AdapterItemStandingsHeaderCompBinding.bind(compHeader);

      // llHeader and the private root are the same object. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llHeader = (LinearLayout) rootView;

      return new AdapterItemStandingsHeaderBinding((LinearLayout) rootView, binding_compHeader,
          llHeader);
    }
    // Reports the one required id, compHeader, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
