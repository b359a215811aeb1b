/*
 * Room access contract for the soundmark_word table. Both inserts replace any row whose key
 * already exists, and the query returns every word row stored under one sentence id, or an empty
 * list.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;

import java.util.List;

@Dao
public interface SoundmarkWordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SoundmarkWordEntity word);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<SoundmarkWordEntity> wordList);

    @Query("SELECT * FROM soundmark_word WHERE recordSentenceId=:recordSentenceId")
    List<SoundmarkWordEntity> queryByRecordSentenceId(long recordSentenceId);
}
