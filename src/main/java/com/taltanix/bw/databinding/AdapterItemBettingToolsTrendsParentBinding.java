/*
 * Binds the trends parent card: a CardView root with a header naming and picturing the home and
 * away teams, one RecyclerView and see-more text view per team, and nested match and stage
 * bindings. bind resolves ten ids in field order, wrapping the two included views in their own
 * bindings as it goes. It constructs the binding only after every lookup succeeds. The
 * RecyclerViews are only located here; adapters and layout managers are left for callers to
 * attach.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemBettingToolsTrendsParentBinding implements ViewBinding {
    /**
     * Found by id only. This class sets no adapter or layout manager, so the list shows nothing
     * until a caller provides them.
     */
    public final RecyclerView awayTeamRecyclerView;
    public final TextView awayTeamSeeMore;
    public final AdapterItemScoresMatchSimpleBinding compMatch;
    public final AdapterItemScoresStageBinding compStage;
    public final TextView headerAwayTeamName;
    public final TextView headerHomeTeamName;
    public final ImageView headerImageAwayTeam;
    public final ImageView headerImageHomeTeam;
    public final RecyclerView homeTeamRecyclerView;
    public final TextView homeTeamSeeMore;
    /**
     * Private so callers go through getRoot, whose CardView return type narrows the View declared
     * by ViewBinding.
     */
    private final CardView rootView;

    private AdapterItemBettingToolsTrendsParentBinding(CardView rootView, RecyclerView awayTeamRecyclerView, TextView awayTeamSeeMore, AdapterItemScoresMatchSimpleBinding compMatch, AdapterItemScoresStageBinding compStage, TextView headerAwayTeamName, TextView headerHomeTeamName, ImageView headerImageAwayTeam, ImageView headerImageHomeTeam, RecyclerView homeTeamRecyclerView, TextView homeTeamSeeMore) {
        this.rootView = rootView;
        this.awayTeamRecyclerView = awayTeamRecyclerView;
        this.awayTeamSeeMore = awayTeamSeeMore;
        this.compMatch = compMatch;
        this.compStage = compStage;
        this.headerAwayTeamName = headerAwayTeamName;
        this.headerHomeTeamName = headerHomeTeamName;
        this.headerImageAwayTeam = headerImageAwayTeam;
        this.headerImageHomeTeam = headerImageHomeTeam;
        this.homeTeamRecyclerView = homeTeamRecyclerView;
        this.homeTeamSeeMore = homeTeamSeeMore;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static AdapterItemBettingToolsTrendsParentBinding inflate(LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    public static AdapterItemBettingToolsTrendsParentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself. addView attaches
        // it afterwards only on request, and throws if that request comes with a null parent.
        View root = inflater.inflate(R.layout.adapter_item_betting_tools_trends_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBettingToolsTrendsParentBinding bind(View rootView) {
        // missingId is updated before every lookup so the throw names the id that failed. For
        // instance, if headerImageHomeTeam is absent, the first seven views resolve, missingId
        // becomes R.id.headerImageHomeTeam, the nested ifs unwind, and that name ends the message.
        int missingId = R.id.awayTeamRecyclerView;
        RecyclerView awayTeamRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.awayTeamRecyclerView);
        if (awayTeamRecyclerView != null) {
            missingId = R.id.awayTeamSeeMore;
            TextView awayTeamSeeMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.awayTeamSeeMore);
            if (awayTeamSeeMore != null) {
                missingId = R.id.compMatch;
                View compMatch = ViewBindings.findChildViewById(rootView, R.id.compMatch);
                if (compMatch != null) {
                    // Binding the included match view right away means its nested checks run
                    // before compStage and the header views are looked up.
                    AdapterItemScoresMatchSimpleBinding compMatchBinding = AdapterItemScoresMatchSimpleBinding.bind(compMatch);
                    missingId = R.id.compStage;
                    View compStage = ViewBindings.findChildViewById(rootView, R.id.compStage);
                    if (compStage != null) {
                        AdapterItemScoresStageBinding compStageBinding = AdapterItemScoresStageBinding.bind(compStage);
                        missingId = R.id.headerAwayTeamName;
                        TextView headerAwayTeamName = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerAwayTeamName);
                        if (headerAwayTeamName != null) {
                            missingId = R.id.headerHomeTeamName;
                            TextView headerHomeTeamName = (TextView) ViewBindings.findChildViewById(rootView, R.id.headerHomeTeamName);
                            if (headerHomeTeamName != null) {
                                missingId = R.id.headerImageAwayTeam;
                                ImageView headerImageAwayTeam = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headerImageAwayTeam);
                                if (headerImageAwayTeam != null) {
                                    missingId = R.id.headerImageHomeTeam;
                                    ImageView headerImageHomeTeam = (ImageView) ViewBindings.findChildViewById(rootView, R.id.headerImageHomeTeam);
                                    if (headerImageHomeTeam != null) {
                                        missingId = R.id.homeTeamRecyclerView;
                                        RecyclerView homeTeamRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.homeTeamRecyclerView);
                                        if (homeTeamRecyclerView != null) {
                                            missingId = R.id.homeTeamSeeMore;
                                            TextView homeTeamSeeMore = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeTeamSeeMore);
                                            if (homeTeamSeeMore != null) {
                                                // The two RecyclerViews, four TextViews and two
                                                // ImageViews share types, so the argument order here
                                                // must follow the constructor exactly. A swap would
                                                // compile yet wire the wrong view to a field.
                                                return new AdapterItemBettingToolsTrendsParentBinding((CardView) rootView, awayTeamRecyclerView, awayTeamSeeMore, compMatchBinding, compStageBinding, headerAwayTeamName, headerHomeTeamName, headerImageAwayTeam, headerImageHomeTeam, homeTeamRecyclerView, homeTeamSeeMore);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The root cast at construction needs a CardView. A non-CardView root with all ids present
        // fails there with ClassCastException, not here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
