/*
 * Binds the bet slip row layout to typed fields for its seven child views under a LinearLayout
 * root. Both inflate methods end in bind, which can also be called on an existing root. bind looks
 * up each id in a fixed order and either returns a complete binding or throws, naming the first
 * absent view.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemBetSlipBinding implements ViewBinding {
    public final ImageView betDelete;
    public final TextView eventName;
    public final TextView liveStatus;
    public final TextView marketName;
    public final TextView outcomeName;
    public final TextView price;
    private final LinearLayout rootView;
    public final ImageView teamImage;

    private AdapterItemBetSlipBinding(LinearLayout rootView, ImageView betDelete, TextView eventName, TextView liveStatus, TextView marketName, TextView outcomeName, TextView price, ImageView teamImage) {
        this.rootView = rootView;
        this.betDelete = betDelete;
        this.eventName = eventName;
        this.liveStatus = liveStatus;
        this.marketName = marketName;
        this.outcomeName = outcomeName;
        this.price = price;
        this.teamImage = teamImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static AdapterItemBetSlipBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is never attached.
        return inflate(inflater, null, false);
    }

    public static AdapterItemBetSlipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is always false at inflation, so the parent only supplies layout params and
        // the returned view is the layout root. addView then attaches it when asked, and throws if
        // parent is null.
        View root = inflater.inflate(R.layout.adapter_item_bet_slip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AdapterItemBetSlipBinding bind(View rootView) {
        // missingId tracks the lookup in progress. If betDelete is found but eventName is not,
        // missingId is R.id.eventName when control falls to the throw, and its resource name ends
        // the message.
        int missingId = R.id.betDelete;
        ImageView betDelete = (ImageView) ViewBindings.findChildViewById(rootView, R.id.betDelete);
        if (betDelete != null) {
            missingId = R.id.eventName;
            TextView eventName = (TextView) ViewBindings.findChildViewById(rootView, R.id.eventName);
            if (eventName != null) {
                missingId = R.id.liveStatus;
                TextView liveStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.liveStatus);
                if (liveStatus != null) {
                    missingId = R.id.marketName;
                    TextView marketName = (TextView) ViewBindings.findChildViewById(rootView, R.id.marketName);
                    if (marketName != null) {
                        missingId = R.id.outcomeName;
                        TextView outcomeName = (TextView) ViewBindings.findChildViewById(rootView, R.id.outcomeName);
                        if (outcomeName != null) {
                            missingId = R.id.price;
                            TextView price = (TextView) ViewBindings.findChildViewById(rootView, R.id.price);
                            if (price != null) {
                                missingId = R.id.teamImage;
                                ImageView teamImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.teamImage);
                                if (teamImage != null) {
                                    // The cast requires a LinearLayout root; any other root type
                                    // fails with ClassCastException instead of the missing-view
                                    // message.
                                    return new AdapterItemBetSlipBinding((LinearLayout) rootView, betDelete, eventName, liveStatus, marketName, outcomeName, price, teamImage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. The exception type is NullPointerException
        // even though no dereference failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }
}
