/*
 * Binds the trends child row, a LinearLayout root holding a nested odds component binding and a
 * textOdds label.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemBettingToolsTrendsChildBinding implements ViewBinding {
    public final AdapterComponentBettingToolsOddsBinding compOdds;
    private final LinearLayout rootView;
    public final TextView textOdds;

    private AdapterItemBettingToolsTrendsChildBinding(LinearLayout rootView, AdapterComponentBettingToolsOddsBinding compOdds, TextView textOdds) {
        this.rootView = rootView;
        this.compOdds = compOdds;
        this.textOdds = textOdds;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdapterItemBettingToolsTrendsChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdapterItemBettingToolsTrendsChildBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout params during inflation. The explicit addView attaches
        // when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_item_betting_tools_trends_child, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBettingToolsTrendsChildBinding bind(View rootView) {
        // Here missingId for textOdds is set only after that lookup returns null, which still
        // yields the matching message. A missing compOdds reports R.id.compOdds, and a missing
        // textOdds reports R.id.textOdds.
        int missingId = R.id.compOdds;
        View compOdds = ViewBindings.findChildViewById(rootView, R.id.compOdds);
        if (compOdds != null) {
            // The included view is bound before textOdds is searched, so a failure inside the
            // nested binding comes first.
            AdapterComponentBettingToolsOddsBinding compOddsBinding = AdapterComponentBettingToolsOddsBinding.bind(compOdds);
            TextView textOdds = (TextView) ViewBindings.findChildViewById(rootView, R.id.textOdds);
            if (textOdds != null) {
                // The LinearLayout cast requires that root type; another type throws
                // ClassCastException.
                return new AdapterItemBettingToolsTrendsChildBinding((LinearLayout) rootView, compOddsBinding, textOdds);
            }
            missingId = R.id.textOdds;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
