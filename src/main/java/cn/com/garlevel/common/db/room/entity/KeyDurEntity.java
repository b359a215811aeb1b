/*
 * Room entity for the keyDur table, keyed by the non-null string keyId; the other public fields
 * are plain columns.
 */
package cn.com.garlevel.common.db.room.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "keyDur")
public final class KeyDurEntity {

    @NonNull
    @PrimaryKey
    public String keyId;

    public long keyDurId;
    public long dur;
    public long createTime;
    public long updateTime;
    public String createAt;
    public String updateAt;
}
