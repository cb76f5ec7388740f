/*
 * Runs a one-time background job that keeps push registration up to date, and schedules itself
 * again until the work is done. setWorker queues a run that needs a network connection and starts
 * after a delay, first cancelling any queued run with the same tag. doWork checks three things in
 * order: the push tokens, then pending subscriptions, then language and notification settings.
 * When it acts on the tokens or the subscriptions, it stops there and queues another run after
 * Delay.REPEAT.
 */
package com.mivenix.favourites.jetpack

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.mivenix.favourites.data.enums.Delay
import com.mivenix.favourites.utils.LogUtils
import com.mivenix.favourites.wrapper.LibraryWrapper
import com.mivenix.favourites.wrapper.MessageWrapper
import com.mivenix.favourites.wrapper.PreferenceWrapper
import com.mivenix.favourites.wrapper.PushApiWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import java.util.concurrent.TimeUnit

class SubscriptionWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private const val TAG = "#SubscriptionWorker#"

        /**
         * Does nothing when no push service is available, so no run is queued.
         */
        fun setWorker(delay: Delay) {
            if (PushApiWrapper.isAnyPushServiceAvailable()) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED).build()

                val request = OneTimeWorkRequest.Builder(SubscriptionWorker::class.java)
                    .addTag(TAG)
                    .setConstraints(constraints).setInitialDelay(delay.seconds, TimeUnit.SECONDS)
                    .build()

                // Cancelling by tag before enqueueing means repeated calls replace the queued run
                // rather than stacking several.
                WorkManager.getInstance(LibraryWrapper.context).cancelAllWorkByTag(TAG)
                WorkManager.getInstance(LibraryWrapper.context).enqueue(request)
            }
        }

        fun cancelWorker() {
            WorkManager.getInstance(LibraryWrapper.context).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        if (PushApiWrapper.isAnyPushServiceAvailable()) {
            LogUtils.d(TAG, "doWork", "check tokens")

            val isValidToken = MessageWrapper.isTokenValid()
            val internalToken = MessageWrapper.internalToken
            val firebaseToken = MessageWrapper.firebaseToken

            // Takes this branch if the token is invalid or either token is missing.
            if (!isValidToken || internalToken == null || firebaseToken == null) {
                // Without a push token, request one; otherwise resend the existing one
                if (firebaseToken == null) {
                    LogUtils.log(TAG, "N/A", "isValidToken", isValidToken.toString())
                    LogUtils.log(TAG, "N/A", "internalToken!=null", (internalToken != null).toString())
                    // getAttempt also raises the stored attempt counter, so each pass without a
                    // push token is counted.
                    LogUtils.log(TAG, "N/A", "getAttempt", getAttempt().toString())

                    MessageWrapper.getFirebaseTokenOnDemand()
                } else {
                    MessageWrapper.sendToken(firebaseToken, false)
                }

                // Reschedules so a later run checks whether the token work has finished.
                return returnResult(true)
            }

            LogUtils.d(TAG, "doWork", "check subscriptions")
            if (SubscriptionWrapper.getSubscriptionsForPushServer().isNotEmpty()) {
                // Only pending subscriptions are sent on this run. The settings checks below wait
                // for a later run, once no subscriptions are pending.
                MessageWrapper.sendSubscriptions()
                return returnResult(true)
            }

            LogUtils.d(TAG, "doWork", "check settings")
            // Reached only when the tokens are valid and no subscriptions are pending. No new run
            // is queued after these calls.
            MessageWrapper.isNotificationLanguageSetOnPushServer()
            MessageWrapper.isNotificationSettingsSetOnPushServer()
        }

        return returnResult(false)
    }

    /**
     * Always reports success. Follow-up runs come only from the new request queued here, not from
     * a retry result.
     */
    private fun returnResult(setWorker: Boolean): Result {
        if (setWorker) {
            Companion.setWorker(Delay.REPEAT)
        }

        return Result.success()
    }

    /**
     * Example: if the stored value is 0, it returns 0 and stores 1, and the next call returns 1.
     */
    private fun getAttempt(): Long {
        // returns the current attempt count and stores it incremented
        val attempt = PreferenceWrapper.getLong("GET_TOKEN_ATTEMPT", 0)
        PreferenceWrapper.saveLong("GET_TOKEN_ATTEMPT", attempt + 1)
        return attempt
    }
}
