/*
 * Holds references to the views of the R.layout.adapter_item_onboarding_child layout: a nested
 * follow-button binding, a RecyclerView, two text views and an image, under a LinearLayout root.
 * inflate creates the tree and calls bind. bind looks up each child by id, wraps the follow
 * component in AdapterComponentOnboardingFollowBinding, and builds the instance only if every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemOnboardingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a raw view, so its own child views are reached through it.
   */
  @NonNull
  public final AdapterComponentOnboardingFollowBinding compButtonFollow;

  /**
   * The nested list inside this item; this class only exposes it and sets no adapter or layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView teamCountry;

  @NonNull
  public final ImageView teamIcon;

  @NonNull
  public final TextView teamName;

  /**
   * Private, so every instance comes from bind with all arguments already checked for null.
   */
  private AdapterItemOnboardingChildBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterComponentOnboardingFollowBinding compButtonFollow,
      @NonNull RecyclerView recyclerView, @NonNull TextView teamCountry,
      @NonNull ImageView teamIcon, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.compButtonFollow = compButtonFollow;
    this.recyclerView = recyclerView;
    this.teamCountry = teamCountry;
    this.teamIcon = teamIcon;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemOnboardingChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemOnboardingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the new LinearLayout for
    // bind. parent, if given, only shapes the root's layout parameters unless attachToParent asks
    // for addView.
    View root = inflater.inflate(R.layout.adapter_item_onboarding_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemOnboardingChildBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.compButtonFollow;
      // The follow component is checked first, so its absence is the one reported even if other
      // children are also missing.
      View compButtonFollow = ViewBindings.findChildViewById(rootView, id);
      if (compButtonFollow == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so a missing compButtonFollow is reported
      // under its own id here.
      AdapterComponentOnboardingFollowBinding binding_compButtonFollow = AdapterComponentOnboardingFollowBinding.bind(compButtonFollow);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.teamCountry;
      TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
      if (teamCountry == null) {
        break missingId;
      }

      id = R.id.teamIcon;
      ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
      if (teamIcon == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a non-LinearLayout root raises ClassCastException
      // only once every child has been found.
      return new AdapterItemOnboardingChildBinding((LinearLayout) rootView,
          binding_compButtonFollow, recyclerView, teamCountry, teamIcon, teamName);
    }
    // id still holds the failing lookup, such as R.id.teamName if only the name view is absent,
    // and its resource name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
