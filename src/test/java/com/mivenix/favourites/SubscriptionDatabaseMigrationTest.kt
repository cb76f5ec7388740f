/*
 * Writes a version-1 Subscription table by hand with raw SQLite, then opens the file through Room
 * with both migrations added, so Room upgrades it step by step to its current version. The test
 * checks that the old row survives, carrying a platform and a position that the version-1 table
 * has no columns for.
 */
package com.mivenix.favourites

import com.taltanix.bw.AppTestRunner
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.mivenix.favourites.data.models.core.BuildConfig
import com.mivenix.favourites.data.models.core.Platform
import com.mivenix.favourites.room.SubscriptionDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class SubscriptionDatabaseMigrationTest {

    @Test
    fun version1SubscriptionsGetTheDevicePlatformAndTheDefaultPosition() {
        // BuildConfig is constructed before the database is touched. Its "subscriptions" argument
        // is the same name the file and the Room builder use below.
        BuildConfig(false, "app", "debug", 1, "1", "", "http://127.0.0.1/", "subscriptions", 1)
        val app = RuntimeEnvironment.getApplication()
        // mkdirs is needed because a fresh app data directory has no databases folder, and
        // openOrCreateDatabase would fail without it.
        val file = app.getDatabasePath("subscriptions").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE `Subscription` (`uuid` TEXT NOT NULL, `itemId` TEXT, `sport` INTEGER NOT NULL, " +
                    "`type` INTEGER NOT NULL, `settings` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, " +
                    "`timestamp` INTEGER NOT NULL, `setOnPushServer` INTEGER NOT NULL, `deleteAfterSend` INTEGER NOT NULL, PRIMARY KEY(`uuid`))")
            // The values follow the column order of the CREATE TABLE above, so the uuid is
            // 'SOCCER#TEAM#t1' and the itemId is 't1'.
            db.execSQL("INSERT INTO `Subscription` VALUES ('SOCCER#TEAM#t1', 't1', 1, 2, 0, 1, 1, 5, 1, 0)")
            // Room reads this user_version to decide which migrations to run, here 1 to 2 and then
            // 2 to 3.
            db.version = 1
        }

        val database = Room.databaseBuilder(app, SubscriptionDatabase::class.java, "subscriptions")
            .addMigrations(SubscriptionDatabase.Migration_from_1_to_2).addMigrations(SubscriptionDatabase.Migration_from_2_to_3)
            .allowMainThreadQueries().build()
        // single() fails if migrating drops or duplicates the row.
        val subscription = database.subscriptionDao().getAll().single()
        database.close()

        assertEquals("t1", subscription.itemId)
        assertEquals(Platform.ANDROID, subscription.platform)
        assertEquals(1000000, subscription.position)
    }
}
