/*
 * Top scorers tab for a stage: all behaviour comes from BaseChildTopScorersFragment, and this
 * class adds only its screen value and a factory storing the stage id under "ARG_STAGE".
 */
package com.taltanix.bw.ui.fragment.detail.stage

import android.os.Bundle
import com.taltanix.bw.ui.fragment.base.BaseChildTopScorersFragment
import com.mivenix.favourites.data.enums.Screen

class StageDetailChildTopScorerFragment : BaseChildTopScorersFragment() {
  companion object {
    fun getInstance(stageId: String?): StageDetailChildTopScorerFragment {
      val fragment = StageDetailChildTopScorerFragment()
      val arguments = Bundle()
      arguments.putString("ARG_STAGE", stageId)
      fragment.arguments = arguments
      return fragment
    }
  }

  override fun getScreen() = Screen.DETAIL_STAGE_TOP_SCORERS
}
