/*
 * Wraps the career-history club item layout, a LinearLayout root with seven required children, in
 * typed fields. The children are two LinearLayouts, a country image, three text views and a footer
 * held only as a View. bind resolves them in a fixed order and throws on the first absent one.
 * Both inflate overloads end in bind, so a returned binding never has a missing field.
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

public final class AdapterItemPlayerCareerHistoryClubBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout background;

    @NonNull
    public final ImageView countryIconImage;

    /**
     * Typed as plain View, so any widget type in the layout with this ID satisfies the lookup.
     */
    @NonNull
    public final View footerLayout;

    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final TextView teamCountry;

    @NonNull
    public final TextView teamFromTo;

    @NonNull
    public final TextView teamName;

    /**
     * Private: instances come only from bind, after every child lookup has succeeded.
     */
    private AdapterItemPlayerCareerHistoryClubBinding(@NonNull LinearLayout rootView,
                                                      @NonNull LinearLayout background, @NonNull ImageView countryIconImage,
                                                      @NonNull View footerLayout, @NonNull LinearLayout headerLayout,
                                                      @NonNull TextView teamCountry, @NonNull TextView teamFromTo,
                                                      @NonNull TextView teamName) {
        this.rootView = rootView;
        this.background = background;
        this.countryIconImage = countryIconImage;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.teamCountry = teamCountry;
        this.teamFromTo = teamFromTo;
        this.teamName = teamName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemPlayerCareerHistoryClubBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so layout attributes on the XML root are not applied until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlayerCareerHistoryClubBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is forwarded as false so inflate returns this item's root, the view bind
        // expects; attaching happens in the next step and requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_player_career_history_club, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlayerCareerHistoryClubBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Order matters only for reporting: the first absent ID in this sequence is the one named.
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.countryIconImage;
            ImageView countryIconImage = ViewBindings.findChildViewById(rootView, id);
            if (countryIconImage == null) {
                break missingId;
            }

            id = R.id.footerLayout;
            View footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.teamCountry;
            TextView teamCountry = ViewBindings.findChildViewById(rootView, id);
            if (teamCountry == null) {
                break missingId;
            }

            id = R.id.teamFromTo;
            TextView teamFromTo = ViewBindings.findChildViewById(rootView, id);
            if (teamFromTo == null) {
                break missingId;
            }

            id = R.id.teamName;
            TextView teamName = ViewBindings.findChildViewById(rootView, id);
            if (teamName == null) {
                break missingId;
            }

            // Casting the root to LinearLayout assumes the item layout's top element has that
            // type.
            return new AdapterItemPlayerCareerHistoryClubBinding((LinearLayout) rootView, background,
                    countryIconImage, footerLayout, headerLayout, teamCountry, teamFromTo, teamName);
        }
        // For instance, with background through teamCountry found but teamFromTo missing, id holds
        // R.id.teamFromTo when the block is left, and that name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
