/*
 * Holds typed references to the views of the fragment_search layout, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, and bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required child by ID in a fixed order and wraps the view under compToolbar in its own
 * FragmentComponentToolbarBinding. It builds the instance through the private constructor only
 * when every lookup succeeds. The first ID that finds no view stops the process and is reported in
 * a NullPointerException, so a partly filled binding is never returned.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to LinearLayout only
   * after every child lookup has passed, so a layout whose root is another type gets past the ID
   * checks and then fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoriesLayout;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final LinearLayout categoryFavouritesLayout;

  @NonNull
  public final RecyclerView categoryFavouritesRecyclerView;

  @NonNull
  public final LinearLayout categoryPopularLayout;

  @NonNull
  public final RecyclerView categoryPopularRecyclerView;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view: it is the result of
   * FragmentComponentToolbarBinding.bind applied to the view found under R.id.compToolbar.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final LinearLayout liDefaultResult;

  @NonNull
  public final LinearLayout liFavtMatches;

  @NonNull
  public final LinearLayout liFavtTeams;

  @NonNull
  public final LinearLayout liSearchResult;

  @NonNull
  public final LinearLayout liSuggestedMatches;

  @NonNull
  public final LinearLayout liSuggestedTeams;

  @NonNull
  public final NestedScrollView nestedScrollView1;

  @NonNull
  public final NestedScrollView nestedScrollView2;

  @NonNull
  public final RecyclerView recyclerViewFavtMatches;

  @NonNull
  public final RecyclerView recyclerViewFavtTeams;

  @NonNull
  public final RecyclerView recyclerViewSuggestedTeams;

  @NonNull
  public final LinearLayout searchFavouritesLayout;

  @NonNull
  public final RecyclerView searchFavouritesRecyclerView;

  @NonNull
  public final RecyclerView suggestedMatchesRecyclerView;

  @NonNull
  public final LinearLayout suggestedStagesLayout;

  @NonNull
  public final RecyclerView suggestedStagesRecyclerView;

  @NonNull
  public final TextView tvNoData;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument;
   * the constructor stores them as given, without checks.
   */
  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoriesLayout, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull LinearLayout categoryFavouritesLayout,
      @NonNull RecyclerView categoryFavouritesRecyclerView,
      @NonNull LinearLayout categoryPopularLayout,
      @NonNull RecyclerView categoryPopularRecyclerView,
      @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull EditText edSearch,
      @NonNull LinearLayout liDefaultResult, @NonNull LinearLayout liFavtMatches,
      @NonNull LinearLayout liFavtTeams, @NonNull LinearLayout liSearchResult,
      @NonNull LinearLayout liSuggestedMatches, @NonNull LinearLayout liSuggestedTeams,
      @NonNull NestedScrollView nestedScrollView1, @NonNull NestedScrollView nestedScrollView2,
      @NonNull RecyclerView recyclerViewFavtMatches, @NonNull RecyclerView recyclerViewFavtTeams,
      @NonNull RecyclerView recyclerViewSuggestedTeams,
      @NonNull LinearLayout searchFavouritesLayout,
      @NonNull RecyclerView searchFavouritesRecyclerView,
      @NonNull RecyclerView suggestedMatchesRecyclerView,
      @NonNull LinearLayout suggestedStagesLayout,
      @NonNull RecyclerView suggestedStagesRecyclerView, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.categoriesLayout = categoriesLayout;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryFavouritesLayout = categoryFavouritesLayout;
    this.categoryFavouritesRecyclerView = categoryFavouritesRecyclerView;
    this.categoryPopularLayout = categoryPopularLayout;
    this.categoryPopularRecyclerView = categoryPopularRecyclerView;
    this.compToolbar = compToolbar;
    this.edSearch = edSearch;
    this.liDefaultResult = liDefaultResult;
    this.liFavtMatches = liFavtMatches;
    this.liFavtTeams = liFavtTeams;
    this.liSearchResult = liSearchResult;
    this.liSuggestedMatches = liSuggestedMatches;
    this.liSuggestedTeams = liSuggestedTeams;
    this.nestedScrollView1 = nestedScrollView1;
    this.nestedScrollView2 = nestedScrollView2;
    this.recyclerViewFavtMatches = recyclerViewFavtMatches;
    this.recyclerViewFavtTeams = recyclerViewFavtTeams;
    this.recyclerViewSuggestedTeams = recyclerViewSuggestedTeams;
    this.searchFavouritesLayout = searchFavouritesLayout;
    this.searchFavouritesRecyclerView = searchFavouritesRecyclerView;
    this.suggestedMatchesRecyclerView = suggestedMatchesRecyclerView;
    this.suggestedStagesLayout = suggestedStagesLayout;
    this.suggestedStagesRecyclerView = suggestedStagesRecyclerView;
    this.tvNoData = tvNoData;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build layout
    // parameters for the root, and the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, when attaching, the inflater returns the parent
    // instead of the new root, and bind needs the root. The parent is still passed so that the
    // root gets layout parameters suited to that container.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // Attaching is done by hand after inflation, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an already inflated fragment_search layout. Lookups run in the order of
   * the fields and stop at the first miss.
   */
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // The labelled block is the single failure exit. Each failed check breaks out with id still
    // holding the ID that was just tried, while full success returns from inside the block, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.categoriesLayout;
      // findChildViewById searches the descendants of rootView, so each of these views must sit
      // inside the layout; the root itself is never matched.
      LinearLayout categoriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoriesLayout == null) {
        break missingId;
      }

      id = R.id.categoriesRecyclerView;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryFavouritesLayout;
      LinearLayout categoryFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryFavouritesLayout == null) {
        break missingId;
      }

      id = R.id.categoryFavouritesRecyclerView;
      RecyclerView categoryFavouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryFavouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.categoryPopularLayout;
      LinearLayout categoryPopularLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryPopularLayout == null) {
        break missingId;
      }

      id = R.id.categoryPopularRecyclerView;
      RecyclerView categoryPopularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryPopularRecyclerView == null) {
        break missingId;
      }

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped as soon as it is found, before the later lookups run. Any exception
      // thrown inside that nested bind leaves this method directly instead of going through the
      // missingId exit below.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.edSearch;
      EditText edSearch = ViewBindings.findChildViewById(rootView, id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.li_default_result;
      LinearLayout liDefaultResult = ViewBindings.findChildViewById(rootView, id);
      if (liDefaultResult == null) {
        break missingId;
      }

      id = R.id.li_favt_matches;
      LinearLayout liFavtMatches = ViewBindings.findChildViewById(rootView, id);
      if (liFavtMatches == null) {
        break missingId;
      }

      id = R.id.li_favt_teams;
      LinearLayout liFavtTeams = ViewBindings.findChildViewById(rootView, id);
      if (liFavtTeams == null) {
        break missingId;
      }

      id = R.id.li_search_result;
      LinearLayout liSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (liSearchResult == null) {
        break missingId;
      }

      id = R.id.li_suggested_matches;
      LinearLayout liSuggestedMatches = ViewBindings.findChildViewById(rootView, id);
      if (liSuggestedMatches == null) {
        break missingId;
      }

      id = R.id.li_suggested_teams;
      LinearLayout liSuggestedTeams = ViewBindings.findChildViewById(rootView, id);
      if (liSuggestedTeams == null) {
        break missingId;
      }

      id = R.id.nestedScrollView1;
      NestedScrollView nestedScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView2;
      NestedScrollView nestedScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_favt_matches;
      RecyclerView recyclerViewFavtMatches = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavtMatches == null) {
        break missingId;
      }

      id = R.id.recycler_view_favt_teams;
      RecyclerView recyclerViewFavtTeams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFavtTeams == null) {
        break missingId;
      }

      id = R.id.recycler_view_suggested_teams;
      RecyclerView recyclerViewSuggestedTeams = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSuggestedTeams == null) {
        break missingId;
      }

      id = R.id.searchFavouritesLayout;
      LinearLayout searchFavouritesLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchFavouritesLayout == null) {
        break missingId;
      }

      id = R.id.searchFavouritesRecyclerView;
      RecyclerView searchFavouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchFavouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestedMatchesRecyclerView;
      RecyclerView suggestedMatchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedMatchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestedStagesLayout;
      LinearLayout suggestedStagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (suggestedStagesLayout == null) {
        break missingId;
      }

      id = R.id.suggestedStagesRecyclerView;
      RecyclerView suggestedStagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedStagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all 25 lookups have found a view. Field order in the constructor call
      // must match the parameter list, since many arguments share a type and a swap would still
      // compile.
      return new FragmentSearchBinding((LinearLayout) rootView, categoriesLayout,
          categoriesRecyclerView, categoryFavouritesLayout, categoryFavouritesRecyclerView,
          categoryPopularLayout, categoryPopularRecyclerView, binding_compToolbar, edSearch,
          liDefaultResult, liFavtMatches, liFavtTeams, liSearchResult, liSuggestedMatches,
          liSuggestedTeams, nestedScrollView1, nestedScrollView2, recyclerViewFavtMatches,
          recyclerViewFavtTeams, recyclerViewSuggestedTeams, searchFavouritesLayout,
          searchFavouritesRecyclerView, suggestedMatchesRecyclerView, suggestedStagesLayout,
          suggestedStagesRecyclerView, tvNoData);
    }
    // id names the first missing view in lookup order. For example, if both edSearch and tvNoData
    // are absent, edSearch is checked first, so it is the one reported. getResourceName returns
    // the full package:type/entry form, so the message ends with something like
    // <package>:id/edSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes as a NullPointerException, so a caller that guards against a mismatched
    // layout must catch that type; the message is the only place where the missing ID appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
