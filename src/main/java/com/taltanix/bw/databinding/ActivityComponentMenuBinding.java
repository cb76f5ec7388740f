/*
 * Binds the inflated activity_component_menu layout to typed view references. Callers can then
 * reach each menu entry's image, container and text, plus the tvBetSlipSum, tvFavouritesSum and
 * tvLiveSum text views, without looking them up by ID. Control enters through either inflate
 * method, which builds the view tree and passes its root to bind, or through bind directly when
 * the tree already exists. bind looks up every required ID below the root and throws a
 * NullPointerException naming the first one that is absent. The private constructor only stores
 * views that were found, so an instance exists only when all of them were present.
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
 * All references are final and set once at construction, so an instance stays tied to one view
 * tree; binding a different tree means calling bind or inflate again.
 */
public final class ActivityComponentMenuBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind passes the same object here and to bottomBar.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root itself to LinearLayout and stores it here, so
   * bottomBar and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout bottomBar;

  /**
   * Each menu entry is held as an image, a container layout and a text, and bind checks them in
   * this same field order.
   */
  @NonNull
  public final ImageView menuApuestasImage;

  @NonNull
  public final LinearLayout menuApuestasLayout;

  @NonNull
  public final TextView menuApuestasText;

  @NonNull
  public final ImageView menuBetSlipImage;

  @NonNull
  public final LinearLayout menuBetSlipLayout;

  @NonNull
  public final TextView menuBetSlipText;

  @NonNull
  public final ImageView menuCustomImage;

  @NonNull
  public final LinearLayout menuCustomLayout;

  @NonNull
  public final TextView menuCustomText;

  @NonNull
  public final ImageView menuFavouritesImage;

  @NonNull
  public final LinearLayout menuFavouritesLayout;

  @NonNull
  public final TextView menuFavouritesText;

  @NonNull
  public final ImageView menuLiveImage;

  @NonNull
  public final LinearLayout menuLiveLayout;

  @NonNull
  public final TextView menuLiveText;

  /**
   * The media entry has an image and a text but no layout field of its own, while menuNewsLayout
   * stands alone with no image or text under the news name; bind checks them in this order.
   */
  @NonNull
  public final ImageView menuMediaImage;

  @NonNull
  public final TextView menuMediaText;

  @NonNull
  public final LinearLayout menuNewsLayout;

  @NonNull
  public final ImageView menuQuizzesImage;

  @NonNull
  public final LinearLayout menuQuizzesLayout;

  @NonNull
  public final TextView menuQuizzesText;

  @NonNull
  public final ImageView menuScoresImage;

  @NonNull
  public final LinearLayout menuScoresLayout;

  @NonNull
  public final TextView menuScoresText;

  @NonNull
  public final ImageView menuSearchImage;

  @NonNull
  public final LinearLayout menuSearchLayout;

  @NonNull
  public final TextView menuSearchText;

  /**
   * These three text views are checked last in bind, so a missing one is reported only when every
   * entry view above was found.
   */
  @NonNull
  public final TextView tvBetSlipSum;

  @NonNull
  public final TextView tvFavouritesSum;

  @NonNull
  public final TextView tvLiveSum;

  /**
   * Private so that instances come only from bind, which hands over views already checked for
   * null; each argument is stored as-is in the field of the same name.
   */
  private ActivityComponentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageView menuApuestasImage,
      @NonNull LinearLayout menuApuestasLayout, @NonNull TextView menuApuestasText,
      @NonNull ImageView menuBetSlipImage, @NonNull LinearLayout menuBetSlipLayout,
      @NonNull TextView menuBetSlipText, @NonNull ImageView menuCustomImage,
      @NonNull LinearLayout menuCustomLayout, @NonNull TextView menuCustomText,
      @NonNull ImageView menuFavouritesImage, @NonNull LinearLayout menuFavouritesLayout,
      @NonNull TextView menuFavouritesText, @NonNull ImageView menuLiveImage,
      @NonNull LinearLayout menuLiveLayout, @NonNull TextView menuLiveText,
      @NonNull ImageView menuMediaImage, @NonNull TextView menuMediaText,
      @NonNull LinearLayout menuNewsLayout, @NonNull ImageView menuQuizzesImage,
      @NonNull LinearLayout menuQuizzesLayout, @NonNull TextView menuQuizzesText,
      @NonNull ImageView menuScoresImage, @NonNull LinearLayout menuScoresLayout,
      @NonNull TextView menuScoresText, @NonNull ImageView menuSearchImage,
      @NonNull LinearLayout menuSearchLayout, @NonNull TextView menuSearchText,
      @NonNull TextView tvBetSlipSum, @NonNull TextView tvFavouritesSum,
      @NonNull TextView tvLiveSum) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.menuApuestasImage = menuApuestasImage;
    this.menuApuestasLayout = menuApuestasLayout;
    this.menuApuestasText = menuApuestasText;
    this.menuBetSlipImage = menuBetSlipImage;
    this.menuBetSlipLayout = menuBetSlipLayout;
    this.menuBetSlipText = menuBetSlipText;
    this.menuCustomImage = menuCustomImage;
    this.menuCustomLayout = menuCustomLayout;
    this.menuCustomText = menuCustomText;
    this.menuFavouritesImage = menuFavouritesImage;
    this.menuFavouritesLayout = menuFavouritesLayout;
    this.menuFavouritesText = menuFavouritesText;
    this.menuLiveImage = menuLiveImage;
    this.menuLiveLayout = menuLiveLayout;
    this.menuLiveText = menuLiveText;
    this.menuMediaImage = menuMediaImage;
    this.menuMediaText = menuMediaText;
    this.menuNewsLayout = menuNewsLayout;
    this.menuQuizzesImage = menuQuizzesImage;
    this.menuQuizzesLayout = menuQuizzesLayout;
    this.menuQuizzesText = menuQuizzesText;
    this.menuScoresImage = menuScoresImage;
    this.menuScoresLayout = menuScoresLayout;
    this.menuScoresText = menuScoresText;
    this.menuSearchImage = menuSearchImage;
    this.menuSearchLayout = menuSearchLayout;
    this.menuSearchText = menuSearchText;
    this.tvBetSlipSum = tvBetSlipSum;
    this.tvFavouritesSum = tvFavouritesSum;
    this.tvLiveSum = tvLiveSum;
  }

  /**
   * Returns the stored root, the same LinearLayout object as bottomBar.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout parameters from a parent;
   * adding it to a container later without parameters leaves that container's defaults in effect.
   */
  @NonNull
  public static ActivityComponentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityComponentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflate returns the parent rather than the layout
    // root when it attaches, and bind needs the root; passing parent still lets its layout
    // parameters be applied to the root.
    View root = inflater.inflate(R.layout.activity_component_menu, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating gives the same tree as inflating with attach on, while
      // root stays the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required ID below rootView and throws at the first one missing, so the message
   * names only that ID and later ones go unchecked. rootView must be a LinearLayout, or the cast
   * below throws ClassCastException before any lookup.
   */
  @NonNull
  public static ActivityComponentMenuBinding bind(@NonNull View rootView) {
    // The root is the bar itself, so no ID lookup is needed, only a cast; the same cast is
    // repeated for the constructor's first argument.
    LinearLayout bottomBar = (LinearLayout) rootView;

    // findChildViewById searches the views below rootView, not rootView itself, and returns null
    // when none has this ID. Example: with menuApuestasImage absent, getResourceName turns the ID
    // into a name of the form package:id/menuApuestasImage, and the message reads "Missing
    // required view with ID: " followed by that name.
    ImageView menuApuestasImage = ViewBindings.findChildViewById(rootView, R.id.menuApuestasImage);
    if (menuApuestasImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuApuestasImage)));
    }

    // The result is typed by the assignment; if the view with this ID is of another class, the
    // implicit cast throws ClassCastException instead of the NullPointerException below.
    LinearLayout menuApuestasLayout = ViewBindings.findChildViewById(rootView, R.id.menuApuestasLayout);
    if (menuApuestasLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuApuestasLayout)));
    }

    TextView menuApuestasText = ViewBindings.findChildViewById(rootView, R.id.menuApuestasText);
    if (menuApuestasText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuApuestasText)));
    }

    // Each block throws at once, so the order of these blocks decides which missing ID a failure
    // reports when several are absent.
    ImageView menuBetSlipImage = ViewBindings.findChildViewById(rootView, R.id.menuBetSlipImage);
    if (menuBetSlipImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuBetSlipImage)));
    }

    LinearLayout menuBetSlipLayout = ViewBindings.findChildViewById(rootView, R.id.menuBetSlipLayout);
    if (menuBetSlipLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuBetSlipLayout)));
    }

    TextView menuBetSlipText = ViewBindings.findChildViewById(rootView, R.id.menuBetSlipText);
    if (menuBetSlipText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuBetSlipText)));
    }

    // The custom entry needs all three views, like every other entry; a layout that keeps the
    // image but drops the text still fails here.
    ImageView menuCustomImage = ViewBindings.findChildViewById(rootView, R.id.menuCustomImage);
    if (menuCustomImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuCustomImage)));
    }

    LinearLayout menuCustomLayout = ViewBindings.findChildViewById(rootView, R.id.menuCustomLayout);
    if (menuCustomLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuCustomLayout)));
    }

    TextView menuCustomText = ViewBindings.findChildViewById(rootView, R.id.menuCustomText);
    if (menuCustomText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuCustomText)));
    }

    ImageView menuFavouritesImage = ViewBindings.findChildViewById(rootView, R.id.menuFavouritesImage);
    if (menuFavouritesImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuFavouritesImage)));
    }

    LinearLayout menuFavouritesLayout = ViewBindings.findChildViewById(rootView, R.id.menuFavouritesLayout);
    if (menuFavouritesLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuFavouritesLayout)));
    }

    TextView menuFavouritesText = ViewBindings.findChildViewById(rootView, R.id.menuFavouritesText);
    if (menuFavouritesText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuFavouritesText)));
    }

    // A layout missing only menuLiveText fails only after every Apuestas, BetSlip, Custom and
    // Favourites view and the two Live views before it were found.
    ImageView menuLiveImage = ViewBindings.findChildViewById(rootView, R.id.menuLiveImage);
    if (menuLiveImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuLiveImage)));
    }

    LinearLayout menuLiveLayout = ViewBindings.findChildViewById(rootView, R.id.menuLiveLayout);
    if (menuLiveLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuLiveLayout)));
    }

    TextView menuLiveText = ViewBindings.findChildViewById(rootView, R.id.menuLiveText);
    if (menuLiveText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuLiveText)));
    }

    // The media entry is checked as an image and a text only; the layout check that follows uses
    // the menuNewsLayout ID.
    ImageView menuMediaImage = ViewBindings.findChildViewById(rootView, R.id.menuMediaImage);
    if (menuMediaImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuMediaImage)));
    }

    TextView menuMediaText = ViewBindings.findChildViewById(rootView, R.id.menuMediaText);
    if (menuMediaText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuMediaText)));
    }

    // Looked up under its own ID, separate from the media image and text above; it is required
    // just as they are.
    LinearLayout menuNewsLayout = ViewBindings.findChildViewById(rootView, R.id.menuNewsLayout);
    if (menuNewsLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuNewsLayout)));
    }

    ImageView menuQuizzesImage = ViewBindings.findChildViewById(rootView, R.id.menuQuizzesImage);
    if (menuQuizzesImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuQuizzesImage)));
    }

    LinearLayout menuQuizzesLayout = ViewBindings.findChildViewById(rootView, R.id.menuQuizzesLayout);
    if (menuQuizzesLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuQuizzesLayout)));
    }

    TextView menuQuizzesText = ViewBindings.findChildViewById(rootView, R.id.menuQuizzesText);
    if (menuQuizzesText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuQuizzesText)));
    }

    ImageView menuScoresImage = ViewBindings.findChildViewById(rootView, R.id.menuScoresImage);
    if (menuScoresImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuScoresImage)));
    }

    LinearLayout menuScoresLayout = ViewBindings.findChildViewById(rootView, R.id.menuScoresLayout);
    if (menuScoresLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuScoresLayout)));
    }

    TextView menuScoresText = ViewBindings.findChildViewById(rootView, R.id.menuScoresText);
    if (menuScoresText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuScoresText)));
    }

    // The search entry is the last menu entry checked before the three text views that follow.
    ImageView menuSearchImage = ViewBindings.findChildViewById(rootView, R.id.menuSearchImage);
    if (menuSearchImage == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuSearchImage)));
    }

    LinearLayout menuSearchLayout = ViewBindings.findChildViewById(rootView, R.id.menuSearchLayout);
    if (menuSearchLayout == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuSearchLayout)));
    }

    TextView menuSearchText = ViewBindings.findChildViewById(rootView, R.id.menuSearchText);
    if (menuSearchText == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.menuSearchText)));
    }

    // Reached only when every entry view above was found; the three text views are then checked in
    // the order bet slip, favourites, live.
    TextView tvBetSlipSum = ViewBindings.findChildViewById(rootView, R.id.tvBetSlipSum);
    if (tvBetSlipSum == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.tvBetSlipSum)));
    }

    TextView tvFavouritesSum = ViewBindings.findChildViewById(rootView, R.id.tvFavouritesSum);
    if (tvFavouritesSum == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.tvFavouritesSum)));
    }

    TextView tvLiveSum = ViewBindings.findChildViewById(rootView, R.id.tvLiveSum);
    if (tvLiveSum == null) {
      throw new NullPointerException("Missing required view with ID: "
              .concat(rootView.getResources().getResourceName(R.id.tvLiveSum)));
    }

    // Reached only when every lookup succeeded. rootView is cast again for the root argument, and
    // bottomBar holds the same object, so both fields refer to one LinearLayout.
    return new ActivityComponentMenuBinding((LinearLayout) rootView, bottomBar, menuApuestasImage,
        menuApuestasLayout, menuApuestasText, menuBetSlipImage, menuBetSlipLayout, menuBetSlipText,
        menuCustomImage, menuCustomLayout, menuCustomText, menuFavouritesImage, menuFavouritesLayout,
        menuFavouritesText, menuLiveImage, menuLiveLayout, menuLiveText, menuMediaImage,
        menuMediaText, menuNewsLayout, menuQuizzesImage, menuQuizzesLayout, menuQuizzesText,
        menuScoresImage, menuScoresLayout, menuScoresText, menuSearchImage, menuSearchLayout,
        menuSearchText, tvBetSlipSum, tvFavouritesSum, tvLiveSum);
  }
}
