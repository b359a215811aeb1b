/*
 * Implements MstAllDataSentenceDao on mst_all_data_sentence with an insert adapter and an update
 * adapter, both built once in the constructor, plus a query that lists rows whose submit flag is
 * 0. The boolean submit field is written as 1 or 0 and read back as true for any nonzero value.
 * Each write runs in its own transaction, and the read walks one cursor, copying its nine columns
 * into a new entity through its setters.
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

import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MstAllDataSentenceDao_Impl implements MstAllDataSentenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MstAllDataSentenceEntity> __insertionAdapterOfMstAllDataSentenceEntity;

  private final EntityDeletionOrUpdateAdapter<MstAllDataSentenceEntity> __updateAdapterOfMstAllDataSentenceEntity;

  public MstAllDataSentenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAllDataSentenceEntity = new EntityInsertionAdapter<MstAllDataSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a recordSentenceId of 0 into NULL, so the table assigns a fresh id, which
        // insert returns. OR REPLACE first removes any row with the same key, so inserting an
        // entity that already has an id overwrites that row.
        return "INSERT OR REPLACE INTO `mst_all_data_sentence` (`recordSentenceId`,`lessonId`,`sentenceId`,`dataType`,`text`,`score`,`submit`,`createAt`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAllDataSentenceEntity value) {
        // Parameters follow the column list: 1 recordSentenceId, 2 lessonId, 3 sentenceId, 4
        // dataType, 5 text, 6 score, 7 submit, 8 createAt, 9 updateAt.
        stmt.bindLong(1, value.getRecordSentenceId());
        stmt.bindLong(2, value.getLessonId());
        stmt.bindLong(3, value.getSentenceId());
        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataType());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        stmt.bindLong(6, value.getScore());
        final int _tmp;
        // SQLite has no boolean type, so submit is stored as the integer 1 or 0, which is the
        // value findUnSubmit filters on.
        _tmp = value.isSubmit() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCreateAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdateAt());
        }
      }
    };
    this.__updateAdapterOfMstAllDataSentenceEntity = new EntityDeletionOrUpdateAdapter<MstAllDataSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        // The row is matched by recordSentenceId, which is bound again as parameter 10. An entity
        // whose id has no stored row updates nothing.
        return "UPDATE OR ABORT `mst_all_data_sentence` SET `recordSentenceId` = ?,`lessonId` = ?,`sentenceId` = ?,`dataType` = ?,`text` = ?,`score` = ?,`submit` = ?,`createAt` = ?,`updateAt` = ? WHERE `recordSentenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAllDataSentenceEntity value) {
        stmt.bindLong(1, value.getRecordSentenceId());
        stmt.bindLong(2, value.getLessonId());
        stmt.bindLong(3, value.getSentenceId());
        if (value.getDataType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDataType());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        stmt.bindLong(6, value.getScore());
        final int _tmp;
        // The update uses the same 1 or 0 encoding as the insert, so it can either set or clear
        // the submit flag.
        _tmp = value.isSubmit() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getCreateAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpdateAt());
        }
        stmt.bindLong(10, value.getRecordSentenceId());
      }
    };
  }

  @Override
  public long insert(final MstAllDataSentenceEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the SQLite row id of the inserted row. The value is returned after
      // endTransaction in the finally block commits the write.
      long _result = __insertionAdapterOfMstAllDataSentenceEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<MstAllDataSentenceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each entity in turn inside this single transaction, so a failure on
      // any one of them rolls back the whole list. An empty list changes nothing.
      __updateAdapterOfMstAllDataSentenceEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstAllDataSentenceEntity> findUnSubmit() {
    final String _sql = "SELECT * FROM mst_all_data_sentence WHERE submit=0";
    // The query takes no arguments, so the pooled statement is acquired with zero slots and
    // nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordSentenceId");
      final int _cursorIndexOfLessonId = CursorUtil.getColumnIndexOrThrow(_cursor, "lessonId");
      final int _cursorIndexOfSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "sentenceId");
      final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      // An empty table, or one with no rows whose flag is 0, yields an empty list rather than
      // null.
      final List<MstAllDataSentenceEntity> _result = new ArrayList<MstAllDataSentenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstAllDataSentenceEntity _item;
        _item = new MstAllDataSentenceEntity();
        _item.setRecordSentenceId(_cursor.getLong(_cursorIndexOfRecordSentenceId));
        _item.setLessonId(_cursor.getLong(_cursorIndexOfLessonId));
        _item.setSentenceId(_cursor.getLong(_cursorIndexOfSentenceId));
        final String _tmpDataType;
        if (_cursor.isNull(_cursorIndexOfDataType)) {
          _tmpDataType = null;
        } else {
          _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
        }
        _item.setDataType(_tmpDataType);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        final boolean _tmpSubmit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmit);
        // The query keeps only rows with submit=0, so every row read here gets false, even though
        // the conversion would map any nonzero value to true.
        _tmpSubmit = _tmp != 0;
        _item.setSubmit(_tmpSubmit);
        final String _tmpCreateAt;
        if (_cursor.isNull(_cursorIndexOfCreateAt)) {
          _tmpCreateAt = null;
        } else {
          _tmpCreateAt = _cursor.getString(_cursorIndexOfCreateAt);
        }
        _item.setCreateAt(_tmpCreateAt);
        final String _tmpUpdateAt;
        if (_cursor.isNull(_cursorIndexOfUpdateAt)) {
          _tmpUpdateAt = null;
        } else {
          _tmpUpdateAt = _cursor.getString(_cursorIndexOfUpdateAt);
        }
        _item.setUpdateAt(_tmpUpdateAt);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Releasing in the finally block returns the statement to the pool even when copying a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because the boolean is handled by the inline 1 or 0 conversion.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
