/*
 * Gives typed access to the views of the adapter_item_stage layout: its root LinearLayout and six
 * named children. Both inflate overloads build the view tree and hand it to bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind looks up every child first
 * and only then calls the private constructor, so a returned binding has no null field.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemStageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final ImageView itemIcon;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final TextView titleText;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument and
     * cast the root.
     */
    private AdapterItemStageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
            @NonNull ImageView favouriteIcon, @NonNull ImageView itemIcon, @NonNull TextView itemName,
            @NonNull LinearLayout titleLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.background = background;
        this.favouriteIcon = favouriteIcon;
        this.itemIcon = itemIcon;
        this.itemName = itemName;
        this.titleLayout = titleLayout;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemStageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemStageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the inflater apply that parent's layout params
        // while still returning the layout's own root; attaching inside inflate would return the
        // parent instead. attachToParent true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_stage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemStageBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after a break it still names the child that was
        // missing. Lookups run in this fixed order and the first failure wins: if both itemIcon
        // and titleText were absent, the message names itemIcon.
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.favouriteIcon;
            ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favouriteIcon == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.itemName;
            TextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.titleLayout;
            LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout.
            return new AdapterItemStageBinding((LinearLayout) rootView, background, favouriteIcon, itemIcon, itemName,
                    titleLayout, titleText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
