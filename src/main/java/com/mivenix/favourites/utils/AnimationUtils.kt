/*
 * Plays a view animation loaded from a resource and switches the view's visibility through
 * ViewUtils once the animation finishes. The two methods differ only in the final visibility they
 * apply. A null view is ignored. loadAnimation throws if the resource id is not an animation.
 */
package com.mivenix.favourites.utils

import android.view.View
import android.view.animation.Animation
import com.mivenix.favourites.ui.utils.ViewUtils

object AnimationUtils {
    fun animateGone(view: View?, animationStyle: Int) {
        if (view == null) return
        val animation: Animation = android.view.animation.AnimationUtils.loadAnimation(view.context, animationStyle)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // The view is hidden only at the end of the animation, so it stays in its current
            // visibility while the animation plays.
            override fun onAnimationEnd(animation: Animation) {
                ViewUtils.gone(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animation)
    }

    fun animateVisible(view: View?, animationStyle: Int) {
        if (view == null) return
        val animation: Animation = android.view.animation.AnimationUtils.loadAnimation(view.context, animationStyle)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            // The visible state is applied only after the animation ends, not when it starts.
            override fun onAnimationEnd(animation: Animation) {
                ViewUtils.visible(view)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animation)
    }
}
