/*
 * Gives typed access to the views of the adapter_item_stage_draw layout: a LinearLayout root,
 * plain views, layouts, images and texts, and eight nested score bindings. The inflate overloads
 * build the view tree and pass it to bind, and bind can also be called directly on a view that was
 * inflated elsewhere. bind looks up thirty children in a fixed sequence and wraps each score view
 * in its own ComponentScoreChars2Binding as soon as it is found. Only after every lookup succeeds
 * does it call the private constructor, so a returned binding has no null field. A single missing
 * child aborts the whole bind with an exception naming that child.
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

public final class AdapterItemStageDrawBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as plain View, like partSeparator and topPadding, so the layout may use any view class
     * for these three, and callers get only the View API on them.
     */
    @NonNull
    public final View bottomPadding;

    /**
     * Held as LinearLayout so callers can use LinearLayout methods on match1 and match2 without
     * casting.
     */
    @NonNull
    public final LinearLayout match1;

    @NonNull
    public final LinearLayout match2;

    /**
     * Two left and four right ImageViews follow; their order matches the constructor parameters
     * and the lookups in bind.
     */
    @NonNull
    public final ImageView moveLeftBottom;

    @NonNull
    public final ImageView moveLeftTop;

    @NonNull
    public final ImageView moveRightBottomOne;

    @NonNull
    public final ImageView moveRightBottomTwo;

    @NonNull
    public final ImageView moveRightTopOne;

    @NonNull
    public final ImageView moveRightTopTwo;

    @NonNull
    public final LinearLayout part1;

    @NonNull
    public final LinearLayout part2;

    @NonNull
    public final View partSeparator;

    /**
     * These eight fields hold the wrappers built in bind for the views with the same ids, not the
     * raw views.
     */
    @NonNull
    public final ComponentScoreChars2Binding scoreTeam1Event1;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam1Event2;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam2Event1;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam2Event2;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam3Event1;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam3Event2;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam4Event1;

    @NonNull
    public final ComponentScoreChars2Binding scoreTeam4Event2;

    @NonNull
    public final TextView specialTitle;

    @NonNull
    public final ImageView team1Image;

    @NonNull
    public final ImageView team2Image;

    @NonNull
    public final ImageView team3Image;

    @NonNull
    public final ImageView team4Image;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final View topPadding;

    /**
     * Private; bind is the only caller, and it passes the already cast root and then each child in
     * field declaration order.
     */
    private AdapterItemStageDrawBinding(@NonNull LinearLayout rootView, @NonNull View bottomPadding,
            @NonNull LinearLayout match1, @NonNull LinearLayout match2, @NonNull ImageView moveLeftBottom,
            @NonNull ImageView moveLeftTop, @NonNull ImageView moveRightBottomOne,
            @NonNull ImageView moveRightBottomTwo, @NonNull ImageView moveRightTopOne,
            @NonNull ImageView moveRightTopTwo, @NonNull LinearLayout part1, @NonNull LinearLayout part2,
            @NonNull View partSeparator, @NonNull ComponentScoreChars2Binding scoreTeam1Event1,
            @NonNull ComponentScoreChars2Binding scoreTeam1Event2,
            @NonNull ComponentScoreChars2Binding scoreTeam2Event1,
            @NonNull ComponentScoreChars2Binding scoreTeam2Event2,
            @NonNull ComponentScoreChars2Binding scoreTeam3Event1,
            @NonNull ComponentScoreChars2Binding scoreTeam3Event2,
            @NonNull ComponentScoreChars2Binding scoreTeam4Event1,
            @NonNull ComponentScoreChars2Binding scoreTeam4Event2, @NonNull TextView specialTitle,
            @NonNull ImageView team1Image, @NonNull ImageView team2Image, @NonNull ImageView team3Image,
            @NonNull ImageView team4Image, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View topPadding) {
        this.rootView = rootView;
        this.bottomPadding = bottomPadding;
        this.match1 = match1;
        this.match2 = match2;
        this.moveLeftBottom = moveLeftBottom;
        this.moveLeftTop = moveLeftTop;
        this.moveRightBottomOne = moveRightBottomOne;
        this.moveRightBottomTwo = moveRightBottomTwo;
        this.moveRightTopOne = moveRightTopOne;
        this.moveRightTopTwo = moveRightTopTwo;
        this.part1 = part1;
        this.part2 = part2;
        this.partSeparator = partSeparator;
        this.scoreTeam1Event1 = scoreTeam1Event1;
        this.scoreTeam1Event2 = scoreTeam1Event2;
        this.scoreTeam2Event1 = scoreTeam2Event1;
        this.scoreTeam2Event2 = scoreTeam2Event2;
        this.scoreTeam3Event1 = scoreTeam3Event1;
        this.scoreTeam3Event2 = scoreTeam3Event2;
        this.scoreTeam4Event1 = scoreTeam4Event1;
        this.scoreTeam4Event2 = scoreTeam4Event2;
        this.specialTitle = specialTitle;
        this.team1Image = team1Image;
        this.team2Image = team2Image;
        this.team3Image = team3Image;
        this.team4Image = team4Image;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.topPadding = topPadding;
    }

    /**
     * Returns the same LinearLayout that was passed to bind, which is the inflated layout root
     * rather than any parent it was added to.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemStageDrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to decide later where the
        // root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemStageDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false even when attachToParent is true. With a parent, the
        // inflater still applies that parent's layout params, and the addView below does the
        // attaching, so this method always returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.adapter_item_stage_draw, parent, false);
        if (attachToParent) {
            // parent is dereferenced here, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemStageDrawBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each successful lookup falls through to the next; a null result breaks out of this
        // labelled block straight to the exception below, skipping the constructor.
        missingId: {
            // id is assigned before each lookup, so after a break it still holds the id that
            // failed. Lookups follow the field order and the first missing child wins: with both
            // match2 and textView3 absent, the message names match2.
            id = R.id.bottomPadding;
            View bottomPadding = ViewBindings.findChildViewById(rootView, id);
            if (bottomPadding == null) {
                break missingId;
            }

            id = R.id.match1;
            // The lookup's generic result is checked against the declared type at this assignment,
            // so a view with the right id but the wrong class fails here with a
            // ClassCastException, not with the missing-id message.
            LinearLayout match1 = ViewBindings.findChildViewById(rootView, id);
            if (match1 == null) {
                break missingId;
            }

            id = R.id.match2;
            LinearLayout match2 = ViewBindings.findChildViewById(rootView, id);
            if (match2 == null) {
                break missingId;
            }

            id = R.id.moveLeftBottom;
            ImageView moveLeftBottom = ViewBindings.findChildViewById(rootView, id);
            if (moveLeftBottom == null) {
                break missingId;
            }

            id = R.id.moveLeftTop;
            ImageView moveLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (moveLeftTop == null) {
                break missingId;
            }

            id = R.id.moveRightBottomOne;
            ImageView moveRightBottomOne = ViewBindings.findChildViewById(rootView, id);
            if (moveRightBottomOne == null) {
                break missingId;
            }

            id = R.id.moveRightBottomTwo;
            ImageView moveRightBottomTwo = ViewBindings.findChildViewById(rootView, id);
            if (moveRightBottomTwo == null) {
                break missingId;
            }

            id = R.id.moveRightTopOne;
            ImageView moveRightTopOne = ViewBindings.findChildViewById(rootView, id);
            if (moveRightTopOne == null) {
                break missingId;
            }

            id = R.id.moveRightTopTwo;
            ImageView moveRightTopTwo = ViewBindings.findChildViewById(rootView, id);
            if (moveRightTopTwo == null) {
                break missingId;
            }

            id = R.id.part1;
            LinearLayout part1 = ViewBindings.findChildViewById(rootView, id);
            if (part1 == null) {
                break missingId;
            }

            id = R.id.part2;
            LinearLayout part2 = ViewBindings.findChildViewById(rootView, id);
            if (part2 == null) {
                break missingId;
            }

            id = R.id.partSeparator;
            View partSeparator = ViewBindings.findChildViewById(rootView, id);
            if (partSeparator == null) {
                break missingId;
            }

            id = R.id.scoreTeam1Event1;
            // Score views are looked up as plain View, so no cast happens at this step.
            View scoreTeam1Event1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam1Event1 == null) {
                break missingId;
            }
            // Wrapped right after its null check, and the raw view is not kept. If this view is
            // found but a later child is missing, the wrapper is dropped when the exception is
            // thrown.
            ComponentScoreChars2Binding binding_scoreTeam1Event1 = ComponentScoreChars2Binding.bind(scoreTeam1Event1);

            id = R.id.scoreTeam1Event2;
            View scoreTeam1Event2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam1Event2 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam1Event2 = ComponentScoreChars2Binding.bind(scoreTeam1Event2);

            id = R.id.scoreTeam2Event1;
            View scoreTeam2Event1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam2Event1 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam2Event1 = ComponentScoreChars2Binding.bind(scoreTeam2Event1);

            id = R.id.scoreTeam2Event2;
            View scoreTeam2Event2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam2Event2 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam2Event2 = ComponentScoreChars2Binding.bind(scoreTeam2Event2);

            id = R.id.scoreTeam3Event1;
            View scoreTeam3Event1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam3Event1 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam3Event1 = ComponentScoreChars2Binding.bind(scoreTeam3Event1);

            id = R.id.scoreTeam3Event2;
            View scoreTeam3Event2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam3Event2 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam3Event2 = ComponentScoreChars2Binding.bind(scoreTeam3Event2);

            id = R.id.scoreTeam4Event1;
            View scoreTeam4Event1 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam4Event1 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam4Event1 = ComponentScoreChars2Binding.bind(scoreTeam4Event1);

            id = R.id.scoreTeam4Event2;
            View scoreTeam4Event2 = ViewBindings.findChildViewById(rootView, id);
            if (scoreTeam4Event2 == null) {
                break missingId;
            }
            ComponentScoreChars2Binding binding_scoreTeam4Event2 = ComponentScoreChars2Binding.bind(scoreTeam4Event2);

            // Every child is required; no lookup in this method is optional.
            id = R.id.specialTitle;
            TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
            if (specialTitle == null) {
                break missingId;
            }

            id = R.id.team1Image;
            ImageView team1Image = ViewBindings.findChildViewById(rootView, id);
            if (team1Image == null) {
                break missingId;
            }

            id = R.id.team2Image;
            ImageView team2Image = ViewBindings.findChildViewById(rootView, id);
            if (team2Image == null) {
                break missingId;
            }

            id = R.id.team3Image;
            ImageView team3Image = ViewBindings.findChildViewById(rootView, id);
            if (team3Image == null) {
                break missingId;
            }

            id = R.id.team4Image;
            ImageView team4Image = ViewBindings.findChildViewById(rootView, id);
            if (team4Image == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // topPadding is the thirtieth and last lookup; only when it is non-null does control
            // reach the constructor.
            id = R.id.topPadding;
            View topPadding = ViewBindings.findChildViewById(rootView, id);
            if (topPadding == null) {
                break missingId;
            }

            // Casting rootView requires the layout's root element to be a LinearLayout, and the
            // eight score arguments are the wrappers rather than the views found by id.
            return new AdapterItemStageDrawBinding((LinearLayout) rootView, bottomPadding, match1, match2,
                    moveLeftBottom, moveLeftTop, moveRightBottomOne, moveRightBottomTwo, moveRightTopOne,
                    moveRightTopTwo, part1, part2, partSeparator, binding_scoreTeam1Event1, binding_scoreTeam1Event2,
                    binding_scoreTeam2Event1, binding_scoreTeam2Event2, binding_scoreTeam3Event1, binding_scoreTeam3Event2,
                    binding_scoreTeam4Event1, binding_scoreTeam4Event2, specialTitle, team1Image, team2Image, team3Image,
                    team4Image, textView1, textView2, textView3, textView4, topPadding);
        }
        // Reached only through a break; getResourceName maps the recorded id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
