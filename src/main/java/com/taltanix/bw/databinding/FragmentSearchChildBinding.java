/*
 * Holds typed references to the views of the fragment_search_child layout, whose root is a
 * RelativeLayout. Both inflate overloads create the layout without attaching it through the
 * inflater, optionally add it to a parent, and then pass the root to bind. bind finds 15 required
 * children in a fixed order and builds the instance only if all of them exist. Otherwise it throws
 * a NullPointerException naming the first ID that found no view.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentSearchChildBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind. A root of any other type fails that cast
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final TextView allTextView;

  @NonNull
  public final TextView betProviderName;

  @NonNull
  public final LinearLayout button;

  @NonNull
  public final LinearLayout buttonBackground;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final TextView message;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout popularLayout;

  @NonNull
  public final RecyclerView popularRecyclerView;

  @NonNull
  public final TextView popularTextView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final TextView searchTextView;

  /**
   * Private, so bind is the only way to create an instance; each argument has already been checked
   * for null before this constructor is called.
   */
  private FragmentSearchChildBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allLayout, @NonNull RecyclerView allRecyclerView,
      @NonNull TextView allTextView, @NonNull TextView betProviderName,
      @NonNull LinearLayout button, @NonNull LinearLayout buttonBackground,
      @NonNull TextView buttonText, @NonNull TextView message,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearLayout popularLayout,
      @NonNull RecyclerView popularRecyclerView, @NonNull TextView popularTextView,
      @NonNull LinearLayout searchLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull TextView searchTextView) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allRecyclerView = allRecyclerView;
    this.allTextView = allTextView;
    this.betProviderName = betProviderName;
    this.button = button;
    this.buttonBackground = buttonBackground;
    this.buttonText = buttonText;
    this.message = message;
    this.nestedScrollView = nestedScrollView;
    this.popularLayout = popularLayout;
    this.popularRecyclerView = popularRecyclerView;
    this.popularTextView = popularTextView;
    this.searchLayout = searchLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchTextView = searchTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and placing it
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because it would then return the parent instead of
    // the layout root that bind needs. The parent only supplies the context for layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_child, parent, false);
    // attachToParent set to true requires a non-null parent, since the root is added by this call
    // to addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, such as a root inflated elsewhere.
   * Lookups stop at the first missing view.
   */
  @NonNull
  public static FragmentSearchChildBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id holding the ID that was just tried. A
    // successful run returns from inside the block, so the lines after it run only on a miss.
    missingId: {
      id = R.id.allLayout;
      LinearLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.allRecyclerView;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.allTextView;
      TextView allTextView = ViewBindings.findChildViewById(rootView, id);
      if (allTextView == null) {
        break missingId;
      }

      id = R.id.betProviderName;
      TextView betProviderName = ViewBindings.findChildViewById(rootView, id);
      if (betProviderName == null) {
        break missingId;
      }

      id = R.id.button;
      LinearLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonBackground;
      LinearLayout buttonBackground = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackground == null) {
        break missingId;
      }

      id = R.id.buttonText;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.popularLayout;
      LinearLayout popularLayout = ViewBindings.findChildViewById(rootView, id);
      if (popularLayout == null) {
        break missingId;
      }

      id = R.id.popularRecyclerView;
      RecyclerView popularRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (popularRecyclerView == null) {
        break missingId;
      }

      id = R.id.popularTextView;
      TextView popularTextView = ViewBindings.findChildViewById(rootView, id);
      if (popularTextView == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchTextView;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // Reached only when all 15 views were found. Several arguments share the TextView or
      // LinearLayout type, so their order must track the constructor's parameter list, which the
      // compiler cannot check.
      return new FragmentSearchChildBinding((RelativeLayout) rootView, allLayout, allRecyclerView,
          allTextView, betProviderName, button, buttonBackground, buttonText, message,
          nestedScrollView, popularLayout, popularRecyclerView, popularTextView, searchLayout,
          searchRecyclerView, searchTextView);
    }
    // Reports the first missing ID in lookup order. For example, if message and searchTextView are
    // both absent, message is looked up earlier and is the one reported. The name is given in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
