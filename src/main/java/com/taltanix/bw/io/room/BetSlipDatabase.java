/*
 * Room database storing BetSlipObject rows under schema version 1, read and written through
 * BetSlipDao.
 */
package com.taltanix.bw.io.room;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {BetSlipObject.class}, version = 1)
public abstract class BetSlipDatabase extends RoomDatabase {
    // Room generates the implementation of this method when it builds the database.
    public abstract BetSlipDao betSlipDao();
}
