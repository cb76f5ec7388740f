/*
 * Binds the fragment_detail_team layout, whose root is a CoordinatorLayout, to typed fields. The
 * inflate overloads create the tree and call bind. bind finds the app bar, team name, country,
 * image and pager by id, and turns the included tab and toolbar views into their own binding
 * objects before building the instance. The root also serves as the coordinatorLayout field, and
 * bind throws NullPointerException naming the first id it cannot find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.taltanix.bw.R;

public final class FragmentDetailTeamBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the result of FragmentComponentTabLayoutScrollableBinding.bind on the included view, not
   * the raw view.
   */
  @NonNull
  public final FragmentComponentTabLayoutScrollableBinding compTabs;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * Same object as getRoot returns: bind casts the root rather than searching for an id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView teamCountry;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentDetailTeamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FragmentComponentTabLayoutScrollableBinding compTabs,
      @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView teamCountry,
      @NonNull ImageView teamImage, @NonNull TextView teamName, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.compTabs = compTabs;
    this.compToolbar = compToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.teamCountry = teamCountry;
    this.teamImage = teamImage;
    this.teamName = teamName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done separately below. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_detail_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTeamBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // On a failed lookup, the break skips the return and leaves id set to the failing view for the
    // message below. The tab and toolbar ids are checked before the team texts, so they are
    // reported first when several are missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.compTabs;
      View compTabs = ViewBindings.findChildViewById(rootView, id);
      if (compTabs == null) {
        break missingId;
      }
      // The component binding is created right after its view is found, before the later lookups
      // run.
      FragmentComponentTabLayoutScrollableBinding binding_compTabs = FragmentComponentTabLayoutScrollableBinding.bind(compTabs);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      // A root that is not a CoordinatorLayout raises ClassCastException here instead of the
      // missing-id error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.teamCountry;
      TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
      if (teamCountry == null) {
        break missingId;
      }

      id = R.id.teamImage;
      ImageView teamImage = ViewBindings.findChildViewById(rootView, id);
      if (teamImage == null) {
        break missingId;
      }

      id = R.id.teamName;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentDetailTeamBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_compTabs, binding_compToolbar, coordinatorLayout, teamCountry, teamImage,
          teamName, viewPager);
    }
    // Converts the leftover id into a name of the form package:id/name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
