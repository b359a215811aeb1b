/*
 * Room DAO for yx_key_dur rows, each pairing a keyId with a dur value. It offers insert, delete
 * and update, plus two lookups by keyId.
 */
package cn.com.garlevel.common.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import cn.com.garlevel.common.db.room.entity.KeyDurEntity;

import java.util.List;
import java.util.Set;

@Dao
public interface KeyDurDao {
    /**
     * REPLACE removes any row with a conflicting key before inserting, so inserting an entity
     * whose id is already stored overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(KeyDurEntity entity);

    @Delete
    void delete(KeyDurEntity entity);

    @Update
    void update(KeyDurEntity entity);

    @Query("SELECT * FROM yx_key_dur WHERE keyId=:keyId")
    List<KeyDurEntity> selectByDurKey(String keyId);

    /**
     * Returns every row whose keyId is in the given set. An empty set matches no row.
     */
    @Query("SELECT * FROM yx_key_dur WHERE keyId IN (:keys)")
    List<KeyDurEntity> selectAllUnUse(Set<String> keys);

}
