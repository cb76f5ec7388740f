/*
 * Binds a quiz question card: a CardView root with the questionId and questionTitle text views and
 * a RecyclerView. Both inflate overloads end in bind, which resolves those three children in order
 * and throws a NullPointerException naming the first one it cannot find. The private constructor
 * means a returned binding has all three.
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

public final class AdapterItemQuizQuestionBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView questionId;

    @NonNull
    public final TextView questionTitle;

    /**
     * Found but not configured here; this binding sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private AdapterItemQuizQuestionBinding(@NonNull CardView rootView, @NonNull TextView questionId,
                                           @NonNull TextView questionTitle, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.questionId = questionId;
        this.questionTitle = questionTitle;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the card has no layout parameters until a container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the card itself; a true
        // attachToParent then needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.adapter_item_quiz_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterItemQuizQuestionBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block so its ID can be reported.
        int id;
        missingId: {
            id = R.id.questionId;
            TextView questionId = ViewBindings.findChildViewById(rootView, id);
            if (questionId == null) {
                break missingId;
            }

            id = R.id.questionTitle;
            TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
            if (questionTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root cast needs the layout's top element to be a CardView.
            return new AdapterItemQuizQuestionBinding((CardView) rootView, questionId, questionTitle,
                    recyclerView);
        }
        // For example, with questionId and questionTitle present but no recyclerView, id holds
        // R.id.recyclerView when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
