/*
 * Binds the bet slip layout. It inflates a view tree or takes an existing one, looks up eleven
 * child views by id, and keeps them in final fields beside the root LinearLayout. Both inflate
 * overloads end in bind, which is the only place an instance is built, so a binding either holds
 * every view or is never created. A missing view stops the lookup at once and is reported by its
 * resource name.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentMenuBetSlipBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the root to that type; callers reach
   * it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout betButton;

  @NonNull
  public final ImageView betImageView;

  @NonNull
  public final TextView betProviderName;

  @NonNull
  public final TextView betRemoveAll;

  @NonNull
  public final TextView betSum;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView total;

  @NonNull
  public final LinearLayout totalLayout;

  /**
   * Only bind calls this, after each lookup has passed its null check, so every field is set once
   * and is never null.
   */
  private FragmentMenuBetSlipBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout betButton,
      @NonNull ImageView betImageView, @NonNull TextView betProviderName,
      @NonNull TextView betRemoveAll, @NonNull TextView betSum, @NonNull ImageView closeButton,
      @NonNull TextView emptyState, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView total,
      @NonNull LinearLayout totalLayout) {
    this.rootView = rootView;
    this.betButton = betButton;
    this.betImageView = betImageView;
    this.betProviderName = betProviderName;
    this.betRemoveAll = betRemoveAll;
    this.betSum = betSum;
    this.closeButton = closeButton;
    this.emptyState = emptyState;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.total = total;
    this.totalLayout = totalLayout;
  }

  /**
   * Returns the outermost view of the layout, the one every bound field sits under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentMenuBetSlipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent can supply layout params while the returned view
   * stays the layout's own root. Attaching is done by hand afterwards, and parent must be non-null
   * when attachToParent is true.
   */
  @NonNull
  public static FragmentMenuBetSlipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_menu_bet_slip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBetSlipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup searches the root's descendants. The first null breaks out of this labeled block
    // with id still naming that view, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      // For example, if betButton is found but betImageView is not, id stays R.id.betImageView and
      // the later lookups are skipped.
      id = R.id.betButton;
      LinearLayout betButton = ViewBindings.findChildViewById(rootView, id);
      if (betButton == null) {
        break missingId;
      }

      id = R.id.betImageView;
      ImageView betImageView = ViewBindings.findChildViewById(rootView, id);
      if (betImageView == null) {
        break missingId;
      }

      id = R.id.betProviderName;
      TextView betProviderName = ViewBindings.findChildViewById(rootView, id);
      if (betProviderName == null) {
        break missingId;
      }

      id = R.id.betRemoveAll;
      TextView betRemoveAll = ViewBindings.findChildViewById(rootView, id);
      if (betRemoveAll == null) {
        break missingId;
      }

      id = R.id.betSum;
      TextView betSum = ViewBindings.findChildViewById(rootView, id);
      if (betSum == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      // Reached only when all eleven views were found; the root itself must be a LinearLayout or
      // this cast throws ClassCastException.
      return new FragmentMenuBetSlipBinding((LinearLayout) rootView, betButton, betImageView,
          betProviderName, betRemoveAll, betSum, closeButton, emptyState, progressBar, recyclerView,
          total, totalLayout);
    }
    // Turns the numeric id into a readable name of the form package:id/entry, which ends in
    // id/betImageView in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
