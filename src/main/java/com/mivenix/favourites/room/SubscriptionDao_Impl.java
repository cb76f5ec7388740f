/*
 * Keeps the app's subscriptions in the Subscription table of a Room database and implements
 * SubscriptionDao on it. The constructor builds one insertion adapter, one deletion adapter and
 * eight shared statements. insertAll and delete go through the adapters, and every other write
 * acquires its shared statement, binds arguments in the order of the SQL placeholders, runs it
 * inside a transaction and releases it in a finally block. Reads bind a pooled RoomSQLiteQuery,
 * turn each cursor row into a Subscription or an itemId string, then close the cursor and release
 * the query. Booleans are stored as 1 or 0 and read back as true for any non-zero value.
 */
package com.mivenix.favourites.room;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivenix.favourites.data.models.core.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each method runs blocking on the calling thread and returns only after its statement or query
 * has finished.
 */
public final class SubscriptionDao_Impl implements SubscriptionDao {
  /**
   * Database that owns every adapter and statement below; its beginTransaction and endTransaction
   * calls wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole Subscription rows with INSERT OR REPLACE, so a row that clashes with an existing
   * key replaces it instead of making the insert fail.
   */
  private final EntityInsertionAdapter<Subscription> __insertionAdapterOfSubscription;

  /**
   * Deletes one row per Subscription, matched by its uuid alone; every other field of the passed
   * object is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<Subscription> __deletionAdapterOfSubscription;

  /**
   * Each shared statement holds one SQL string and is reused across calls; acquire hands it out
   * and release gives it back for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Has no WHERE clause, so it sets setOnPushServer on every row at once.
   */
  private final SharedSQLiteStatement __preparedStmtOfResetPushServerSubscriptions;

  /**
   * Also has no WHERE clause and sets deleteAfterSend on every row.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAfterSendPushServerSubscriptions;

  /**
   * Updates one row only, chosen by uuid.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdatePushServerSubscriptions;

  private final SharedSQLiteStatement __preparedStmtOfEnablePushServerSubscriptions;

  /**
   * Backs the four-argument enablePushServerSubscriptions overload and, unlike the one above it,
   * touches only the rows of one sport.
   */
  private final SharedSQLiteStatement __preparedStmtOfEnablePushServerSubscriptions_1;

  /**
   * Besides the given enabled and favourite values, it always writes setOnPushServer as 0 for the
   * rows it matches.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateSubscriptionsBasedOnSportType;

  /**
   * Builds every adapter and statement up front; the SQL strings are fixed here, and only the
   * bound arguments change from call to call.
   */
  public SubscriptionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscription = new EntityInsertionAdapter<Subscription>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Twelve placeholders map in order to the twelve columns, so bind below has to fill
        // positions 1 to 12 in the same column order.
        return "INSERT OR REPLACE INTO `Subscription` (`uuid`,`itemId`,`sport`,`type`,`settings`,`enabled`,`favourite`,`timestamp`,`setOnPushServer`,`deleteAfterSend`,`platform`,`position`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Subscription value) {
        // A null string needs bindNull, because bindString does not accept null.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
        if (value.itemId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.itemId);
        }
        stmt.bindLong(3, value.sport);
        stmt.bindLong(4, value.type);
        stmt.bindLong(5, value.settings);
        // Booleans are stored as 1 for true and 0 for false; the readers further down turn any
        // non-zero value back into true.
        final int _tmp6 = value.enabled ? 1 : 0;
        stmt.bindLong(6, _tmp6);
        final int _tmp7 = value.favourite ? 1 : 0;
        stmt.bindLong(7, _tmp7);
        // timestamp is the only long column; the other numbers are ints widened by bindLong.
        stmt.bindLong(8, value.timestamp);
        final int _tmp9 = value.setOnPushServer ? 1 : 0;
        stmt.bindLong(9, _tmp9);
        final int _tmp10 = value.deleteAfterSend ? 1 : 0;
        stmt.bindLong(10, _tmp10);
        stmt.bindLong(11, value.platform);
        stmt.bindLong(12, value.position);
      }
    };
    this.__deletionAdapterOfSubscription = new EntityDeletionOrUpdateAdapter<Subscription>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Subscription` WHERE `uuid` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt, final Subscription value) {
        // A null uuid binds NULL, and uuid = NULL is never true in SQL, so such an object deletes
        // no row.
        if (value.uuid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.uuid);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same match as the deletion adapter, but it takes the uuid string directly instead of a
        // Subscription.
        final String _query = "DELETE FROM Subscription WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has no WHERE clause: it removes every row but keeps the table.
        final String _query = "DELETE FROM Subscription";
        return _query;
      }
    };
    this.__preparedStmtOfResetPushServerSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Subscription SET setOnPushServer = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAfterSendPushServerSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Subscription SET deleteAfterSend = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePushServerSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholder 1 is the new flag value and placeholder 2 is compared with uuid.
        final String _query = "UPDATE Subscription SET setOnPushServer = ? WHERE uuid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnablePushServerSubscriptions = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE Subscription SET enabled = ?";
        return _query;
      }
    };
    this.__preparedStmtOfEnablePushServerSubscriptions_1 = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Placeholders run setOnPushServer, enabled, deleteAfterSend, sport, so the overload must
        // bind its arguments in this order rather than in the order of its parameters.
        final String _query = "UPDATE Subscription SET setOnPushServer = ?, enabled = ?, deleteAfterSend = ? WHERE sport = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSubscriptionsBasedOnSportType = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // setOnPushServer is the literal 0 in the SQL, so only four placeholders are bound: the
        // two flags, then sport and type.
        final String _query = "UPDATE Subscription SET enabled = ?, favourite = ?, setOnPushServer = 0 WHERE sport = ? AND type = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts every given row in one transaction: if one insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows written before it. An empty call commits an
   * empty transaction.
   */
  @Override
  public void insertAll(final Subscription... subscription) {
    // Every method starts with this check, which throws when the thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscription.insert(subscription);
      // Reached only when every insert returned normally, which marks the transaction for commit.
      __db.setTransactionSuccessful();
    } finally {
      // Commits if the transaction was marked successful and rolls back otherwise; it runs even
      // when the insert throws.
      __db.endTransaction();
    }
  }

  /**
   * Removes the row carrying the subscription's uuid; a subscription not stored in the table
   * leaves the table unchanged.
   */
  @Override
  public void delete(final Subscription subscription) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSubscription.handle(subscription);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row whose uuid equals id; a null id matches no row, because SQL's = never matches
   * NULL.
   */
  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement, which the outer finally gives back whether the update succeeds
    // or throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex1 = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex1);
    } else {
      _stmt.bindString(_argIndex1, id);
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
      // The statement goes back even when the transaction fails, so later calls can still use it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Deletes every row in one transaction; getCount returns 0 afterwards.
   */
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();

    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Writes the given value into setOnPushServer on all rows; after a call with false,
   * loadForPushServer(false) returns the whole table.
   */
  @Override
  public void resetPushServerSubscriptions(final boolean setOnPushServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetPushServerSubscriptions.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = setOnPushServer ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfResetPushServerSubscriptions.release(_stmt);
    }
  }

  /**
   * Writes the given value into deleteAfterSend on every row, whatever its sport or type.
   */
  @Override
  public void deleteAfterSendPushServerSubscriptions(final boolean deleteAfterSend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAfterSendPushServerSubscriptions.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = deleteAfterSend ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAfterSendPushServerSubscriptions.release(_stmt);
    }
  }

  /**
   * Sets setOnPushServer on the row whose uuid equals exceptedItemId; the argument is compared
   * with uuid, not with itemId, and null updates no row.
   */
  @Override
  public void updatePushServerSubscriptions(final String exceptedItemId, final boolean setOnPushServer) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePushServerSubscriptions.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = setOnPushServer ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    int _argIndex2 = 2;
    if (exceptedItemId == null) {
      _stmt.bindNull(_argIndex2);
    } else {
      _stmt.bindString(_argIndex2, exceptedItemId);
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
      __preparedStmtOfUpdatePushServerSubscriptions.release(_stmt);
    }
  }

  /**
   * Writes the given value into enabled on every row of the table, across all sports; the
   * four-argument overload below narrows this to one sport.
   */
  @Override
  public void enablePushServerSubscriptions(final boolean enabled) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnablePushServerSubscriptions.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEnablePushServerSubscriptions.release(_stmt);
    }
  }

  /**
   * Sets setOnPushServer, enabled and deleteAfterSend on all rows of one sport in a single
   * statement.
   */
  @Override
  public void enablePushServerSubscriptions(final boolean setOnPushServer, final boolean enabled, final int sport, final boolean deleteAfterSend) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfEnablePushServerSubscriptions_1.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = setOnPushServer ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    int _argIndex2 = 2;
    final int _tmp2 = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex2, _tmp2);
    int _argIndex3 = 3;
    // deleteAfterSend, the last parameter, goes into placeholder 3 because the SQL lists it before
    // sport; e.g. (true, false, 2, true) sets setOnPushServer=1, enabled=0, deleteAfterSend=1
    // where sport=2.
    final int _tmp3 = deleteAfterSend ? 1 : 0;
    _stmt.bindLong(_argIndex3, _tmp3);
    int _argIndex4 = 4;
    _stmt.bindLong(_argIndex4, sport);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfEnablePushServerSubscriptions_1.release(_stmt);
    }
  }

  /**
   * Sets enabled and favourite on all rows of one sport and type and resets their setOnPushServer
   * to 0, so loadForPushServer(false) returns those rows afterwards.
   */
  @Override
  public void updateSubscriptionsBasedOnSportType(final int sport, final int type, final boolean enabled, final boolean favourite) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSubscriptionsBasedOnSportType.acquire();
    int _argIndex1 = 1;
    final int _tmp1 = enabled ? 1 : 0;
    _stmt.bindLong(_argIndex1, _tmp1);
    int _argIndex2 = 2;
    final int _tmp2 = favourite ? 1 : 0;
    _stmt.bindLong(_argIndex2, _tmp2);
    int _argIndex3 = 3;
    // sport and type take placeholders 3 and 4 after the two flags; e.g. (1, 2, true, false) runs
    // SET enabled=1, favourite=0, setOnPushServer=0 WHERE sport=1 AND type=2.
    _stmt.bindLong(_argIndex3, sport);
    int _argIndex4 = 4;
    _stmt.bindLong(_argIndex4, type);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSubscriptionsBasedOnSportType.release(_stmt);
    }
  }

  /**
   * Reads every row into a Subscription, in no set order; an empty table gives an empty list.
   */
  @Override
  public List<Subscription> getAll() {
    final String _sql = "SELECT * FROM Subscription";
    // Pooled query object with zero bind arguments; the finally block returns it to the pool
    // through release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);

    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor into memory and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, not position, so SELECT * works whatever order the table
      // holds them in; a missing column throws.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndexOrThrow(_cursor, "setOnPushServer");
      final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAfterSend");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      // Sized to the row count, so the list does not need to grow while rows are added.
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final int _tmpSport;
        _tmpSport = _cursor.getInt(_cursorIndexOfSport);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSettings;
        _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
        final boolean _tmpEnabled;
        final int _tmpEnabledInt;
        _tmpEnabledInt = _cursor.getInt(_cursorIndexOfEnabled);
        // Any non-zero stored value reads as true, so a 2 written by other SQL still counts as
        // true.
        _tmpEnabled = _tmpEnabledInt != 0;
        final boolean _tmpFavourite;
        final int _tmpFavouriteInt;
        _tmpFavouriteInt = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmpFavouriteInt != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpSetOnPushServer;
        final int _tmpSetOnPushServerInt;
        _tmpSetOnPushServerInt = _cursor.getInt(_cursorIndexOfSetOnPushServer);
        _tmpSetOnPushServer = _tmpSetOnPushServerInt != 0;
        final boolean _tmpDeleteAfterSend;
        final int _tmpDeleteAfterSendInt;
        _tmpDeleteAfterSendInt = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
        _tmpDeleteAfterSend = _tmpDeleteAfterSendInt != 0;
        final int _tmpPlatform;
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // The constructor takes ten of the twelve columns; deleteAfterSend and platform are
        // assigned as fields right after.
        _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
        _item.deleteAfterSend = _tmpDeleteAfterSend;
        _item.platform = _tmpPlatform;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when a column lookup or a read throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * COUNT(*) yields exactly one row; the 0 branch only covers a cursor that has no row at all.
   */
  @Override
  public int getCount() {
    final String _sql = "SELECT COUNT(*) FROM Subscription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns itemIds of one sport and type whose enabled column equals the third argument, so
   * favouritesOnly is compared with enabled, not favourite. The rows come in no set order.
   */
  @Override
  public List<String> loadEnable(final int sport, final int type, final boolean favouritesOnly) {
    final String _sql = "SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex1 = 1;
    _statement.bindLong(_argIndex1, sport);
    int _argIndex2 = 2;
    _statement.bindLong(_argIndex2, type);
    int _argIndex3 = 3;
    final int _tmp3 = favouritesOnly ? 1 : 0;
    _statement.bindLong(_argIndex3, _tmp3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column 0 is the only selected column, itemId; a NULL itemId adds a null element to the
      // list.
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

  /**
   * Returns the itemIds of all rows whose enabled column equals deviceEnabled, across every sport
   * and type.
   */
  @Override
  public List<String> loadEnable(final boolean deviceEnabled) {
    final String _sql = "SELECT itemId FROM Subscription WHERE enabled = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex1 = 1;
    final int _tmp1 = deviceEnabled ? 1 : 0;
    _statement.bindLong(_argIndex1, _tmp1);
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

  /**
   * Returns itemIds of one sport and type whose favourite column equals deviceEnabled, sorted by
   * position ascending; e.g. stored positions 3, 1, 2 come back in the order 1, 2, 3.
   */
  @Override
  public List<String> loadFavourite(final int sport, final int type, final boolean deviceEnabled) {
    final String _sql = "SELECT itemId FROM Subscription WHERE sport = ? AND type = ? AND favourite = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex1 = 1;
    _statement.bindLong(_argIndex1, sport);
    int _argIndex2 = 2;
    _statement.bindLong(_argIndex2, type);
    int _argIndex3 = 3;
    final int _tmp3 = deviceEnabled ? 1 : 0;
    _statement.bindLong(_argIndex3, _tmp3);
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

  /**
   * Same filter and same position order as loadFavourite, but returns whole Subscription rows
   * instead of itemIds.
   */
  @Override
  public List<Subscription> loadSubscriptions(final int sport, final int type, final boolean deviceEnabled) {
    final String _sql = "SELECT * FROM Subscription WHERE sport = ? AND type = ? AND favourite = ? ORDER BY position ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex1 = 1;
    _statement.bindLong(_argIndex1, sport);
    int _argIndex2 = 2;
    _statement.bindLong(_argIndex2, type);
    int _argIndex3 = 3;
    final int _tmp3 = deviceEnabled ? 1 : 0;
    _statement.bindLong(_argIndex3, _tmp3);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndexOrThrow(_cursor, "setOnPushServer");
      final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAfterSend");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final int _tmpSport;
        _tmpSport = _cursor.getInt(_cursorIndexOfSport);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSettings;
        _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
        final boolean _tmpEnabled;
        final int _tmpEnabledInt;
        _tmpEnabledInt = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmpEnabledInt != 0;
        final boolean _tmpFavourite;
        final int _tmpFavouriteInt;
        _tmpFavouriteInt = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmpFavouriteInt != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpSetOnPushServer;
        final int _tmpSetOnPushServerInt;
        _tmpSetOnPushServerInt = _cursor.getInt(_cursorIndexOfSetOnPushServer);
        _tmpSetOnPushServer = _tmpSetOnPushServerInt != 0;
        final boolean _tmpDeleteAfterSend;
        final int _tmpDeleteAfterSendInt;
        _tmpDeleteAfterSendInt = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
        _tmpDeleteAfterSend = _tmpDeleteAfterSendInt != 0;
        final int _tmpPlatform;
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // As in getAll, deleteAfterSend and platform are set after construction.
        _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
        _item.deleteAfterSend = _tmpDeleteAfterSend;
        _item.platform = _tmpPlatform;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns whole rows whose setOnPushServer flag equals the argument, in no set order; with false
   * it picks the rows that resetPushServerSubscriptions, updatePushServerSubscriptions or
   * updateSubscriptionsBasedOnSportType left at 0.
   */
  @Override
  public List<Subscription> loadForPushServer(final boolean setOnPushServer) {
    final String _sql = "SELECT * FROM Subscription WHERE setOnPushServer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex1 = 1;
    final int _tmp1 = setOnPushServer ? 1 : 0;
    _statement.bindLong(_argIndex1, _tmp1);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
      final int _cursorIndexOfSport = CursorUtil.getColumnIndexOrThrow(_cursor, "sport");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSettings = CursorUtil.getColumnIndexOrThrow(_cursor, "settings");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfSetOnPushServer = CursorUtil.getColumnIndexOrThrow(_cursor, "setOnPushServer");
      final int _cursorIndexOfDeleteAfterSend = CursorUtil.getColumnIndexOrThrow(_cursor, "deleteAfterSend");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final List<Subscription> _result = new ArrayList<Subscription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Subscription _item;
        final String _tmpUuid;
        if (_cursor.isNull(_cursorIndexOfUuid)) {
          _tmpUuid = null;
        } else {
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        }
        final String _tmpItemId;
        if (_cursor.isNull(_cursorIndexOfItemId)) {
          _tmpItemId = null;
        } else {
          _tmpItemId = _cursor.getString(_cursorIndexOfItemId);
        }
        final int _tmpSport;
        _tmpSport = _cursor.getInt(_cursorIndexOfSport);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final int _tmpSettings;
        _tmpSettings = _cursor.getInt(_cursorIndexOfSettings);
        final boolean _tmpEnabled;
        final int _tmpEnabledInt;
        _tmpEnabledInt = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmpEnabledInt != 0;
        final boolean _tmpFavourite;
        final int _tmpFavouriteInt;
        _tmpFavouriteInt = _cursor.getInt(_cursorIndexOfFavourite);
        _tmpFavourite = _tmpFavouriteInt != 0;
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final boolean _tmpSetOnPushServer;
        final int _tmpSetOnPushServerInt;
        _tmpSetOnPushServerInt = _cursor.getInt(_cursorIndexOfSetOnPushServer);
        _tmpSetOnPushServer = _tmpSetOnPushServerInt != 0;
        final boolean _tmpDeleteAfterSend;
        final int _tmpDeleteAfterSendInt;
        _tmpDeleteAfterSendInt = _cursor.getInt(_cursorIndexOfDeleteAfterSend);
        _tmpDeleteAfterSend = _tmpDeleteAfterSendInt != 0;
        final int _tmpPlatform;
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        final int _tmpPosition;
        _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
        // As in getAll, two of the columns are copied into fields after the constructor.
        _item = new Subscription(_tmpUuid,_tmpItemId,_tmpSport,_tmpType,_tmpSettings,_tmpEnabled,_tmpFavourite,_tmpTimestamp,_tmpSetOnPushServer,_tmpPosition);
        _item.deleteAfterSend = _tmpDeleteAfterSend;
        _item.platform = _tmpPlatform;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup runs on every path, including a throw while rows are mapped.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns no type converters, because every column maps directly to a string, int, long or
   * boolean field.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
