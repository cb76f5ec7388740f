/*
 * Binds a standings team row whose LinearLayout root contains two included sub-layouts. Each
 * sub-layout is wrapped in its own binding rather than exposed as a raw view. bind finds each
 * include's root by id and passes it to the nested binding's bind. A failure can come from here,
 * when an include is missing, or from the nested bind, when a child inside the include is missing.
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

public final class AdapterItemStandingsTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view with id compTeamForm; its own fields reach that include's
   * children.
   */
  @NonNull
  public final AdapterItemStandingsTeamCompFormBinding compTeamForm;

  /**
   * Nested binding built in bind from the view with id compTeamNumber.
   */
  @NonNull
  public final AdapterItemStandingsTeamCompNumberBinding compTeamNumber;

  private AdapterItemStandingsTeamBinding(@NonNull LinearLayout rootView, @NonNull AdapterItemStandingsTeamCompFormBinding compTeamForm, @NonNull AdapterItemStandingsTeamCompNumberBinding compTeamNumber) {
    this.rootView = rootView;
    this.compTeamForm = compTeamForm;
    this.compTeamNumber = compTeamNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemStandingsTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemStandingsTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the row's own root; attaching, when requested, uses
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_item_standings_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemStandingsTeamBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compTeamForm;
      // Typed as View here; the nested bind applies its own cast to the included root.
      View compTeamForm = ViewBindings.findChildViewById(rootView, id);
      if (compTeamForm == null) {
        break missingId;
      }
      // The nested binding is built right after the lookup, so an error inside the form include is
      // thrown before compTeamNumber is looked up at all.
      AdapterItemStandingsTeamCompFormBinding binding_compTeamForm = AdapterItemStandingsTeamCompFormBinding.bind(compTeamForm);

      id = R.id.compTeamNumber;
      View compTeamNumber = ViewBindings.findChildViewById(rootView, id);
      if (compTeamNumber == null) {
        break missingId;
      }
      // This nested bind can throw its own exception, which propagates unchanged instead of
      // reaching the error path below.
      AdapterItemStandingsTeamCompNumberBinding binding_compTeamNumber = AdapterItemStandingsTeamCompNumberBinding.bind(compTeamNumber);

      // Holds the two nested bindings, not the raw included views.
      return new AdapterItemStandingsTeamBinding((LinearLayout) rootView, binding_compTeamForm, binding_compTeamNumber);
    }
    // Only missing include roots reach here; a child missing inside an include is reported by that
    // include's bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
