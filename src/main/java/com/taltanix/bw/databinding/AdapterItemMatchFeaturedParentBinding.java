/*
 * Binds a LinearLayout-rooted layout. Two of its children are kept as LinearLayouts and one as a
 * RecyclerView. The other six are wrapped in child bindings instead of being stored as bare views.
 * bind finds each of the nine children by id and then calls the matching child binding's bind on
 * the found view. Those nested calls run their own lookups and can throw their own missing-id
 * exceptions. The inflate overloads funnel into bind, so a single consistent check covers the
 * parent and every nested child.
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

public final class AdapterItemMatchFeaturedParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose view is found under this layout's for1Only id.
   */
  @NonNull
  public final AdapterItemMatchFeaturedChildBigBinding for1Only;

  @NonNull
  public final LinearLayout for2Only;

  /**
   * for2Only1 and for2Only2 are two separate medium-binding instances, each wrapping its own
   * subtree.
   */
  @NonNull
  public final AdapterItemMatchFeaturedChildMediumBinding for2Only1;

  @NonNull
  public final AdapterItemMatchFeaturedChildMediumBinding for2Only2;

  @NonNull
  public final LinearLayout for3Only;

  /**
   * Three small-binding instances, one for each of the for3Only1 to for3Only3 ids.
   */
  @NonNull
  public final AdapterItemMatchFeaturedChildSmallBinding for3Only1;

  @NonNull
  public final AdapterItemMatchFeaturedChildSmallBinding for3Only2;

  @NonNull
  public final AdapterItemMatchFeaturedChildSmallBinding for3Only3;

  @NonNull
  public final RecyclerView for4AndMore;

  /**
   * Every argument has already been resolved and cast by bind. Nested bindings arrive fully bound.
   */
  private AdapterItemMatchFeaturedParentBinding(@NonNull LinearLayout rootView,
      @NonNull AdapterItemMatchFeaturedChildBigBinding for1Only,
      @NonNull LinearLayout for2Only,
      @NonNull AdapterItemMatchFeaturedChildMediumBinding for2Only1,
      @NonNull AdapterItemMatchFeaturedChildMediumBinding for2Only2,
      @NonNull LinearLayout for3Only,
      @NonNull AdapterItemMatchFeaturedChildSmallBinding for3Only1,
      @NonNull AdapterItemMatchFeaturedChildSmallBinding for3Only2,
      @NonNull AdapterItemMatchFeaturedChildSmallBinding for3Only3,
      @NonNull RecyclerView for4AndMore) {
    this.rootView = rootView;
    this.for1Only = for1Only;
    this.for2Only = for2Only;
    this.for2Only1 = for2Only1;
    this.for2Only2 = for2Only2;
    this.for3Only = for3Only;
    this.for3Only1 = for3Only1;
    this.for3Only2 = for3Only2;
    this.for3Only3 = for3Only3;
    this.for4AndMore = for4AndMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterItemMatchFeaturedParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller owns placement of the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterItemMatchFeaturedParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here and done by addView below. attachToParent set to true with a null
    // parent would fail there.
    View root = inflater.inflate(R.layout.adapter_item_match_featured_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterItemMatchFeaturedParentBinding bind(@NonNull View rootView) {
    
    int id;
    // A missing id breaks to the shared throw after this block. Lookups and nested binds run in
    // field order, so a failure inside an earlier child is reported before later ids are checked.
    missingId: {
      View for1Only = ViewBindings.findChildViewById(rootView, R.id.for1Only);
      if (for1Only == null) {
        id = R.id.for1Only;
        break missingId;
      }
      // Delegates to the nested binding's bind, which searches for its own children under
      // for1Only. A missing view inside that subtree throws from there, not from the throw at the
      // end of this method.
      AdapterItemMatchFeaturedChildBigBinding for1OnlyBinding = AdapterItemMatchFeaturedChildBigBinding.bind(for1Only);

      View for2Only = ViewBindings.findChildViewById(rootView, R.id.for2Only);
      if (for2Only == null) {
        id = R.id.for2Only;
        break missingId;
      }
      // The container for the two medium children is kept as a plain LinearLayout.
      LinearLayout for2OnlyLayout = (LinearLayout) for2Only;

      View for2Only1 = ViewBindings.findChildViewById(rootView, R.id.for2Only1);
      if (for2Only1 == null) {
        id = R.id.for2Only1;
        break missingId;
      }
      // AdapterItemMatchFeaturedChildMediumBinding.bind casts this view to CardView and looks up
      // its five children. Either failure throws before for2Only2 is searched.
      AdapterItemMatchFeaturedChildMediumBinding for2Only1Binding = AdapterItemMatchFeaturedChildMediumBinding.bind(for2Only1);

      View for2Only2 = ViewBindings.findChildViewById(rootView, R.id.for2Only2);
      if (for2Only2 == null) {
        id = R.id.for2Only2;
        break missingId;
      }
      AdapterItemMatchFeaturedChildMediumBinding for2Only2Binding = AdapterItemMatchFeaturedChildMediumBinding.bind(for2Only2);

      View for3Only = ViewBindings.findChildViewById(rootView, R.id.for3Only);
      if (for3Only == null) {
        id = R.id.for3Only;
        break missingId;
      }
      LinearLayout for3OnlyLayout = (LinearLayout) for3Only;

      View for3Only1 = ViewBindings.findChildViewById(rootView, R.id.for3Only1);
      if (for3Only1 == null) {
        id = R.id.for3Only1;
        break missingId;
      }
      // AdapterItemMatchFeaturedChildSmallBinding.bind applies the same CardView cast and
      // five-child check to each of the three small slots in turn.
      AdapterItemMatchFeaturedChildSmallBinding for3Only1Binding = AdapterItemMatchFeaturedChildSmallBinding.bind(for3Only1);

      View for3Only2 = ViewBindings.findChildViewById(rootView, R.id.for3Only2);
      if (for3Only2 == null) {
        id = R.id.for3Only2;
        break missingId;
      }
      AdapterItemMatchFeaturedChildSmallBinding for3Only2Binding = AdapterItemMatchFeaturedChildSmallBinding.bind(for3Only2);

      View for3Only3 = ViewBindings.findChildViewById(rootView, R.id.for3Only3);
      if (for3Only3 == null) {
        id = R.id.for3Only3;
        break missingId;
      }
      AdapterItemMatchFeaturedChildSmallBinding for3Only3Binding = AdapterItemMatchFeaturedChildSmallBinding.bind(for3Only3);

      View for4AndMore = ViewBindings.findChildViewById(rootView, R.id.for4AndMore);
      if (for4AndMore == null) {
        id = R.id.for4AndMore;
        break missingId;
      }
      // A ClassCastException here means the view under for4AndMore is not a RecyclerView.
      RecyclerView for4AndMoreList = (RecyclerView) for4AndMore;

      // The root must be a LinearLayout for this cast to succeed.
      return new AdapterItemMatchFeaturedParentBinding((LinearLayout) rootView, for1OnlyBinding,
          for2OnlyLayout, for2Only1Binding, for2Only2Binding, for3OnlyLayout, for3Only1Binding,
          for3Only2Binding, for3Only3Binding, for4AndMoreList);
    }
    // Reached only by a break. The numeric id is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
