/*
 * Binds the views of layout item_odds_content_child. inflate inflates the layout without attaching
 * it and passes the root to bind. bind looks up each required view by id and builds the binding,
 * or throws, naming the first id it cannot find. The root must be a LinearLayout, because bind
 * casts it. The fields expose the bookmaker logo, the odds container and three rows, odds1 to
 * odds3, each with an a and b TextView.
 */
package com.mivenix.odds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mivenix.odds.R;

public final class ItemOddsContentChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bookmakerLogo;

  @NonNull
  public final LinearLayout odds;

  @NonNull
  public final LinearLayout odds1;

  @NonNull
  public final TextView odds1a;

  @NonNull
  public final TextView odds1b;

  @NonNull
  public final LinearLayout odds2;

  @NonNull
  public final TextView odds2a;

  @NonNull
  public final TextView odds2b;

  @NonNull
  public final LinearLayout odds3;

  @NonNull
  public final TextView odds3a;

  @NonNull
  public final TextView odds3b;

  /**
   * Private, so bind is the only way to obtain a binding, and every field it receives has already
   * been checked for null.
   */
  private ItemOddsContentChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView bookmakerLogo, @NonNull LinearLayout odds, @NonNull LinearLayout odds1, @NonNull TextView odds1a, @NonNull TextView odds1b, @NonNull LinearLayout odds2, @NonNull TextView odds2a, @NonNull TextView odds2b, @NonNull LinearLayout odds3, @NonNull TextView odds3a, @NonNull TextView odds3b) {
    this.rootView = rootView;
    this.bookmakerLogo = bookmakerLogo;
    this.odds = odds;
    this.odds1 = odds1;
    this.odds1a = odds1a;
    this.odds1b = odds1b;
    this.odds2 = odds2;
    this.odds2a = odds2a;
    this.odds2b = odds2b;
    this.odds3 = odds3;
    this.odds3a = odds3a;
    this.odds3b = odds3b;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOddsContentChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOddsContentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout parameters; when attachToParent
    // is true the root is added afterwards, and parent must then be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_odds_content_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOddsContentChildBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.bookmakerLogo;
      // Each lookup searches the root's descendants for the id and yields null when no such view
      // exists; views are checked in declaration order, and the first miss jumps past the
      // constructor call.
      ImageView bookmakerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bookmakerLogo == null) {
        break missingId;
      }

      id = R.id.odds;
      LinearLayout odds = ViewBindings.findChildViewById(rootView, id);
      if (odds == null) {
        break missingId;
      }

      id = R.id.odds1;
      LinearLayout odds1 = ViewBindings.findChildViewById(rootView, id);
      if (odds1 == null) {
        break missingId;
      }

      id = R.id.odds1a;
      TextView odds1a = ViewBindings.findChildViewById(rootView, id);
      if (odds1a == null) {
        break missingId;
      }

      id = R.id.odds1b;
      TextView odds1b = ViewBindings.findChildViewById(rootView, id);
      if (odds1b == null) {
        break missingId;
      }

      id = R.id.odds2;
      LinearLayout odds2 = ViewBindings.findChildViewById(rootView, id);
      if (odds2 == null) {
        break missingId;
      }

      id = R.id.odds2a;
      TextView odds2a = ViewBindings.findChildViewById(rootView, id);
      if (odds2a == null) {
        break missingId;
      }

      id = R.id.odds2b;
      TextView odds2b = ViewBindings.findChildViewById(rootView, id);
      if (odds2b == null) {
        break missingId;
      }

      id = R.id.odds3;
      LinearLayout odds3 = ViewBindings.findChildViewById(rootView, id);
      if (odds3 == null) {
        break missingId;
      }

      id = R.id.odds3a;
      TextView odds3a = ViewBindings.findChildViewById(rootView, id);
      if (odds3a == null) {
        break missingId;
      }

      id = R.id.odds3b;
      TextView odds3b = ViewBindings.findChildViewById(rootView, id);
      if (odds3b == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the cast throws if the layout's root is not
      // a LinearLayout.
      return new ItemOddsContentChildBinding((LinearLayout) rootView, bookmakerLogo, odds, odds1, odds1a, odds1b, odds2, odds2a, odds2b, odds3, odds3a, odds3b);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
