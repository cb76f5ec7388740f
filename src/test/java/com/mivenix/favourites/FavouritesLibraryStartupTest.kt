package com.mivenix.favourites

import android.app.Application
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import com.mivenix.favourites.wrapper.LibraryWrapper
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// App doesn't compile yet: a plain Application starts. Robolectric doesn't install the manifest's providers,
// so the test installs androidx.startup's provider of the manifest as the system does when the app starts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavouritesLibraryStartupTest {

    // androidx.startup keeps its AppInitializer, with the components it ran, across Robolectric's app starts
    @Before
    fun forgetEarlierAppStarts() {
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun appStartRunsTheInitializerWhichHandsTheLibraryTheAppContext() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.taltanix.bw.androidx-startup")

        assertTrue(AppInitializer.getInstance(app).isEagerlyInitialized(FavouritesLibraryInitializer::class.java))
        assertSame(app, LibraryWrapper.getContext())
    }
}
