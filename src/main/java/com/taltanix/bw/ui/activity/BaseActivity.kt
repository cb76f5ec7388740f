/*
 * Gives activities a live-refresh loop. Between onStart and onStop the activity is registered on
 * the default EventBus and calls callBackend on the main thread again and again. The delay comes
 * from IntervalWrapper.getIntervalForLive, read anew each cycle.
 */
package com.taltanix.bw.ui.activity

import android.os.Handler
import android.os.Looper

import androidx.appcompat.app.AppCompatActivity

import com.taltanix.bw.wrapper.IntervalWrapper

import org.greenrobot.eventbus.EventBus

open class BaseActivity : AppCompatActivity() {

    protected var isStarted = false

    private val shortRefreshHandler = Handler(Looper.getMainLooper())

    override fun onStart() {
        super.onStart()
        isStarted = true
        EventBus.getDefault().register(this)
        startShortRefreshInterval()
    }

    override fun onStop() {
        stopShortRefreshInterval()
        EventBus.getDefault().unregister(this)
        isStarted = false
        super.onStop()
    }

    fun startShortRefreshInterval() {
        // Clearing first keeps at most one refresh pending, so calling this again restarts the
        // wait instead of starting a second loop.
        shortRefreshHandler.removeCallbacksAndMessages(null)
        // Re-schedules itself before each refresh
        shortRefreshHandler.postDelayed({ startShortRefreshInterval(); callBackend()}, IntervalWrapper.getIntervalForLive())
    }

    private fun stopShortRefreshInterval() {
        shortRefreshHandler.removeCallbacksAndMessages(null)
    }

    open fun callBackend() {}
}
