/*
 * Writes and reads rows of the soundmark_word table through one Room database. The constructor
 * builds a single insert adapter that both insert methods share. Each write runs in its own
 * transaction, which commits only if the adapter returns normally. queryByRecordSentenceId binds
 * the sentence id to a pooled query and copies every matching row into a new entity, closing the
 * cursor and releasing the query even when reading fails.
 */
package cn.com.garlevel.common.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SoundmarkWordDao_Impl implements SoundmarkWordDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SoundmarkWordEntity> __insertionAdapterOfSoundmarkWordEntity;

  public SoundmarkWordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif turns a recordWordId of 0 into NULL so the database assigns a key, which is how
    // entities from genWordList, whose id stays 0, get new rows. A nonzero id replaces the row
    // that has that key.
    this.__insertionAdapterOfSoundmarkWordEntity = new EntityInsertionAdapter<SoundmarkWordEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `soundmark_word` (`recordWordId`,`recordSentenceId`,`text`,`score`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SoundmarkWordEntity value) {
        stmt.bindLong(1, value.getRecordWordId());
        stmt.bindLong(2, value.getRecordSentenceId());
        // A null text is bound as SQL NULL because bindString rejects null.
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
  public void insert(final SoundmarkWordEntity word) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSoundmarkWordEntity.insert(word);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertList(final List<SoundmarkWordEntity> wordList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so if any row fails, none of the list is
      // kept. An empty list commits without writing anything.
      __insertionAdapterOfSoundmarkWordEntity.insert(wordList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SoundmarkWordEntity> queryByRecordSentenceId(final long recordSentenceId) {
    final String _sql = "SELECT * FROM soundmark_word WHERE recordSentenceId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound from index 1, matching the single placeholder in the query.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordSentenceId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are fetched by name once. A missing column throws rather than silently
      // reading the wrong value.
      final int _cursorIndexOfRecordWordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordWordId");
      final int _cursorIndexOfRecordSentenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordSentenceId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final List<SoundmarkWordEntity> _result = new ArrayList<SoundmarkWordEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SoundmarkWordEntity _item;
        _item = new SoundmarkWordEntity();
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

  // Empty because all four columns map to long, int or String without conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
