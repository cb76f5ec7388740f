/*
 * Binds the streaks card layout: a CardView root with home and away streak title and value text
 * views plus three nested bindings, one of them ItemOddsContentChildBinding from the
 * com.mivenix.odds package. bind checks ids in field order and binds each included view as soon as
 * it is found. It returns only when all seven lookups succeed; the first absent id is reported in
 * a NullPointerException.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;
import com.mivenix.odds.databinding.ItemOddsContentChildBinding;

public final class AdapterItemBettingToolsStreaksBinding implements ViewBinding {
    public final TextView awayTeamStreakTitle;
    public final TextView awayTeamStreakValue;
    public final AdapterItemScoresMatchSimpleBinding compMatch;
    /**
     * Typed by a binding class from the com.mivenix.odds package; its bind is called on the
     * included view during bind below.
     */
    public final ItemOddsContentChildBinding compOddsBellow;
    public final AdapterItemScoresStageBinding compStage;
    public final TextView homeTeamStreakTitle;
    public final TextView homeTeamStreakValue;
    private final CardView rootView;

    private AdapterItemBettingToolsStreaksBinding(CardView rootView, TextView awayTeamStreakTitle, TextView awayTeamStreakValue, AdapterItemScoresMatchSimpleBinding compMatch, ItemOddsContentChildBinding compOddsBellow, AdapterItemScoresStageBinding compStage, TextView homeTeamStreakTitle, TextView homeTeamStreakValue) {
        this.rootView = rootView;
        this.awayTeamStreakTitle = awayTeamStreakTitle;
        this.awayTeamStreakValue = awayTeamStreakValue;
        this.compMatch = compMatch;
        this.compOddsBellow = compOddsBellow;
        this.compStage = compStage;
        this.homeTeamStreakTitle = homeTeamStreakTitle;
        this.homeTeamStreakValue = homeTeamStreakValue;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static AdapterItemBettingToolsStreaksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemBettingToolsStreaksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation passes the parent for layout params but never attaches. Attaching happens
        // separately only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_betting_tools_streaks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBettingToolsStreaksBinding bind(View rootView) {
        // Each assignment to missingId precedes its lookup, so the throw names the view being
        // searched when the chain broke. If homeTeamStreakValue alone is absent, six lookups
        // succeed and the message names R.id.homeTeamStreakValue.
        int missingId = R.id.awayTeamStreakTitle;
        TextView awayTeamStreakTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.awayTeamStreakTitle);
        if (awayTeamStreakTitle != null) {
            missingId = R.id.awayTeamStreakValue;
            TextView awayTeamStreakValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.awayTeamStreakValue);
            if (awayTeamStreakValue != null) {
                missingId = R.id.compMatch;
                View compMatch = ViewBindings.findChildViewById(rootView, R.id.compMatch);
                if (compMatch != null) {
                    AdapterItemScoresMatchSimpleBinding compMatchBinding = AdapterItemScoresMatchSimpleBinding.bind(compMatch);
                    missingId = R.id.compOddsBellow;
                    View compOddsBellow = ViewBindings.findChildViewById(rootView, R.id.compOddsBellow);
                    if (compOddsBellow != null) {
                        // Binding the included odds view here means its own checks run before
                        // compStage and the home-team views are looked up.
                        ItemOddsContentChildBinding compOddsBellowBinding = ItemOddsContentChildBinding.bind(compOddsBellow);
                        missingId = R.id.compStage;
                        View compStage = ViewBindings.findChildViewById(rootView, R.id.compStage);
                        if (compStage != null) {
                            AdapterItemScoresStageBinding compStageBinding = AdapterItemScoresStageBinding.bind(compStage);
                            missingId = R.id.homeTeamStreakTitle;
                            TextView homeTeamStreakTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeTeamStreakTitle);
                            if (homeTeamStreakTitle != null) {
                                missingId = R.id.homeTeamStreakValue;
                                TextView homeTeamStreakValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.homeTeamStreakValue);
                                if (homeTeamStreakValue != null) {
                                    // Argument order must match the private constructor's
                                    // parameter order, where away fields come before the nested
                                    // bindings and home fields come last. Swapping two TextViews
                                    // would compile but bind the wrong views.
                                    return new AdapterItemBettingToolsStreaksBinding((CardView) rootView, awayTeamStreakTitle, awayTeamStreakValue, compMatchBinding, compOddsBellowBinding, compStageBinding, homeTeamStreakTitle, homeTeamStreakValue);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reachable only after a null lookup; the resource name comes from rootView's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
