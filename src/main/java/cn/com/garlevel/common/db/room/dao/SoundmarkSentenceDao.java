/*
 * Declares the stored operations on soundmark_sentence: an insert that replaces on conflict and
 * returns the new row id, a batch update, and the query for unsubmitted rows.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;

import java.util.List;

@Dao
public interface SoundmarkSentenceDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SoundmarkSentenceEntity sentence);

    /**
     * Each entity in the list is matched by its primary key. OR REPLACE resolves a constraint
     * conflict by removing the conflicting row.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void update(List<SoundmarkSentenceEntity> sentences);

    /**
     * submit is stored as 0/1, so this selects sentences not yet submitted.
     */
    @Query("SELECT * FROM soundmark_sentence WHERE submit=0")
    List<SoundmarkSentenceEntity> findUnSubmit();
}
