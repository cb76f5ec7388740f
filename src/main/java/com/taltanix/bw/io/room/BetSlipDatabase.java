/*
 * Abstract Room database whose only member hands out the bet-slip DAO.
 */
package com.taltanix.bw.io.room;

import androidx.room.RoomDatabase;

public abstract class BetSlipDatabase extends RoomDatabase {
    public abstract BetSlipDao betSlipDao();
}
