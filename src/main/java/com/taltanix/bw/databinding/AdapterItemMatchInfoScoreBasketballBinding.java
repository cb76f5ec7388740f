/*
 * Binds the LinearLayout inflated from adapter_item_match_info_score_basketball to typed
 * references for its TextView children, so callers can set text without repeated lookups. Callers
 * either use one of the two inflate overloads, which pass the new view to bind, or call bind
 * directly on a view already inflated from that layout. bind resolves each required child by id
 * and builds the binding in one constructor call, or throws if any child is absent. The fields are
 * final, so one binding stays tied to the view tree it was built from.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemMatchInfoScoreBasketballBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root object here and to the public rootView
   * field, so both refer to one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView awayOverTime;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTotal;

  /**
   * awayV1 to awayV4 and homeV1 to homeV4 come in matching pairs; bind finds each by its own id,
   * not by its position in the layout.
   */
  @NonNull
  public final TextView awayV1;

  @NonNull
  public final TextView awayV2;

  @NonNull
  public final TextView awayV3;

  @NonNull
  public final TextView awayV4;

  @NonNull
  public final TextView homeOverTime;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTotal;

  @NonNull
  public final TextView homeV1;

  @NonNull
  public final TextView homeV2;

  @NonNull
  public final TextView homeV3;

  @NonNull
  public final TextView homeV4;

  /**
   * Public alias of the root, so callers can reach it as a field as well as through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * title through title6 are looked up after every away and home view, so a missing one is
   * reported only when all earlier lookups succeeded.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  @NonNull
  public final TextView title5;

  @NonNull
  public final TextView title6;

  /**
   * Private, so instances come only from bind, which has already checked every child for null. The
   * argument order must match the call in bind exactly, because most parameters share the TextView
   * type and a swap would still compile.
   */
  private AdapterItemMatchInfoScoreBasketballBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView awayOverTime, @NonNull TextView awayTeamName, @NonNull TextView awayTotal,
      @NonNull TextView awayV1, @NonNull TextView awayV2, @NonNull TextView awayV3,
      @NonNull TextView awayV4, @NonNull TextView homeOverTime, @NonNull TextView homeTeamName,
      @NonNull TextView homeTotal, @NonNull TextView homeV1, @NonNull TextView homeV2,
      @NonNull TextView homeV3, @NonNull TextView homeV4, @NonNull LinearLayout rootView,
      @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3, @NonNull TextView title4, @NonNull TextView title5,
      @NonNull TextView title6) {
    this.rootView_ = rootView_;
    this.awayOverTime = awayOverTime;
    this.awayTeamName = awayTeamName;
    this.awayTotal = awayTotal;
    this.awayV1 = awayV1;
    this.awayV2 = awayV2;
    this.awayV3 = awayV3;
    this.awayV4 = awayV4;
    this.homeOverTime = homeOverTime;
    this.homeTeamName = homeTeamName;
    this.homeTotal = homeTotal;
    this.homeV1 = homeV1;
    this.homeV2 = homeV2;
    this.homeV3 = homeV3;
    this.homeV4 = homeV4;
    this.rootView = rootView;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
    this.title5 = title5;
    this.title6 = title6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AdapterItemMatchInfoScoreBasketballBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchInfoScoreBasketballBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent, while the check below decides whether to attach.
    View root = inflater.inflate(R.layout.adapter_item_match_info_score_basketball, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; the root must be a LinearLayout, and each child is
   * searched for among the descendants of rootView.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreBasketballBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error below.
    int id;
    missingId: {
      // Each id is stored before its lookup, so on a break the variable still holds the id that
      // failed; for example, if awayV2 is absent, id is R.id.awayV2 when control leaves the block.
      id = R.id.awayOverTime;
      TextView awayOverTime = ViewBindings.findChildViewById(rootView, id);
      if (awayOverTime == null) {
        break missingId;
      }

      id = R.id.awayTeamName;
      TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
      if (awayTeamName == null) {
        break missingId;
      }

      id = R.id.awayTotal;
      TextView awayTotal = ViewBindings.findChildViewById(rootView, id);
      if (awayTotal == null) {
        break missingId;
      }

      id = R.id.awayV1;
      TextView awayV1 = ViewBindings.findChildViewById(rootView, id);
      if (awayV1 == null) {
        break missingId;
      }

      id = R.id.awayV2;
      TextView awayV2 = ViewBindings.findChildViewById(rootView, id);
      if (awayV2 == null) {
        break missingId;
      }

      id = R.id.awayV3;
      TextView awayV3 = ViewBindings.findChildViewById(rootView, id);
      if (awayV3 == null) {
        break missingId;
      }

      id = R.id.awayV4;
      TextView awayV4 = ViewBindings.findChildViewById(rootView, id);
      if (awayV4 == null) {
        break missingId;
      }

      id = R.id.homeOverTime;
      TextView homeOverTime = ViewBindings.findChildViewById(rootView, id);
      if (homeOverTime == null) {
        break missingId;
      }

      id = R.id.homeTeamName;
      TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
      if (homeTeamName == null) {
        break missingId;
      }

      id = R.id.homeTotal;
      TextView homeTotal = ViewBindings.findChildViewById(rootView, id);
      if (homeTotal == null) {
        break missingId;
      }

      id = R.id.homeV1;
      TextView homeV1 = ViewBindings.findChildViewById(rootView, id);
      if (homeV1 == null) {
        break missingId;
      }

      id = R.id.homeV2;
      TextView homeV2 = ViewBindings.findChildViewById(rootView, id);
      if (homeV2 == null) {
        break missingId;
      }

      id = R.id.homeV3;
      TextView homeV3 = ViewBindings.findChildViewById(rootView, id);
      if (homeV3 == null) {
        break missingId;
      }

      id = R.id.homeV4;
      TextView homeV4 = ViewBindings.findChildViewById(rootView, id);
      if (homeV4 == null) {
        break missingId;
      }

      // The cast runs only after the fourteen away and home lookups, so a root of another type
      // throws ClassCastException only once those children were all found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.title4;
      TextView title4 = ViewBindings.findChildViewById(rootView, id);
      if (title4 == null) {
        break missingId;
      }

      id = R.id.title5;
      TextView title5 = ViewBindings.findChildViewById(rootView, id);
      if (title5 == null) {
        break missingId;
      }

      id = R.id.title6;
      TextView title6 = ViewBindings.findChildViewById(rootView, id);
      if (title6 == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once for the public rootView field.
      return new AdapterItemMatchInfoScoreBasketballBinding((LinearLayout) rootView, awayOverTime,
          awayTeamName, awayTotal, awayV1, awayV2, awayV3, awayV4, homeOverTime, homeTeamName,
          homeTotal, homeV1, homeV2, homeV3, homeV4, root, title, title1, title2, title3, title4,
          title5, title6);
    }
    // Turns the numeric id into its resource name, so the message names the view rather than
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so a binding is never built with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
