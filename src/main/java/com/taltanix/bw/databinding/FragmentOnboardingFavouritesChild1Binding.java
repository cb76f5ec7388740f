/*
 * Holds typed references to the views of one onboarding layout whose root is a RelativeLayout:
 * nested search and selector sub-layouts, a loading spinner, a scroll container, a not-listed
 * section and two RecyclerViews. Both inflate overloads end in bind. bind resolves every child
 * once, so later code reads fields instead of searching the tree. The object is immutable once
 * built, and getRoot returns the same view that bind searched.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.taltanix.bw.R;

public final class FragmentOnboardingFavouritesChild1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The search sub-layout is exposed as its own binding, built by that binding's bind from the
   * view found under R.id.compSearch. Its children are reached through this object, not as direct
   * fields here.
   */
  @NonNull
  public final FragmentComponentSearchBinding compSearch;

  @NonNull
  public final FragmentComponentSelectorBinding compSport;

  @NonNull
  public final SpinKitView loading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout notListedLayout;

  @NonNull
  public final RecyclerView onboardingSport;

  @NonNull
  public final RecyclerView onboardingTeams;

  /**
   * The constructor is private, so instances only come from bind, which checks every argument
   * before construction.
   */
  private FragmentOnboardingFavouritesChild1Binding(@NonNull RelativeLayout rootView,
      @NonNull FragmentComponentSearchBinding compSearch,
      @NonNull FragmentComponentSelectorBinding compSport, @NonNull SpinKitView loading,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout notListedLayout,
      @NonNull RecyclerView onboardingSport, @NonNull RecyclerView onboardingTeams) {
    this.rootView = rootView;
    this.compSearch = compSearch;
    this.compSport = compSport;
    this.loading = loading;
    this.nestedScrollView = nestedScrollView;
    this.notListedLayout = notListedLayout;
    this.onboardingSport = onboardingSport;
    this.onboardingTeams = onboardingTeams;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingFavouritesChild1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingFavouritesChild1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached, even when a parent is given, lets the parent supply layout parameters
    // while still returning the layout root. With true, LayoutInflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_onboarding_favourites_child_1, parent, false);
    // Attaching is done by hand, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingFavouritesChild1Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the missing
    // view. For example, if compSport is absent, id is R.id.compSport at the break, and loading
    // and later views are never searched.
    missingId: {
      id = R.id.compSearch;
      View compSearch = ViewBindings.findChildViewById(rootView, id);
      if (compSearch == null) {
        break missingId;
      }
      FragmentComponentSearchBinding binding_compSearch = FragmentComponentSearchBinding.bind(compSearch);

      id = R.id.compSport;
      View compSport = ViewBindings.findChildViewById(rootView, id);
      if (compSport == null) {
        break missingId;
      }
      FragmentComponentSelectorBinding binding_compSport = FragmentComponentSelectorBinding.bind(compSport);

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.notListedLayout;
      LinearLayout notListedLayout = ViewBindings.findChildViewById(rootView, id);
      if (notListedLayout == null) {
        break missingId;
      }

      id = R.id.onboardingSport;
      RecyclerView onboardingSport = ViewBindings.findChildViewById(rootView, id);
      if (onboardingSport == null) {
        break missingId;
      }

      id = R.id.onboardingTeams;
      RecyclerView onboardingTeams = ViewBindings.findChildViewById(rootView, id);
      if (onboardingTeams == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentOnboardingFavouritesChild1Binding((RelativeLayout) rootView,
          binding_compSearch, binding_compSport, loading, nestedScrollView, notListedLayout,
          onboardingSport, onboardingTeams);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
