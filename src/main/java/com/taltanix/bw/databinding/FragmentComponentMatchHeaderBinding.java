/*
 * Holds typed references to the views of the fragment_component_match_header layout, so callers
 * can reach them without repeated ID lookups. Callers get an instance from one of the inflate
 * methods, which inflate the layout and hand the resulting tree to bind, or they call bind
 * directly on a tree they already have. bind resolves each required view by resource ID and stops
 * at the first one it cannot find, throwing with that ID's resource name. An instance therefore
 * exists only when every looked-up view was found. The root must be a LinearLayout, and it is
 * exposed both through getRoot and through the public root field.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentComponentMatchHeaderBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot. bind casts the View it receives to
   * LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aggregateScore;

  @NonNull
  public final ImageView awayPlayer1Ball;

  @NonNull
  public final ImageView awayPlayer1Country;

  @NonNull
  public final ImageView awayPlayer1Favourite;

  @NonNull
  public final RelativeLayout awayPlayer1Frame;

  @NonNull
  public final ImageView awayPlayer1Image;

  @NonNull
  public final TextView awayPlayer1Name;

  @NonNull
  public final RelativeLayout awayPlayer2;

  @NonNull
  public final ImageView awayPlayer2Country;

  @NonNull
  public final ImageView awayPlayer2Favourite;

  @NonNull
  public final RelativeLayout awayPlayer2Frame;

  @NonNull
  public final ImageView awayPlayer2Image;

  @NonNull
  public final TextView awayPlayer2Name;

  @NonNull
  public final TextView awayWinLosses;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView homePlayer1Ball;

  @NonNull
  public final ImageView homePlayer1Country;

  @NonNull
  public final ImageView homePlayer1Favourite;

  @NonNull
  public final RelativeLayout homePlayer1Frame;

  @NonNull
  public final ImageView homePlayer1Image;

  @NonNull
  public final TextView homePlayer1Name;

  @NonNull
  public final RelativeLayout homePlayer2;

  @NonNull
  public final ImageView homePlayer2Country;

  @NonNull
  public final ImageView homePlayer2Favourite;

  @NonNull
  public final RelativeLayout homePlayer2Frame;

  @NonNull
  public final ImageView homePlayer2Image;

  @NonNull
  public final TextView homePlayer2Name;

  @NonNull
  public final TextView homeWinLosses;

  /**
   * Bound from the ID league_name, not leagueName, so a search of the layout for this field's name
   * finds nothing.
   */
  @NonNull
  public final TextView leagueName;

  @NonNull
  public final TextView matchStatus;

  @NonNull
  public final LinearLayout oddsProbability;

  @NonNull
  public final ImageView probabilityAwayIcon;

  @NonNull
  public final TextView probabilityAwayText;

  @NonNull
  public final ImageView probabilityDrawIcon;

  @NonNull
  public final TextView probabilityDrawText;

  @NonNull
  public final ImageView probabilityHomeIcon;

  @NonNull
  public final TextView probabilityHomeText;

  /**
   * Same object as rootView, not a child found by ID. Because bind fills it by casting the root
   * rather than by searching, it can never be the view reported as missing.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Bound from the ID team_score, so the ID and the field name differ, as with leagueName.
   */
  @NonNull
  public final TextView teamScore;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout widgetHide;

  @NonNull
  public final LinearLayout widgetLayout;

  @NonNull
  public final LinearLayout widgetShow;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null and
   * the constructor stores references without checks of its own. The parameter order must match
   * the argument order in bind exactly. Many neighbouring parameters share a type, such as runs of
   * ImageView and TextView, so a swap would still compile and silently bind the wrong view to a
   * field.
   */
  private FragmentComponentMatchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aggregateScore, @NonNull ImageView awayPlayer1Ball,
      @NonNull ImageView awayPlayer1Country, @NonNull ImageView awayPlayer1Favourite,
      @NonNull RelativeLayout awayPlayer1Frame, @NonNull ImageView awayPlayer1Image,
      @NonNull TextView awayPlayer1Name, @NonNull RelativeLayout awayPlayer2,
      @NonNull ImageView awayPlayer2Country, @NonNull ImageView awayPlayer2Favourite,
      @NonNull RelativeLayout awayPlayer2Frame, @NonNull ImageView awayPlayer2Image,
      @NonNull TextView awayPlayer2Name, @NonNull TextView awayWinLosses,
      @NonNull LinearLayout defaultLayout, @NonNull ImageView homePlayer1Ball,
      @NonNull ImageView homePlayer1Country, @NonNull ImageView homePlayer1Favourite,
      @NonNull RelativeLayout homePlayer1Frame, @NonNull ImageView homePlayer1Image,
      @NonNull TextView homePlayer1Name, @NonNull RelativeLayout homePlayer2,
      @NonNull ImageView homePlayer2Country, @NonNull ImageView homePlayer2Favourite,
      @NonNull RelativeLayout homePlayer2Frame, @NonNull ImageView homePlayer2Image,
      @NonNull TextView homePlayer2Name, @NonNull TextView homeWinLosses,
      @NonNull TextView leagueName, @NonNull TextView matchStatus,
      @NonNull LinearLayout oddsProbability, @NonNull ImageView probabilityAwayIcon,
      @NonNull TextView probabilityAwayText, @NonNull ImageView probabilityDrawIcon,
      @NonNull TextView probabilityDrawText, @NonNull ImageView probabilityHomeIcon,
      @NonNull TextView probabilityHomeText, @NonNull LinearLayout root,
      @NonNull TextView teamScore, @NonNull WebView webView, @NonNull LinearLayout widgetHide,
      @NonNull LinearLayout widgetLayout, @NonNull LinearLayout widgetShow) {
    this.rootView = rootView;
    this.aggregateScore = aggregateScore;
    this.awayPlayer1Ball = awayPlayer1Ball;
    this.awayPlayer1Country = awayPlayer1Country;
    this.awayPlayer1Favourite = awayPlayer1Favourite;
    this.awayPlayer1Frame = awayPlayer1Frame;
    this.awayPlayer1Image = awayPlayer1Image;
    this.awayPlayer1Name = awayPlayer1Name;
    this.awayPlayer2 = awayPlayer2;
    this.awayPlayer2Country = awayPlayer2Country;
    this.awayPlayer2Favourite = awayPlayer2Favourite;
    this.awayPlayer2Frame = awayPlayer2Frame;
    this.awayPlayer2Image = awayPlayer2Image;
    this.awayPlayer2Name = awayPlayer2Name;
    this.awayWinLosses = awayWinLosses;
    this.defaultLayout = defaultLayout;
    this.homePlayer1Ball = homePlayer1Ball;
    this.homePlayer1Country = homePlayer1Country;
    this.homePlayer1Favourite = homePlayer1Favourite;
    this.homePlayer1Frame = homePlayer1Frame;
    this.homePlayer1Image = homePlayer1Image;
    this.homePlayer1Name = homePlayer1Name;
    this.homePlayer2 = homePlayer2;
    this.homePlayer2Country = homePlayer2Country;
    this.homePlayer2Favourite = homePlayer2Favourite;
    this.homePlayer2Frame = homePlayer2Frame;
    this.homePlayer2Image = homePlayer2Image;
    this.homePlayer2Name = homePlayer2Name;
    this.homeWinLosses = homeWinLosses;
    this.leagueName = leagueName;
    this.matchStatus = matchStatus;
    this.oddsProbability = oddsProbability;
    this.probabilityAwayIcon = probabilityAwayIcon;
    this.probabilityAwayText = probabilityAwayText;
    this.probabilityDrawIcon = probabilityDrawIcon;
    this.probabilityDrawText = probabilityDrawText;
    this.probabilityHomeIcon = probabilityHomeIcon;
    this.probabilityHomeText = probabilityHomeText;
    // Receives the same LinearLayout that was stored in rootView, passed a second time by bind.
    this.root = root;
    this.teamScore = teamScore;
    this.webView = webView;
    this.widgetHide = widgetHide;
    this.widgetLayout = widgetLayout;
    this.widgetShow = widgetShow;
  }

  /**
   * Satisfies ViewBinding by returning the top view, which the caller places into its own
   * hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. The returned root has no parent, so
   * the caller must add it somewhere itself. With no parent available to build them,
   * LayoutInflater ignores layout parameters declared on the layout's root element.
   */
  @NonNull
  public static FragmentComponentMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds its views. LayoutInflater is always told not to attach;
   * when attachToParent is true, the root is added with addView afterwards, so a non-null parent
   * is needed in that case. Passing a parent while attachToParent is false still lets the inflater
   * build the root's layout parameters from that parent without adding the root to it.
   */
  @NonNull
  public static FragmentComponentMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attachment returns the inflated root itself rather than
    // parent. That keeps root pointing at the layout's own top view in both cases.
    View root = inflater.inflate(R.layout.fragment_component_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view by ID in a fixed order and builds the binding only if all are
   * found. Any failed lookup leaves the labeled block missingId at once, skipping the remaining
   * lookups and the constructor call. Example: if the tree has every view up to homeWinLosses but
   * none with ID league_name, the lookups stop at league_name, later IDs such as matchStatus are
   * never searched, and the exception names league_name.
   */
  @NonNull
  public static FragmentComponentMatchHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value can still be read after break
    // missingId. Because each lookup assigns id just before searching, after a break it holds the
    // ID that was not found.
    int id;
    missingId: {
      id = R.id.aggregateScore;
      // findChildViewById returns null rather than throwing when nothing matches, and that null is
      // what triggers each break. The result is assigned to a specific view type through a generic
      // return, so a view that has the right ID but a different class fails here with
      // ClassCastException instead of the missing-view exception.
      TextView aggregateScore = ViewBindings.findChildViewById(rootView, id);
      if (aggregateScore == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Ball;
      ImageView awayPlayer1Ball = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Ball == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Country;
      ImageView awayPlayer1Country = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Country == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Favourite;
      ImageView awayPlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Favourite == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Frame;
      RelativeLayout awayPlayer1Frame = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Frame == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Image;
      ImageView awayPlayer1Image = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Image == null) {
        break missingId;
      }

      id = R.id.awayPlayer1Name;
      TextView awayPlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer1Name == null) {
        break missingId;
      }

      id = R.id.awayPlayer2;
      RelativeLayout awayPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2 == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Country;
      ImageView awayPlayer2Country = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Country == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Favourite;
      ImageView awayPlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Favourite == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Frame;
      RelativeLayout awayPlayer2Frame = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Frame == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Image;
      ImageView awayPlayer2Image = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Image == null) {
        break missingId;
      }

      id = R.id.awayPlayer2Name;
      TextView awayPlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (awayPlayer2Name == null) {
        break missingId;
      }

      id = R.id.awayWinLosses;
      TextView awayWinLosses = ViewBindings.findChildViewById(rootView, id);
      if (awayWinLosses == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      // Binding only checks that a LinearLayout with this ID exists. Its visibility and contents
      // are left as the layout declares them.
      LinearLayout defaultLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.homePlayer1Ball;
      ImageView homePlayer1Ball = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Ball == null) {
        break missingId;
      }

      id = R.id.homePlayer1Country;
      ImageView homePlayer1Country = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Country == null) {
        break missingId;
      }

      id = R.id.homePlayer1Favourite;
      ImageView homePlayer1Favourite = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Favourite == null) {
        break missingId;
      }

      id = R.id.homePlayer1Frame;
      RelativeLayout homePlayer1Frame = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Frame == null) {
        break missingId;
      }

      id = R.id.homePlayer1Image;
      ImageView homePlayer1Image = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Image == null) {
        break missingId;
      }

      id = R.id.homePlayer1Name;
      TextView homePlayer1Name = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer1Name == null) {
        break missingId;
      }

      id = R.id.homePlayer2;
      RelativeLayout homePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2 == null) {
        break missingId;
      }

      id = R.id.homePlayer2Country;
      ImageView homePlayer2Country = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Country == null) {
        break missingId;
      }

      id = R.id.homePlayer2Favourite;
      ImageView homePlayer2Favourite = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Favourite == null) {
        break missingId;
      }

      id = R.id.homePlayer2Frame;
      RelativeLayout homePlayer2Frame = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Frame == null) {
        break missingId;
      }

      id = R.id.homePlayer2Image;
      ImageView homePlayer2Image = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Image == null) {
        break missingId;
      }

      id = R.id.homePlayer2Name;
      TextView homePlayer2Name = ViewBindings.findChildViewById(rootView, id);
      if (homePlayer2Name == null) {
        break missingId;
      }

      id = R.id.homeWinLosses;
      TextView homeWinLosses = ViewBindings.findChildViewById(rootView, id);
      if (homeWinLosses == null) {
        break missingId;
      }

      // An absence here is reported under the resource name league_name, which is the name to look
      // for in the layout file.
      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      id = R.id.matchStatus;
      TextView matchStatus = ViewBindings.findChildViewById(rootView, id);
      if (matchStatus == null) {
        break missingId;
      }

      id = R.id.oddsProbability;
      LinearLayout oddsProbability = ViewBindings.findChildViewById(rootView, id);
      if (oddsProbability == null) {
        break missingId;
      }

      id = R.id.probabilityAwayIcon;
      ImageView probabilityAwayIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityAwayIcon == null) {
        break missingId;
      }

      id = R.id.probabilityAwayText;
      TextView probabilityAwayText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityAwayText == null) {
        break missingId;
      }

      id = R.id.probabilityDrawIcon;
      ImageView probabilityDrawIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityDrawIcon == null) {
        break missingId;
      }

      id = R.id.probabilityDrawText;
      TextView probabilityDrawText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityDrawText == null) {
        break missingId;
      }

      id = R.id.probabilityHomeIcon;
      ImageView probabilityHomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (probabilityHomeIcon == null) {
        break missingId;
      }

      id = R.id.probabilityHomeText;
      TextView probabilityHomeText = ViewBindings.findChildViewById(rootView, id);
      if (probabilityHomeText == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for. A root of any other type throws
      // ClassCastException at this point. It sits among the lookups in field order but needs no
      // null check, since rootView is annotated non-null.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.team_score;
      TextView teamScore = ViewBindings.findChildViewById(rootView, id);
      if (teamScore == null) {
        break missingId;
      }

      id = R.id.webView;
      // Found and typed like every other view here, with no WebView setup. Any configuration of it
      // happens after bind returns.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.widgetHide;
      LinearLayout widgetHide = ViewBindings.findChildViewById(rootView, id);
      if (widgetHide == null) {
        break missingId;
      }

      id = R.id.widgetLayout;
      LinearLayout widgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetLayout == null) {
        break missingId;
      }

      id = R.id.widgetShow;
      // Last lookup in the sequence. Reaching the line after this check means every required ID
      // resolved.
      LinearLayout widgetShow = ViewBindings.findChildViewById(rootView, id);
      if (widgetShow == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of missingId. The root view is passed twice, once as
      // rootView and once as root, matching the constructor's parameter order.
      return new FragmentComponentMatchHeaderBinding((LinearLayout) rootView, aggregateScore,
          awayPlayer1Ball, awayPlayer1Country, awayPlayer1Favourite, awayPlayer1Frame,
          awayPlayer1Image, awayPlayer1Name, awayPlayer2, awayPlayer2Country, awayPlayer2Favourite,
          awayPlayer2Frame, awayPlayer2Image, awayPlayer2Name, awayWinLosses, defaultLayout,
          homePlayer1Ball, homePlayer1Country, homePlayer1Favourite, homePlayer1Frame,
          homePlayer1Image, homePlayer1Name, homePlayer2, homePlayer2Country, homePlayer2Favourite,
          homePlayer2Frame, homePlayer2Image, homePlayer2Name, homeWinLosses, leagueName,
          matchStatus, oddsProbability, probabilityAwayIcon, probabilityAwayText,
          probabilityDrawIcon, probabilityDrawText, probabilityHomeIcon, probabilityHomeText, root,
          teamScore, webView, widgetHide, widgetLayout, widgetShow);
    }
    // Reached only through break missingId, with id holding the ID that failed. getResourceName
    // returns the full package:type/entry form, so the message ends in something like id/webView
    // and not a raw integer. That form lets the absent view be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException rather than a resource or state
    // exception. Code that wants to handle an incomplete layout has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
