package com.taltanix.bw.io.room

import com.taltanix.bw.AppTestRunner
import androidx.room.Room
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

// BetSlipWrapper doesn't compile yet: the bet slip's database as BetSlipWrapper builds and calls it
@RunWith(AppTestRunner::class)
class BetSlipDatabaseTest {

    @Test
    fun addedBetIsStoredAndRemoved() {
        val room = Room.databaseBuilder(RuntimeEnvironment.getApplication(), BetSlipDatabase::class.java, BetSlipDatabase::class.java.name)
            .allowMainThreadQueries()
            .build()
        val bet = BetSlipObject().apply { betId = "v1"; price = "1.50"; sportId = 1 }

        room.betSlipDao().add(bet)
        assertEquals(listOf("v1"), room.betSlipDao().betIds)
        assertEquals("1.50", room.betSlipDao().bets!![0]!!.price)

        room.betSlipDao().remove("v1")
        assertTrue(room.betSlipDao().betIds!!.isEmpty())
    }
}
