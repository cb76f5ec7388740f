/*
 * Binds the daily acca card layout, a CardView root holding two nested item bindings and three
 * odds text views. Lookups in bind run in field order. Each nested root is wrapped by its own
 * binding class as soon as it is found, before the later text views are searched.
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

public final class AdapterItemBettingToolsDailyAccaBinding implements ViewBinding {
    /**
     * These are nested bindings rather than raw views, so callers reach the included match and
     * stage rows through these objects' own fields.
     */
    public final AdapterItemScoresMatchSimpleBinding compMatch;
    public final AdapterItemScoresStageBinding compStage;
    public final TextView oddsHeader;
    public final TextView oddsPrice;
    public final TextView oddsProbability;
    private final CardView rootView;

    private AdapterItemBettingToolsDailyAccaBinding(CardView rootView, AdapterItemScoresMatchSimpleBinding compMatch, AdapterItemScoresStageBinding compStage, TextView oddsHeader, TextView oddsPrice, TextView oddsProbability) {
        this.rootView = rootView;
        this.compMatch = compMatch;
        this.compStage = compStage;
        this.oddsHeader = oddsHeader;
        this.oddsPrice = oddsPrice;
        this.oddsProbability = oddsProbability;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CardView getRoot() {
        return this.rootView;
    }

    public static AdapterItemBettingToolsDailyAccaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemBettingToolsDailyAccaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the parent only contributes layout params. A true flag with
        // a null parent throws at addView.
        View root = inflater.inflate(R.layout.adapter_item_betting_tools_daily_acca, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBettingToolsDailyAccaBinding bind(View rootView) {
        int missingId = R.id.compMatch;
        View compMatch = ViewBindings.findChildViewById(rootView, R.id.compMatch);
        if (compMatch != null) {
            // The included view is bound immediately, so any failure inside the nested binding
            // surfaces before oddsHeader and later ids are checked.
            AdapterItemScoresMatchSimpleBinding compMatchBinding = AdapterItemScoresMatchSimpleBinding.bind(compMatch);
            missingId = R.id.compStage;
            View compStage = ViewBindings.findChildViewById(rootView, R.id.compStage);
            if (compStage != null) {
                AdapterItemScoresStageBinding compStageBinding = AdapterItemScoresStageBinding.bind(compStage);
                missingId = R.id.oddsHeader;
                TextView oddsHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.oddsHeader);
                if (oddsHeader != null) {
                    missingId = R.id.oddsPrice;
                    TextView oddsPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.oddsPrice);
                    if (oddsPrice != null) {
                        missingId = R.id.oddsProbability;
                        TextView oddsProbability = (TextView) ViewBindings.findChildViewById(rootView, R.id.oddsProbability);
                        if (oddsProbability != null) {
                            // Reached only when all five lookups succeeded. The CardView cast
                            // requires the layout root to be a CardView.
                            return new AdapterItemBettingToolsDailyAccaBinding((CardView) rootView, compMatchBinding, compStageBinding, oddsHeader, oddsPrice, oddsProbability);
                        }
                    }
                }
            }
        }
        // For example, a missing oddsPrice leaves missingId at R.id.oddsPrice, since it was
        // assigned just before that lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
