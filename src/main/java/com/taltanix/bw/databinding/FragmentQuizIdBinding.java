/*
 * Binds the fragment_quiz_id layout: an included custom quiz header, an included toolbar and a
 * RecyclerView. inflate creates the views from the layout resource and delegates to bind. bind
 * looks each child up by ID, wraps the two included layouts in their own bindings and returns a
 * holder whose final fields stay fixed.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentQuizIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentComponentCustomQuizBinding compHeader;

  @NonNull
  public final FragmentComponentToolbarBinding compToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentQuizIdBinding(@NonNull LinearLayout rootView, @NonNull FragmentComponentCustomQuizBinding compHeader, @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.compHeader = compHeader;
    this.compToolbar = compToolbar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuizIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuizIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never lets the inflater attach; with attachToParent true the view is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_quiz_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuizIdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.compHeader;
      View compHeader = ViewBindings.findChildViewById(rootView, id);
      if (compHeader == null) {
        break missingId;
      }
      // The header's own bind runs before the toolbar is even looked up, so a header missing one
      // of its children throws first, naming that child.
      FragmentComponentCustomQuizBinding binding_compHeader = FragmentComponentCustomQuizBinding.bind(compHeader);

      id = R.id.compToolbar;
      View compToolbar = ViewBindings.findChildViewById(rootView, id);
      if (compToolbar == null) {
        break missingId;
      }
      FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new FragmentQuizIdBinding((LinearLayout) rootView, binding_compHeader, binding_compToolbar, recyclerView);
    }
    // The failing ID is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
