/*
 * Stores and reads classroom data rows in mst_classroom_data through one RoomDatabase. The
 * constructor builds an insertion adapter and an update adapter whose bind methods write the same
 * eight columns in the same order. insert and update each run their adapter inside their own
 * transaction. The two selects bind their String arguments into pooled statements, run them
 * through DBUtil and copy every cursor row into a new MstClassroomDataEntity, turning the integer
 * submit column back into a boolean. Every method blocks the caller and first checks that it is
 * not inside a suspending transaction.
 */
package cn.com.garlevel.common.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstClassroomDataDao_Impl implements MstClassroomDataDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE statement, reused for every insert call.
  private final EntityInsertionAdapter<MstClassroomDataEntity> __insertionAdapterOfMstClassroomDataEntity;

  // One compiled UPDATE statement keyed on classroomDataId, reused for every update call.
  private final EntityDeletionOrUpdateAdapter<MstClassroomDataEntity> __updateAdapterOfMstClassroomDataEntity;

  public MstClassroomDataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstClassroomDataEntity = new EntityInsertionAdapter<MstClassroomDataEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a classroomDataId of 0 into NULL so the table picks the key. An existing
        // nonzero key is replaced instead of raising a conflict.
        return "INSERT OR REPLACE INTO `mst_classroom_data` (`classroomDataId`,`durKey`,`batch`,`dataType`,`ids`,`count`,`rightCount`,`submit`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstClassroomDataEntity value) {
        stmt.bindLong(1, value.classroomDataId);
        // Each String field is checked first, so that a null value goes through bindNull and is
        // stored as SQL NULL.
        if (value.durKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.durKey);
        }
        if (value.batch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.batch);
        }
        if (value.dataType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dataType);
        }
        if (value.ids == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ids);
        }
        stmt.bindLong(6, value.count);
        stmt.bindLong(7, value.rightCount);
        final int _tmp;
        // SQLite has no boolean type, so submit is stored as 1 for true and 0 for false; the
        // submit=0 filter in the selects below relies on this.
        _tmp = value.submit ? 1 : 0;
        stmt.bindLong(8, _tmp);
      }
    };
    this.__updateAdapterOfMstClassroomDataEntity = new EntityDeletionOrUpdateAdapter<MstClassroomDataEntity>(__db) {
      @Override
      public String createQuery() {
        // The ninth placeholder is the WHERE key. OR ABORT makes a constraint conflict fail the
        // statement and throw.
        return "UPDATE OR ABORT `mst_classroom_data` SET `classroomDataId` = ?,`durKey` = ?,`batch` = ?,`dataType` = ?,`ids` = ?,`count` = ?,`rightCount` = ?,`submit` = ? WHERE `classroomDataId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstClassroomDataEntity value) {
        stmt.bindLong(1, value.classroomDataId);
        if (value.durKey == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.durKey);
        }
        if (value.batch == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.batch);
        }
        if (value.dataType == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.dataType);
        }
        if (value.ids == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.ids);
        }
        stmt.bindLong(6, value.count);
        stmt.bindLong(7, value.rightCount);
        final int _tmp;
        _tmp = value.submit ? 1 : 0;
        stmt.bindLong(8, _tmp);
        // The same id fills both the SET value and the WHERE key, so the row keeps its key. An
        // entity whose id matches no row changes nothing.
        stmt.bindLong(9, value.classroomDataId);
      }
    };
  }

  @Override
  public void insert(final MstClassroomDataEntity classroomDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMstClassroomDataEntity.insert(classroomDataEntity);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final MstClassroomDataEntity classroomDataEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, but that count is dropped here, so an id that
      // matched no row looks the same to the caller as a success.
      __updateAdapterOfMstClassroomDataEntity.handle(classroomDataEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstClassroomDataEntity> selectByDataTypeIdsUnSubmit(final String batch,
      final String dataTypes, final String ids) {
    // Placeholders follow the SQL's order (dataType, ids, batch), not the method's argument order,
    // which is why batch is bound last.
    final String _sql = "select * from mst_classroom_data where dataType=? and ids=? and submit=0 and batch=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument binds SQL NULL, and because dataType=NULL is never true, such a call returns
    // an empty list.
    if (dataTypes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, dataTypes);
    }
    _argIndex = 2;
    if (ids == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ids);
    }
    _argIndex = 3;
    if (batch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch);
    }
    __db.assertNotSuspendingTransaction();
    // false asks for no cursor copy, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name in the SELECT * result, so the mapping does not
      // depend on the column order of the table.
      final int _cursorIndexOfClassroomDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "classroomDataId");
      final int _cursorIndexOfDurKey = CursorUtil.getColumnIndexOrThrow(_cursor, "durKey");
      final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
      final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
      // Presized to the row count; when nothing matches, an empty list is returned.
      final List<MstClassroomDataEntity> _result = new ArrayList<MstClassroomDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstClassroomDataEntity _item;
        _item = new MstClassroomDataEntity();
        _item.classroomDataId = _cursor.getLong(_cursorIndexOfClassroomDataId);
        if (_cursor.isNull(_cursorIndexOfDurKey)) {
          _item.durKey = null;
        } else {
          _item.durKey = _cursor.getString(_cursorIndexOfDurKey);
        }
        if (_cursor.isNull(_cursorIndexOfBatch)) {
          _item.batch = null;
        } else {
          _item.batch = _cursor.getString(_cursorIndexOfBatch);
        }
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _item.dataType = null;
        } else {
          _item.dataType = _cursor.getString(_cursorIndexOfDataType);
        }
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _item.ids = null;
        } else {
          _item.ids = _cursor.getString(_cursorIndexOfIds);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.rightCount = _cursor.getInt(_cursorIndexOfRightCount);
        final int _tmp;
        // Any nonzero stored value reads as true, so both 1 and 2 would map to submit true.
        _tmp = _cursor.getInt(_cursorIndexOfSubmit);
        _item.submit = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released even when mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<MstClassroomDataEntity> selectByBatch(final String batch) {
    // Uses the same mapping as selectByDataTypeIdsUnSubmit but filters on batch alone, so both
    // submitted and unsubmitted rows come back.
    final String _sql = "select * from mst_classroom_data where batch=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null batch matches nothing and yields an empty list.
    if (batch == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, batch);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClassroomDataId = CursorUtil.getColumnIndexOrThrow(_cursor, "classroomDataId");
      final int _cursorIndexOfDurKey = CursorUtil.getColumnIndexOrThrow(_cursor, "durKey");
      final int _cursorIndexOfBatch = CursorUtil.getColumnIndexOrThrow(_cursor, "batch");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfIds = CursorUtil.getColumnIndexOrThrow(_cursor, "ids");
      final int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, "count");
      final int _cursorIndexOfRightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "rightCount");
      final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
      final List<MstClassroomDataEntity> _result = new ArrayList<MstClassroomDataEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstClassroomDataEntity _item;
        _item = new MstClassroomDataEntity();
        _item.classroomDataId = _cursor.getLong(_cursorIndexOfClassroomDataId);
        if (_cursor.isNull(_cursorIndexOfDurKey)) {
          _item.durKey = null;
        } else {
          _item.durKey = _cursor.getString(_cursorIndexOfDurKey);
        }
        if (_cursor.isNull(_cursorIndexOfBatch)) {
          _item.batch = null;
        } else {
          _item.batch = _cursor.getString(_cursorIndexOfBatch);
        }
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _item.dataType = null;
        } else {
          _item.dataType = _cursor.getString(_cursorIndexOfDataType);
        }
        if (_cursor.isNull(_cursorIndexOfIds)) {
          _item.ids = null;
        } else {
          _item.ids = _cursor.getString(_cursorIndexOfIds);
        }
        _item.count = _cursor.getInt(_cursorIndexOfCount);
        _item.rightCount = _cursor.getInt(_cursorIndexOfRightCount);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmit);
        _item.submit = _tmp != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
