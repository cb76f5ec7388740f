/*
 * Wraps the selector screen layout, whose LinearLayout root holds four included sections:
 * compSport, compTabs, compToolbar and compViewPager. Each section is exposed as its own nested
 * binding. Callers either inflate the layout through one of the two inflate overloads or pass an
 * existing view to bind. Both paths end in bind, which finds every section by id and builds its
 * nested binding before the private constructor stores them. A binding is returned only once all
 * four sections are found, so the public fields are never null on a returned instance.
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

public final class FragmentTypeViewpager2SelectorBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so the layout's
     * top-level element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FragmentComponentSelectorBinding compSport;

    @NonNull
    public final FragmentComponentTabLayoutScoresBinding compTabs;

    @NonNull
    public final FragmentComponentToolbarBinding compToolbar;

    @NonNull
    public final FragmentComponentViewpager2Binding compViewPager;

    private FragmentTypeViewpager2SelectorBinding(@NonNull LinearLayout rootView,
            @NonNull FragmentComponentSelectorBinding compSport,
            @NonNull FragmentComponentTabLayoutScoresBinding compTabs,
            @NonNull FragmentComponentToolbarBinding compToolbar,
            @NonNull FragmentComponentViewpager2Binding compViewPager) {
        this.rootView = rootView;
        this.compSport = compSport;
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
    public static FragmentTypeViewpager2SelectorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTypeViewpager2SelectorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the root's layout parameters are built for that container.
        // Attachment is left false here and done with addView below, because inflating with attach
        // true would return the parent instead of the layout's own root.
        View root = inflater.inflate(R.layout.fragment_type_viewpager_2_selector, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTypeViewpager2SelectorBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Each step sets id before its lookup, so a break leaves id pointing at the first absent
        // section. For example, if compSport and compTabs are found but compToolbar is not, id
        // still holds the compToolbar id when control leaves the block.
        missingId: {
            id = R.id.compSport;
            View compSport = ViewBindings.findChildViewById(rootView, id);
            if (compSport == null) {
                break missingId;
            }
            // Each section is bound as soon as it is found, so an earlier nested bind runs, and
            // may throw its own error, before later sections are even looked up.
            FragmentComponentSelectorBinding binding_compSport = FragmentComponentSelectorBinding.bind(compSport);
            id = R.id.compTabs;
            View compTabs = ViewBindings.findChildViewById(rootView, id);
            if (compTabs == null) {
                break missingId;
            }
            FragmentComponentTabLayoutScoresBinding binding_compTabs = FragmentComponentTabLayoutScoresBinding.bind(compTabs);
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
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new FragmentTypeViewpager2SelectorBinding((LinearLayout) rootView, binding_compSport, binding_compTabs, binding_compToolbar, binding_compViewPager);
        }
        // Reached only through a break; the missing id's resource name goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
