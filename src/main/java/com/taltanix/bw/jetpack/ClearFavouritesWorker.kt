/*
 * Schedules a one-time background job that waits 30 seconds and for a network, then calls
 * FavouriteUtils.cleanUpExpiredMatches once for each sport returned by
 * SportWrapper.getAvailableSports. setWorker and cancelWorker both act on the tag, which ties the
 * queued request to this class.
 */
package com.taltanix.bw.jetpack

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.taltanix.bw.utils.FavouriteUtils
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.utils.LogUtils
import java.util.concurrent.TimeUnit

/** Removes the favourite matches that have expired, of every sport the app shows, shortly after the app starts. */
class ClearFavouritesWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private const val TAG = "#ClearFavouritesWorker#"
        private const val DELAY_SECONDS = 30L

        fun setWorker() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()

            val request = OneTimeWorkRequest.Builder(ClearFavouritesWorker::class.java)
                .addTag(TAG)
                .setConstraints(constraints).setInitialDelay(DELAY_SECONDS, TimeUnit.SECONDS)
                .build()

            // Cancelling by tag first means a second call to setWorker replaces the pending
            // request and starts its 30-second delay again, instead of queuing another run.
            WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG)
            WorkManager.getInstance(AppWrapper.getContext()).enqueue(request)
        }

        fun cancelWorker() {
            WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        LogUtils.d(TAG, "doWork", "clean up expired matches")
        SportWrapper.getAvailableSports(emptyList()).forEach { sport ->
            FavouriteUtils.cleanUpExpiredMatches(sport)
        }
        // Success is returned whatever the cleanup did, so WorkManager does not retry this job.
        return Result.success()
    }
}
