/*
 * Drives the main screen's drawer and calendar panel through the activity binding it is given, and
 * keeps no state of its own. All drawer calls use the start edge, which follows layout direction.
 * The calendar is shown or hidden only by changing its visibility.
 */
package com.taltanix.bw.helper

import androidx.core.view.GravityCompat
import com.taltanix.bw.databinding.ActivityMainBinding
import com.mivenix.favourites.ui.utils.ViewUtils
import com.mivenix.favourites.wrapper.AnalyticsWrapper

object ToolbarHelper {

    fun openDrawer(binding: ActivityMainBinding) {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    fun isDrawerOpen(binding: ActivityMainBinding): Boolean {
        return binding.drawerLayout.isDrawerOpen(GravityCompat.START)
    }

    fun closeDrawer(binding: ActivityMainBinding) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    /**
     * Only opening the calendar is reported to analytics; closing it is not.
     */
    fun openCalendar(binding: ActivityMainBinding) {
        AnalyticsWrapper.trackEvent("calendar_open")
        ViewUtils.visible(binding.calendarLayout)
    }

    fun closeCalendarView(binding: ActivityMainBinding) {
        ViewUtils.gone(binding.calendarLayout)
    }
}
