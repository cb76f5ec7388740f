/*
 * Wraps a play-by-play parent card, a CardView root holding a title text view and a RecyclerView,
 * in a typed binding. inflate produces the view tree and bind resolves the RecyclerView and then
 * the title. bind throws a NullPointerException that names whichever is missing first.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemPlayByPlayParentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This binding only finds the view; it sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    private AdapterItemPlayByPlayParentBinding(@NonNull CardView rootView,
                                               @NonNull RecyclerView recyclerView, @NonNull TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemPlayByPlayParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemPlayByPlayParentBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the card itself rather than the parent because attachToParent is passed as
        // false; the parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.adapter_item_play_by_play_parent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemPlayByPlayParentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The root must be a CardView for this cast; a layout with a different top element
            // fails here.
            return new AdapterItemPlayByPlayParentBinding((CardView) rootView, recyclerView, title);
        }
        // With the RecyclerView present and title absent, id ends as R.id.title, so the message
        // reports that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
