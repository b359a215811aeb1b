/*
 * Room DAO for mst_all_data_word rows. Words are stored one at a time or as a list, and read back
 * by the recordSentenceId of the sentence row they belong to.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;

import java.util.List;

@Dao
public interface MstAllDataWordDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MstAllDataWordEntity words);

    /**
     * REPLACE applies to each row, so a list entry that conflicts with a stored row overwrites
     * that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertList(List<MstAllDataWordEntity> words);

    /**
     * Returns every word row linked to the given sentence row id, which ties the words back to a
     * single stored sentence.
     */
    @Query("SELECT * FROM mst_all_data_word WHERE recordSentenceId=:recordSentenceId")
    List<MstAllDataWordEntity> queryByRecordSentenceId(long recordSentenceId);
}
