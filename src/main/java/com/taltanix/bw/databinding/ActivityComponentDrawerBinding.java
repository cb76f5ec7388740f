/*
 * Holds typed references to the views of the drawer layout, rooted at a NavigationView, so callers
 * reach each view through a field instead of calling findViewById. inflate builds the view tree
 * from R.layout.activity_component_drawer and passes its root to bind. bind looks up each required
 * child by id, in a fixed order, and either builds the binding or throws naming the first id it
 * could not find. Two children are included sub-layouts and are exposed through their own binding
 * classes. All fields are final and set once, and bind is the only code that calls the private
 * constructor.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.taltanix.bw.R;

/**
 * Implementing ViewBinding means getRoot must return the top view of the layout. Here that is the
 * NavigationView passed to bind, so a caller can hand getRoot() to setContentView or add it to a
 * container.
 */
public final class ActivityComponentDrawerBinding implements ViewBinding {
  /**
   * The root passed to bind after its cast to NavigationView. The navigation field holds the same
   * object, because bind passes the cast rootView for both.
   */
  @NonNull
  private final NavigationView rootView;

  @NonNull
  public final LinearLayout aboutLayout;

  @NonNull
  public final LinearLayout betwayAviatorLayout;

  @NonNull
  public final TextView betwayAviatorNew;

  @NonNull
  public final LinearLayout betwayPredictorLayout;

  @NonNull
  public final TextView betwayPredictorNew;

  @NonNull
  public final LinearLayout betwaySelectLayout;

  @NonNull
  public final TextView betwaySelectNew;

  @NonNull
  public final ImageView btnCancel;

  /**
   * A nested binding over an included layout, not a plain view; that layout's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ComponentDrawerItemBinding compBettingTools;

  @NonNull
  public final LinearLayout copyrightsLayout;

  @NonNull
  public final TextView drawerAbout;

  /**
   * Also a nested binding for an included layout, built by DrawerComponentUserBinding.bind during
   * this class's bind.
   */
  @NonNull
  public final DrawerComponentUserBinding drawerComponentUser;

  @NonNull
  public final TextView drawerHomeAway;

  @NonNull
  public final TextView drawerLanguage;

  @NonNull
  public final TextView drawerNotification;

  @NonNull
  public final TextView drawerOdds;

  @NonNull
  public final TextView drawerPrivacy;

  @NonNull
  public final TextView drawerSettings;

  @NonNull
  public final TextView drawerShare;

  @NonNull
  public final TextView features;

  @NonNull
  public final LinearLayout featuresHeader;

  @NonNull
  public final LinearLayout feedbackLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout homeAwayLayout;

  @NonNull
  public final TextView info;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout languageLayout;

  /**
   * Not found by id like the other fields. bind casts the root itself into it, so it is always the
   * same object that getRoot() returns.
   */
  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final LinearLayout notificationLayout;

  @NonNull
  public final LinearLayout oddsLayout;

  @NonNull
  public final TextView pollNew;

  @NonNull
  public final LinearLayout privacyLayout;

  /**
   * bind only finds this view and this class sets no adapter or layout manager on it, so it shows
   * no items until the caller provides both.
   */
  @NonNull
  public final RecyclerView promotionRecyclerView;

  @NonNull
  public final TextView quizNew;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout tvChannelsLayout;

  @NonNull
  public final TextView tvChannelsNew;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final LinearLayout weeklyPollLayout;

  @NonNull
  public final LinearLayout weeklyQuizLayout;

  @NonNull
  public final LinearLayout winLayout;

  @NonNull
  public final TextView winNew;

  private ActivityComponentDrawerBinding(@NonNull NavigationView rootView,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout betwayAviatorLayout,
      @NonNull TextView betwayAviatorNew, @NonNull LinearLayout betwayPredictorLayout,
      @NonNull TextView betwayPredictorNew, @NonNull LinearLayout betwaySelectLayout,
      @NonNull TextView betwaySelectNew, @NonNull ImageView btnCancel,
      @NonNull ComponentDrawerItemBinding compBettingTools,
      @NonNull LinearLayout copyrightsLayout, @NonNull TextView drawerAbout,
      @NonNull DrawerComponentUserBinding drawerComponentUser,
      @NonNull TextView drawerHomeAway, @NonNull TextView drawerLanguage,
      @NonNull TextView drawerNotification, @NonNull TextView drawerOdds,
      @NonNull TextView drawerPrivacy, @NonNull TextView drawerSettings,
      @NonNull TextView drawerShare, @NonNull TextView features,
      @NonNull LinearLayout featuresHeader, @NonNull LinearLayout feedbackLayout,
      @NonNull RelativeLayout headerLayout, @NonNull LinearLayout homeAwayLayout,
      @NonNull TextView info, @NonNull LinearLayout infoLayout,
      @NonNull LinearLayout languageLayout, @NonNull NavigationView navigation,
      @NonNull LinearLayout notificationLayout, @NonNull LinearLayout oddsLayout,
      @NonNull TextView pollNew, @NonNull LinearLayout privacyLayout,
      @NonNull RecyclerView promotionRecyclerView, @NonNull TextView quizNew,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout tvChannelsLayout,
      @NonNull TextView tvChannelsNew, @NonNull TextView versionText,
      @NonNull LinearLayout weeklyPollLayout, @NonNull LinearLayout weeklyQuizLayout,
      @NonNull LinearLayout winLayout, @NonNull TextView winNew) {
    // Plain stores with no checks or side effects, so the order of these assignments does not
    // matter.
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.betwayAviatorLayout = betwayAviatorLayout;
    this.betwayAviatorNew = betwayAviatorNew;
    this.betwayPredictorLayout = betwayPredictorLayout;
    this.betwayPredictorNew = betwayPredictorNew;
    this.betwaySelectLayout = betwaySelectLayout;
    this.betwaySelectNew = betwaySelectNew;
    this.btnCancel = btnCancel;
    this.compBettingTools = compBettingTools;
    this.copyrightsLayout = copyrightsLayout;
    this.drawerAbout = drawerAbout;
    this.drawerComponentUser = drawerComponentUser;
    this.drawerHomeAway = drawerHomeAway;
    this.drawerLanguage = drawerLanguage;
    this.drawerNotification = drawerNotification;
    this.drawerOdds = drawerOdds;
    this.drawerPrivacy = drawerPrivacy;
    this.drawerSettings = drawerSettings;
    this.drawerShare = drawerShare;
    this.features = features;
    this.featuresHeader = featuresHeader;
    this.feedbackLayout = feedbackLayout;
    this.headerLayout = headerLayout;
    this.homeAwayLayout = homeAwayLayout;
    this.info = info;
    this.infoLayout = infoLayout;
    this.languageLayout = languageLayout;
    this.navigation = navigation;
    this.notificationLayout = notificationLayout;
    this.oddsLayout = oddsLayout;
    this.pollNew = pollNew;
    this.privacyLayout = privacyLayout;
    this.promotionRecyclerView = promotionRecyclerView;
    this.quizNew = quizNew;
    this.shareLayout = shareLayout;
    this.tvChannelsLayout = tvChannelsLayout;
    this.tvChannelsNew = tvChannelsNew;
    this.versionText = versionText;
    this.weeklyPollLayout = weeklyPollLayout;
    this.weeklyQuizLayout = weeklyQuizLayout;
    this.winLayout = winLayout;
    this.winNew = winNew;
  }

  /**
   * Returns the stored root, never null, since bind throws before building a binding without one.
   */
  @Override
  @NonNull
  public NavigationView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach. The inflated root then has no parent to resolve its
   * layout_ attributes against, so the caller must set layout params if it adds the view to a
   * container itself.
   */
  @NonNull
  public static ActivityComponentDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one call; when attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityComponentDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater and the view is attached by hand below. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // get the wrong view.
    View root = inflater.inflate(R.layout.activity_component_drawer, parent, false);
    // With attachToParent true and a null parent, parent.addView throws a NullPointerException
    // after the view has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child still throws even though the view has
    // already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_component_drawer and a NavigationView. Each child is
   * found with ViewBindings.findChildViewById beneath rootView, and the first lookup that returns
   * null ends the search.
   */
  @NonNull
  public static ActivityComponentDrawerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed. For
    // example, if info is found but infoLayout is not, the break leaves id equal to
    // R.id.infoLayout and the error names that entry. Lookups stop at the first miss, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.about_layout;
      LinearLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.betwayAviatorLayout;
      LinearLayout betwayAviatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwayAviatorLayout == null) {
        break missingId;
      }

      id = R.id.betwayAviatorNew;
      TextView betwayAviatorNew = ViewBindings.findChildViewById(rootView, id);
      if (betwayAviatorNew == null) {
        break missingId;
      }

      id = R.id.betwayPredictorLayout;
      LinearLayout betwayPredictorLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwayPredictorLayout == null) {
        break missingId;
      }

      id = R.id.betwayPredictorNew;
      TextView betwayPredictorNew = ViewBindings.findChildViewById(rootView, id);
      if (betwayPredictorNew == null) {
        break missingId;
      }

      id = R.id.betwaySelectLayout;
      LinearLayout betwaySelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (betwaySelectLayout == null) {
        break missingId;
      }

      id = R.id.betwaySelectNew;
      TextView betwaySelectNew = ViewBindings.findChildViewById(rootView, id);
      if (betwaySelectNew == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.compBettingTools;
      // The included layout is fetched as a plain View because its fields come from its own
      // binding; only its root has to exist for this check.
      View compBettingTools = ViewBindings.findChildViewById(rootView, id);
      if (compBettingTools == null) {
        break missingId;
      }
      // The nested bind looks up the included layout's children and can throw its own missing-view
      // error, which then names a child id of the included layout, not one listed here.
      ComponentDrawerItemBinding binding_compBettingTools = ComponentDrawerItemBinding.bind(compBettingTools);

      id = R.id.copyrights_layout;
      LinearLayout copyrightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyrightsLayout == null) {
        break missingId;
      }

      id = R.id.drawer_about;
      TextView drawerAbout = ViewBindings.findChildViewById(rootView, id);
      if (drawerAbout == null) {
        break missingId;
      }

      id = R.id.drawerComponentUser;
      // Same two-step handling as compBettingTools: find the included root here, then let its
      // binding class look up the rest.
      View drawerComponentUser = ViewBindings.findChildViewById(rootView, id);
      if (drawerComponentUser == null) {
        break missingId;
      }
      DrawerComponentUserBinding binding_drawerComponentUser = DrawerComponentUserBinding.bind(drawerComponentUser);

      id = R.id.drawerHomeAway;
      TextView drawerHomeAway = ViewBindings.findChildViewById(rootView, id);
      if (drawerHomeAway == null) {
        break missingId;
      }

      id = R.id.drawer_language;
      TextView drawerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (drawerLanguage == null) {
        break missingId;
      }

      id = R.id.drawer_notification;
      TextView drawerNotification = ViewBindings.findChildViewById(rootView, id);
      if (drawerNotification == null) {
        break missingId;
      }

      id = R.id.drawerOdds;
      TextView drawerOdds = ViewBindings.findChildViewById(rootView, id);
      if (drawerOdds == null) {
        break missingId;
      }

      id = R.id.drawer_privacy;
      TextView drawerPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (drawerPrivacy == null) {
        break missingId;
      }

      id = R.id.drawerSettings;
      TextView drawerSettings = ViewBindings.findChildViewById(rootView, id);
      if (drawerSettings == null) {
        break missingId;
      }

      id = R.id.drawer_share;
      TextView drawerShare = ViewBindings.findChildViewById(rootView, id);
      if (drawerShare == null) {
        break missingId;
      }

      id = R.id.features;
      TextView features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.featuresHeader;
      LinearLayout featuresHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuresHeader == null) {
        break missingId;
      }

      id = R.id.feedback_layout;
      LinearLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.header_layout;
      // The one RelativeLayout looked up; the generic findChildViewById returns whatever type is
      // assigned to, so a view of another type under this id would fail with a ClassCastException
      // here, not with the missing-view error.
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.homeAwayLayout;
      LinearLayout homeAwayLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAwayLayout == null) {
        break missingId;
      }

      id = R.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.language_layout;
      LinearLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out of the block. If rootView is not a
      // NavigationView, the cast throws a ClassCastException instead of the missing-view error. It
      // is only reached once every earlier lookup has succeeded.
      NavigationView navigation = (NavigationView) rootView;

      id = R.id.notification_layout;
      LinearLayout notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }

      id = R.id.oddsLayout;
      LinearLayout oddsLayout = ViewBindings.findChildViewById(rootView, id);
      if (oddsLayout == null) {
        break missingId;
      }

      id = R.id.pollNew;
      TextView pollNew = ViewBindings.findChildViewById(rootView, id);
      if (pollNew == null) {
        break missingId;
      }

      id = R.id.privacy_layout;
      LinearLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.promotionRecyclerView;
      // Found like the other children; the cast to RecyclerView happens on assignment, so a view
      // of another type under this id throws a ClassCastException at this line.
      RecyclerView promotionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (promotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.quizNew;
      TextView quizNew = ViewBindings.findChildViewById(rootView, id);
      if (quizNew == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelsLayout;
      LinearLayout tvChannelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsLayout == null) {
        break missingId;
      }

      id = R.id.tvChannelsNew;
      TextView tvChannelsNew = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelsNew == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.weeklyPollLayout;
      LinearLayout weeklyPollLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyPollLayout == null) {
        break missingId;
      }

      id = R.id.weeklyQuizLayout;
      LinearLayout weeklyQuizLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyQuizLayout == null) {
        break missingId;
      }

      id = R.id.winLayout;
      LinearLayout winLayout = ViewBindings.findChildViewById(rootView, id);
      if (winLayout == null) {
        break missingId;
      }

      id = R.id.winNew;
      TextView winNew = ViewBindings.findChildViewById(rootView, id);
      if (winNew == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block. The arguments follow the constructor's
      // parameter order, and rootView is passed both as the root and as navigation.
      return new ActivityComponentDrawerBinding((NavigationView) rootView, aboutLayout,
          betwayAviatorLayout, betwayAviatorNew, betwayPredictorLayout, betwayPredictorNew,
          betwaySelectLayout, betwaySelectNew, btnCancel, binding_compBettingTools, copyrightsLayout,
          drawerAbout, binding_drawerComponentUser, drawerHomeAway, drawerLanguage, drawerNotification,
          drawerOdds, drawerPrivacy, drawerSettings, drawerShare, features, featuresHeader,
          feedbackLayout, headerLayout, homeAwayLayout, info, infoLayout, languageLayout,
          navigation, notificationLayout, oddsLayout, pollNew, privacyLayout, promotionRecyclerView,
          quizNew, shareLayout, tvChannelsLayout, tvChannelsNew, versionText, weeklyPollLayout,
          weeklyQuizLayout, winLayout, winNew);
    }
    // Runs only after a break, turning the int id into its resource name in the package:type/entry
    // form so the message names the missing view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, not returning null, means callers of bind and inflate never get a partly filled
    // binding; a layout missing any of these ids fails here at bind time, before any field can be
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
