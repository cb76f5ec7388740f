/*
 * Binds a layout with a RelativeLayout root holding an included toolbar section plus a TabLayout
 * and a ViewPager. The TabLayout and ViewPager are exposed directly, not as nested bindings.
 * inflate builds the view tree and hands it to bind. bind looks the views up in the order toolbar,
 * tabs, pager. It either builds the binding or throws, naming the first view it could not find.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taltanix.bw.R;

public final class FragmentTypeViewpagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FragmentComponentToolbarBinding compToolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private FragmentTypeViewpagerBinding(@NonNull RelativeLayout rootView,
            @NonNull FragmentComponentToolbarBinding compToolbar, @NonNull TabLayout tabLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.compToolbar = compToolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTypeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTypeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters; attaching is done by addView so that bind
        // gets this layout's root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_type_viewpager, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTypeViewpagerBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is set before each lookup; if the toolbar and tabs are found but the pager is not, id
        // holds the viewPager id at the break.
        missingId: {
            id = R.id.compToolbar;
            View compToolbar = ViewBindings.findChildViewById(rootView, id);
            if (compToolbar == null) {
                break missingId;
            }
            // The toolbar is the one included section here, so it alone gets a nested binding; the
            // other two are stored as the found views.
            FragmentComponentToolbarBinding binding_compToolbar = FragmentComponentToolbarBinding.bind(compToolbar);
            id = R.id.tabLayout;
            // The generic lookup takes its type from this assignment, so a view with this id but
            // another class fails here with ClassCastException.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }
            // The root must be a RelativeLayout for this cast to succeed.
            return new FragmentTypeViewpagerBinding((RelativeLayout) rootView, binding_compToolbar,
                    tabLayout, viewPager);
        }
        // Reached only on a break; the message names the resource of the view that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
