/*
 * Wraps a form card with two instances of the same team-form sub-layout, one per side, plus a
 * see-all text and a table title. bind finds each include by id and binds it with that
 * sub-layout's bind, so compTeamAway and compTeamHome are separate objects over different views.
 * The binding is built only after all four lookups succeed. Otherwise a NullPointerException names
 * the first missing id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * A view binding class for the layout adapter_widget_form.xml.
 */
@SuppressWarnings("unused")
public final class AdapterWidgetFormBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same binding type as compTeamHome; the two differ only in the included view each one wraps.
     */
    @NonNull
    public final AdapterItemFormTeamCompBinding compTeamAway;
    @NonNull
    public final AdapterItemFormTeamCompBinding compTeamHome;
    @NonNull
    public final TextView seeAllForm;
    @NonNull
    public final TextView tvTableName;

    private AdapterWidgetFormBinding(@NonNull CardView rootView,
            @NonNull AdapterItemFormTeamCompBinding compTeamAway,
            @NonNull AdapterItemFormTeamCompBinding compTeamHome, @NonNull TextView seeAllForm,
            @NonNull TextView tvTableName) {
        this.rootView = rootView;
        this.compTeamAway = compTeamAway;
        this.compTeamHome = compTeamHome;
        this.seeAllForm = seeAllForm;
        this.tvTableName = tvTableName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWidgetFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWidgetFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a non-null parent is required when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_widget_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWidgetFormBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Order is away include, home include, see-all, then title; if the away include is
        // missing, the home include is never checked.
        missingId: {
            id = R.id.compTeamAway;
            View compTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (compTeamAway == null) {
                break missingId;
            }
            // The away include is bound before the home include is even looked up, so an exception
            // from this nested bind stops bind early.
            AdapterItemFormTeamCompBinding binding_compTeamAway = AdapterItemFormTeamCompBinding.bind(compTeamAway);

            id = R.id.compTeamHome;
            View compTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (compTeamHome == null) {
                break missingId;
            }
            AdapterItemFormTeamCompBinding binding_compTeamHome = AdapterItemFormTeamCompBinding.bind(compTeamHome);

            id = R.id.seeAllForm;
            TextView seeAllForm = ViewBindings.findChildViewById(rootView, id);
            if (seeAllForm == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a CardView.
            return new AdapterWidgetFormBinding((CardView) rootView, binding_compTeamAway,
                    binding_compTeamHome, seeAllForm, tvTableName);
        }
        // Reached only by a break, where id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
