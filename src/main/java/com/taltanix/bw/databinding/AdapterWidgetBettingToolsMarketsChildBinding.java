/*
 * Wraps a betting-tools market card rooted at a CardView that holds three included sub-layouts and
 * an odds header text. bind resolves each include by id and immediately passes it to that
 * sub-layout's own bind, so the outer binding holds nested binding objects rather than plain
 * views. Every lookup must succeed before the constructor runs. The first outer failure ends in a
 * NullPointerException naming the missing id.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

/**
 * A view binding class for the layout adapter_widget_betting_tools_markets_child.xml.
 */
@SuppressWarnings("unused")
public final class AdapterWidgetBettingToolsMarketsChildBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Nested binding whose root is the included view found under compMatch; the match layout's own
     * children are reached through this object.
     */
    @NonNull
    public final AdapterItemScoresMatchSimpleBinding compMatch;
    @NonNull
    public final AdapterComponentBettingToolsOddsBinding compOdds;
    @NonNull
    public final AdapterItemScoresStageBinding compStage;
    @NonNull
    public final TextView oddsHeader;

    private AdapterWidgetBettingToolsMarketsChildBinding(@NonNull CardView rootView,
            @NonNull AdapterItemScoresMatchSimpleBinding compMatch,
            @NonNull AdapterComponentBettingToolsOddsBinding compOdds,
            @NonNull AdapterItemScoresStageBinding compStage, @NonNull TextView oddsHeader) {
        this.rootView = rootView;
        this.compMatch = compMatch;
        this.compOdds = compOdds;
        this.compStage = compStage;
        this.oddsHeader = oddsHeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the card itself; a non-null parent is needed when
        // attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.adapter_widget_betting_tools_markets_child, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterWidgetBettingToolsMarketsChildBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups follow compMatch, compOdds, compStage, then oddsHeader; id tracks the current
        // one so that the break path can name it.
        missingId: {
            id = R.id.compMatch;
            View compMatch = ViewBindings.findChildViewById(rootView, id);
            if (compMatch == null) {
                break missingId;
            }
            // The nested bind runs before the next outer lookup, so any exception it throws leaves
            // compOdds, compStage and oddsHeader unchecked.
            AdapterItemScoresMatchSimpleBinding binding_compMatch = AdapterItemScoresMatchSimpleBinding.bind(compMatch);

            id = R.id.compOdds;
            View compOdds = ViewBindings.findChildViewById(rootView, id);
            if (compOdds == null) {
                break missingId;
            }
            AdapterComponentBettingToolsOddsBinding binding_compOdds = AdapterComponentBettingToolsOddsBinding.bind(compOdds);

            id = R.id.compStage;
            View compStage = ViewBindings.findChildViewById(rootView, id);
            if (compStage == null) {
                break missingId;
            }
            // Same pattern as the two includes above: find the included view, then bind it with
            // its own binding class.
            AdapterItemScoresStageBinding binding_compStage = AdapterItemScoresStageBinding.bind(compStage);

            id = R.id.oddsHeader;
            TextView oddsHeader = ViewBindings.findChildViewById(rootView, id);
            if (oddsHeader == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a CardView.
            return new AdapterWidgetBettingToolsMarketsChildBinding((CardView) rootView,
                    binding_compMatch, binding_compOdds, binding_compStage, oddsHeader);
        }
        // Only outer-level misses reach here; id names the include or the header that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
