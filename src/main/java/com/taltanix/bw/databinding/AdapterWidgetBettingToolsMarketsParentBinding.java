/*
 * Wraps a market card that shows home and away team headers, each with a name, an image, a list
 * and a see-more text, plus a table title. bind checks the nine child ids one by one beneath the
 * CardView root. When all are present, the private constructor stores them in public final fields
 * and getRoot returns the card. The two RecyclerView fields are returned as found, with no adapter
 * or layout manager set here, so callers configure them after binding.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * A view binding class for the layout adapter_widget_betting_tools_markets_parent.xml.
 */
@SuppressWarnings("unused")
public final class AdapterWidgetBettingToolsMarketsParentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    @NonNull
    public final RecyclerView awayTeamRecyclerView;
    @NonNull
    public final TextView awayTeamSeeMore;
    @NonNull
    public final TextView headerAwayTeamName;
    @NonNull
    public final TextView headerHomeTeamName;
    @NonNull
    public final ImageView headerImageAwayTeam;
    @NonNull
    public final ImageView headerImageHomeTeam;
    @NonNull
    public final RecyclerView homeTeamRecyclerView;
    @NonNull
    public final TextView homeTeamSeeMore;
    @NonNull
    public final TextView tvTableName;

    /**
     * Only bind calls this, after all nine lookups have returned non-null views.
     */
    private AdapterWidgetBettingToolsMarketsParentBinding(@NonNull CardView rootView,
            @NonNull RecyclerView awayTeamRecyclerView, @NonNull TextView awayTeamSeeMore,
            @NonNull TextView headerAwayTeamName, @NonNull TextView headerHomeTeamName,
            @NonNull ImageView headerImageAwayTeam, @NonNull ImageView headerImageHomeTeam,
            @NonNull RecyclerView homeTeamRecyclerView, @NonNull TextView homeTeamSeeMore,
            @NonNull TextView tvTableName) {
        this.rootView = rootView;
        this.awayTeamRecyclerView = awayTeamRecyclerView;
        this.awayTeamSeeMore = awayTeamSeeMore;
        this.headerAwayTeamName = headerAwayTeamName;
        this.headerHomeTeamName = headerHomeTeamName;
        this.headerImageAwayTeam = headerImageAwayTeam;
        this.headerImageHomeTeam = headerImageHomeTeam;
        this.homeTeamRecyclerView = homeTeamRecyclerView;
        this.homeTeamSeeMore = homeTeamSeeMore;
        this.tvTableName = tvTableName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsParentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsParentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets parent supply layout params while attaching stays under
        // attachToParent. With attachToParent true and parent null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.adapter_widget_betting_tools_markets_parent, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsParentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Checks run in this order: away list, away see-more, away name, home name, away image,
        // home image, home list, home see-more, table name. For example, if both
        // headerHomeTeamName and tvTableName are absent, the error names headerHomeTeamName
        // because it is checked first.
        missingId: {
            id = R.id.awayTeamRecyclerView;
            RecyclerView awayTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.awayTeamSeeMore;
            TextView awayTeamSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (awayTeamSeeMore == null) {
                break missingId;
            }

            id = R.id.headerAwayTeamName;
            TextView headerAwayTeamName = ViewBindings.findChildViewById(rootView, id);
            if (headerAwayTeamName == null) {
                break missingId;
            }

            id = R.id.headerHomeTeamName;
            TextView headerHomeTeamName = ViewBindings.findChildViewById(rootView, id);
            if (headerHomeTeamName == null) {
                break missingId;
            }

            id = R.id.headerImageAwayTeam;
            ImageView headerImageAwayTeam = ViewBindings.findChildViewById(rootView, id);
            if (headerImageAwayTeam == null) {
                break missingId;
            }

            id = R.id.headerImageHomeTeam;
            ImageView headerImageHomeTeam = ViewBindings.findChildViewById(rootView, id);
            if (headerImageHomeTeam == null) {
                break missingId;
            }

            id = R.id.homeTeamRecyclerView;
            RecyclerView homeTeamRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamRecyclerView == null) {
                break missingId;
            }

            id = R.id.homeTeamSeeMore;
            TextView homeTeamSeeMore = ViewBindings.findChildViewById(rootView, id);
            if (homeTeamSeeMore == null) {
                break missingId;
            }

            id = R.id.tvTableName;
            TextView tvTableName = ViewBindings.findChildViewById(rootView, id);
            if (tvTableName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root is a CardView.
            return new AdapterWidgetBettingToolsMarketsParentBinding((CardView) rootView,
                    awayTeamRecyclerView, awayTeamSeeMore, headerAwayTeamName, headerHomeTeamName,
                    headerImageAwayTeam, headerImageHomeTeam, homeTeamRecyclerView, homeTeamSeeMore,
                    tvTableName);
        }
        // id is left at the check that failed, so the message names that one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
