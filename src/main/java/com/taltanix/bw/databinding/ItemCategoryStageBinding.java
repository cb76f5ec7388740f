/*
 * Binds a list row layout with a LinearLayout root and four plain views: two images, a
 * RelativeLayout container and a text view. inflate hands the root to bind. bind looks the views
 * up in the order img_flag, ivFavourite, lay_img, tvStageName. It returns a binding only when
 * every one is found and throws on the first that is not.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class ItemCategoryStageBinding implements ViewBinding {
    /**
     * Must be a LinearLayout, since bind casts the incoming root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final RelativeLayout layImg;

    @NonNull
    public final TextView tvStageName;

    private ItemCategoryStageBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgFlag,
            @NonNull ImageView ivFavourite, @NonNull RelativeLayout layImg,
            @NonNull TextView tvStageName) {
        this.rootView = rootView;
        this.imgFlag = imgFlag;
        this.ivFavourite = ivFavourite;
        this.layImg = layImg;
        this.tvStageName = tvStageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryStageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryStageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so bind receives the row's own root; the parent still shapes its
        // layout parameters.
        View root = inflater.inflate(R.layout.item_category_stage, parent, false);
        // If attachToParent is true and parent is null, addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryStageBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // id is assigned before each search; with img_flag present but ivFavourite absent, the
        // exception names ivFavourite.
        missingId: {
            // The view with the img_flag id is exposed as imgFlag.
            id = R.id.img_flag;
            // The generic lookup is typed by this assignment, so a same-id view of another class
            // throws ClassCastException.
            ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgFlag == null) {
                break missingId;
            }
            id = R.id.ivFavourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }
            id = R.id.lay_img;
            RelativeLayout layImg = ViewBindings.findChildViewById(rootView, id);
            if (layImg == null) {
                break missingId;
            }
            id = R.id.tvStageName;
            TextView tvStageName = ViewBindings.findChildViewById(rootView, id);
            if (tvStageName == null) {
                break missingId;
            }
            // A root other than a LinearLayout makes this cast throw ClassCastException.
            return new ItemCategoryStageBinding((LinearLayout) rootView, imgFlag, ivFavourite,
                    layImg, tvStageName);
        }
        // Only a break leads here; the absent id's resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
