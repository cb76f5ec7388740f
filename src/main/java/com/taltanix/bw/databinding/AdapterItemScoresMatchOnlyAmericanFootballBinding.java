/*
 * Binds the American football match row layout to typed fields, so an adapter can reach each child
 * view without repeated id lookups. inflate builds the view tree, optionally adds it to a parent,
 * and then passes the root to bind. bind finds every required child by id under that root and
 * wraps the two included sub-layouts in their own binding objects. It then hands everything to the
 * private constructor, or throws naming the first id it could not find. All fields are final and
 * set once, so an instance is just a fixed set of references to one inflated row.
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
import com.taltanix.bw.root.databinding.AdapterComponentDividerBinding;

/**
 * Instances come only from inflate or bind because the constructor is private. The object holds no
 * state beyond the view references it was given.
 */
public final class AdapterItemScoresMatchOnlyAmericanFootballBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same view passed to bind, cast to
     * LinearLayout there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView awayScore;

    @NonNull
    public final TextView awayTeamName;

    /**
     * This is not a view but the binding of an included sub-layout, built from the view with id
     * compOdds. Reach that sub-layout's children through this object's own fields.
     */
    @NonNull
    public final AdapterComponentOddsSideBinding compOdds;

    /**
     * Like compOdds, this holds the binding of an included sub-layout rather than the view itself.
     */
    @NonNull
    public final AdapterComponentDividerBinding divider;

    @NonNull
    public final LinearLayout extra;

    @NonNull
    public final ImageView favouriteIcon;

    @NonNull
    public final LinearLayout favouriteLayout;

    @NonNull
    public final TextView homeScore;

    @NonNull
    public final TextView homeTeamName;

    @NonNull
    public final ImageView imageAwayBall;

    @NonNull
    public final ImageView imageAwayTeam;

    @NonNull
    public final ImageView imageHomeBall;

    @NonNull
    public final ImageView imageHomeTeam;

    @NonNull
    public final LinearLayout layoutWinStatus;

    /**
     * The resource id is li_flags, not liFlags, so a search of the layout for the field name will
     * not find it.
     */
    @NonNull
    public final LinearLayout liFlags;

    @NonNull
    public final LinearLayout llStatusAggAway;

    @NonNull
    public final LinearLayout llStatusAggHome;

    @NonNull
    public final LinearLayout llStatusMainAway;

    @NonNull
    public final LinearLayout llStatusMainHome;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View marginRight;

    @NonNull
    public final TextView notes;

    @NonNull
    public final LinearLayout scores;

    @NonNull
    public final TextView status3;

    @NonNull
    public final TextView textViewStatus;

    @NonNull
    public final TextView textViewWinStatus;

    @NonNull
    public final TextView tvChannels;

    @NonNull
    public final TextView tvStatusAggAway;

    @NonNull
    public final TextView tvStatusAggHome;

    @NonNull
    public final TextView tvStatusMainAway;

    @NonNull
    public final TextView tvStatusMainHome;

    @NonNull
    public final ImageView videoIcon;

    /**
     * Takes the views in field order and checks nothing, relying on bind having verified each one
     * is non-null. Adding a view needs a field, a parameter, an assignment here and a lookup in
     * bind, with the argument order in bind's constructor call kept matching.
     */
    private AdapterItemScoresMatchOnlyAmericanFootballBinding(@NonNull LinearLayout rootView,
            @NonNull TextView awayScore, @NonNull TextView awayTeamName,
            @NonNull AdapterComponentOddsSideBinding compOdds,
            @NonNull AdapterComponentDividerBinding divider, @NonNull LinearLayout extra,
            @NonNull ImageView favouriteIcon, @NonNull LinearLayout favouriteLayout,
            @NonNull TextView homeScore, @NonNull TextView homeTeamName,
            @NonNull ImageView imageAwayBall, @NonNull ImageView imageAwayTeam,
            @NonNull ImageView imageHomeBall, @NonNull ImageView imageHomeTeam,
            @NonNull LinearLayout layoutWinStatus, @NonNull LinearLayout liFlags,
            @NonNull LinearLayout llStatusAggAway, @NonNull LinearLayout llStatusAggHome,
            @NonNull LinearLayout llStatusMainAway, @NonNull LinearLayout llStatusMainHome,
            @NonNull View marginRight, @NonNull TextView notes, @NonNull LinearLayout scores,
            @NonNull TextView status3, @NonNull TextView textViewStatus,
            @NonNull TextView textViewWinStatus, @NonNull TextView tvChannels,
            @NonNull TextView tvStatusAggAway, @NonNull TextView tvStatusAggHome,
            @NonNull TextView tvStatusMainAway, @NonNull TextView tvStatusMainHome,
            @NonNull ImageView videoIcon) {
        this.rootView = rootView;
        this.awayScore = awayScore;
        this.awayTeamName = awayTeamName;
        this.compOdds = compOdds;
        this.divider = divider;
        this.extra = extra;
        this.favouriteIcon = favouriteIcon;
        this.favouriteLayout = favouriteLayout;
        this.homeScore = homeScore;
        this.homeTeamName = homeTeamName;
        this.imageAwayBall = imageAwayBall;
        this.imageAwayTeam = imageAwayTeam;
        this.imageHomeBall = imageHomeBall;
        this.imageHomeTeam = imageHomeTeam;
        this.layoutWinStatus = layoutWinStatus;
        this.liFlags = liFlags;
        this.llStatusAggAway = llStatusAggAway;
        this.llStatusAggHome = llStatusAggHome;
        this.llStatusMainAway = llStatusMainAway;
        this.llStatusMainHome = llStatusMainHome;
        this.marginRight = marginRight;
        this.notes = notes;
        this.scores = scores;
        this.status3 = status3;
        this.textViewStatus = textViewStatus;
        this.textViewWinStatus = textViewWinStatus;
        this.tvChannels = tvChannels;
        this.tvStatusAggAway = tvStatusAggAway;
        this.tvStatusAggHome = tvStatusAggHome;
        this.tvStatusMainAway = tvStatusMainAway;
        this.tvStatusMainHome = tvStatusMainHome;
        this.videoIcon = videoIcon;
    }

    /**
     * Returns the narrowed LinearLayout type while still satisfying ViewBinding. This is the view
     * to hand to a list row holder or any other container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. With no parent, LayoutInflater cannot build layout params
     * for the root, so layout_ attributes on the root element are not applied.
     */
    @NonNull
    public static AdapterItemScoresMatchOnlyAmericanFootballBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemScoresMatchOnlyAmericanFootballBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view afterwards. The parent, when
        // given, is still used to create the root's layout params from the XML.
        View root = inflater.inflate(R.layout.adapter_item_scores_match_only_american_football, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is called
        // directly on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, but findChildViewById searches only under root, so the
        // lookups behave the same whether or not the view was attached.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView, stopping at the first one missing; later ids
     * are then not looked up at all. Included layouts are found as plain views and wrapped at
     * once. Returns a fully populated binding or throws.
     */
    @NonNull
    public static AdapterItemScoresMatchOnlyAmericanFootballBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be named in the exception.
        int id;
        // A break leaves this labelled block and skips the return, landing on the throw below. The
        // block can only finish by returning, so reaching the throw means a lookup failed, and id
        // still holds that failing id.
        missingId: {
            id = R.id.awayScore;
            TextView awayScore = ViewBindings.findChildViewById(rootView, id);
            if (awayScore == null) {
                break missingId;
            }

            id = R.id.awayTeamName;
            TextView awayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamName == null) {
                break missingId;
            }

            id = R.id.compOdds;
            // Fetched as a plain View because it is the root of an included layout, not a single
            // widget.
            View compOdds = ViewBindings.findChildViewById(rootView, id);
            if (compOdds == null) {
                break missingId;
            }
            // The sub-binding is built as soon as its root is found, before the remaining lookups.
            // Its bind therefore runs even if a later view turns out to be missing.
            AdapterComponentOddsSideBinding binding_compOdds = AdapterComponentOddsSideBinding.bind(compOdds);

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            // Same pattern as compOdds: the included divider view is wrapped in its own binding
            // immediately.
            AdapterComponentDividerBinding binding_divider = AdapterComponentDividerBinding.bind(divider);

            id = R.id.extra;
            LinearLayout extra = ViewBindings.findChildViewById(rootView, id);
            if (extra == null) {
                break missingId;
            }

            id = R.id.favouriteIcon;
            ImageView favouriteIcon = ViewBindings.findChildViewById(rootView, id);
            if (favouriteIcon == null) {
                break missingId;
            }

            id = R.id.favouriteLayout;
            LinearLayout favouriteLayout = ViewBindings.findChildViewById(rootView, id);
            if (favouriteLayout == null) {
                break missingId;
            }

            id = R.id.homeScore;
            TextView homeScore = ViewBindings.findChildViewById(rootView, id);
            if (homeScore == null) {
                break missingId;
            }

            id = R.id.homeTeamName;
            TextView homeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamName == null) {
                break missingId;
            }

            id = R.id.imageAwayBall;
            ImageView imageAwayBall = ViewBindings.findChildViewById(rootView, id);
            if (imageAwayBall == null) {
                break missingId;
            }

            id = R.id.imageAwayTeam;
            ImageView imageAwayTeam = ViewBindings.findChildViewById(rootView, id);
            if (imageAwayTeam == null) {
                break missingId;
            }

            id = R.id.imageHomeBall;
            ImageView imageHomeBall = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeBall == null) {
                break missingId;
            }

            id = R.id.imageHomeTeam;
            ImageView imageHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (imageHomeTeam == null) {
                break missingId;
            }

            id = R.id.layoutWinStatus;
            LinearLayout layoutWinStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutWinStatus == null) {
                break missingId;
            }

            // The field keeps its camel-case name, but the lookup must use the resource id
            // li_flags.
            id = R.id.li_flags;
            LinearLayout liFlags = ViewBindings.findChildViewById(rootView, id);
            if (liFlags == null) {
                break missingId;
            }

            id = R.id.llStatusAggAway;
            LinearLayout llStatusAggAway = ViewBindings.findChildViewById(rootView, id);
            if (llStatusAggAway == null) {
                break missingId;
            }

            id = R.id.llStatusAggHome;
            LinearLayout llStatusAggHome = ViewBindings.findChildViewById(rootView, id);
            if (llStatusAggHome == null) {
                break missingId;
            }

            id = R.id.llStatusMainAway;
            LinearLayout llStatusMainAway = ViewBindings.findChildViewById(rootView, id);
            if (llStatusMainAway == null) {
                break missingId;
            }

            id = R.id.llStatusMainHome;
            LinearLayout llStatusMainHome = ViewBindings.findChildViewById(rootView, id);
            if (llStatusMainHome == null) {
                break missingId;
            }

            id = R.id.marginRight;
            // Declared as View, matching the field, so any view type under this id is accepted.
            View marginRight = ViewBindings.findChildViewById(rootView, id);
            if (marginRight == null) {
                break missingId;
            }

            id = R.id.notes;
            TextView notes = ViewBindings.findChildViewById(rootView, id);
            if (notes == null) {
                break missingId;
            }

            id = R.id.scores;
            LinearLayout scores = ViewBindings.findChildViewById(rootView, id);
            if (scores == null) {
                break missingId;
            }

            id = R.id.status3;
            TextView status3 = ViewBindings.findChildViewById(rootView, id);
            if (status3 == null) {
                break missingId;
            }

            id = R.id.textViewStatus;
            TextView textViewStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewStatus == null) {
                break missingId;
            }

            id = R.id.textViewWinStatus;
            TextView textViewWinStatus = ViewBindings.findChildViewById(rootView, id);
            if (textViewWinStatus == null) {
                break missingId;
            }

            id = R.id.tvChannels;
            TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvChannels == null) {
                break missingId;
            }

            id = R.id.tvStatusAggAway;
            TextView tvStatusAggAway = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusAggAway == null) {
                break missingId;
            }

            id = R.id.tvStatusAggHome;
            TextView tvStatusAggHome = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusAggHome == null) {
                break missingId;
            }

            id = R.id.tvStatusMainAway;
            TextView tvStatusMainAway = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMainAway == null) {
                break missingId;
            }

            id = R.id.tvStatusMainHome;
            TextView tvStatusMainHome = ViewBindings.findChildViewById(rootView, id);
            if (tvStatusMainHome == null) {
                break missingId;
            }

            id = R.id.videoIcon;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            // rootView is cast to LinearLayout only after every lookup succeeds. A root of another
            // type fails here with ClassCastException, not with the missing-view message.
            return new AdapterItemScoresMatchOnlyAmericanFootballBinding((LinearLayout) rootView, awayScore,
                    awayTeamName, binding_compOdds, binding_divider, extra, favouriteIcon, favouriteLayout,
                    homeScore, homeTeamName, imageAwayBall, imageAwayTeam, imageHomeBall, imageHomeTeam,
                    layoutWinStatus, liFlags, llStatusAggAway, llStatusAggHome, llStatusMainAway,
                    llStatusMainHome, marginRight, notes, scores, status3, textViewStatus, textViewWinStatus,
                    tvChannels, tvStatusAggAway, tvStatusAggHome, tvStatusMainAway, tvStatusMainHome,
                    videoIcon);
        }
        // getResourceName returns the full package:type/entry name. If notes were absent, for
        // example, the text would end in id/notes, which makes the missing view easy to find in
        // the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here surfaces a mismatch between layout and binding at bind or inflate time,
        // rather than later when a null field is used. The message is the fixed prefix followed by
        // the resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
