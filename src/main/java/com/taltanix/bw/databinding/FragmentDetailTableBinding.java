/*
 * Holds typed references to every view in the fragment_detail_table layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree and hands it to
 * bind. bind finds each child by id, wraps the included loading view in its own binding, and
 * passes everything to the private constructor. The root must be a SwipeRefreshLayout, and it is
 * exposed twice, through getRoot and through the refresh field. All references are final, so a
 * binding keeps pointing at the tree it was bound to even if views are later added or replaced.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentDetailTableBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView cardViewLegends;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RecyclerView footerSpanishRecyclerView;

  @NonNull
  public final LinearLayout level2Buttons;

  @NonNull
  public final View level2Space;

  @NonNull
  public final LinearLayout liTable;

  @NonNull
  public final LinearLayout llLevel1;

  @NonNull
  public final FragmentComponentErrorBinding loading;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvLegends;

  @NonNull
  public final RecyclerView rvStandings;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAway;

  @NonNull
  public final TextView tvConference;

  @NonNull
  public final TextView tvDivisionFirst;

  @NonNull
  public final TextView tvDivisionSecond;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which checks every looked-up argument for null
   * before calling it.
   */
  private FragmentDetailTableBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView cardViewLegends, @NonNull LinearLayout content,
      @NonNull RecyclerView footerSpanishRecyclerView, @NonNull LinearLayout level2Buttons,
      @NonNull View level2Space, @NonNull LinearLayout liTable, @NonNull LinearLayout llLevel1,
      @NonNull FragmentComponentErrorBinding loading, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView rvLegends, @NonNull RecyclerView rvStandings,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAway, @NonNull TextView tvConference,
      @NonNull TextView tvDivisionFirst, @NonNull TextView tvDivisionSecond,
      @NonNull TextView tvForm, @NonNull TextView tvHome, @NonNull TextView tvLeague,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.cardViewLegends = cardViewLegends;
    this.content = content;
    this.footerSpanishRecyclerView = footerSpanishRecyclerView;
    this.level2Buttons = level2Buttons;
    this.level2Space = level2Space;
    this.liTable = liTable;
    this.llLevel1 = llLevel1;
    this.loading = loading;
    this.refresh = refresh;
    this.rvLegends = rvLegends;
    this.rvStandings = rvStandings;
    this.scrollView = scrollView;
    this.tvAway = tvAway;
    this.tvConference = tvConference;
    this.tvDivisionFirst = tvDivisionFirst;
    this.tvDivisionSecond = tvDivisionSecond;
    this.tvForm = tvForm;
    this.tvHome = tvHome;
    this.tvLeague = tvLeague;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout parameters from any container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and the view is attached by hand below, so the returned root
    // is the inflated view in both cases. With attachToParent true and a null parent,
    // parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_detail_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTableBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // Each step stores the id in the shared variable before searching. When a lookup returns null
    // and break leaves the block, id still names the view that failed. Reaching the return
    // statement means every lookup succeeded.
    missingId: {
      id = R.id.cardViewLegends;
      // findChildViewById searches below rootView for the id and returns null when nothing
      // matches. The lookup order here decides which id is reported when several are missing: with
      // both content and tvTotal absent, the error names content.
      CardView cardViewLegends = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLegends == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.footerSpanishRecyclerView;
      RecyclerView footerSpanishRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (footerSpanishRecyclerView == null) {
        break missingId;
      }

      id = R.id.level2Buttons;
      LinearLayout level2Buttons = ViewBindings.findChildViewById(rootView, id);
      if (level2Buttons == null) {
        break missingId;
      }

      id = R.id.level2Space;
      View level2Space = ViewBindings.findChildViewById(rootView, id);
      if (level2Space == null) {
        break missingId;
      }

      id = R.id.li_table;
      LinearLayout liTable = ViewBindings.findChildViewById(rootView, id);
      if (liTable == null) {
        break missingId;
      }

      id = R.id.llLevel1;
      LinearLayout llLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1 == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind always receives a real
      // view.
      FragmentComponentErrorBinding binding_loading = FragmentComponentErrorBinding.bind(loading);

      // The cast fails with ClassCastException if the layout's root is not a SwipeRefreshLayout.
      // No id is set for this step, so this failure never produces the missing-id message.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

      id = R.id.rv_legends;
      RecyclerView rvLegends = ViewBindings.findChildViewById(rootView, id);
      if (rvLegends == null) {
        break missingId;
      }

      id = R.id.rvStandings;
      RecyclerView rvStandings = ViewBindings.findChildViewById(rootView, id);
      if (rvStandings == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAway;
      TextView tvAway = ViewBindings.findChildViewById(rootView, id);
      if (tvAway == null) {
        break missingId;
      }

      id = R.id.tvConference;
      TextView tvConference = ViewBindings.findChildViewById(rootView, id);
      if (tvConference == null) {
        break missingId;
      }

      id = R.id.tvDivisionFirst;
      TextView tvDivisionFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionFirst == null) {
        break missingId;
      }

      id = R.id.tvDivisionSecond;
      TextView tvDivisionSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionSecond == null) {
        break missingId;
      }

      id = R.id.tvForm;
      TextView tvForm = ViewBindings.findChildViewById(rootView, id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvLeague;
      TextView tvLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvLeague == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, and refresh is passed as well, giving
      // two fields that hold one object.
      return new FragmentDetailTableBinding((SwipeRefreshLayout) rootView, cardViewLegends, content,
          footerSpanishRecyclerView, level2Buttons, level2Space, liTable, llLevel1, binding_loading,
          refresh, rvLegends, rvStandings, scrollView, tvAway, tvConference, tvDivisionFirst,
          tvDivisionSecond, tvForm, tvHome, tvLeague, tvTotal);
    }
    // Runs only when a break left the block. getResourceName turns the numeric id into its
    // readable resource name, in the form package:id/name, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception propagates out of bind and through either inflate overload to the
    // caller; nothing here catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
