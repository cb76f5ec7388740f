/*
 * Binds a list header layout with a LinearLayout root and four plain views: two images, a
 * RelativeLayout container and a text view. None are nested bindings. Inflation goes through bind,
 * which fetches the views in order and types each one by its assignment. It builds the binding
 * only if all four exist and otherwise throws, naming the first absent one.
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

public final class ItemCategoryHeaderBinding implements ViewBinding {
    /**
     * bind casts the root to LinearLayout, so this must be the layout's top-level element.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCountryFlag;

    @NonNull
    public final ImageView ivExpandable;

    @NonNull
    public final RelativeLayout layImg;

    @NonNull
    public final TextView tvCountryName;

    private ItemCategoryHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCountryFlag, @NonNull ImageView ivExpandable,
            @NonNull RelativeLayout layImg, @NonNull TextView tvCountryName) {
        this.rootView = rootView;
        this.ivCountryFlag = ivCountryFlag;
        this.ivExpandable = ivExpandable;
        this.layImg = layImg;
        this.tvCountryName = tvCountryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done separately so bind
        // gets the header's own root.
        View root = inflater.inflate(R.layout.item_category_header, parent, false);
        // attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryHeaderBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found.
        int id;
        // Each lookup sets id first; if both images are found but the lay_img view is not, the
        // exception names lay_img.
        missingId: {
            id = R.id.ivCountryFlag;
            // The lookup result is typed by this assignment, so a view with this id but of another
            // class throws ClassCastException here.
            ImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivCountryFlag == null) {
                break missingId;
            }
            id = R.id.ivExpandable;
            ImageView ivExpandable = ViewBindings.findChildViewById(rootView, id);
            if (ivExpandable == null) {
                break missingId;
            }
            // The view with the lay_img id is exposed as the layImg field.
            id = R.id.lay_img;
            RelativeLayout layImg = ViewBindings.findChildViewById(rootView, id);
            if (layImg == null) {
                break missingId;
            }
            id = R.id.tvCountryName;
            TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryName == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws.
            return new ItemCategoryHeaderBinding((LinearLayout) rootView, ivCountryFlag,
                    ivExpandable, layImg, tvCountryName);
        }
        // Reached through a break only; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
