package com.mivenix.favourites.room;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.mivenix.favourites.data.models.core.Platform;
import com.mivenix.favourites.data.models.core.Subscription;

/**
 * Database of the favourites and notification subscriptions (table Subscription).
 * Version 2 added the platform column, version 3 the position of pinned items.
 */
@Database(entities = {Subscription.class}, version = 3)
public abstract class SubscriptionDatabase extends RoomDatabase {

    /** Default position of an item nobody pinned (SubscriptionWrapper's default position) */
    static final int DEFAULT_POSITION = 1000000;

    public abstract SubscriptionDao subscriptionDao();

    //  Adds the platform of the subscriptions, the device's platform for the existing ones
    public static final Migration Migration_from_1_to_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `Subscription` ADD COLUMN `platform` INTEGER NOT NULL DEFAULT " + Platform.ANDROID);
        }
    };

    //  Adds the position of pinned items, the default position for the existing ones
    public static final Migration Migration_from_2_to_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE `Subscription` ADD COLUMN `position` INTEGER NOT NULL DEFAULT " + DEFAULT_POSITION);
        }
    };
}
