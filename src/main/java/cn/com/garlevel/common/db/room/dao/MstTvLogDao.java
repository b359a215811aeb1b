/*
 * Declares the stored operations on mst_tv_log: an insert that replaces on conflict, an observable
 * query for the newest 200 rows, and a blocking query for all rows in ascending time1 order.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.com.garlevel.common.db.room.entity.MstTvLogEntity;

import java.util.List;

@Dao
public interface MstTvLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MstTvLogEntity tvLog);

    /**
     * Returns the highest time1 first, and at most 200 rows.
     */
    @Query("SELECT * FROM mst_tv_log order by time1 desc limit 200")
    LiveData<List<MstTvLogEntity>> selectAllLimit200();

    @Query("SELECT * FROM mst_tv_log order by time1")
    List<MstTvLogEntity> selectAll();
}
