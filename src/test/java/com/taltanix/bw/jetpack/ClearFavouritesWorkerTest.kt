package com.taltanix.bw.jetpack

import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.futures.SettableFuture
import com.mivenix.favourites.data.enums.Sport
import com.mivenix.favourites.wrapper.FavouritesWrapper
import com.taltanix.bw.AppTestRunner
import com.taltanix.bw.SampleBackend
import com.taltanix.bw.io.viewmodel.await
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import java.util.UUID

/**
 * The job that drops the favourite matches expired (finished over two days ago: m8 of the sample data) and keeps the
 * others (m7, started over two days ago, was postponed and may still be played), against the backend stand-in.
 */
@RunWith(AppTestRunner::class)
class ClearFavouritesWorkerTest {

    /**
     * The backend is started once for the class, before the worker asks it about the matches.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun start() = SampleBackend.start()
    }

    @Test
    fun staleFavouriteMatchesAreDroppedAndTheOthersKept() {
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m7", true)
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m8", true)
        val app = RuntimeEnvironment.getApplication()
        // Built by hand with no input, no tags and run attempt 0. Background tasks run on the
        // calling thread, and progress and foreground updates get futures that never complete.
        val parameters = WorkerParameters(UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            { it.run() }, WorkManagerImpl.getInstance(app).workTaskExecutor, WorkerFactory.getDefaultWorkerFactory(),
            { _, _, _ -> SettableFuture.create() }, { _, _, _ -> SettableFuture.create() })

        // doWork is called directly, with no scheduling by WorkManager.
        assertEquals(ListenableWorker.Result.success(), ClearFavouritesWorker(app, parameters).doWork())
        // The removal may land after doWork returns, so this waits until m8 is gone.
        val kept = await { FavouritesWrapper.getMatchFavouriteIds(Sport.SOCCER).takeIf { "m8" !in it } }
        FavouritesWrapper.setMatchFavourite(Sport.SOCCER, "m7", false) // the library's database outlives this app
        // Asserted only after m7 is cleared, so a failure still leaves no favourite behind.
        assertEquals(true, "m7" in kept)
    }
}
