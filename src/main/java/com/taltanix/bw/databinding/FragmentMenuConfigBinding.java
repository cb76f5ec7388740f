/*
 * Binds the config menu layout under a RelativeLayout root: an included toolbar and nine
 * TextViews. The inflate overloads produce the tree and pass it to bind, which looks each view up
 * by id in a fixed order. bind wraps the toolbar in its nested binding and builds the instance
 * only if every lookup succeeds. The first absent view ends the lookups and is named in a
 * NullPointerException.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentMenuConfigBinding implements ViewBinding {
  /**
   * Private and typed RelativeLayout to match the cast in bind; reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aviatorUrl;

  /**
   * Nested binding for the included toolbar, built in bind from the view found under
   * R.id.compToolbar.
   */
  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  /**
   * One of seven isCountry TextViews; bind requires each of them, so a tree lacking any one of
   * them cannot be bound.
   */
  @NonNull
  public final TextView isCountryBrazil;

  @NonNull
  public final TextView isCountryCanada;

  @NonNull
  public final TextView isCountryGermany;

  @NonNull
  public final TextView isCountryIndia;

  @NonNull
  public final TextView isCountryMexico;

  @NonNull
  public final TextView isCountrySpain;

  @NonNull
  public final TextView isCountryUsa;

  @NonNull
  public final TextView userConfig;

  /**
   * Private; bind is its only caller and passes arguments in the same order as the lookups.
   */
  private FragmentMenuConfigBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aviatorUrl, @NonNull FragmentComponentToolbarBinding compToolbar,
      @NonNull TextView isCountryBrazil, @NonNull TextView isCountryCanada,
      @NonNull TextView isCountryGermany, @NonNull TextView isCountryIndia,
      @NonNull TextView isCountryMexico, @NonNull TextView isCountrySpain,
      @NonNull TextView isCountryUsa, @NonNull TextView userConfig) {
    this.rootView = rootView;
    this.aviatorUrl = aviatorUrl;
    this.compToolbar = compToolbar;
    this.isCountryBrazil = isCountryBrazil;
    this.isCountryCanada = isCountryCanada;
    this.isCountryGermany = isCountryGermany;
    this.isCountryIndia = isCountryIndia;
    this.isCountryMexico = isCountryMexico;
    this.isCountrySpain = isCountrySpain;
    this.isCountryUsa = isCountryUsa;
    this.userConfig = userConfig;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false and only added to parent afterwards, so bind
   * always receives the layout's own root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMenuConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuConfigBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, and id keeps the id that failed; the code after
    // the block turns it into a name.
    missingId: {
      id = R.id.aviatorUrl;
      TextView aviatorUrl = ViewBindings.findChildViewById(rootView, id);
      if (aviatorUrl == null) {
        break missingId;
      }

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      // The toolbar's nested bind runs before the country views are looked up, so a view missing
      // inside the toolbar is reported ahead of any missing isCountry view.
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.isCountryBrazil;
      TextView isCountryBrazil = ViewBindings.findChildViewById(rootView, id);
      if (isCountryBrazil == null) {
        break missingId;
      }

      id = R.id.isCountryCanada;
      TextView isCountryCanada = ViewBindings.findChildViewById(rootView, id);
      if (isCountryCanada == null) {
        break missingId;
      }

      id = R.id.isCountryGermany;
      TextView isCountryGermany = ViewBindings.findChildViewById(rootView, id);
      if (isCountryGermany == null) {
        break missingId;
      }

      id = R.id.isCountryIndia;
      TextView isCountryIndia = ViewBindings.findChildViewById(rootView, id);
      if (isCountryIndia == null) {
        break missingId;
      }

      id = R.id.isCountryMexico;
      TextView isCountryMexico = ViewBindings.findChildViewById(rootView, id);
      if (isCountryMexico == null) {
        break missingId;
      }

      id = R.id.isCountrySpain;
      TextView isCountrySpain = ViewBindings.findChildViewById(rootView, id);
      if (isCountrySpain == null) {
        break missingId;
      }

      id = R.id.isCountryUsa;
      TextView isCountryUsa = ViewBindings.findChildViewById(rootView, id);
      if (isCountryUsa == null) {
        break missingId;
      }

      id = R.id.userConfig;
      TextView userConfig = ViewBindings.findChildViewById(rootView, id);
      if (userConfig == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentMenuConfigBinding((RelativeLayout) rootView, aviatorUrl,
          binding_compToolbar, isCountryBrazil, isCountryCanada, isCountryGermany, isCountryIndia,
          isCountryMexico, isCountrySpain, isCountryUsa, userConfig);
    }
    // For example, with isCountryIndia absent, id holds R.id.isCountryIndia and the message gives
    // that id's resource name, ending in id/isCountryIndia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
