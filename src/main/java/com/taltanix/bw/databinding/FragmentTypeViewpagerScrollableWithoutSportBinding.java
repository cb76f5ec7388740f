/*
 * Wraps a layout with a LinearLayout root holding three included sections: a scrollable tab strip,
 * a toolbar and a pager section. There is no sport selector. inflate creates the view tree and
 * calls bind; bind can also be used on an already inflated view. bind checks the sections in the
 * order tabs, toolbar, pager and builds a nested binding for each as it goes. It returns a binding
 * only when all three are present and otherwise throws, naming the first absent one.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class FragmentTypeViewpagerScrollableWithoutSportBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind's cast means the layout root must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentComponentTabLayoutScrollableBinding compTabs;

    @NonNull
    public final FragmentComponentToolbarBinding compToolbar;

    @NonNull
    public final FragmentComponentViewpager2Binding compViewPager;

    private FragmentTypeViewpagerScrollableWithoutSportBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentComponentTabLayoutScrollableBinding compTabs,
            @NonNull FragmentComponentToolbarBinding compToolbar,
            @NonNull FragmentComponentViewpager2Binding compViewPager) {
        this.rootView = rootView;
        this.compTabs = compTabs;
        this.compToolbar = compToolbar;
        this.compViewPager = compViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTypeViewpagerScrollableWithoutSportBinding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and no attachment leave the root detached and without container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTypeViewpagerScrollableWithoutSportBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is kept false so the returned view is the layout's root that bind expects.
        // Passing parent lets its layout parameters be applied, and attaching happens below.
        View root = inflater.inflate(R.layout.fragment_type_viewpager_scrollable_without_sport, parent, false);
        // If attachToParent is true, parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTypeViewpagerScrollableWithoutSportBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is updated before each lookup; for example, with compTabs and compToolbar present but
        // compViewPager absent, id holds the compViewPager id at the break.
        missingId: {
            id = R.id.compTabs;
            View compTabs = ViewBindings.findChildViewById(rootView, id);
            if (compTabs == null) {
                break missingId;
            }
            // Binding happens right after each find, so a failure inside a nested bind surfaces
            // before later sections are checked.
            FragmentComponentTabLayoutScrollableBinding binding_compTabs = FragmentComponentTabLayoutScrollableBinding.bind(compTabs);
            id = R.id.compToolbar;
            View compToolbar = ViewBindings.findChildViewById(rootView, id);
            if (compToolbar == null) {
                break missingId;
            }
            FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);
            id = R.id.compViewPager;
            View compViewPager = ViewBindings.findChildViewById(rootView, id);
            if (compViewPager == null) {
                break missingId;
            }
            FragmentComponentViewpager2Binding binding_compViewPager = FragmentComponentViewpager2Binding.bind(compViewPager);
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentTypeViewpagerScrollableWithoutSportBinding((LinearLayout) rootView,
                    binding_compTabs, binding_compToolbar, binding_compViewPager);
        }
        // Entered only via break; the missing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
