/*
 * Keeps the remote config fresh with a chain of one-time jobs. setWorker queues a job that needs a
 * network and is delayed by RemoteConfigWrapper.fetchInterval seconds. Each run fetches and
 * activates the config, posts an event once the fetch finishes, and then calls setWorker for the
 * next run. cancelWorker removes the queued job by its tag and so ends the chain.
 */
package com.taltanix.bw.jetpack

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.taltanix.bw.root.data.models.bus.BusEventOnRemoteConfigChanged
import com.taltanix.bw.wrapper.AppWrapper
import com.taltanix.bw.wrapper.rc.RemoteConfigWrapper
import com.mivenix.favourites.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/** Fetches the remote config again after each fetch interval while the main activity runs. */
class RemoteConfigWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    companion object {
        private const val TAG = "#RemoteConfigWorker#"

        fun setWorker() {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED).build()

            val request = OneTimeWorkRequest.Builder(RemoteConfigWorker::class.java)
                .addTag(TAG)
                .setConstraints(constraints).setInitialDelay(RemoteConfigWrapper.fetchInterval, TimeUnit.SECONDS)
                .build()

            WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG)
            WorkManager.getInstance(AppWrapper.getContext()).enqueue(request)
        }

        fun cancelWorker() {
            WorkManager.getInstance(AppWrapper.getContext()).cancelAllWorkByTag(TAG)
        }
    }

    override fun doWork(): Result {
        LogUtils.d(TAG, "doWork", "fetch remote config")
        RemoteConfigWrapper.fetchAndActivate(object : RemoteConfigWrapper.RemoteConfigFetchInterface {
            override fun remoteConfigFetched() {
                EventBus.getDefault().post(BusEventOnRemoteConfigChanged(RemoteConfigWorker::class.java))
            }
        })
        // Success is returned right after the fetch starts, without waiting for its callback; the
        // next run is already queued by this call.
        setWorker()
        return Result.success()
    }
}
