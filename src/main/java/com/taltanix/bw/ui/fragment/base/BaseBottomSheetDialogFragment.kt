package com.taltanix.bw.ui.fragment.base

import android.os.Bundle

import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.ui.activity.MainActivity
import com.taltanix.bw.wrapper.SportWrapper
import com.mivenix.favourites.data.enums.Screen
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.ui.dialog.CoreBottomSheetDialogFragment
import com.mivenix.favourites.wrapper.AnalyticsWrapper

abstract class BaseBottomSheetDialogFragment : CoreBottomSheetDialogFragment() {

    fun getActiveSport(): Sport = SportWrapper.activeSport

    abstract fun getScreen(): Screen?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsWrapper.trackScreen(getActiveSport(), getScreen())
    }

    fun initActiveFragment(activeFragmentEnum: ActiveFragmentEnum?) {
        activeFragmentEnum?.let { (activity as MainActivity?)?.onFragmentChange(it) }
    }
}
