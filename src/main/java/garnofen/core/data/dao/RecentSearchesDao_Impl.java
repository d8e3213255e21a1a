/*
 * Gives both blocking and coroutine-based access to the recent_searches table through a
 * RoomDatabase. One insertion adapter maps a RecentSearch onto twenty bound columns, and the
 * constructor prepares three shared delete statements. addRecentSearch blocks its caller, while
 * addSearch, removeRecentSearch, deleteOutdatedSearches and removeAll follow the Kotlin suspend
 * convention, taking a Continuation and running their work through CoroutinesRoom.execute inside a
 * transaction. recentSearches() returns a Flow that re-runs the three-row query whenever
 * recent_searches changes, so inserts and deletes made here reach its collectors.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import garnofen.core.db.RecentSearch;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RecentSearchesDao_Impl implements RecentSearchesDao {
  private final RoomDatabase __db;

  /**
   * Compiles the INSERT OR IGNORE statement once and binds each RecentSearch through bind(); both
   * insert methods use it.
   */
  private final EntityInsertionAdapter<RecentSearch> __insertionAdapterOfRecentSearch;

  /**
   * Shared delete statements; each one is acquired per call and must be released afterwards so its
   * compiled form can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveRecentSearch;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOutdatedSearches;

  private final SharedSQLiteStatement __preparedStmtOfRemoveAll;

  public RecentSearchesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecentSearch = new EntityInsertionAdapter<RecentSearch>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a uniqueness or primary-key constraint is skipped
        // without error, leaving the stored row unchanged; the twenty placeholders match the
        // column list one to one, in order.
        return "INSERT OR IGNORE INTO `recent_searches` (`createDate`,`dropOffType`,`dropOffName`,`dropOffCode`,`dropOffCountryCode`,`dropOffAirportCode`,`dropOffLatitude`,`dropOffLongitude`,`dropOffCodeContext`,`dropOffDateTime`,`pickupType`,`pickupName`,`pickupCode`,`pickupCountryCode`,`pickupAirportCode`,`pickupLatitude`,`pickupLongitude`,`pickupDateTime`,`pickUpCodeContext`,`age`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearch value) {
        // Indices follow the column list in createQuery(), starting at 1: createDate is 1,
        // dropOffDateTime 10, pickupDateTime 18 and age 20, so reordering either side would store
        // values in the wrong columns.
        stmt.bindLong(1, value.getCreateDate());
        // Nullable fields bind SQL NULL explicitly, because bindString does not accept a null
        // value.
        if (value.getDropOffType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDropOffType());
        }
        if (value.getDropOffName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDropOffName());
        }
        // dropOffCode is an Integer widened to long for binding; the null branch turns null into
        // SQL NULL instead of unboxing it and throwing a NullPointerException.
        if (value.getDropOffCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDropOffCode());
        }
        if (value.getDropOffCountryCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDropOffCountryCode());
        }
        if (value.getDropOffAirportCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDropOffAirportCode());
        }
        if (value.getDropOffLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDropOffLatitude());
        }
        if (value.getDropOffLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDropOffLongitude());
        }
        if (value.getDropOffCodeContext() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDropOffCodeContext());
        }
        // dropOffDateTime and pickupDateTime (index 18) are bound directly, with no null branch.
        stmt.bindLong(10, value.getDropOffDateTime());
        if (value.getPickupType() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPickupType());
        }
        if (value.getPickupName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPickupName());
        }
        if (value.getPickupCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getPickupCode());
        }
        if (value.getPickupCountryCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPickupCountryCode());
        }
        if (value.getPickupAirportCode() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPickupAirportCode());
        }
        if (value.getPickupLatitude() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPickupLatitude());
        }
        if (value.getPickupLongitude() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getPickupLongitude());
        }
        stmt.bindLong(18, value.getPickupDateTime());
        if (value.getPickUpCodeContext() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPickUpCodeContext());
        }
        // age uses the same Integer-to-long pattern as the two code fields.
        if (value.getAge() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getAge());
        }
      }
    };
    this.__preparedStmtOfRemoveRecentSearch = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches where createDate = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOutdatedSearches = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches where pickupDateTime < ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from recent_searches";
        return _query;
      }
    };
  }

  @Override
  public void addRecentSearch(final RecentSearch recentSearch) {
    // Blocking insert: rejects being called from inside a suspending Room transaction, then
    // inserts in its own transaction so a failure rolls back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentSearch.insert(recentSearch);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object addSearch(final RecentSearch recentSearch,
      Continuation<? super Unit> continuation) {
    // true runs the Callable on Room's transaction executor; by the Kotlin suspend convention the
    // method returns either the Unit result or a suspension marker and resumes the continuation
    // when the work ends.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same insert-in-a-transaction steps as addRecentSearch, run on the executor instead of
        // the caller's thread.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearch.insert(recentSearch);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeRecentSearch(final long createDate,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired inside call(), on the executor thread, so it is held only
        // while this delete runs.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveRecentSearch.acquire();
        int _argIndex = 1;
        // Deletes every row with this createDate; a value that matches no row changes nothing.
        _stmt.bindLong(_argIndex, createDate);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // The transaction ends before the statement is released; both happen even if the delete
          // throws, and without setTransactionSuccessful the delete is rolled back.
          __preparedStmtOfRemoveRecentSearch.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOutdatedSearches(final long pickUpDTime,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOutdatedSearches.acquire();
        int _argIndex = 1;
        // Rows with a pickupDateTime strictly below the bound value go: passing 1000 removes a row
        // at 999 but keeps one at 1000.
        _stmt.bindLong(_argIndex, pickUpDTime);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteOutdatedSearches.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object removeAll(Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Nothing to bind; on an empty table the delete affects no rows and still returns Unit.
        final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfRemoveAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<RecentSearch>> recentSearches() {
    // At most three rows, newest createDate first.
    final String _sql = "select * from recent_searches order by createDate DESC limit 3";
    // Acquired once for the whole Flow rather than per query, because the Callable may run many
    // times; it is released in finalize() below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false runs the query outside a transaction; the table array tells Room which invalidations
    // trigger a re-query, so each change to recent_searches emits a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"recent_searches"}, new Callable<List<RecentSearch>>() {
      @Override
      public List<RecentSearch> call() throws Exception {
        // Runs on every emission with the same bound statement; each run opens its own cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name on each run; a missing column throws and fails
          // the flow.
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
          // Sized to the row count, which the limit caps at three; an empty table emits an empty
          // list.
          final List<RecentSearch> _result = new ArrayList<RecentSearch>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearch _item;
            _item = new RecentSearch();
            _item.setCreateDate(_cursor.getLong(_cursorIndexOfCreateDate));
            _item.setDropOffType(_cursor.getString(_cursorIndexOfDropOffType));
            _item.setDropOffName(_cursor.getString(_cursorIndexOfDropOffName));
            // NULL in nullable Integer columns is detected with isNull before getInt, which has no
            // null result, so a NULL code stays null on the RecentSearch.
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
            // age follows the same null-preserving read.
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
          // Only the cursor is closed per run; the statement must survive for later re-queries.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool only when the garbage collector finalizes this
      // Callable, since the Flow may re-run the query until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
