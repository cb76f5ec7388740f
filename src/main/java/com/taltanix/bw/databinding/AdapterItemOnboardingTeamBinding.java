/*
 * Wraps an onboarding team row, a LinearLayout root with a follow component, two text views and an
 * icon, in typed fields. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves each required child in a fixed order and throws on the first one absent. The
 * follow component is wrapped in its own nested binding rather than held as a plain view, and the
 * private constructor means a returned binding has every field set.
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

public final class AdapterItemOnboardingTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as a binding, not a view, so the component's inner children are reached through this
     * object's fields.
     */
    @NonNull
    public final AdapterComponentOnboardingFollowBinding compButtonFollow;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final ImageView teamIcon;

    @NonNull
    public final TextView teamName;

    private AdapterItemOnboardingTeamBinding(@NonNull LinearLayout rootView,
                                             @NonNull AdapterComponentOnboardingFollowBinding compButtonFollow,
                                             @NonNull TextView teamCountry, @NonNull ImageView teamIcon, @NonNull TextView teamName) {
        this.rootView = rootView;
        this.compButtonFollow = compButtonFollow;
        this.teamCountry = teamCountry;
        this.teamIcon = teamIcon;
        this.teamName = teamName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemOnboardingTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemOnboardingTeamBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent but without attaching lets the parent's layout parameters apply
        // while the call returns the layout's own root, which bind casts; attaching here would
        // return the parent instead. With attachToParent true the parent must be non-null, since
        // addView runs on it.
        View root = inflater.inflate(R.layout.adapter_item_onboarding_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemOnboardingTeamBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            View compButtonFollow;
            // Each ID is stored before its lookup, so on a break it still names the view that was
            // not found.
            id = R.id.compButtonFollow;
            compButtonFollow = ViewBindings.findChildViewById(rootView, id);
            if (compButtonFollow == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups, so any failure inside it surfaces
            // before teamCountry is checked.
            AdapterComponentOnboardingFollowBinding binding_compButtonFollow = AdapterComponentOnboardingFollowBinding.bind(compButtonFollow);

            id = R.id.teamCountry;
            TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
            if (teamCountry == null) {
                break missingId;
            }

            id = R.id.teamIcon;
            ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
            if (teamIcon == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            // Needs the layout's root element to be a LinearLayout; any other root type fails this
            // cast with ClassCastException.
            return new AdapterItemOnboardingTeamBinding((LinearLayout) rootView, binding_compButtonFollow,
                    teamCountry, teamIcon, teamName);
        }
        // For example, if teamIcon is the first view absent, id holds R.id.teamIcon here and
        // getResourceName turns it into the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
