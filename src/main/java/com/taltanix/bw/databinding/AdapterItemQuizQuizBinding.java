/*
 * Binds a quiz list card: a CardView root with eight required children, namely two LinearLayouts
 * (button and quizAdLayout), five text views and the quizImage image view. inflate builds the tree
 * and bind resolves the children in declaration order, throwing a NullPointerException that names
 * the first missing ID. Because instances are created only in bind, code holding this binding can
 * use each field without a null check.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class AdapterItemQuizQuizBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Typed as LinearLayout, so the element with this ID must be a LinearLayout for bind to
     * succeed; another widget type fails the assignment.
     */
    @NonNull
    public final LinearLayout button;

    @NonNull
    public final TextView buttonPlay;

    @NonNull
    public final LinearLayout quizAdLayout;

    @NonNull
    public final TextView quizAdText;

    @NonNull
    public final TextView quizDescription;

    @NonNull
    public final ImageView quizImage;

    @NonNull
    public final TextView quizNew;

    @NonNull
    public final TextView quizTitle;

    /**
     * Private, so bind is the sole creator and every argument here has passed its null check.
     */
    private AdapterItemQuizQuizBinding(@NonNull CardView rootView, @NonNull LinearLayout button,
                                       @NonNull TextView buttonPlay, @NonNull LinearLayout quizAdLayout, @NonNull TextView quizAdText,
                                       @NonNull TextView quizDescription, @NonNull ImageView quizImage, @NonNull TextView quizNew,
                                       @NonNull TextView quizTitle) {
        this.rootView = rootView;
        this.button = button;
        this.buttonPlay = buttonPlay;
        this.quizAdLayout = quizAdLayout;
        this.quizAdText = quizAdText;
        this.quizDescription = quizDescription;
        this.quizImage = quizImage;
        this.quizNew = quizNew;
        this.quizTitle = quizTitle;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemQuizQuizBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, leaving the caller to place the card.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemQuizQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToParent false inside the inflater makes it return the card rather than
        // the parent; the optional addView afterwards requires parent to be non-null.
        View root = inflater.inflate(R.layout.adapter_item_quiz_quiz, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemQuizQuizBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        // Eight lookups run in the order of the fields, and the first null ends the block, so
        // later views are not searched.
        missingId: {
            id = R.id.button;
            LinearLayout button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.buttonPlay;
            TextView buttonPlay = ViewBindings.findChildViewById(rootView, id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.quizAdLayout;
            LinearLayout quizAdLayout = ViewBindings.findChildViewById(rootView, id);
            if (quizAdLayout == null) {
                break missingId;
            }

            id = R.id.quizAdText;
            TextView quizAdText = ViewBindings.findChildViewById(rootView, id);
            if (quizAdText == null) {
                break missingId;
            }

            id = R.id.quizDescription;
            TextView quizDescription = ViewBindings.findChildViewById(rootView, id);
            if (quizDescription == null) {
                break missingId;
            }

            id = R.id.quizImage;
            ImageView quizImage = ViewBindings.findChildViewById(rootView, id);
            if (quizImage == null) {
                break missingId;
            }

            id = R.id.quizNew;
            TextView quizNew = ViewBindings.findChildViewById(rootView, id);
            if (quizNew == null) {
                break missingId;
            }

            id = R.id.quizTitle;
            TextView quizTitle = ViewBindings.findChildViewById(rootView, id);
            if (quizTitle == null) {
                break missingId;
            }

            // The CardView cast requires the layout's root element to be a CardView.
            return new AdapterItemQuizQuizBinding((CardView) rootView, button, buttonPlay, quizAdLayout,
                    quizAdText, quizDescription, quizImage, quizNew, quizTitle);
        }
        // As an example, if quizNew is the first child missing, the six earlier lookups succeed,
        // id is R.id.quizNew, and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
