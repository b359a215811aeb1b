/*
 * Room database stored in mst_room.db at schema version 4, listing seven entity types and one DAO
 * accessor for each. init must be called with a Context before anything reads INSTANCE, because
 * the field stays null until then. init builds the database once, guarded by a double null check,
 * and registers the three migrations from MigrationUtil.
 */
package cn.com.garlevel.common.db.room;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.com.garlevel.common.db.room.dao.KeyDurDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataSentenceDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataWordDao;
import cn.com.garlevel.common.db.room.dao.MstClassroomDataDao;
import cn.com.garlevel.common.db.room.dao.MstTvLogDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkWordDao;
import cn.com.garlevel.common.db.room.entity.KeyDurEntity;
import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;
import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;
import cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity;
import cn.com.garlevel.common.db.room.entity.MstTvLogEntity;
import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;
import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;

/**
 * Raising the version requires a Migration that reaches it; otherwise the destructive fallback set
 * in create takes over.
 */
@Database(entities = {MstAllDataSentenceEntity.class, MstAllDataWordEntity.class, SoundmarkSentenceEntity.class,
        SoundmarkWordEntity.class, KeyDurEntity.class, MstClassroomDataEntity.class, MstTvLogEntity.class},
        version = 4, exportSchema = false)
public abstract class MstRoomDatabase extends RoomDatabase {

    private static final String DB_NAME = "mst_room.db";

    // Public and mutable; in the shown code it is assigned only in init.
    public static MstRoomDatabase INSTANCE;

    // fallbackToDestructiveMigration makes Room drop and recreate the tables, losing their rows,
    // when no migration path connects the stored version to 4. A file at version 1, 2 or 3 is
    // upgraded through the added steps instead; for example, a version 2 file runs M_2_3 and then
    // M_3_4.
    private static MstRoomDatabase create(Context context) {
        return Room.databaseBuilder(context, MstRoomDatabase.class, DB_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(MigrationUtil.M_1_2)
                .addMigrations(MigrationUtil.M_2_3)
                .addMigrations(MigrationUtil.M_3_4)
                .build();
    }

    // Room generates the bodies of these abstract accessors at build time, and each one returns
    // the DAO for one of the listed entities.
    public abstract MstAllDataSentenceDao mstAllDataSentenceDao();

    public abstract MstAllDataWordDao mstAllDataWordDao();

    public abstract SoundmarkSentenceDao soundmarkSentenceDao();

    public abstract SoundmarkWordDao soundmarkWordDao();

    public abstract KeyDurDao keyDurDao();

    public abstract MstClassroomDataDao mstClassroomDataDao();

    public abstract MstTvLogDao mstTvLogDao();

    // The outer null check skips the lock once the database is built. The inner check stops a
    // thread that was waiting on the lock from building a second instance. Later calls with a
    // different Context change nothing.
    public static void init(Context context) {
        if (INSTANCE == null) {
            synchronized (MstRoomDatabase.class) {
                if (INSTANCE == null) {
                    INSTANCE = create(context);
                }
            }
        }
    }

}
