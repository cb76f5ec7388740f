/*
 * Gives Room access to the stored bet slip: it reads all rows or single columns, inserts entries
 * and deletes one entry by betId or all of them. Because of the IGNORE strategy, inserting a betId
 * that is already stored is skipped.
 */
package com.taltanix.bw.io.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
@Suppress("unused")
interface BetSlipDao {
  @get:Query("SELECT * FROM betslipobject") val bets: List<BetSlipObject?>?

  @get:Query("SELECT betId FROM betslipobject") val betIds: List<String?>?

  @get:Query("SELECT price FROM betslipobject") val prices: List<String?>?

  @Insert(onConflict = OnConflictStrategy.IGNORE) fun add(vararg betSlipObjects: BetSlipObject?)

  /**
   * betId is the primary key, so at most one row is removed; in SQL a null argument matches no
   * row.
   */
  @Query("DELETE FROM betslipobject WHERE betId == :betId") fun remove(betId: String?)

  @Query("DELETE FROM betslipobject") fun removeAll()
}
