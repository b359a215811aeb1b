/*
 * Writes and reads word rows of mst_all_data_word through one RoomDatabase. The constructor builds
 * a single insertion adapter that both insert methods share, each running it inside its own
 * transaction. queryByRecordSentenceId runs a pooled one-argument SELECT and copies each cursor
 * row into a new MstAllDataWordEntity. Every method blocks the caller and first checks that it is
 * not inside a suspending transaction.
 */
package cn.com.garlevel.common.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MstAllDataWordDao_Impl implements MstAllDataWordDao {
  private final RoomDatabase __db;

  // One compiled INSERT OR REPLACE statement, reused for every entity written by insert and
  // insertList.
  private final EntityInsertionAdapter<MstAllDataWordEntity> __insertionAdapterOfMstAllDataWordEntity;

  public MstAllDataWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMstAllDataWordEntity = new EntityInsertionAdapter<MstAllDataWordEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a recordWordId of 0 into NULL so the table assigns the key. A nonzero id
        // such as 17 is kept, and OR REPLACE then overwrites any existing row with key 17 instead
        // of failing.
        return "INSERT OR REPLACE INTO `mst_all_data_word` (`recordWordId`,`recordSentenceId`,`text`,`score`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MstAllDataWordEntity value) {
        stmt.bindLong(1, value.getRecordWordId());
        stmt.bindLong(2, value.getRecordSentenceId());
        // Only text gets a null check and may be stored as SQL NULL; the numeric values are bound
        // directly.
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        stmt.bindLong(4, value.getScore());
      }
    };
  }

  @Override
  public void insert(final MstAllDataWordEntity sentence) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the write
    // back.
    try {
      __insertionAdapterOfMstAllDataWordEntity.insert(sentence);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<MstAllDataWordEntity> wordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in this one transaction, so a failure part way through leaves
      // none of its rows stored.
      __insertionAdapterOfMstAllDataWordEntity.insert(wordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<MstAllDataWordEntity> queryByRecordSentenceId(final long recordSentenceId) {
    final String _sql = "SELECT * FROM mst_all_data_word WHERE recordSentenceId=?";
    // Borrows a pooled statement with one bind slot; the finally block below must release it to
    // return it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordSentenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop, and a missing column throws instead of
      // reading the wrong field.
      final int _cursorIndexOfRecordWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordWordId");
      final int _cursorIndexOfRecordSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordSentenceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      // When no row matches, the result is an empty list, not null.
      final List<MstAllDataWordEntity> _result = new ArrayList<MstAllDataWordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MstAllDataWordEntity _item;
        _item = new MstAllDataWordEntity();
        final long _tmpRecordWordId;
        _tmpRecordWordId = _cursor.getLong(_cursorIndexOfRecordWordId);
        _item.setRecordWordId(_tmpRecordWordId);
        final long _tmpRecordSentenceId;
        _tmpRecordSentenceId = _cursor.getLong(_cursorIndexOfRecordSentenceId);
        _item.setRecordSentenceId(_tmpRecordSentenceId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        _item.setText(_tmpText);
        final int _tmpScore;
        _tmpScore = _cursor.getInt(_cursorIndexOfScore);
        _item.setScore(_tmpScore);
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
