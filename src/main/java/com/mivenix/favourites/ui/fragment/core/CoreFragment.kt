package com.mivenix.favourites.ui.fragment.core

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.AnalyticsWrapper
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * While started, runs three main-thread loops (main refresh, long refresh, one-second UI tick) and
 * counts on-screen seconds that are reported on destroy.
 */
abstract class CoreFragment<VB : ViewBinding> : Fragment() {
    @JvmField
    var binding: VB? = null

    private var isFirstStart = true

    private var durationTime: Long = 0
    private var durationHandler: Handler = Handler(Looper.getMainLooper())
    var isDurationStarted: Boolean = false

    private val mainRefreshHandler: Handler = Handler(Looper.getMainLooper())
    private val longRefreshHandler: Handler = Handler(Looper.getMainLooper())
    private val secoRefreshHandler: Handler = Handler(Looper.getMainLooper())

    open fun isChildFragment(): Boolean = false

    open fun getTitle(): String? = null
    abstract fun getActiveSport(): Sport

    abstract fun getScreen(): Screen?

    /**
     * A default call to init general values.
     */
    open fun initArguments() {}

    /**
     * Initializes the fragment's view models.
     */
    abstract fun initViewModels()

    /**
     * After setting view references in [onViewCreated] call [initViews] when fragment's UI is loaded.
     */
    abstract fun initViews()

    /**
     * Called in [onViewCreated] after [initViews] to observe the view models.
     */
    abstract fun subscribeViewModels()

    // ================================================= lifeCycle ================================================

    /**
     * On the first start [callEndpointInMainInterval] is called here. [initViews] call will happen
     * in onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initArguments()

        initViewModels()

        if (isFirstStart) {
            callEndpointInMainInterval()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        subscribeViewModels()
    }

    /**
     * In order to avoid double endpoint calls between [onCreate] and [onStart] we are calling
     * [callEndpointInMainInterval] in [onStart] only if this is not the first start.
     */
    override fun onStart() {
        super.onStart()

        if (!isChildFragment()) {
            startDuration()
        }

        // Each start* clears its handler before posting, so repeated starts never stack loops.
        startMainRefreshInterval()
        startLongRefreshInterval()
        startSecoRefreshInterval()

        if (isFirstStart) {
            isFirstStart = false
        } else {
            callEndpointInMainInterval()
        }

        // Unlike the main interval, long-interval endpoints are also called on the first start.
        callEndpointInLongInterval()

        // Paired with unregister in onStop; EventBus throws if the same object is registered
        // twice.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        stopDuration()

        stopMainRefreshInterval()
        stopLongRefreshInterval()
        stopSecoRefreshInterval()

        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()

        // Seconds from every start/stop cycle of this instance are summed into one report.
        reportDuration()
    }

    // ================================================= listener ================================================

    /*
     * Use this call to set your views when view model data changes. Implementations should first
     * check [isUiReady], since the binding is cleared in [onDestroyView]. For list adapters use
     * [setItems] or [resetItems] based on adapter's data nature.
     */

    abstract fun setViewsOnDataChange()

    open fun setViewsEverySecond() {}

    /**
     * True when the fragment is added and its binding is set.
     */
    fun isUiReady(): Boolean {
        // binding is null before the subclass sets it and again after onDestroyView.
        return isAdded && binding != null
    }

    // ================================================ interval ================================================

    /**
     * startLongRefreshInterval is being called on onStart and re-calls itself every
     * [getLongRefreshInterval] milliseconds. Its main duty is to call [callEndpointInLongInterval].
     */
    private fun startLongRefreshInterval() {
        longRefreshHandler.removeCallbacksAndMessages(null)
        // The next run is posted only after the call returns, so each period is the interval plus
        // the call's own time.
        longRefreshHandler.postDelayed({
            callEndpointInLongInterval()
            startLongRefreshInterval()
        }, getLongRefreshInterval())
    }

    protected fun startMainRefreshInterval() {
        mainRefreshHandler.removeCallbacksAndMessages(null)
        mainRefreshHandler.postDelayed({
            callEndpointInMainInterval()
            startMainRefreshInterval()
        }, getMainRefreshInterval())
    }

    private fun startSecoRefreshInterval() {
        secoRefreshHandler.removeCallbacksAndMessages(null)
        secoRefreshHandler.postDelayed({
            setViewsEverySecond()
            startSecoRefreshInterval()
        }, TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * stopLongRefreshInterval is being called on onStop and it stops all callbacks removing them from [longRefreshHandler]
     */
    private fun stopLongRefreshInterval() {
        longRefreshHandler.removeCallbacksAndMessages(null)
    }

    private fun stopMainRefreshInterval() {
        mainRefreshHandler.removeCallbacksAndMessages(null)
    }

    private fun stopSecoRefreshInterval() {
        secoRefreshHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Must override [getMainRefreshInterval] in fragment with the appropriate time
     * that best fits current data.
     */
    abstract fun getMainRefreshInterval(): Long

    /**
     * Must override [getLongRefreshInterval] in fragment with the appropriate time
     * that best fits current data. Use this interval in order
     * to call only less important data like Competitor's form.
     */
    abstract fun getLongRefreshInterval(): Long

    /**
     * callEndpointInMainInterval is being called in
     * a) onCreate on the first start
     * b) onStart after first call
     * c) in [startMainRefreshInterval] that is being called regularly
     * Do not set any views in this method since it will be refreshed on demand by
     * setViewsOnDataChange
     */
    open fun callEndpointInMainInterval() {}

    /**
     * callEndpointInLongInterval is being called in onStart and in [startLongRefreshInterval] that is being called regularly
     * Do not set any views in this method since it will be refreshed on demand by
     * setViewsOnDataChange
     */
    open fun callEndpointInLongInterval() {}

    // ================================================= duration =================================================

    /**
     * Called in [onStart] for fragments that don't have [isChildFragment]==true
     */
    @CallSuper
    open fun startDuration() {
        isDurationStarted = true

        // This does not clear pending callbacks, so call it only while stopped, or each second
        // counts twice. The loop re-enters through this overridable method, so an override also
        // runs every second.
        durationHandler.postDelayed({
            startDuration() // loop back
            // Counts whole seconds on screen, only while started.
            durationTime++
        }, TimeUnit.SECONDS.toMillis(1))
    }

    /**
     * Called in [onStop].
     */
    @CallSuper
    open fun stopDuration() {
        isDurationStarted = false

        durationHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Called in [onDestroy].
     */
    @CallSuper
    open fun reportDuration() {
        AnalyticsWrapper.trackDuration(getActiveSport(), getScreen(), getDurationTime())
    }

    /**
     * Buckets by lower bound, e.g. 12 seconds gives "10+", 0 gives "0".
     */
    private fun getDurationTime(): String = when {
        durationTime >= 60 -> "60+"
        durationTime >= 30 -> "30+"
        durationTime >= 15 -> "15+"
        durationTime >= 10 -> "10+"
        durationTime >= 5 -> "5+"
        durationTime >= 1 -> "1+"
        else -> "0"
    }
}
