/*
 * Binds the activity_component_banner layout to typed fields. Inflation builds the view tree, then
 * bind casts its root to RelativeLayout and looks up the required WebView by ID. The layout root
 * serves as both getRoot and bannerRootView.
 */
package com.taltanix.bw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltanix.bw.R;

public final class ActivityComponentBannerBinding implements ViewBinding {
    public final RelativeLayout bannerRootView;
    public final WebView bannerWebView;
    private final RelativeLayout rootView;

    private ActivityComponentBannerBinding(RelativeLayout relativeLayout, RelativeLayout bannerRootView, WebView webView) {
        this.rootView = relativeLayout;
        this.bannerRootView = bannerRootView;
        this.bannerWebView = webView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityComponentBannerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the view is added here only when
     * attachToParent is true, and viewGroup must then be non-null.
     */
    public static ActivityComponentBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.activity_component_banner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    public static ActivityComponentBannerBinding bind(View view) {
        // The cast assumes the layout root is a RelativeLayout; any other root throws
        // ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout) view;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.bannerWebView);
        // A missing WebView fails at once, and the message gives that ID's resource name.
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.bannerWebView)));
        }
        // The same root fills both rootView and bannerRootView.
        return new ActivityComponentBannerBinding(relativeLayout, relativeLayout, webView);
    }
}
