/*
 * Runs blocking SQLite reads and deletes against the recent_searches table through a RoomDatabase.
 * The constructor prepares three reusable delete statements. Each delete method acquires its
 * statement, binds any argument, executes it inside a transaction and then releases it for reuse.
 * recentSearches() reads at most three rows, newest createDate first, and maps every column onto a
 * RecentSearch. Each method blocks the calling thread and refuses to run inside a suspending
 * transaction.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import garnofen.core.db.RecentSearch;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class ExternalRecentSearchesDao_Impl implements ExternalRecentSearchesDao {
  /**
   * Database that owns the connection, the transactions and the shared statements below; every
   * query here goes through it.
   */
  private final RoomDatabase __db;

  /**
   * Each SharedSQLiteStatement hands out one compiled statement for reuse; acquire() must be
   * paired with release(), otherwise later calls compile a fresh statement each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  public ExternalRecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // SQL is supplied lazily through createQuery(), so nothing is compiled until the statement is
    // first acquired.
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Strict less-than: with an argument of 1000, a row whose pickupDateTime is 999 is deleted
        // while one at exactly 1000 is kept.
        final String _query = "delete from recent_searches where pickupDateTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row whose createDate equals the bound value, so if several rows share that
        // value all of them go.
        final String _query = "delete from recent_searches where createDate = ?";
        return _query;
      }
    };
  }

  @Override
  public void deleteOutdatedSearches(final long pickUpDTime) {
    // Rejects the call when it is made from within a suspending Room transaction, since this
    // method blocks the calling thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedSearches.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, pickUpDTime);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Only reached when the delete succeeded; if executeUpdateDelete throws, this is skipped and
      // endTransaction in the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      // Order matters: the transaction is ended before the statement is released, and both steps
      // run even on failure, so the statement is freed for the next caller.
      __db.endTransaction();
      __preparedStmtOfDeleteOutdatedSearches.release(_stmt);
    }
  }

  @Override
  public List<RecentSearch> recentSearches() {
    // Returns at most three rows, newest createDate first; an empty table yields an empty list,
    // not null.
    final String _sql = "select * from recent_searches order by createDate DESC limit 3";
    // Zero bind arguments; the pooled query object is handed back through release() in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // rather than reading the wrong field.
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
      final int _cursorIndexOfDropOffType = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffType");
      final int _cursorIndexOfDropOffName = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffName");
      final int _cursorIndexOfDropOffCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCode");
      final int _cursorIndexOfDropOffCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCountryCode");
      final int _cursorIndexOfDropOffAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffAirportCode");
      final int _cursorIndexOfDropOffLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLatitude");
      final int _cursorIndexOfDropOffLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffLongitude");
      final int _cursorIndexOfDropOffCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffCodeContext");
      final int _cursorIndexOfDropOffDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dropOffDateTime");
      final int _cursorIndexOfPickupType = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupType");
      final int _cursorIndexOfPickupName = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupName");
      final int _cursorIndexOfPickupCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCode");
      final int _cursorIndexOfPickupCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupCountryCode");
      final int _cursorIndexOfPickupAirportCode = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupAirportCode");
      final int _cursorIndexOfPickupLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLatitude");
      final int _cursorIndexOfPickupLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupLongitude");
      final int _cursorIndexOfPickupDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "pickupDateTime");
      final int _cursorIndexOfPickUpCodeContext = CursorUtil.getColumnIndexOrThrow(_cursor, "pickUpCodeContext");
      final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
      // Pre-sized to the row count, which the limit caps at three.
      final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RecentSearch _item;
        _item = new RecentSearch();
        _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
        _item.setDropOffType(_cursor.getString(_cursorIndexOfDropOffType));
        _item.setDropOffName(_cursor.getString(_cursorIndexOfDropOffName));
        // Nullable Integer columns are checked with isNull first, because getInt has no null
        // result; this keeps a NULL dropOffCode as null on the item instead of a number.
        final Integer _tmpDropOffCode;
        if (_cursor.isNull(_cursorIndexOfDropOffCode)) {
          _tmpDropOffCode = null;
        } else {
          _tmpDropOffCode = _cursor.getInt(_cursorIndexOfDropOffCode);
        }
        _item.setDropOffCode(_tmpDropOffCode);
        _item.setDropOffCountryCode(_cursor.getString(_cursorIndexOfDropOffCountryCode));
        _item.setDropOffAirportCode(_cursor.getString(_cursorIndexOfDropOffAirportCode));
        _item.setDropOffLatitude(_cursor.getString(_cursorIndexOfDropOffLatitude));
        _item.setDropOffLongitude(_cursor.getString(_cursorIndexOfDropOffLongitude));
        _item.setDropOffCodeContext(_cursor.getString(_cursorIndexOfDropOffCodeContext));
        _item.setDropOffDateTime(_cursor.getLong(_cursorIndexOfDropOffDateTime));
        _item.setPickupType(_cursor.getString(_cursorIndexOfPickupType));
        _item.setPickupName(_cursor.getString(_cursorIndexOfPickupName));
        final Integer _tmpPickupCode;
        if (_cursor.isNull(_cursorIndexOfPickupCode)) {
          _tmpPickupCode = null;
        } else {
          _tmpPickupCode = _cursor.getInt(_cursorIndexOfPickupCode);
        }
        _item.setPickupCode(_tmpPickupCode);
        _item.setPickupCountryCode(_cursor.getString(_cursorIndexOfPickupCountryCode));
        _item.setPickupAirportCode(_cursor.getString(_cursorIndexOfPickupAirportCode));
        _item.setPickupLatitude(_cursor.getString(_cursorIndexOfPickupLatitude));
        _item.setPickupLongitude(_cursor.getString(_cursorIndexOfPickupLongitude));
        _item.setPickupDateTime(_cursor.getLong(_cursorIndexOfPickupDateTime));
        _item.setPickUpCodeContext(_cursor.getString(_cursorIndexOfPickUpCodeContext));
        final Integer _tmpAge;
        if (_cursor.isNull(_cursorIndexOfAge)) {
          _tmpAge = null;
        } else {
          _tmpAge = _cursor.getInt(_cursorIndexOfAge);
        }
        _item.setAge(_tmpAge);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query object released whether mapping succeeds or throws, so
      // neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAll() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release sequence as deleteOutdatedSearches but with nothing to
    // bind; an already empty table simply deletes no rows.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveAll.release(_stmt);
    }
  }

  @Override
  public void removeRecentSearch(final long createDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentSearch.acquire();
    int _argIndex = 1;
    // createDate is the same value recentSearches() orders by; a value that matches no row makes
    // the delete a no-op.
    _stmt.bindLong(_argIndex, createDate);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveRecentSearch.release(_stmt);
    }
  }
}
