/*
 * Room entity for one bet slip entry, one row per selected outcome, read and written through
 * BetSlipDao.
 */
package com.taltanix.bw.io.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class BetSlipObject() {

  /**
   * This is the primary key; with the DAO's IGNORE strategy, a second entry with the same betId is
   * dropped and does not replace the first.
   */
  @PrimaryKey() @ColumnInfo(name = "betId") var betId: String = ""

  @ColumnInfo(name = "eventName") var eventName: String? = null

  @ColumnInfo(name = "marketName") var marketName: String? = null

  @ColumnInfo(name = "outcomeName") var outcomeName: String? = null

  /**
   * The price is stored as text and comes back unchanged from the DAO's prices query.
   */
  @ColumnInfo(name = "price") var price: String? = null

  @ColumnInfo(name = "teamId") var teamId: String? = null

  @ColumnInfo(name = "sportId") var sportId: Int? = null

  @ColumnInfo(name = "url") var url: String? = null
}
