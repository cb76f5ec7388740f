/*
 * Wraps a layout whose only exposed view is its RelativeLayout root. With no child lookups, bind
 * can fail only on a null view or a root of another type.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltanix.bw.R;

public final class ItemNullBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ItemNullBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so bind gets this layout's root; attaching is done afterwards with
        // addView.
        View root = inflater.inflate(R.layout.item_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNullBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store a null root, so this check is the only thing that
        // stops a binding with no view.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException unless the root is a RelativeLayout.
        return new ItemNullBinding((RelativeLayout) rootView);
    }
}
