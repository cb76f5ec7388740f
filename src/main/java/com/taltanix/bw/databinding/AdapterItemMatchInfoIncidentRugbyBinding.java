/*
 * Wraps one inflated row layout as typed references to its eighteen child views and its
 * LinearLayout root, so callers reach each view through a field instead of repeated id lookups.
 * Both inflate overloads end in bind. bind resolves each view by id in a fixed order and calls the
 * private constructor only after every lookup has succeeded, so an instance never exists with a
 * view missing. All fields are final and set once, which keeps a binding tied to the one view tree
 * it was built from.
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

public final class AdapterItemMatchInfoIncidentRugbyBinding implements ViewBinding {
    /**
     * The top of the inflated tree, returned by getRoot; it is the very view handed to bind, cast
     * to LinearLayout, and not one of the children found by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is the child whose id matches its name, found under the root by
     * bind; none can be null after construction, because bind throws before reaching the
     * constructor on any miss.
     */
    @NonNull
    public final TextView awayScore1;

    @NonNull
    public final TextView awayScore2;

    @NonNull
    public final TextView homeScore1;

    @NonNull
    public final TextView homeScore2;

    @NonNull
    public final ImageView imageTeamAway;

    @NonNull
    public final ImageView imageTeamHome;

    @NonNull
    public final LinearLayout llAwayScore;

    @NonNull
    public final LinearLayout llHomeScore;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llTeamAway;

    @NonNull
    public final LinearLayout llTeamHome;

    @NonNull
    public final TextView tvPeriod;

    @NonNull
    public final TextView tvTeamAwayLine1;

    @NonNull
    public final TextView tvTeamAwayLine2;

    @NonNull
    public final TextView tvTeamHomeLine1;

    @NonNull
    public final TextView tvTeamHomeLine2;

    @NonNull
    public final TextView tvTimeAway;

    @NonNull
    public final TextView tvTimeHome;

    /**
     * Private so that bind is the only way to build an instance; it stores the arguments without
     * checking them, relying on bind to have rejected every null beforehand.
     */
    private AdapterItemMatchInfoIncidentRugbyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView awayScore1, @NonNull TextView awayScore2,
            @NonNull TextView homeScore1, @NonNull TextView homeScore2,
            @NonNull ImageView imageTeamAway, @NonNull ImageView imageTeamHome,
            @NonNull LinearLayout llAwayScore, @NonNull LinearLayout llHomeScore,
            @NonNull LinearLayout llMain, @NonNull LinearLayout llTeamAway,
            @NonNull LinearLayout llTeamHome, @NonNull TextView tvPeriod,
            @NonNull TextView tvTeamAwayLine1, @NonNull TextView tvTeamAwayLine2,
            @NonNull TextView tvTeamHomeLine1, @NonNull TextView tvTeamHomeLine2,
            @NonNull TextView tvTimeAway, @NonNull TextView tvTimeHome) {
        this.rootView = rootView;
        this.awayScore1 = awayScore1;
        this.awayScore2 = awayScore2;
        this.homeScore1 = homeScore1;
        this.homeScore2 = homeScore2;
        this.imageTeamAway = imageTeamAway;
        this.imageTeamHome = imageTeamHome;
        this.llAwayScore = llAwayScore;
        this.llHomeScore = llHomeScore;
        this.llMain = llMain;
        this.llTeamAway = llTeamAway;
        this.llTeamHome = llTeamHome;
        this.tvPeriod = tvPeriod;
        this.tvTeamAwayLine1 = tvTeamAwayLine1;
        this.tvTeamAwayLine2 = tvTeamAwayLine2;
        this.tvTeamHomeLine1 = tvTeamHomeLine1;
        this.tvTeamHomeLine2 = tvTeamHomeLine2;
        this.tvTimeAway = tvTimeAway;
        this.tvTimeHome = tvTimeHome;
    }

    /**
     * Returns the stored root unchanged, so repeated calls give the same LinearLayout instance.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the root is inflated without layout
     * params from any container.
     */
    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attach is always
        // false here so inflate returns the layout's own root rather than the parent, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.adapter_item_match_info_incident_rugby, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly with no check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so if a view is missing the exception is thrown with the
        // root already added to the parent.
        return bind(root);
    }

    /**
     * Looks up the views in declaration order and stops at the first one absent; for example, if
     * awayScore1 and awayScore2 exist but homeScore1 does not, id holds R.id.homeScore1 at the
     * break, that name goes into the message, and the remaining fifteen ids are never looked up.
     */
    @NonNull
    public static AdapterItemMatchInfoIncidentRugbyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Only a break skips the return at the end of this labelled block, so control reaches the
        // throw below only when some lookup returned null.
        missingId: {
            id = R.id.awayScore1;
            TextView awayScore1 = ViewBindings.findChildViewById(rootView, id);
            if (awayScore1 == null) {
                break missingId;
            }

            id = R.id.awayScore2;
            TextView awayScore2 = ViewBindings.findChildViewById(rootView, id);
            if (awayScore2 == null) {
                break missingId;
            }

            id = R.id.homeScore1;
            TextView homeScore1 = ViewBindings.findChildViewById(rootView, id);
            if (homeScore1 == null) {
                break missingId;
            }

            id = R.id.homeScore2;
            TextView homeScore2 = ViewBindings.findChildViewById(rootView, id);
            if (homeScore2 == null) {
                break missingId;
            }

            id = R.id.imageTeamAway;
            ImageView imageTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamAway == null) {
                break missingId;
            }

            id = R.id.imageTeamHome;
            ImageView imageTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (imageTeamHome == null) {
                break missingId;
            }

            id = R.id.llAwayScore;
            LinearLayout llAwayScore = ViewBindings.findChildViewById(rootView, id);
            if (llAwayScore == null) {
                break missingId;
            }

            id = R.id.llHomeScore;
            LinearLayout llHomeScore = ViewBindings.findChildViewById(rootView, id);
            if (llHomeScore == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.llTeamAway;
            LinearLayout llTeamAway = ViewBindings.findChildViewById(rootView, id);
            if (llTeamAway == null) {
                break missingId;
            }

            id = R.id.llTeamHome;
            LinearLayout llTeamHome = ViewBindings.findChildViewById(rootView, id);
            if (llTeamHome == null) {
                break missingId;
            }

            id = R.id.tvPeriod;
            TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriod == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine1;
            TextView tvTeamAwayLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamAwayLine2;
            TextView tvTeamAwayLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamAwayLine2 == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine1;
            TextView tvTeamHomeLine1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine1 == null) {
                break missingId;
            }

            id = R.id.tvTeamHomeLine2;
            TextView tvTeamHomeLine2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamHomeLine2 == null) {
                break missingId;
            }

            id = R.id.tvTimeAway;
            TextView tvTimeAway = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAway == null) {
                break missingId;
            }

            id = R.id.tvTimeHome;
            TextView tvTimeHome = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeHome == null) {
                break missingId;
            }

            // The cast runs only after all eighteen lookups succeed; a root that is not a
            // LinearLayout then fails with ClassCastException instead of the missing-view message.
            return new AdapterItemMatchInfoIncidentRugbyBinding((LinearLayout) rootView, awayScore1,
                    awayScore2, homeScore1, homeScore2, imageTeamAway, imageTeamHome, llAwayScore,
                    llHomeScore, llMain, llTeamAway, llTeamHome, tvPeriod, tvTeamAwayLine1,
                    tvTeamAwayLine2, tvTeamHomeLine1, tvTeamHomeLine2, tvTimeAway, tvTimeHome);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message; an id unknown to these resources would raise Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message names only the first missing id, so a layout lacking several views reports
        // them one at a time as each earlier one is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
