/*
 * Checks which drawable setIncidentIcon puts on an ImageView for incident numbers, reading the
 * resource id back through the Robolectric shadow. The sport is set on FavouritesLibrary, and the
 * goal icon depends on it.
 */
package com.taltanix.bw.utils

import com.taltanix.bw.AppTestRunner
import android.widget.ImageView
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Sport
import com.taltanix.bw.R
import com.taltanix.bw.data.enums.IncidentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class BindingUtilsTest {

    @Test
    fun theIncidentIconFollowsTheIncidentTypeTheApiNumberMapsTo() {
        FavouritesLibrary.sport = Sport.SOCCER
        val view = ImageView(RuntimeEnvironment.getApplication())

        fun iconOf(id: Int): Int? {
            BindingUtils.setIncidentIcon(view, id)
            return view.drawable?.let { shadowOf(it).createdFromResId }
        }

        // the substitutions are 1, 2 and 3
        assertEquals(R.drawable.ic_incident_substitution_icon, iconOf(1))
        assertEquals(R.drawable.ic_incident_substitution_icon, iconOf(3))
        assertEquals(R.drawable.ic_incident_soccer_goal_own, iconOf(IncidentType.EXTRA_TIME_OWN_GOAL.value))
        assertEquals(R.drawable.ic_incident_card_yellow, iconOf(IncidentType.YELLOW_CARD.value))
        // a goal icon depends on the sport; a number the app doesn't know has none
        FavouritesLibrary.sport = Sport.TENNIS
        // The same view is reused, so null here means the call cleared the yellow card set above
        // rather than leaving it.
        assertNull(iconOf(IncidentType.REGULAR_GOAL.value))
        assertNull(iconOf(999))
    }
}
