/*
 * Standings tab for a stage that reuses BaseChildStandingsFragment and only supplies the screen id
 * and the stage id. getInstance stores the id in the arguments bundle, and initArguments reads it
 * back into the inherited stageId field.
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import com.taltanix.bw.ui.fragment.base.BaseChildStandingsFragment
import com.mivenix.favourites.data.enums.Screen

class StageDetailChildStandingsFragment : BaseChildStandingsFragment() {
    override fun getScreen(): Screen {
        return Screen.DETAIL_STAGE_STANDINGS
    }

    override fun initArguments() {
        super.initArguments()
        // requireArguments throws if the fragment was created without a bundle; a null id passed
        // to getInstance comes back as null.
        stageId = requireArguments().getString(ARG_STAGE)
    }

    companion object {
        private const val ARG_STAGE = "ARG_STAGE"
        fun getInstance(stageId: String?): StageDetailChildStandingsFragment {
            val fragment = StageDetailChildStandingsFragment()
            val args = Bundle()
            args.putString(ARG_STAGE, stageId)
            fragment.arguments = args
            return fragment
        }
    }
}
