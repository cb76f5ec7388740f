/*
 * Inflates or wraps a top-scorer row layout and exposes its seven child views as public final
 * fields. Both inflate overloads end in bind. bind finds each child by id beneath the given root,
 * casts the root to LinearLayout and hands everything to the private constructor, so every
 * instance has all of its fields filled. A missing child stops bind with a NullPointerException
 * naming that id. Nothing is cached, so each call builds a new object over whatever view it is
 * given.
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

/**
 * A view binding class for the layout adapter_item_top_scorer_content.xml.
 */
@SuppressWarnings("unused")
public final class AdapterItemTopScorerContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout background;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final TextView penalties;
    @NonNull
    public final TextView playerName;
    @NonNull
    public final TextView playerNumber;
    @NonNull
    public final TextView playerTeam;
    @NonNull
    public final TextView value;

    /**
     * Private so that instances come only from bind, after every lookup has returned a non-null
     * view.
     */
    private AdapterItemTopScorerContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout background, @NonNull ImageView itemIcon,
            @NonNull TextView penalties, @NonNull TextView playerName,
            @NonNull TextView playerNumber, @NonNull TextView playerTeam, @NonNull TextView value) {
        this.rootView = rootView;
        this.background = background;
        this.itemIcon = itemIcon;
        this.penalties = penalties;
        this.playerName = playerName;
        this.playerNumber = playerNumber;
        this.playerTeam = playerTeam;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemTopScorerContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attach false, the returned root is detached and has no layout
        // params from a container; the caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemTopScorerContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so a given parent still supplies layout
        // params while adding the view stays under attachToParent. If attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.adapter_item_top_scorer_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemTopScorerContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the id that failed. Checks run in the order below, so with both penalties and
        // value absent, penalties is the one reported.
        missingId: {
            id = R.id.background;
            LinearLayout background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.itemIcon;
            ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemIcon == null) {
                break missingId;
            }

            id = R.id.penalties;
            TextView penalties = ViewBindings.findChildViewById(rootView, id);
            if (penalties == null) {
                break missingId;
            }

            id = R.id.playerName;
            TextView playerName = ViewBindings.findChildViewById(rootView, id);
            if (playerName == null) {
                break missingId;
            }

            id = R.id.playerNumber;
            TextView playerNumber = ViewBindings.findChildViewById(rootView, id);
            if (playerNumber == null) {
                break missingId;
            }

            id = R.id.playerTeam;
            TextView playerTeam = ViewBindings.findChildViewById(rootView, id);
            if (playerTeam == null) {
                break missingId;
            }

            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout, even when all seven children exist.
            return new AdapterItemTopScorerContentBinding((LinearLayout) rootView, background,
                    itemIcon, penalties, playerName, playerNumber, playerTeam, value);
        }
        // Reached only through a break, where id is the last one assigned and so names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
