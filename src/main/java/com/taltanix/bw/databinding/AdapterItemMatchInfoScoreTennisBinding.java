/*
 * Holds direct references to the views of the R.layout.adapter_item_match_info_score_tennis
 * layout, so callers can fill them without repeated id lookups. Both inflate overloads build the
 * layout and pass the new root to bind. bind finds every required child by id, wraps each of the
 * ten per-set views in a ComponentScoreChars1Binding, and hands everything to the private
 * constructor. Every field is final and set once. If any required child is absent, bind throws
 * instead of returning a partial binding, so no field is ever left null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through
 * getRoot.
 */
public final class AdapterItemMatchInfoScoreTennisBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind passes the same LinearLayout object here
   * and to the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ballAway;

  @NonNull
  public final ImageView ballHome;

  @NonNull
  public final TextView player1;

  @NonNull
  public final TextView player2;

  @NonNull
  public final TextView player3;

  @NonNull
  public final TextView player4;

  @NonNull
  public final TextView pointsAway;

  @NonNull
  public final TextView pointsHome;

  /**
   * Public handle on the root under the name rootView. The only constructor call, in bind, passes
   * rootView2 for both this field and rootView_, so the two always reference one object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreAway;

  @NonNull
  public final TextView scoreHome;

  /**
   * The set fields hold nested bindings rather than raw views: one for each set number 1 to 5, on
   * each of the Away and Home sides, ten in all.
   */
  @NonNull
  public final ComponentScoreChars1Binding set1Away;

  @NonNull
  public final ComponentScoreChars1Binding set1Home;

  @NonNull
  public final ComponentScoreChars1Binding set2Away;

  @NonNull
  public final ComponentScoreChars1Binding set2Home;

  @NonNull
  public final ComponentScoreChars1Binding set3Away;

  @NonNull
  public final ComponentScoreChars1Binding set3Home;

  @NonNull
  public final ComponentScoreChars1Binding set4Away;

  @NonNull
  public final ComponentScoreChars1Binding set4Home;

  @NonNull
  public final ComponentScoreChars1Binding set5Away;

  @NonNull
  public final ComponentScoreChars1Binding set5Home;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePoints;

  @NonNull
  public final TextView titleSet1;

  @NonNull
  public final TextView titleSet2;

  @NonNull
  public final TextView titleSet3;

  @NonNull
  public final TextView titleSet4;

  @NonNull
  public final TextView titleSet5;

  @NonNull
  public final TextView titleSets;

  /**
   * Private, so instances come only from bind, which null-checks every argument first. The
   * constructor only stores references and does no lookups. Separate rootView_ and rootView2
   * parameters exist because the same object fills two fields.
   */
  private AdapterItemMatchInfoScoreTennisBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ballAway, @NonNull ImageView ballHome,
      @NonNull TextView player1, @NonNull TextView player2, @NonNull TextView player3,
      @NonNull TextView player4, @NonNull TextView pointsAway, @NonNull TextView pointsHome,
      @NonNull LinearLayout rootView2, @NonNull TextView scoreAway, @NonNull TextView scoreHome,
      @NonNull ComponentScoreChars1Binding set1Away, @NonNull ComponentScoreChars1Binding set1Home,
      @NonNull ComponentScoreChars1Binding set2Away, @NonNull ComponentScoreChars1Binding set2Home,
      @NonNull ComponentScoreChars1Binding set3Away, @NonNull ComponentScoreChars1Binding set3Home,
      @NonNull ComponentScoreChars1Binding set4Away, @NonNull ComponentScoreChars1Binding set4Home,
      @NonNull ComponentScoreChars1Binding set5Away, @NonNull ComponentScoreChars1Binding set5Home,
      @NonNull TextView title, @NonNull TextView titlePoints, @NonNull TextView titleSet1,
      @NonNull TextView titleSet2, @NonNull TextView titleSet3, @NonNull TextView titleSet4,
      @NonNull TextView titleSet5, @NonNull TextView titleSets) {
    this.rootView_ = rootView_;
    this.ballAway = ballAway;
    this.ballHome = ballHome;
    this.player1 = player1;
    this.player2 = player2;
    this.player3 = player3;
    this.player4 = player4;
    this.pointsAway = pointsAway;
    this.pointsHome = pointsHome;
    this.rootView = rootView2;
    this.scoreAway = scoreAway;
    this.scoreHome = scoreHome;
    this.set1Away = set1Away;
    this.set1Home = set1Home;
    this.set2Away = set2Away;
    this.set2Home = set2Home;
    this.set3Away = set3Away;
    this.set3Home = set3Home;
    this.set4Away = set4Away;
    this.set4Home = set4Home;
    this.set5Away = set5Away;
    this.set5Home = set5Home;
    this.title = title;
    this.titlePoints = titlePoints;
    this.titleSet1 = titleSet1;
    this.titleSet2 = titleSet2;
    this.titleSet3 = titleSet3;
    this.titleSet4 = titleSet4;
    this.titleSet5 = titleSet5;
    this.titleSets = titleSets;
  }

  /**
   * Returns the root captured when bind ran, which is either the view passed to bind or the one
   * inflate created.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout parameters from the XML are not
   * resolved against any container; the caller must add the view itself.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreTennisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false, so it returns the new root rather than parent,
   * which is what bind must receive. parent is used only to build the root's layout parameters.
   * When attachToParent is true, addView is called on parent, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreTennisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_item_match_info_score_tennis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Ids are checked in a fixed order, so only the first absent
   * view is named even when several are missing.
   */
  @NonNull
  public static AdapterItemMatchInfoScoreTennisBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw, with
    // id still holding the id that failed. For example, if ballAway is found but ballHome is not,
    // id equals R.id.ballHome when the block exits.
    missingId: {
      id = R.id.ballAway;
      ImageView ballAway = ViewBindings.findChildViewById(rootView, id);
      if (ballAway == null) {
        break missingId;
      }

      id = R.id.ballHome;
      ImageView ballHome = ViewBindings.findChildViewById(rootView, id);
      if (ballHome == null) {
        break missingId;
      }

      id = R.id.player1;
      TextView player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player2;
      TextView player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player3;
      TextView player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player4;
      TextView player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.pointsAway;
      TextView pointsAway = ViewBindings.findChildViewById(rootView, id);
      if (pointsAway == null) {
        break missingId;
      }

      id = R.id.pointsHome;
      TextView pointsHome = ViewBindings.findChildViewById(rootView, id);
      if (pointsHome == null) {
        break missingId;
      }

      // The root is cast, not looked up by id, and becomes both root fields. A root of any other
      // class throws ClassCastException here, before the later lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.scoreAway;
      TextView scoreAway = ViewBindings.findChildViewById(rootView, id);
      if (scoreAway == null) {
        break missingId;
      }

      id = R.id.scoreHome;
      TextView scoreHome = ViewBindings.findChildViewById(rootView, id);
      if (scoreHome == null) {
        break missingId;
      }

      id = R.id.set1Away;
      // Each set child is fetched as a plain View and null-checked before it is wrapped, so a
      // missing set view is reported under its own id in the message below.
      View set1Away = ViewBindings.findChildViewById(rootView, id);
      if (set1Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set1Away = ComponentScoreChars1Binding.bind(set1Away);

      id = R.id.set1Home;
      View set1Home = ViewBindings.findChildViewById(rootView, id);
      if (set1Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set1Home = ComponentScoreChars1Binding.bind(set1Home);

      id = R.id.set2Away;
      View set2Away = ViewBindings.findChildViewById(rootView, id);
      if (set2Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set2Away = ComponentScoreChars1Binding.bind(set2Away);

      id = R.id.set2Home;
      View set2Home = ViewBindings.findChildViewById(rootView, id);
      if (set2Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set2Home = ComponentScoreChars1Binding.bind(set2Home);

      id = R.id.set3Away;
      View set3Away = ViewBindings.findChildViewById(rootView, id);
      if (set3Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set3Away = ComponentScoreChars1Binding.bind(set3Away);

      id = R.id.set3Home;
      View set3Home = ViewBindings.findChildViewById(rootView, id);
      if (set3Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set3Home = ComponentScoreChars1Binding.bind(set3Home);

      id = R.id.set4Away;
      View set4Away = ViewBindings.findChildViewById(rootView, id);
      if (set4Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set4Away = ComponentScoreChars1Binding.bind(set4Away);

      id = R.id.set4Home;
      View set4Home = ViewBindings.findChildViewById(rootView, id);
      if (set4Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set4Home = ComponentScoreChars1Binding.bind(set4Home);

      id = R.id.set5Away;
      View set5Away = ViewBindings.findChildViewById(rootView, id);
      if (set5Away == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set5Away = ComponentScoreChars1Binding.bind(set5Away);

      id = R.id.set5Home;
      View set5Home = ViewBindings.findChildViewById(rootView, id);
      if (set5Home == null) {
        break missingId;
      }
      ComponentScoreChars1Binding binding_set5Home = ComponentScoreChars1Binding.bind(set5Home);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titlePoints;
      TextView titlePoints = ViewBindings.findChildViewById(rootView, id);
      if (titlePoints == null) {
        break missingId;
      }

      id = R.id.titleSet1;
      TextView titleSet1 = ViewBindings.findChildViewById(rootView, id);
      if (titleSet1 == null) {
        break missingId;
      }

      id = R.id.titleSet2;
      TextView titleSet2 = ViewBindings.findChildViewById(rootView, id);
      if (titleSet2 == null) {
        break missingId;
      }

      id = R.id.titleSet3;
      TextView titleSet3 = ViewBindings.findChildViewById(rootView, id);
      if (titleSet3 == null) {
        break missingId;
      }

      id = R.id.titleSet4;
      TextView titleSet4 = ViewBindings.findChildViewById(rootView, id);
      if (titleSet4 == null) {
        break missingId;
      }

      id = R.id.titleSet5;
      TextView titleSet5 = ViewBindings.findChildViewById(rootView, id);
      if (titleSet5 == null) {
        break missingId;
      }

      id = R.id.titleSets;
      TextView titleSets = ViewBindings.findChildViewById(rootView, id);
      if (titleSets == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded; rootView2 appears twice so both root fields
      // share one object.
      return new AdapterItemMatchInfoScoreTennisBinding(rootView2, ballAway,
          ballHome, player1, player2, player3, player4, pointsAway, pointsHome, rootView2, scoreAway,
          scoreHome, binding_set1Away, binding_set1Home, binding_set2Away, binding_set2Home,
          binding_set3Away, binding_set3Home, binding_set4Away, binding_set4Home, binding_set5Away,
          binding_set5Home, title, titlePoints, titleSet1, titleSet2, titleSet3, titleSet4, titleSet5,
          titleSets);
    }
    // getResourceName turns the failing numeric id into its full resource name, ending for example
    // in id/ballHome, so the message names the view. The local variable may share the label's name
    // because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
