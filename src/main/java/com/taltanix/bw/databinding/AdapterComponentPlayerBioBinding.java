/*
 * Binds a player biography card: a CardView root with a header, a country icon image and its
 * RelativeLayout, and five rows for age, birth, country, height and weight. Each row is a
 * LinearLayout paired with a value TextView. Callers inflate the card through either inflate
 * overload or pass an existing view to bind, which fetches all thirteen children before building
 * the binding. A caller can therefore use every field without null checks.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterComponentPlayerBioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView countryIconImage;

  @NonNull
  public final RelativeLayout countryIconLayout;

  @NonNull
  public final TextView header;

  /**
   * Each of the five rows is bound as two independent fields, a Layout and a Value. bind finds
   * each by id under the root, so both ids must exist in the card, and neither lookup depends on
   * the other.
   */
  @NonNull
  public final LinearLayout playerAgeLayout;

  @NonNull
  public final TextView playerAgeValue;

  @NonNull
  public final LinearLayout playerBirthLayout;

  @NonNull
  public final TextView playerBirthValue;

  @NonNull
  public final LinearLayout playerCountryLayout;

  @NonNull
  public final TextView playerCountryValue;

  @NonNull
  public final LinearLayout playerHeightLayout;

  @NonNull
  public final TextView playerHeightValue;

  @NonNull
  public final LinearLayout playerWeightLayout;

  @NonNull
  public final TextView playerWeightValue;

  private AdapterComponentPlayerBioBinding(@NonNull CardView rootView,
      @NonNull ImageView countryIconImage, @NonNull RelativeLayout countryIconLayout,
      @NonNull TextView header, @NonNull LinearLayout playerAgeLayout,
      @NonNull TextView playerAgeValue, @NonNull LinearLayout playerBirthLayout,
      @NonNull TextView playerBirthValue, @NonNull LinearLayout playerCountryLayout,
      @NonNull TextView playerCountryValue, @NonNull LinearLayout playerHeightLayout,
      @NonNull TextView playerHeightValue, @NonNull LinearLayout playerWeightLayout,
      @NonNull TextView playerWeightValue) {
    this.rootView = rootView;
    this.countryIconImage = countryIconImage;
    this.countryIconLayout = countryIconLayout;
    this.header = header;
    this.playerAgeLayout = playerAgeLayout;
    this.playerAgeValue = playerAgeValue;
    this.playerBirthLayout = playerBirthLayout;
    this.playerBirthValue = playerBirthValue;
    this.playerCountryLayout = playerCountryLayout;
    this.playerCountryValue = playerCountryValue;
    this.playerHeightLayout = playerHeightLayout;
    this.playerHeightValue = playerHeightValue;
    this.playerWeightLayout = playerWeightLayout;
    this.playerWeightValue = playerWeightValue;
  }

  /**
   * Returns the CardView that bind received, typed as CardView rather than View, so callers can
   * use card-specific methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterComponentPlayerBioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterComponentPlayerBioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and attached afterwards only on request. Passing a parent
    // with attachToParent false still lets the inflater build layout parameters from it, while
    // passing null with true fails at addView.
    View root = inflater.inflate(R.layout.adapter_component_player_bio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterComponentPlayerBioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in declaration order: the country icon image, its layout and the
    // header, then each row's layout before its value. id is overwritten before each search, so a
    // break leaves it naming the first failure. For example, a card missing both playerHeightValue
    // and playerWeightLayout reports only playerHeightValue.
    missingId: {
      id = R.id.countryIconImage;
      ImageView countryIconImage = ViewBindings.findChildViewById(rootView, id);
      if (countryIconImage == null) {
        break missingId;
      }

      id = R.id.countryIconLayout;
      RelativeLayout countryIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryIconLayout == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.playerAgeLayout;
      LinearLayout playerAgeLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerAgeLayout == null) {
        break missingId;
      }

      id = R.id.playerAgeValue;
      TextView playerAgeValue = ViewBindings.findChildViewById(rootView, id);
      if (playerAgeValue == null) {
        break missingId;
      }

      id = R.id.playerBirthLayout;
      LinearLayout playerBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerBirthLayout == null) {
        break missingId;
      }

      id = R.id.playerBirthValue;
      TextView playerBirthValue = ViewBindings.findChildViewById(rootView, id);
      if (playerBirthValue == null) {
        break missingId;
      }

      id = R.id.playerCountryLayout;
      LinearLayout playerCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryLayout == null) {
        break missingId;
      }

      id = R.id.playerCountryValue;
      TextView playerCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (playerCountryValue == null) {
        break missingId;
      }

      id = R.id.playerHeightLayout;
      LinearLayout playerHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerHeightLayout == null) {
        break missingId;
      }

      id = R.id.playerHeightValue;
      TextView playerHeightValue = ViewBindings.findChildViewById(rootView, id);
      if (playerHeightValue == null) {
        break missingId;
      }

      id = R.id.playerWeightLayout;
      LinearLayout playerWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerWeightLayout == null) {
        break missingId;
      }

      id = R.id.playerWeightValue;
      TextView playerWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (playerWeightValue == null) {
        break missingId;
      }

      // Built only after every lookup succeeds, so no field of the result is null. The cast to
      // CardView throws ClassCastException if the given view is of another type.
      return new AdapterComponentPlayerBioBinding((CardView) rootView, countryIconImage,
          countryIconLayout, header, playerAgeLayout, playerAgeValue, playerBirthLayout,
          playerBirthValue, playerCountryLayout, playerCountryValue, playerHeightLayout,
          playerHeightValue, playerWeightLayout, playerWeightValue);
    }
    // Converts the numeric id into its full resource name, so the NullPointerException message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
