/*
 * Checks that clicking a stage row's arrow in MatchesExpandableListAdapter removes that stage's
 * matches from the adapter's list, and that a second click puts them back. The other stage and its
 * match stay in place throughout. The adapter is fed a flat list, each stage followed by its
 * matches. It is hosted in a RecyclerView inside a bare AppCompatActivity, so real view holders
 * are bound and clicked.
 */
package com.taltanix.bw.ui.adapter.expandable

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.ActiveFragmentEnum
import com.taltanix.bw.data.enums.MatchesListType
import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.interfaces.AdapterOnDataReadyInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class MatchesExpandableListAdapterTest {

    @Test
    fun theStageArrowFoldsItsMatchesAwayAndBackLeavingTheOtherStagesAsTheyAre() {
        val m1 = Match(id = "m1", teams = listOf(Team(teamName = "Alpha"), Team(teamName = "Beta")))
        val m2 = Match(id = "m2", teams = listOf(Team(teamName = "Gamma"), Team(teamName = "Delta")))
        val m3 = Match(id = "m3", teams = listOf(Team(teamName = "Epsilon"), Team(teamName = "Zeta")))
        val premier = Stage(stageId = "s1", stageName = "Premier", countryId = "c1", matches = arrayListOf(m1, m2))
        val liga = Stage(stageId = "s2", stageName = "Liga", countryId = "c2", matches = arrayListOf(m3))
        val adapter = MatchesExpandableListAdapter(ActiveFragmentEnum.SCORES, MatchesListType.MATCHES,
            object : AdapterOnDataReadyInterface { override fun onDataReady() {} })
        adapter.setStageState("s1", true)
        adapter.setStageState("s2", true)
        adapter.submitListInOrder(listOf(premier, m1, m2, liga, m3))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        // A tall fixed size, so that the rows looked up below are bound at once.
        activity.setContentView(list, ViewGroup.LayoutParams(1080, 6000))
        fun clickArrowOfRow(position: Int) {
            shadowOf(Looper.getMainLooper()).idle()
            // After idling, the list is measured and laid out by hand at the content size so rows
            // for the current list are bound; otherwise findViewHolderForAdapterPosition gives
            // null and !! fails the test.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.stageArrow)!!.performClick()
        }
        // the new list is diffed on a background thread and handed over on the main one
        fun listOnceDiffed(expected: List<Any>): List<Any> {
            // Polls up to 100 times, 50 ms apart (about 5 s), idling the main looper each time to
            // apply a diff result posted there; the last list is returned even without a match, so
            // assertEquals shows it.
            repeat(100) {
                shadowOf(Looper.getMainLooper()).idle()
                if (adapter.currentList == expected) return adapter.currentList
                Thread.sleep(50)
            }
            return adapter.currentList
        }

        clickArrowOfRow(0)
        assertEquals(listOf(premier, liga, m3), listOnceDiffed(listOf(premier, liga, m3)))
        clickArrowOfRow(0)
        assertEquals(listOf(premier, m1, m2, liga, m3), listOnceDiffed(listOf(premier, m1, m2, liga, m3)))
    }
}
