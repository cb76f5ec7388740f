/*
 * Binds the component_score_chars_2 layout to two text views and a field aliasing the root
 * LinearLayout. The inflate overloads create the tree and call bind, which searches for the two
 * text ids in order. bind either returns a full instance or throws an exception that carries the
 * resource name of the first id not found. All fields are final and set once, in the private
 * constructor.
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

/** Use the {@link #inflate} static factory methods to inflate ComponentScoreChars2Binding. */
public final class ComponentScoreChars2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView extraScoreTextView;

  @NonNull
  public final TextView mainScoreTextView;

  /**
   * The same reference as rootView. bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout scoreChars2;

  private ComponentScoreChars2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView extraScoreTextView, @NonNull TextView mainScoreTextView,
      @NonNull LinearLayout scoreChars2) {
    this.rootView = rootView;
    this.extraScoreTextView = extraScoreTextView;
    this.mainScoreTextView = mainScoreTextView;
    this.scoreChars2 = scoreChars2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentScoreChars2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, addView on a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.component_score_chars_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentScoreChars2Binding bind(@NonNull View rootView) {
    int id;
    // id stays set to the last id searched, so a break leaves it pointing at the missing view.
    missingId: {
      id = R.id.extraScoreTextView;
      TextView extraScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraScoreTextView == null) {
        break missingId;
      }

      id = R.id.mainScoreTextView;
      TextView mainScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainScoreTextView == null) {
        break missingId;
      }

      // Taken from the root itself, because a child lookup would never match the root's own id.
      LinearLayout scoreChars2 = (LinearLayout) rootView;

      return new ComponentScoreChars2Binding((LinearLayout) rootView, extraScoreTextView,
          mainScoreTextView, scoreChars2);
    }
    // Runs only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
