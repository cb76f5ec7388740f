/*
 * Wraps a top-scorer header layout rooted at a LinearLayout and exposes its two text children,
 * penalties and value. The inflate overloads funnel into bind, which looks up both ids beneath the
 * root and builds the binding only when both are found. Otherwise bind throws a
 * NullPointerException naming the first missing id.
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

/**
 * A view binding class for the layout adapter_item_top_scorer_header.xml.
 */
@SuppressWarnings("unused")
public final class AdapterItemTopScorerHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView penalties;
    @NonNull
    public final TextView value;

    private AdapterItemTopScorerHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView penalties,
            @NonNull TextView value) {
        this.rootView = rootView;
        this.penalties = penalties;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemTopScorerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemTopScorerHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false here and done with addView only when attachToParent is set, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_top_scorer_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemTopScorerHeaderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run penalties first, then value, so that order decides which id the error names
        // when both are absent.
        missingId: {
            id = R.id.penalties;
            TextView penalties = ViewBindings.findChildViewById(rootView, id);
            if (penalties == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            return new AdapterItemTopScorerHeaderBinding((LinearLayout) rootView, penalties, value);
        }
        // id still holds the failed lookup when control breaks out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
