/*
 * Wraps a play-by-play child row in typed fields: a header LinearLayout, three header text views,
 * three event text views and a team icon, all under a LinearLayout root. Inflation always passes
 * through bind, which looks up the eight children one by one in the order listed. It stops at the
 * first missing one with a NullPointerException naming it. Because the constructor is private and
 * bind checks each lookup, every public field of a returned binding refers to a real view.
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
 * getRoot is narrowed to LinearLayout, so callers can use layout methods on the row without a
 * cast.
 */
public final class AdapterItemPlayByPlayChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView eventAway;

    @NonNull
    public final TextView eventDescription;

    @NonNull
    public final TextView eventHome;

    /**
     * Typed as LinearLayout, so the element with this ID in the layout must be one, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout header;

    @NonNull
    public final TextView headerAway;

    @NonNull
    public final TextView headerDescription;

    @NonNull
    public final TextView headerHome;

    @NonNull
    public final ImageView teamIcon;

    private AdapterItemPlayByPlayChildBinding(@NonNull LinearLayout rootView, @NonNull TextView eventAway,
                                              @NonNull TextView eventDescription, @NonNull TextView eventHome, @NonNull LinearLayout header,
                                              @NonNull TextView headerAway, @NonNull TextView headerDescription, @NonNull TextView headerHome,
                                              @NonNull ImageView teamIcon) {
        this.rootView = rootView;
        this.eventAway = eventAway;
        this.eventDescription = eventDescription;
        this.eventHome = eventHome;
        this.header = header;
        this.headerAway = headerAway;
        this.headerDescription = headerDescription;
        this.headerHome = headerHome;
        this.teamIcon = teamIcon;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemPlayByPlayChildBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the returned row has no layout parameters until a container adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlayByPlayChildBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach so it returns this layout's root rather than the
        // parent; attaching is done by hand afterwards, and then parent must not be null.
        View root = inflater.inflate(R.layout.adapter_item_play_by_play_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlayByPlayChildBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Lookups run in field order, so when several views are missing only the first in this
        // order is reported.
        missingId: {
            id = R.id.eventAway;
            TextView eventAway = ViewBindings.findChildViewById(rootView, id);
            if (eventAway == null) {
                break missingId;
            }

            id = R.id.eventDescription;
            TextView eventDescription = ViewBindings.findChildViewById(rootView, id);
            if (eventDescription == null) {
                break missingId;
            }

            id = R.id.eventHome;
            TextView eventHome = ViewBindings.findChildViewById(rootView, id);
            if (eventHome == null) {
                break missingId;
            }

            id = R.id.header;
            LinearLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.headerAway;
            TextView headerAway = ViewBindings.findChildViewById(rootView, id);
            if (headerAway == null) {
                break missingId;
            }

            id = R.id.headerDescription;
            TextView headerDescription = ViewBindings.findChildViewById(rootView, id);
            if (headerDescription == null) {
                break missingId;
            }

            id = R.id.headerHome;
            TextView headerHome = ViewBindings.findChildViewById(rootView, id);
            if (headerHome == null) {
                break missingId;
            }

            id = R.id.teamIcon;
            ImageView teamIcon = ViewBindings.findChildViewById(rootView, id);
            if (teamIcon == null) {
                break missingId;
            }

            // The root cast succeeds only when the layout's top element is a LinearLayout;
            // otherwise ClassCastException is thrown instead of the missing-view error.
            return new AdapterItemPlayByPlayChildBinding((LinearLayout) rootView, eventAway, eventDescription,
                    eventHome, header, headerAway, headerDescription, headerHome, teamIcon);
        }
        // If, say, headerHome is absent, the six lookups before it succeed, id is left at
        // R.id.headerHome, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
