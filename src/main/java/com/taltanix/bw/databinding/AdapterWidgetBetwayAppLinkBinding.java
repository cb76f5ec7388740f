/*
 * Wraps a card layout that holds one included green button component, whose binding class comes
 * from another package. bind finds the include by id, binds it through that component's own bind
 * and wraps the result with the CardView root. If the include is absent, bind throws a
 * NullPointerException naming it.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.taltanix.bw.root.databinding.ComponentButtonGreenBinding;

/**
 * A view binding class for the layout adapter_widget_betway_app_link.xml.
 */
@SuppressWarnings("unused")
public final class AdapterWidgetBetwayAppLinkBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final ComponentButtonGreenBinding compButtonGreen;

    private AdapterWidgetBetwayAppLinkBinding(@NonNull CardView rootView,
            @NonNull ComponentButtonGreenBinding compButtonGreen) {
        this.rootView = rootView;
        this.compButtonGreen = compButtonGreen;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWidgetBetwayAppLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWidgetBetwayAppLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView runs only when attachToParent is true, and then
        // parent must not be null.
        View root = inflater.inflate(R.layout.adapter_widget_betway_app_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWidgetBetwayAppLinkBinding bind(@NonNull View rootView) {
        // A missing required child is reported by its resource name.
        int id;
        missingId: {
            id = R.id.compButtonGreen;
            View compButtonGreen = ViewBindings.findChildViewById(rootView, id);
            if (compButtonGreen == null) {
                break missingId;
            }
            // Any exception from this nested bind propagates as is, not through the missing-id
            // path below.
            ComponentButtonGreenBinding binding_compButtonGreen = ComponentButtonGreenBinding.bind(compButtonGreen);

            // The cast throws ClassCastException if the root is not a CardView.
            return new AdapterWidgetBetwayAppLinkBinding((CardView) rootView,
                    binding_compButtonGreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
