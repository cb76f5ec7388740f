/*
 * Binds the value bets card, a CardView root holding three nested bindings for the odds component,
 * match and stage rows, plus an oddsHeader text view. bind looks them up in that order and builds
 * the object only when all four are present.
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

public final class AdapterItemBettingToolsValueBetsBinding implements ViewBinding {
    /**
     * All three nested fields are bindings, not views; their getRoot gives the included view
     * itself.
     */
    public final AdapterComponentBettingToolsOddsBinding compBettingToolsOdds;
    public final AdapterItemScoresMatchSimpleBinding compMatch;
    public final AdapterItemScoresStageBinding compStage;
    public final TextView oddsHeader;
    private final CardView rootView;

    private AdapterItemBettingToolsValueBetsBinding(CardView rootView, AdapterComponentBettingToolsOddsBinding compBettingToolsOdds, AdapterItemScoresMatchSimpleBinding compMatch, AdapterItemScoresStageBinding compStage, TextView oddsHeader) {
        this.rootView = rootView;
        this.compBettingToolsOdds = compBettingToolsOdds;
        this.compMatch = compMatch;
        this.compStage = compStage;
        this.oddsHeader = oddsHeader;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static AdapterItemBettingToolsValueBetsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached.
        return inflate(inflater, null, false);
    }

    public static AdapterItemBettingToolsValueBetsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent serves layout params only. Attachment happens through addView when requested,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_betting_tools_value_bets, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBettingToolsValueBetsBinding bind(View rootView) {
        // missingId names the lookup underway, so a missing compStage leaves it at R.id.compStage
        // after the odds and match views were found and bound.
        int missingId = R.id.compBettingToolsOdds;
        View compBettingToolsOdds = ViewBindings.findChildViewById(rootView, R.id.compBettingToolsOdds);
        if (compBettingToolsOdds != null) {
            // Each included view is bound as soon as it is found, so nested failures appear before
            // the later ids are checked.
            AdapterComponentBettingToolsOddsBinding compBettingToolsOddsBinding = AdapterComponentBettingToolsOddsBinding.bind(compBettingToolsOdds);
            missingId = R.id.compMatch;
            View compMatch = ViewBindings.findChildViewById(rootView, R.id.compMatch);
            if (compMatch != null) {
                AdapterItemScoresMatchSimpleBinding compMatchBinding = AdapterItemScoresMatchSimpleBinding.bind(compMatch);
                missingId = R.id.compStage;
                View compStage = ViewBindings.findChildViewById(rootView, R.id.compStage);
                if (compStage != null) {
                    AdapterItemScoresStageBinding compStageBinding = AdapterItemScoresStageBinding.bind(compStage);
                    missingId = R.id.oddsHeader;
                    TextView oddsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.oddsHeader);
                    if (oddsHeader != null) {
                        // The CardView cast requires that root type; others throw
                        // ClassCastException.
                        return new AdapterItemBettingToolsValueBetsBinding((CardView) rootView, compBettingToolsOddsBinding, compMatchBinding, compStageBinding, oddsHeader);
                    }
                }
            }
        }
        // Reached only after a null lookup; the message ends with the resource name for missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
