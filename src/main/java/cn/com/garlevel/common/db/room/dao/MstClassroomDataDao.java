/*
 * Declares the stored operations on mst_classroom_data: an insert that replaces on conflict, an
 * update that aborts on conflict, and two selects filtered by batch.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity;

import java.util.List;

@Dao
public interface MstClassroomDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MstClassroomDataEntity classroomDataEntity);

    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(MstClassroomDataEntity classroomDataEntity);

    @Query("select * from mst_classroom_data where batch=:batch")
    List<MstClassroomDataEntity> selectByBatch(String batch);

    /**
     * Matches only rows with submit 0. Parameters bind by name, so the argument order need not
     * follow the SQL. A null argument matches nothing, since = NULL is never true in SQL.
     */
    @Query("select * from mst_classroom_data where dataType=:dataTypes and ids=:ids and submit=0 and batch=:batch")
    List<MstClassroomDataEntity> selectByDataTypeIdsUnSubmit(String batch, String dataTypes, String ids);

}
