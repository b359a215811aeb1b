/*
 * Reads and writes the soundmark_sentence table through one Room database: insert a sentence and
 * get its row id, update a batch of rows matched by recordSentenceId, and load every row whose
 * submit flag is 0. The constructor builds an insert adapter and an update adapter that bind the
 * same six columns in the same order. Each write runs in its own transaction, which is marked
 * successful only after the adapter returns. The read copies cursor rows into new entities,
 * closing the cursor and releasing the pooled query even when reading fails.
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

import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundmarkSentenceDao_Impl implements SoundmarkSentenceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoundmarkSentenceEntity> __insertionAdapterOfSoundmarkSentenceEntity;

  private final EntityDeletionOrUpdateAdapter<SoundmarkSentenceEntity> __updateAdapterOfSoundmarkSentenceEntity;

  public SoundmarkSentenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // A recordSentenceId of 0 reaches the table as NULL through nullif, which leaves the key for
    // the database to assign. Any other id replaces the row that already has that key.
    this.__insertionAdapterOfSoundmarkSentenceEntity = new EntityInsertionAdapter<SoundmarkSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `soundmark_sentence` (`recordSentenceId`,`subjectId`,`score`,`submit`,`createAt`,`updateAt`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundmarkSentenceEntity value) {
        stmt.bindLong(1, value.getRecordSentenceId());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getScore());
        // submit is stored as 1 or 0. findUnSubmit filters on submit=0 and reads any nonzero value
        // back as true.
        final int _tmp;
        _tmp = value.isSubmit() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCreateAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateAt());
        }
      }
    };
    // The id is bound twice: position 1 writes it back unchanged and position 7 picks the row. An
    // entity whose id matches no row therefore changes nothing, and OR ABORT stops the statement
    // on a constraint clash.
    this.__updateAdapterOfSoundmarkSentenceEntity = new EntityDeletionOrUpdateAdapter<SoundmarkSentenceEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `soundmark_sentence` SET `recordSentenceId` = ?,`subjectId` = ?,`score` = ?,`submit` = ?,`createAt` = ?,`updateAt` = ? WHERE `recordSentenceId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundmarkSentenceEntity value) {
        stmt.bindLong(1, value.getRecordSentenceId());
        stmt.bindLong(2, value.getSubjectId());
        stmt.bindLong(3, value.getScore());
        final int _tmp;
        _tmp = value.isSubmit() ? 1 : 0;
        stmt.bindLong(4, _tmp);
        if (value.getCreateAt() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCreateAt());
        }
        if (value.getUpdateAt() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUpdateAt());
        }
        stmt.bindLong(7, value.getRecordSentenceId());
      }
    };
  }

  @Override
  public long insert(final SoundmarkSentenceEntity sentence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id SQLite reports for the inserted row, so a caller that passed an id of 0
      // learns which row was created.
      long _result = __insertionAdapterOfSoundmarkSentenceEntity.insertAndReturnId(sentence);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<SoundmarkSentenceEntity> entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entity is updated inside the one transaction, so an exception on any of them rolls
      // back those already written. The count of changed rows is discarded.
      __updateAdapterOfSoundmarkSentenceEntity.handleMultiple(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SoundmarkSentenceEntity> findUnSubmit() {
    final String _sql = "SELECT * FROM soundmark_sentence WHERE submit=0";
    // The query comes from Room's shared pool, sized for zero arguments, and has to be released
    // afterwards, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfRecordSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordSentenceId");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "submit");
      final int _cursorIndexOfCreateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createAt");
      final int _cursorIndexOfUpdateAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updateAt");
      // getCount only sizes the list. With no unsubmitted rows the loop never runs and an empty
      // list is returned.
      final List<SoundmarkSentenceEntity> _result = new ArrayList<SoundmarkSentenceEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundmarkSentenceEntity _item;
        _item = new SoundmarkSentenceEntity();
        final long _tmpRecordSentenceId;
        _tmpRecordSentenceId = _cursor.getLong(_cursorIndexOfRecordSentenceId);
        _item.setRecordSentenceId(_tmpRecordSentenceId);
        final long _tmpSubjectId;
        _tmpSubjectId = _cursor.getLong(_cursorIndexOfSubjectId);
        _item.setSubjectId(_tmpSubjectId);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
        final boolean _tmpSubmit;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfSubmit);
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
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a long, int, boolean or String with no converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
