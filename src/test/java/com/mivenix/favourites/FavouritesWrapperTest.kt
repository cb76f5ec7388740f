/*
 * Marks a team, a stage and a match as favourites through FavouritesWrapper. It then opens a
 * second Room instance on the library's own database file and reads each id back through the DAO.
 * The check therefore covers what reached the file, not what the library's open instance holds.
 */
package com.mivenix.favourites

import com.taltanix.bw.AppTestRunner
import androidx.room.Room
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.data.enums.Type
import com.mivenix.favourites.room.SubscriptionDatabase
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.mivenix.favourites.wrapper.SubscriptionWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FavouritesWrapperTest {

    @Test
    fun favouriteTeamStageAndMatchAreStoredAndReadBackAfterReopening() {

        FavouritesWrapper.setTeamFavourite(Sport.SOCCER, "t1", true)
        // setStageFavourite is deprecated, and the suppression keeps it under test without a
        // warning.
        @Suppress("DEPRECATION")
        FavouritesWrapper.setStageFavourite(Sport.SOCCER, "s1", true)
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m1", true)

        // the library's database file (the library keeps the context it started with)
        val file = SubscriptionWrapper.subscriptionDatabase.openHelper.writableDatabase.path!!
        // Reopening by the library's own file path guarantees both instances read the same file.
        // allowMainThreadQueries lets the DAO be called directly on the test thread.
        val reopened = Room.databaseBuilder(RuntimeEnvironment.getApplication(), SubscriptionDatabase::class.java, file)
            .allowMainThreadQueries().build()
        val dao = reopened.subscriptionDao()
        // loadFavourite filters by sport id, type id and favourite flag, so each type must return
        // only the one id set for it.
        assertEquals(listOf("t1"), dao.loadFavourite(Sport.SOCCER.id, Type.TEAM.id, true))
        assertEquals(listOf("s1"), dao.loadFavourite(Sport.SOCCER.id, Type.STAGE.id, true))
        assertEquals(listOf("m1"), dao.loadFavourite(Sport.SOCCER.id, Type.MATCH.id, true))
        reopened.close()
    }
}
