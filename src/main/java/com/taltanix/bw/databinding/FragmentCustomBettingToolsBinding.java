/*
 * Binds the custom betting tools layout: a LinearLayout root with two LinearLayout containers, a
 * Spinner and four included sub-layouts, each held as its own binding. bind walks the ids in a
 * fixed order. For an include, it first checks that the view exists and then immediately calls the
 * matching binding's bind on it, so the nested objects are built as the walk proceeds. Any absent
 * id stops the walk and throws an exception naming that id's resource.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.ComponentButtonMenuBinding;

public final class FragmentCustomBettingToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * buttonToday and buttonTomorrow share the ComponentButtonMenuBinding type but are two distinct
   * instances, each bound to its own included view, so work done through one does not touch the
   * other.
   */
  @NonNull
  public final ComponentButtonMenuBinding buttonToday;

  @NonNull
  public final ComponentButtonMenuBinding buttonTomorrow;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout buttonsExtra;

  /**
   * Uses the cardview variant of the error binding, whereas the two detail bindings in this
   * package use FragmentComponentErrorBinding.
   */
  @NonNull
  public final FragmentComponentErrorCardviewBinding compError;

  @NonNull
  public final FragmentComponentSwipeBinding compSwipe;

  @NonNull
  public final Spinner spinnerWinLose;

  private FragmentCustomBettingToolsBinding(@NonNull LinearLayout rootView,
      @NonNull ComponentButtonMenuBinding buttonToday,
      @NonNull ComponentButtonMenuBinding buttonTomorrow, @NonNull LinearLayout buttons,
      @NonNull LinearLayout buttonsExtra, @NonNull FragmentComponentErrorCardviewBinding compError,
      @NonNull FragmentComponentSwipeBinding compSwipe, @NonNull Spinner spinnerWinLose) {
    this.rootView = rootView;
    this.buttonToday = buttonToday;
    this.buttonTomorrow = buttonTomorrow;
    this.buttons = buttons;
    this.buttonsExtra = buttonsExtra;
    this.compError = compError;
    this.compSwipe = compSwipe;
    this.spinnerWinLose = spinnerWinLose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomBettingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBettingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_custom_betting_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBettingToolsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // The labelled block lets any of the seven lookups jump straight to the error path, with id
    // set to the one that failed.
    missingId: {
      id = R.id.buttonToday;
      View buttonToday = ViewBindings.findChildViewById(rootView, id);
      if (buttonToday == null) {
        break missingId;
      }
      // Called as soon as the view is found, so anything the nested bind throws ends this method
      // before buttonTomorrow is looked up.
      ComponentButtonMenuBinding binding_buttonToday = ComponentButtonMenuBinding.bind(buttonToday);

      id = R.id.buttonTomorrow;
      View buttonTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (buttonTomorrow == null) {
        break missingId;
      }
      // The same binding class as buttonToday, applied to a different included view.
      ComponentButtonMenuBinding binding_buttonTomorrow = ComponentButtonMenuBinding.bind(buttonTomorrow);

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttonsExtra;
      LinearLayout buttonsExtra = ViewBindings.findChildViewById(rootView, id);
      if (buttonsExtra == null) {
        break missingId;
      }

      id = R.id.compError;
      View compError = ViewBindings.findChildViewById(rootView, id);
      if (compError == null) {
        break missingId;
      }
      FragmentComponentErrorCardviewBinding binding_compError = FragmentComponentErrorCardviewBinding.bind(compError);

      id = R.id.compSwipe;
      View compSwipe = ViewBindings.findChildViewById(rootView, id);
      if (compSwipe == null) {
        break missingId;
      }
      FragmentComponentSwipeBinding binding_compSwipe = FragmentComponentSwipeBinding.bind(compSwipe);

      id = R.id.spinnerWinLose;
      Spinner spinnerWinLose = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWinLose == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. The four include views are stored as
      // their bindings, not as raw views.
      return new FragmentCustomBettingToolsBinding((LinearLayout) rootView, binding_buttonToday,
          binding_buttonTomorrow, buttons, buttonsExtra, binding_compError, binding_compSwipe,
          spinnerWinLose);
    }
    // For example, if only spinnerWinLose is absent, all four nested binds have already run and
    // the message names spinnerWinLose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
