/*
 * Wraps an inflated adapter_widget_top_scorers layout whose root is a CardView and keeps direct
 * references to five repeated player rows, a seeAllLayout container and a title. Callers either
 * inflate the layout through one of the two inflate overloads or pass an existing view tree to
 * bind. Both paths end in bind, which looks up every child by id in a fixed order and hands them
 * all to the private constructor. Once built, the holder does not change: every field is final and
 * set once.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * Exposes 27 public view fields: five player slots of five views each (a LinearLayout row, an Icon
 * ImageView, and Ranking, Name and Goals TextViews), then seeAllLayout and title. Because the
 * slots are separate fields, code that fills them must address each by name rather than loop over
 * them.
 */
public final class AdapterWidgetTopScorersBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; typed as CardView because bind casts the root it
   * receives to that class.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout player1;

  @NonNull
  public final TextView player1Goals;

  @NonNull
  public final ImageView player1Icon;

  @NonNull
  public final TextView player1Name;

  @NonNull
  public final TextView player1Ranking;

  @NonNull
  public final LinearLayout player2;

  @NonNull
  public final TextView player2Goals;

  @NonNull
  public final ImageView player2Icon;

  @NonNull
  public final TextView player2Name;

  @NonNull
  public final TextView player2Ranking;

  @NonNull
  public final LinearLayout player3;

  @NonNull
  public final TextView player3Goals;

  @NonNull
  public final ImageView player3Icon;

  @NonNull
  public final TextView player3Name;

  @NonNull
  public final TextView player3Ranking;

  @NonNull
  public final LinearLayout player4;

  @NonNull
  public final TextView player4Goals;

  @NonNull
  public final ImageView player4Icon;

  @NonNull
  public final TextView player4Name;

  @NonNull
  public final TextView player4Ranking;

  @NonNull
  public final LinearLayout player5;

  @NonNull
  public final TextView player5Goals;

  @NonNull
  public final ImageView player5Icon;

  @NonNull
  public final TextView player5Name;

  @NonNull
  public final TextView player5Ranking;

  @NonNull
  public final LinearLayout seeAllLayout;

  @NonNull
  public final TextView title;

  private AdapterWidgetTopScorersBinding(@NonNull CardView rootView, @NonNull LinearLayout player1,
      @NonNull TextView player1Goals, @NonNull ImageView player1Icon,
      @NonNull TextView player1Name, @NonNull TextView player1Ranking, @NonNull LinearLayout player2,
      @NonNull TextView player2Goals, @NonNull ImageView player2Icon,
      @NonNull TextView player2Name, @NonNull TextView player2Ranking, @NonNull LinearLayout player3,
      @NonNull TextView player3Goals, @NonNull ImageView player3Icon,
      @NonNull TextView player3Name, @NonNull TextView player3Ranking, @NonNull LinearLayout player4,
      @NonNull TextView player4Goals, @NonNull ImageView player4Icon,
      @NonNull TextView player4Name, @NonNull TextView player4Ranking, @NonNull LinearLayout player5,
      @NonNull TextView player5Goals, @NonNull ImageView player5Icon,
      @NonNull TextView player5Name, @NonNull TextView player5Ranking,
      @NonNull LinearLayout seeAllLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.player1 = player1;
    this.player1Goals = player1Goals;
    this.player1Icon = player1Icon;
    this.player1Name = player1Name;
    this.player1Ranking = player1Ranking;
    this.player2 = player2;
    this.player2Goals = player2Goals;
    this.player2Icon = player2Icon;
    this.player2Name = player2Name;
    this.player2Ranking = player2Ranking;
    this.player3 = player3;
    this.player3Goals = player3Goals;
    this.player3Icon = player3Icon;
    this.player3Name = player3Name;
    this.player3Ranking = player3Ranking;
    this.player4 = player4;
    this.player4Goals = player4Goals;
    this.player4Icon = player4Icon;
    this.player4Name = player4Name;
    this.player4Ranking = player4Ranking;
    this.player5 = player5;
    this.player5Goals = player5Goals;
    this.player5Icon = player5Icon;
    this.player5Name = player5Name;
    this.player5Ranking = player5Ranking;
    this.seeAllLayout = seeAllLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AdapterWidgetTopScorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true requires a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static AdapterWidgetTopScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes are resolved
    // against it. Attaching stays false here and is done below with addView, so bind receives the
    // layout's own root rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.adapter_widget_top_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a CardView, or the cast at the end throws ClassCastException. Each of
   * the 27 ids must also be found beneath it, or a NullPointerException is thrown.
   */
  @NonNull
  public static AdapterWidgetTopScorersBinding bind(@NonNull View rootView) {
    // Assigned before each search, so when a search fails the value left here names the missing
    // view.
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor, falling through
    // to the error path; the only other way out is the return.
    missingId: {
      id = R.id.player1;
      // findChildViewById returns null when nothing beneath rootView has this id. Because the
      // lookups run in a fixed order, only the first missing id is reported even when several are
      // absent.
      LinearLayout player1 = ViewBindings.findChildViewById(rootView, id);
      if (player1 == null) {
        break missingId;
      }

      id = R.id.player1Goals;
      TextView player1Goals = ViewBindings.findChildViewById(rootView, id);
      if (player1Goals == null) {
        break missingId;
      }

      id = R.id.player1Icon;
      ImageView player1Icon = ViewBindings.findChildViewById(rootView, id);
      if (player1Icon == null) {
        break missingId;
      }

      id = R.id.player1Name;
      TextView player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player1Ranking;
      TextView player1Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player1Ranking == null) {
        break missingId;
      }

      id = R.id.player2;
      LinearLayout player2 = ViewBindings.findChildViewById(rootView, id);
      if (player2 == null) {
        break missingId;
      }

      id = R.id.player2Goals;
      TextView player2Goals = ViewBindings.findChildViewById(rootView, id);
      if (player2Goals == null) {
        break missingId;
      }

      id = R.id.player2Icon;
      ImageView player2Icon = ViewBindings.findChildViewById(rootView, id);
      if (player2Icon == null) {
        break missingId;
      }

      id = R.id.player2Name;
      TextView player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player2Ranking;
      TextView player2Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player2Ranking == null) {
        break missingId;
      }

      id = R.id.player3;
      LinearLayout player3 = ViewBindings.findChildViewById(rootView, id);
      if (player3 == null) {
        break missingId;
      }

      id = R.id.player3Goals;
      TextView player3Goals = ViewBindings.findChildViewById(rootView, id);
      if (player3Goals == null) {
        break missingId;
      }

      id = R.id.player3Icon;
      ImageView player3Icon = ViewBindings.findChildViewById(rootView, id);
      if (player3Icon == null) {
        break missingId;
      }

      id = R.id.player3Name;
      TextView player3Name = ViewBindings.findChildViewById(rootView, id);
      if (player3Name == null) {
        break missingId;
      }

      id = R.id.player3Ranking;
      TextView player3Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player3Ranking == null) {
        break missingId;
      }

      id = R.id.player4;
      LinearLayout player4 = ViewBindings.findChildViewById(rootView, id);
      if (player4 == null) {
        break missingId;
      }

      id = R.id.player4Goals;
      TextView player4Goals = ViewBindings.findChildViewById(rootView, id);
      if (player4Goals == null) {
        break missingId;
      }

      id = R.id.player4Icon;
      ImageView player4Icon = ViewBindings.findChildViewById(rootView, id);
      if (player4Icon == null) {
        break missingId;
      }

      id = R.id.player4Name;
      TextView player4Name = ViewBindings.findChildViewById(rootView, id);
      if (player4Name == null) {
        break missingId;
      }

      id = R.id.player4Ranking;
      TextView player4Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player4Ranking == null) {
        break missingId;
      }

      id = R.id.player5;
      LinearLayout player5 = ViewBindings.findChildViewById(rootView, id);
      if (player5 == null) {
        break missingId;
      }

      id = R.id.player5Goals;
      TextView player5Goals = ViewBindings.findChildViewById(rootView, id);
      if (player5Goals == null) {
        break missingId;
      }

      id = R.id.player5Icon;
      ImageView player5Icon = ViewBindings.findChildViewById(rootView, id);
      if (player5Icon == null) {
        break missingId;
      }

      id = R.id.player5Name;
      TextView player5Name = ViewBindings.findChildViewById(rootView, id);
      if (player5Name == null) {
        break missingId;
      }

      id = R.id.player5Ranking;
      TextView player5Ranking = ViewBindings.findChildViewById(rootView, id);
      if (player5Ranking == null) {
        break missingId;
      }

      id = R.id.seeAllLayout;
      LinearLayout seeAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (seeAllLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeeded; the cast of rootView to CardView is where a
      // wrong root type fails.
      return new AdapterWidgetTopScorersBinding((CardView) rootView, player1, player1Goals,
          player1Icon, player1Name, player1Ranking, player2, player2Goals, player2Icon, player2Name,
          player2Ranking, player3, player3Goals, player3Icon, player3Name, player3Ranking, player4,
          player4Goals, player4Icon, player4Name, player4Ranking, player5, player5Goals, player5Icon,
          player5Name, player5Ranking, seeAllLayout, title);
    }
    // Example: if player1 through player3Ranking are found but R.id.player4 is not, the break
    // leaves id equal to R.id.player4. getResourceName then turns it into a readable name of the
    // form package:id/player4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and both inflate
    // methods, so the failure surfaces here rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
