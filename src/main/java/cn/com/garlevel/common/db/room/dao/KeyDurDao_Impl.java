/*
 * Implements KeyDurDao on the yx_key_dur table with three prepared-statement adapters, built once
 * in the constructor and reused by insert, delete and update. Each write runs inside its own
 * transaction, which commits only when the adapter call returns normally. Each read binds its
 * arguments to a pooled query, walks the cursor once and copies each row's seven columns into a
 * new KeyDurEntity. Column order in every bind method must match the column list of its SQL
 * string, because statements are bound by position.
 */
package cn.com.garlevel.common.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.garlevel.common.db.room.entity.KeyDurEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class KeyDurDao_Impl implements KeyDurDao {
  /**
   * The database that all three adapters and both queries run against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KeyDurEntity> __insertionAdapterOfKeyDurEntity;

  private final EntityDeletionOrUpdateAdapter<KeyDurEntity> __deletionAdapterOfKeyDurEntity;

  private final EntityDeletionOrUpdateAdapter<KeyDurEntity> __updateAdapterOfKeyDurEntity;

  /**
   * Each adapter pairs an SQL string with a bind method that fills the positional parameters from
   * one entity.
   */
  public KeyDurDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyDurEntity = new EntityInsertionAdapter<KeyDurEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a keyDurId of 0 into NULL, so an entity that was never saved gets a
        // new key from the table instead of taking id 0. OR REPLACE deletes any row with a
        // conflicting key first, so reinserting a saved entity overwrites it.
        return "INSERT OR REPLACE INTO `yx_key_dur` (`keyDurId`,`keyId`,`createAt`,`createTime`,`updateAt`,`updateTime`,`dur`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyDurEntity value) {
        // Parameter numbers follow the column list above: 1 keyDurId, 2 keyId, 3 createAt, 4
        // createTime, 5 updateAt, 6 updateTime, 7 dur.
        stmt.bindLong(1, value.keyDurId);
        // String fields need an explicit bindNull when null. The long fields are primitives and
        // cannot be null.
        if (value.keyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyId);
        }
        if (value.createAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createAt);
        }
        stmt.bindLong(4, value.createTime);
        if (value.updateAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.updateAt);
        }
        stmt.bindLong(6, value.updateTime);
        stmt.bindLong(7, value.dur);
      }
    };
    this.__deletionAdapterOfKeyDurEntity = new EntityDeletionOrUpdateAdapter<KeyDurEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key alone, so only the entity's keyDurId matters. A keyDurId with no
        // matching row deletes nothing.
        return "DELETE FROM `yx_key_dur` WHERE `keyDurId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyDurEntity value) {
        stmt.bindLong(1, value.keyDurId);
      }
    };
    this.__updateAdapterOfKeyDurEntity = new EntityDeletionOrUpdateAdapter<KeyDurEntity>(__db) {
      @Override
      public String createQuery() {
        // keyDurId is both set and used in the WHERE clause, so the row changed is the one whose
        // key equals the entity's own. An entity with no stored row updates nothing rather than
        // being inserted.
        return "UPDATE OR ABORT `yx_key_dur` SET `keyDurId` = ?,`keyId` = ?,`createAt` = ?,`createTime` = ?,`updateAt` = ?,`updateTime` = ?,`dur` = ? WHERE `keyDurId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyDurEntity value) {
        stmt.bindLong(1, value.keyDurId);
        if (value.keyId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.keyId);
        }
        if (value.createAt == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.createAt);
        }
        stmt.bindLong(4, value.createTime);
        if (value.updateAt == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.updateAt);
        }
        stmt.bindLong(6, value.updateTime);
        stmt.bindLong(7, value.dur);
        // Parameter 8 is the WHERE key, bound from the same keyDurId as parameter 1.
        stmt.bindLong(8, value.keyDurId);
      }
    };
  }

  @Override
  public void insert(final KeyDurEntity entity) {
    // Throws if the calling thread is inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the write back.
      __insertionAdapterOfKeyDurEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final KeyDurEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows it affected, but that count is discarded, so callers cannot
      // tell whether a row was removed.
      __deletionAdapterOfKeyDurEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final KeyDurEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the same all-or-nothing pattern as insert, so a failure before
      // setTransactionSuccessful leaves the table unchanged.
      __updateAdapterOfKeyDurEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<KeyDurEntity> selectByDurKey(final String keyId) {
    final String _sql = "SELECT * FROM yx_key_dur WHERE keyId=?";
    // acquire takes a statement from a shared pool, sized for one argument. The release in the
    // finally block returns it to the pool on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null keyId is bound as NULL, and keyId = NULL is never true in SQL, so a null argument
    // yields an empty list rather than the rows whose keyId is null.
    if (keyId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indices are resolved by name once, before the loop. getColumnIndexOrThrow fails
      // immediately if a column is missing instead of reading the wrong one.
      final int _cursorIndexOfKeyDurId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDurId");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      // The list is presized to the cursor's row count, and a query with no matches returns an
      // empty list, not null.
      final List<KeyDurEntity> _result = new ArrayList<KeyDurEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final KeyDurEntity _item;
        _item = new KeyDurEntity();
        _item.keyDurId = _cursor.getLong(_cursorIndexOfKeyDurId);
        // Nullable string columns are checked with isNull before reading, while numeric columns
        // are read directly into primitives.
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _item.keyId = null;
        } else {
          _item.keyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _item.createAt = null;
        } else {
          _item.createAt = _cursor.getString(_cursorIndexOfCreateAt);
        }
        _item.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _item.updateAt = null;
        } else {
          _item.updateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        }
        _item.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item.dur = _cursor.getLong(_cursorIndexOfDur);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when copying a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<KeyDurEntity> selectAllUnUse(final Set<String> keys) {
    // The IN list is built at run time because its length depends on the set, so three keys give
    // "SELECT * FROM yx_key_dur WHERE keyId IN (?,?,?)".
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM yx_key_dur WHERE keyId IN (");
    // keys must not be null, because calling size on a null set throws NullPointerException.
    final int _inputSize = keys.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // There is one argument per key and no others, so the pooled statement is acquired with
    // exactly keys.size() slots.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the set's iteration order, which does not matter for IN. A null element is
    // bound as NULL and matches no row.
    for (String _item : keys) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKeyDurId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyDurId");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final int _cursorIndexOfDur = CursorUtil.getColumnIndexOrThrow(_cursor, "dur");
      final List<KeyDurEntity> _result = new ArrayList<KeyDurEntity>(_cursor.getCount());
      // Each row is copied exactly as in selectByDurKey.
      while(_cursor.moveToNext()) {
        final KeyDurEntity _item_1;
        _item_1 = new KeyDurEntity();
        _item_1.keyDurId = _cursor.getLong(_cursorIndexOfKeyDurId);
        if (_cursor.isNull(_cursorIndexOfKeyId)) {
          _item_1.keyId = null;
        } else {
          _item_1.keyId = _cursor.getString(_cursorIndexOfKeyId);
        }
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _item_1.createAt = null;
        } else {
          _item_1.createAt = _cursor.getString(_cursorIndexOfCreateAt);
        }
        _item_1.createTime = _cursor.getLong(_cursorIndexOfCreateTime);
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _item_1.updateAt = null;
        } else {
          _item_1.updateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        }
        _item_1.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _item_1.dur = _cursor.getLong(_cursorIndexOfDur);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The list is empty because every column maps to a string or a long without a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
