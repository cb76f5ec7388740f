/*
 * Wraps a selector row whose root LinearLayout is also exposed as selectorLayout, alongside an
 * arrow image, an icon image and a label. inflate creates the view and delegates to bind. bind
 * finds the three children by id, reuses the root for selectorLayout and only then constructs the
 * binding. A missing child ends in a NullPointerException carrying the resource name of the first
 * id not found.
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

/**
 * A view binding class for the layout adapter_part_selector_1.xml.
 */
@SuppressWarnings("unused")
public final class AdapterPartSelector1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView selectorArrow;
    @NonNull
    public final ImageView selectorIcon;
    @NonNull
    public final LinearLayout selectorLayout;
    @NonNull
    public final TextView selectorText;

    private AdapterPartSelector1Binding(@NonNull LinearLayout rootView,
            @NonNull ImageView selectorArrow, @NonNull ImageView selectorIcon,
            @NonNull LinearLayout selectorLayout, @NonNull TextView selectorText) {
        this.rootView = rootView;
        this.selectorArrow = selectorArrow;
        this.selectorIcon = selectorIcon;
        this.selectorLayout = selectorLayout;
        this.selectorText = selectorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterPartSelector1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterPartSelector1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does so only when attachToParent is true, and then
        // parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_part_selector_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterPartSelector1Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Order is arrow, icon, text; the first lookup that returns null breaks out with id set to
        // it.
        missingId: {
            id = R.id.selectorArrow;
            ImageView selectorArrow = ViewBindings.findChildViewById(rootView, id);
            if (selectorArrow == null) {
                break missingId;
            }

            id = R.id.selectorIcon;
            ImageView selectorIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectorIcon == null) {
                break missingId;
            }

            // No id lookup here, because the root itself is the selector layout. This step cannot
            // trigger the missing-view error, though the cast throws ClassCastException for a root
            // that is not a LinearLayout.
            LinearLayout selectorLayout = (LinearLayout) rootView;

            id = R.id.selectorText;
            TextView selectorText = ViewBindings.findChildViewById(rootView, id);
            if (selectorText == null) {
                break missingId;
            }

            return new AdapterPartSelector1Binding((LinearLayout) rootView, selectorArrow,
                    selectorIcon, selectorLayout, selectorText);
        }
        // Only the three looked-up children can reach this point; id names whichever was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
