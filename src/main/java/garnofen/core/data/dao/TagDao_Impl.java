/*
 * Stores and reads tagging events in the Tag table using blocking calls only. The constructor
 * prepares one insertion adapter and one shared delete statement against the given database. add
 * and deleteAll each run inside their own transaction, while getAll reads every row through a
 * pooled query and a cursor, closing both in finally. A null in any of the nine text fields is
 * written as SQL NULL and read back as null.
 */
package garnofen.core.data.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import garnofen.core.db.Tag;

import java.util.ArrayList;
import java.util.List;

/**
 * Blocking Room DAO over the Tag table. A tag without tagDbId gets the next rowid on insert.
 */
public final class TagDao_Impl implements TagDao {
  /**
   * Every statement and transaction goes through this database, which Database_Impl.tagModel
   * passes in when it first creates this DAO.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for every add: turns one Tag into one INSERT by binding its ten fields
   * by position.
   */
  private final EntityInsertionAdapter<Tag> __insertionAdapterOfTag;

  /**
   * One compiled DELETE that each deleteAll call takes and gives back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTag = new EntityInsertionAdapter<Tag>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a row whose tagDbId already exists fail with a constraint error. The
        // exception leaves add before setTransactionSuccessful, so endTransaction rolls the whole
        // transaction back.
        return "INSERT OR ABORT INTO `Tag` (`tagDbId`,`detail`,`qid`,`sid`,`id`,`tag`,`container`,`step`,`timestamp`,`cid`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Tag value) {
        // Placeholders are 1-based and follow the column list of the INSERT above. Reordering
        // either side without the other stores values in the wrong columns.
        if (value.getTagDbId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTagDbId());
        }
        if (value.getDetail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDetail());
        }
        if (value.getQid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getQid());
        }
        if (value.getSid() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSid());
        }
        if (value.getId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTag());
        }
        if (value.getContainer() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getContainer());
        }
        if (value.getStep() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStep());
        }
        if (value.getTimestamp() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTimestamp());
        }
        if (value.getCid() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCid());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from Tag";
        return _query;
      }
    };
  }

  @Override
  public void add(final Tag tag) {
    // Fails fast if the caller is inside a suspending Room transaction, which a blocking DAO call
    // cannot take part in.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTag.insert(tag);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction begins and released after it ends, in finally, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row; on an empty table this simply affects nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<Tag> getAll() {
    final String _sql = "select * from Tag";
    // Pooled query with zero bind arguments; it goes back to the pool in finally, after the cursor
    // is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is used as returned, without being copied, and null means the read
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // select * does not matter. A missing column throws instead of being read from the wrong
      // place.
      final int _cursorIndexOfTagDbId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagDbId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfQid = CursorUtil.getColumnIndexOrThrow(_cursor, "qid");
      final int _cursorIndexOfSid = CursorUtil.getColumnIndexOrThrow(_cursor, "sid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfContainer = CursorUtil.getColumnIndexOrThrow(_cursor, "container");
      final int _cursorIndexOfStep = CursorUtil.getColumnIndexOrThrow(_cursor, "step");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfCid = CursorUtil.getColumnIndexOrThrow(_cursor, "cid");
      // Sized to the row count, so an empty table gives an empty list, never null.
      final List<Tag> _result = new ArrayList<Tag>(_cursor.getCount());
      while(_cursor.moveToNext()) {
          final String _tmpDetail;
          // Each text column is null-checked first, so SQL NULL becomes null rather than being
          // read with getString.
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          final String _tmpQid;
          if (_cursor.isNull(_cursorIndexOfQid)) {
            _tmpQid = null;
          } else {
            _tmpQid = _cursor.getString(_cursorIndexOfQid);
          }
          final String _tmpSid;
          if (_cursor.isNull(_cursorIndexOfSid)) {
            _tmpSid = null;
          } else {
            _tmpSid = _cursor.getString(_cursorIndexOfSid);
          }
          final String _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpContainer;
          if (_cursor.isNull(_cursorIndexOfContainer)) {
            _tmpContainer = null;
          } else {
            _tmpContainer = _cursor.getString(_cursorIndexOfContainer);
          }
          final String _tmpStep;
          if (_cursor.isNull(_cursorIndexOfStep)) {
            _tmpStep = null;
          } else {
            _tmpStep = _cursor.getString(_cursorIndexOfStep);
          }
          final String _tmpTimestamp;
          if (_cursor.isNull(_cursorIndexOfTimestamp)) {
            _tmpTimestamp = null;
          } else {
            _tmpTimestamp = _cursor.getString(_cursorIndexOfTimestamp);
          }
          final String _tmpCid;
          if (_cursor.isNull(_cursorIndexOfCid)) {
            _tmpCid = null;
          } else {
            _tmpCid = _cursor.getString(_cursorIndexOfCid);
          }
          final Tag _item = new Tag(_tmpDetail, _tmpSid, _tmpQid, _tmpId, _tmpTag, _tmpContainer, _tmpStep, _tmpTimestamp, _tmpCid);
          // tagDbId is not a constructor argument, so it is set after construction. getLong needs
          // no null check because the column is NOT NULL.
          _item.setTagDbId(_cursor.getLong(_cursorIndexOfTagDbId));
          _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query is released, both on success and when reading
      // throws.
      _cursor.close();
      _statement.release();
    }
  }
}
