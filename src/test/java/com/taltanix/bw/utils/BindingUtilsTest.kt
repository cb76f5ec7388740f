package com.taltanix.bw.utils

import android.app.Application
import android.widget.ImageView
import androidx.startup.InitializationProvider
import com.mivenix.favourites.FavouritesLibrary
import com.mivenix.favourites.data.enums.Sport
import com.taltanix.bw.R
import com.taltanix.bw.data.constants.Config
import com.taltanix.bw.data.enums.IncidentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class BindingUtilsTest {

    @Test
    fun theIncidentIconFollowsTheIncidentTypeTheApiNumberMapsTo() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")
        FavouritesLibrary.init(Sport.SOCCER, Config.BUILD_CONFIG)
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
        assertNull(iconOf(IncidentType.REGULAR_GOAL.value))
        assertNull(iconOf(999))
    }
}
