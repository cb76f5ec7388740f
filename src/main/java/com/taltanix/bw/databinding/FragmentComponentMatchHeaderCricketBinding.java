/*
 * Wraps one inflated header layout and holds typed references to its team, score, field,
 * probability and web views, so callers can reach them without their own id lookups. Either
 * inflate overload inflates the layout resource and hands the result to bind. bind finds every
 * required child by id in a fixed order, checks that none is missing and only then calls the
 * private constructor. The root LinearLayout is held twice: as rootView behind getRoot and as the
 * public field root. All fields are final and set once, so an instance never changes after
 * construction.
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

public final class FragmentComponentMatchHeaderCricketBinding implements ViewBinding {
  /**
   * The LinearLayout returned by getRoot; bind fills it with the very object it was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView awayTeamIcon;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  @NonNull
  public final TextView comm;

  @NonNull
  public final ImageView fieldBackground;

  @NonNull
  public final ImageView fieldBatsman;

  /**
   * A TextView, separate from the ImageView fieldBatsman; bind finds each of the three under its
   * own id.
   */
  @NonNull
  public final TextView fieldBatsman1;

  @NonNull
  public final TextView fieldBatsman2;

  @NonNull
  public final ImageView fieldBowler;

  @NonNull
  public final TextView fieldBowlerData;

  @NonNull
  public final TextView fieldBowlerName;

  @NonNull
  public final TextView fieldCrr;

  @NonNull
  public final ImageView homeTeamIcon;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final RelativeLayout layoutField;

  @NonNull
  public final TextView leftInfo;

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

  @NonNull
  public final TextView rightInfo;

  /**
   * Same object as rootView: bind casts the root view instead of looking up a child, so no
   * separate view with this name needs to exist.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The only WebView in the binding; bind fails if the layout lacks it, as it does for every other
   * child here.
   */
  @NonNull
  public final WebView webViewField;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null and of the declared type.
   */
  private FragmentComponentMatchHeaderCricketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView awayTeamIcon, @NonNull TextView awayTeamName,
      @NonNull TextView awayTeamScore, @NonNull TextView comm, @NonNull ImageView fieldBackground,
      @NonNull ImageView fieldBatsman, @NonNull TextView fieldBatsman1,
      @NonNull TextView fieldBatsman2, @NonNull ImageView fieldBowler,
      @NonNull TextView fieldBowlerData, @NonNull TextView fieldBowlerName,
      @NonNull TextView fieldCrr, @NonNull ImageView homeTeamIcon, @NonNull TextView homeTeamName,
      @NonNull TextView homeTeamScore, @NonNull RelativeLayout layoutField,
      @NonNull TextView leftInfo, @NonNull TextView matchStatus,
      @NonNull LinearLayout oddsProbability, @NonNull ImageView probabilityAwayIcon,
      @NonNull TextView probabilityAwayText, @NonNull ImageView probabilityDrawIcon,
      @NonNull TextView probabilityDrawText, @NonNull ImageView probabilityHomeIcon,
      @NonNull TextView probabilityHomeText, @NonNull TextView rightInfo,
      @NonNull LinearLayout root, @NonNull WebView webViewField) {
    this.rootView = rootView;
    this.awayTeamIcon = awayTeamIcon;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.comm = comm;
    this.fieldBackground = fieldBackground;
    this.fieldBatsman = fieldBatsman;
    this.fieldBatsman1 = fieldBatsman1;
    this.fieldBatsman2 = fieldBatsman2;
    this.fieldBowler = fieldBowler;
    this.fieldBowlerData = fieldBowlerData;
    this.fieldBowlerName = fieldBowlerName;
    this.fieldCrr = fieldCrr;
    this.homeTeamIcon = homeTeamIcon;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.layoutField = layoutField;
    this.leftInfo = leftInfo;
    this.matchStatus = matchStatus;
    this.oddsProbability = oddsProbability;
    this.probabilityAwayIcon = probabilityAwayIcon;
    this.probabilityAwayText = probabilityAwayText;
    this.probabilityDrawIcon = probabilityDrawIcon;
    this.probabilityDrawText = probabilityDrawText;
    this.probabilityHomeIcon = probabilityHomeIcon;
    this.probabilityHomeText = probabilityHomeText;
    this.rightInfo = rightInfo;
    this.root = root;
    this.webViewField = webViewField;
  }

  /**
   * Satisfies ViewBinding by returning the same object that was passed to bind, never a child of
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are built for the root against a container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentComponentMatchHeaderCricketBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and attaches afterwards with addView. LayoutInflater
   * returns the parent when it attaches, so attaching during inflation would hand bind the wrong
   * view. With attachToParent true, parent must be non-null or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentComponentMatchHeaderCricketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_component_match_header_cricket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 27 children in declaration order, and the first one absent ends the search. So if
   * both awayTeamIcon and rightInfo are missing, the error names only awayTeamIcon.
   */
  @NonNull
  public static FragmentComponentMatchHeaderCricketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.awayTeamIcon;
      // findChildViewById is generic in its return type, so a view with this id but of another
      // class fails here with a ClassCastException rather than returning null.
      ImageView awayTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamIcon == null) {
        // Leaves the labeled block with id still holding R.id.awayTeamIcon, which the code after
        // the block turns into a name for the error. Each later check follows the same pattern,
        // reassigning id just before its lookup.
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTeamScore;
      TextView awayTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamScore == null) {
        break missingId;
      }

      id = R.id.comm;
      TextView comm = ViewBindings.findChildViewById(rootView, id);
      if (comm == null) {
        break missingId;
      }

      id = R.id.fieldBackground;
      ImageView fieldBackground = ViewBindings.findChildViewById(rootView, id);
      if (fieldBackground == null) {
        break missingId;
      }

      id = R.id.fieldBatsman;
      ImageView fieldBatsman = ViewBindings.findChildViewById(rootView, id);
      if (fieldBatsman == null) {
        break missingId;
      }

      id = R.id.fieldBatsman1;
      TextView fieldBatsman1 = ViewBindings.findChildViewById(rootView, id);
      if (fieldBatsman1 == null) {
        break missingId;
      }

      id = R.id.fieldBatsman2;
      TextView fieldBatsman2 = ViewBindings.findChildViewById(rootView, id);
      if (fieldBatsman2 == null) {
        break missingId;
      }

      id = R.id.fieldBowler;
      ImageView fieldBowler = ViewBindings.findChildViewById(rootView, id);
      if (fieldBowler == null) {
        break missingId;
      }

      id = R.id.fieldBowlerData;
      TextView fieldBowlerData = ViewBindings.findChildViewById(rootView, id);
      if (fieldBowlerData == null) {
        break missingId;
      }

      id = R.id.fieldBowlerName;
      TextView fieldBowlerName = ViewBindings.findChildViewById(rootView, id);
      if (fieldBowlerName == null) {
        break missingId;
      }

      id = R.id.fieldCrr;
      TextView fieldCrr = ViewBindings.findChildViewById(rootView, id);
      if (fieldCrr == null) {
        break missingId;
      }

      id = R.id.homeTeamIcon;
      ImageView homeTeamIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamIcon == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTeamScore;
      TextView homeTeamScore = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamScore == null) {
        break missingId;
      }

      id = R.id.layoutField;
      RelativeLayout layoutField = ViewBindings.findChildViewById(rootView, id);
      if (layoutField == null) {
        break missingId;
      }

      id = R.id.leftInfo;
      TextView leftInfo = ViewBindings.findChildViewById(rootView, id);
      if (leftInfo == null) {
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

      id = R.id.rightInfo;
      TextView rightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rightInfo == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for, so it is not null-checked here. A root
      // that is not a LinearLayout throws ClassCastException at this line.
      LinearLayout root = (LinearLayout) rootView;

      // Comes after the root cast, so webViewField is the last id that can be reported missing.
      id = R.id.webViewField;
      WebView webViewField = ViewBindings.findChildViewById(rootView, id);
      if (webViewField == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; rootView is cast again for the constructor,
      // giving the same object already held as root.
      return new FragmentComponentMatchHeaderCricketBinding((LinearLayout) rootView, awayTeamIcon,
          awayTeamName, awayTeamScore, comm, fieldBackground, fieldBatsman, fieldBatsman1,
          fieldBatsman2, fieldBowler, fieldBowlerData, fieldBowlerName, fieldCrr, homeTeamIcon,
          homeTeamName, homeTeamScore, layoutField, leftInfo, matchStatus, oddsProbability,
          probabilityAwayIcon, probabilityAwayText, probabilityDrawIcon, probabilityDrawText,
          probabilityHomeIcon, probabilityHomeText, rightInfo, root, webViewField);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name of the form
    // package:type/entry, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout missing a required child as a NullPointerException carrying the resource
    // name, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
