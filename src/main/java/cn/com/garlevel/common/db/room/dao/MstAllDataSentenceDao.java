/*
 * Room DAO for mst_all_data_sentence rows, each a scored sentence with a submit flag. New rows are
 * inserted one at a time, rows whose flag is 0 are read back, and changed rows are updated as a
 * list.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;

import java.util.List;

@Dao
public interface MstAllDataSentenceDao {
    /**
     * Returns the new row's id. With REPLACE, any conflicting row is removed first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MstAllDataSentenceEntity entity);

    @Update
    void update(List<MstAllDataSentenceEntity> entities);

    @Query("SELECT * FROM mst_all_data_sentence WHERE submit=0")
    List<MstAllDataSentenceEntity> findUnSubmit();

}
