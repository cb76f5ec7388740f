// Stand-in for Android-SpinKit (not served by the registry): its SpinKitView is a progress bar; this one is the
// platform's indeterminate ProgressBar without SpinKit's animations.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
