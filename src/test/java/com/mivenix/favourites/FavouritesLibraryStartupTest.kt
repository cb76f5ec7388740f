/*
 * Checks that starting the app under AppTestRunner eagerly runs FavouritesLibraryInitializer, and
 * that LibraryWrapper ends up holding that same Application.
 */
package com.mivenix.favourites

import com.taltanix.bw.AppTestRunner
import androidx.startup.AppInitializer
import com.mivenix.favourites.wrapper.LibraryWrapper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class FavouritesLibraryStartupTest {

    @Test
    fun appStartRunsTheInitializerWhichHandsTheLibraryTheAppContext() {
        val app = RuntimeEnvironment.getApplication()

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(FavouritesLibraryInitializer::class.java))
        // assertSame compares identity, so any other Context, even one wrapping the app, fails
        // here.
        assertSame(app, LibraryWrapper.getContext())
    }
}
