/*
 * Carries out the bet-slip DAO on a Room database. A single table holds the saved selections, with
 * betId, event, market, outcome, price, team, sport and url columns. Writes go through statements
 * built once in the constructor: an insert-or-replace adapter and two reusable DELETE statements,
 * each run inside a transaction. Reads compile a pooled query, walk a cursor into a list, and
 * close the cursor and release the query in finally blocks. Every method blocks the calling
 * thread.
 */
package com.taltanix.bw.io.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BetSlipDao_Impl implements BetSlipDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT once and binds each BetSlipObject onto it in turn.
   */
  private final EntityInsertionAdapter<BetSlipObject> __insertionAdapterOfBetSlipObject;

  /**
   * A SharedSQLiteStatement hands out one cached compiled statement through acquire, which release
   * later frees for reuse.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemove;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public BetSlipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBetSlipObject = new EntityInsertionAdapter<BetSlipObject>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing unique or primary key overwrite
        // that row rather than make the insert fail.
        return "INSERT OR REPLACE INTO `BetSlipObject` (`betId`,`eventName`,`marketName`,`outcomeName`,`price`,`teamId`,`sportId`,`url`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, BetSlipObject value) {
        // Parameter positions 1 to 8 must match the column list in the INSERT above; each null
        // property is bound as SQL NULL.
        if (value.getBetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getBetId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventName());
        }
        if (value.getMarketName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMarketName());
        }
        if (value.getOutcomeName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOutcomeName());
        }
        if (value.getPrice() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrice());
        }
        if (value.getTeamId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTeamId());
        }
        if (value.getSportId() == null) {
          stmt.bindNull(7);
        } else {
          // The Integer sportId is unboxed and widened to long, because SQLite binds integers only
          // as 64-bit values.
          stmt.bindLong(7, value.getSportId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUrl());
        }
      }
    };
    this.__preparedStmtOfRemove = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BetSlipObject WHERE betId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BetSlipObject";
        return _query;
      }
    };
  }

  @Override
  public void add(final BetSlipObject... betSlipObject) {
    __db.assertNotSuspendingTransaction();
    // All varargs rows go in one transaction, so if any insert throws, endTransaction runs without
    // setTransactionSuccessful and every row is rolled back; an empty array inserts nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBetSlipObject.insert(betSlipObject);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final String betId) {
    __db.assertNotSuspendingTransaction();
    // The statement must be released in the finally below even if the delete throws, so the cached
    // statement can be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemove.acquire();
    int _argIndex = 1;
    // A null betId binds NULL, and in SQL betId = NULL is never true, so that call deletes no
    // rows.
    if (betId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, betId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemove.release(_stmt);
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public List<String> getBetIds() {
    final String _sql = "SELECT betId FROM BetSlipObject";
    // Zero bind arguments; the pooled query object is released in finally after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false asks for no copy of the cursor, and null gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized to the row count up front; an empty table returns an empty list, never
      // null.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // A NULL betId comes back as a null entry, so the list can hold nulls.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getPrices() {
    final String _sql = "SELECT price FROM BetSlipObject";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<BetSlipObject> getBets() {
    // In SQLite's ascending order NULLs sort first, so a bet whose marketName is null is listed
    // before one with market "A".
    final String _sql = "SELECT * FROM BetSlipObject ORDER BY marketName ASC,outcomeName ASC,eventName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name because SELECT * fixes no order here; a missing column throws
      // IllegalArgumentException.
      final int _cursorIndexOfBetId = CursorUtil.getColumnIndexOrThrow(_cursor, "betId");
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
      final int _cursorIndexOfMarketName = CursorUtil.getColumnIndexOrThrow(_cursor, "marketName");
      final int _cursorIndexOfOutcomeName = CursorUtil.getColumnIndexOrThrow(_cursor, "outcomeName");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfTeamId = CursorUtil.getColumnIndexOrThrow(_cursor, "teamId");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final List<BetSlipObject> _result = new ArrayList<BetSlipObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BetSlipObject _item;
        _item = new BetSlipObject();
        final String _tmpBetId;
        if (_cursor.isNull(_cursorIndexOfBetId)) {
          _tmpBetId = null;
        } else {
          _tmpBetId = _cursor.getString(_cursorIndexOfBetId);
        }
        _item.setBetId(_tmpBetId);
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.setEventName(_tmpEventName);
        final String _tmpMarketName;
        if (_cursor.isNull(_cursorIndexOfMarketName)) {
          _tmpMarketName = null;
        } else {
          _tmpMarketName = _cursor.getString(_cursorIndexOfMarketName);
        }
        _item.setMarketName(_tmpMarketName);
        final String _tmpOutcomeName;
        if (_cursor.isNull(_cursorIndexOfOutcomeName)) {
          _tmpOutcomeName = null;
        } else {
          _tmpOutcomeName = _cursor.getString(_cursorIndexOfOutcomeName);
        }
        _item.setOutcomeName(_tmpOutcomeName);
        final String _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
        }
        _item.setPrice(_tmpPrice);
        final String _tmpTeamId;
        if (_cursor.isNull(_cursorIndexOfTeamId)) {
          _tmpTeamId = null;
        } else {
          _tmpTeamId = _cursor.getString(_cursorIndexOfTeamId);
        }
        _item.setTeamId(_tmpTeamId);
        final Integer _tmpSportId;
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _tmpSportId = null;
        } else {
          // SportId is written with bindLong and read back with getInt, so only values within int
          // range come back unchanged.
          _tmpSportId = _cursor.getInt(_cursorIndexOfSportId);
        }
        _item.setSportId(_tmpSportId);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * An empty list means this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
