/*
 * Wraps the quiz component layout so callers reach its views as typed fields instead of repeated
 * lookups. Either inflate method builds the layout from its resource and hands the root to bind.
 * bind looks up each of the eleven child views by id in a fixed order and only then calls the
 * private constructor, so every field of a built instance refers to a view that was found. A
 * layout missing any of those ids fails at bind time with a NullPointerException naming the absent
 * id, rather than leaving a null field to be hit later.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentComponentCustomQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once from a lookup in bind; they refer to the live
   * descendants of rootView.
   */
  @NonNull
  public final LinearLayout quizAdLayout;

  @NonNull
  public final TextView quizAdText;

  @NonNull
  public final ImageView quizCounterIcon;

  @NonNull
  public final LinearLayout quizCounterLayout;

  @NonNull
  public final ProgressBar quizCounterProgressBar;

  @NonNull
  public final TextView quizCounterText;

  @NonNull
  public final TextView quizDescription;

  @NonNull
  public final ImageView quizImage;

  @NonNull
  public final LinearLayout quizTimerLayout;

  @NonNull
  public final TextView quizTimerText;

  @NonNull
  public final TextView quizTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null.
   */
  private FragmentComponentCustomQuizBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quizAdLayout, @NonNull TextView quizAdText,
      @NonNull ImageView quizCounterIcon, @NonNull LinearLayout quizCounterLayout,
      @NonNull ProgressBar quizCounterProgressBar, @NonNull TextView quizCounterText,
      @NonNull TextView quizDescription, @NonNull ImageView quizImage,
      @NonNull LinearLayout quizTimerLayout, @NonNull TextView quizTimerText,
      @NonNull TextView quizTitle) {
    this.rootView = rootView;
    this.quizAdLayout = quizAdLayout;
    this.quizAdText = quizAdText;
    this.quizCounterIcon = quizCounterIcon;
    this.quizCounterLayout = quizCounterLayout;
    this.quizCounterProgressBar = quizCounterProgressBar;
    this.quizCounterText = quizCounterText;
    this.quizDescription = quizDescription;
    this.quizImage = quizImage;
    this.quizTimerLayout = quizTimerLayout;
    this.quizTimerText = quizTimerText;
    this.quizTitle = quizTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentCustomQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the resource are not applied and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentCustomQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. attachToRoot
    // stays false because LayoutInflater would otherwise return the parent instead of the inflated
    // root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.fragment_component_custom_quiz, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentCustomQuizBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, while id still
    // holds the id that was not found.
    missingId: {
      id = R.id.quizAdLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id. The lookups run in the order listed, so the first missing one decides the error.
      LinearLayout quizAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizAdLayout == null) {
        break missingId;
      }

      id = R.id.quizAdText;
      TextView quizAdText = ViewBindings.findChildViewById(rootView, id);
      if (quizAdText == null) {
        break missingId;
      }

      id = R.id.quizCounterIcon;
      ImageView quizCounterIcon = ViewBindings.findChildViewById(rootView, id);
      if (quizCounterIcon == null) {
        break missingId;
      }

      id = R.id.quizCounterLayout;
      LinearLayout quizCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizCounterLayout == null) {
        break missingId;
      }

      id = R.id.quizCounterProgressBar;
      ProgressBar quizCounterProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (quizCounterProgressBar == null) {
        break missingId;
      }

      id = R.id.quizCounterText;
      TextView quizCounterText = ViewBindings.findChildViewById(rootView, id);
      if (quizCounterText == null) {
        break missingId;
      }

      id = R.id.quizDescription;
      TextView quizDescription = ViewBindings.findChildViewById(rootView, id);
      if (quizDescription == null) {
        break missingId;
      }

      id = R.id.quizImage;
      ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
      if (quizImage == null) {
        break missingId;
      }

      id = R.id.quizTimerLayout;
      LinearLayout quizTimerLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizTimerLayout == null) {
        break missingId;
      }

      id = R.id.quizTimerText;
      TextView quizTimerText = ViewBindings.findChildViewById(rootView, id);
      if (quizTimerText == null) {
        break missingId;
      }

      id = R.id.quizTitle;
      TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
      if (quizTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FragmentComponentCustomQuizBinding((LinearLayout) rootView, quizAdLayout,
          quizAdText, quizCounterIcon, quizCounterLayout, quizCounterProgressBar, quizCounterText,
          quizDescription, quizImage, quizTimerLayout, quizTimerText, quizTitle);
    }
    // Reached only through a break, with id set to the first lookup that failed; it is turned into
    // its full resource name for the message. For example, if quizImage is absent, the seven
    // earlier lookups pass and the message names the quizImage id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
