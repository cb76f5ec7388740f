/*
 * Runs the Play in-app review in two steps. First it requests a ReviewInfo, and only if that task
 * succeeds does it launch the review flow with the same manager and activity. An analytics event
 * is recorded once the launch task completes.
 */
package com.mivenix.favourites.wrapper

import android.app.Activity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.mivenix.favourites.data.enums.Event

object ReviewWrapper{
    fun requestReviewFlow(activity: Activity) {
        val manager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                launchReviewFlow(activity, manager, task.result)
            }
        }
    }

    private fun launchReviewFlow(activity: Activity, manager: ReviewManager, reviewInfo: ReviewInfo) {
        // The completion listener fires whether the launch succeeded or failed, so Event.REVIEW is
        // tracked in both cases.
        manager.launchReviewFlow(activity, reviewInfo).addOnCompleteListener {
            AnalyticsWrapper.trackEvent(Event.REVIEW)
        }
    }
}
