/*
 * Binds a quiz option row: a LinearLayout root holding a background LinearLayout, a divider View
 * and a RadioButton for the option. inflate leads into bind, which checks these three IDs in that
 * order and throws a NullPointerException naming the first missing one.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemQuizOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final View divider;

    /**
     * Typed as RadioButton, so the layout element with this ID must be one or a subclass, or bind
     * fails on the assignment with ClassCastException.
     */
    @NonNull
    public final RadioButton optionTitle;

    private AdapterItemQuizOptionBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout background, @NonNull View divider, @NonNull RadioButton optionTitle) {
        this.rootView = rootView;
        this.background = background;
        this.divider = divider;
        this.optionTitle = optionTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemQuizOptionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the item's own root because attachToParent is passed as false; the given parent,
        // if any, only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_item_quiz_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemQuizOptionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.optionTitle;
            RadioButton optionTitle = ViewBindings.findChildViewById(rootView, id);
            if (optionTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a LinearLayout.
            return new AdapterItemQuizOptionBinding((LinearLayout) rootView, background, divider,
                    optionTitle);
        }
        // If only divider is missing, background is found first, id is left at R.id.divider, and
        // that resource name goes into the error.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
