/*
 * Stores extensive-listening progress per lesson and section in the Room database: a
 * classroom-data row holding attempt and right counts, linked by a generated durKey to
 * key-duration rows, with a Duration timer started under that key. gen creates or reuses the row
 * and starts the timer, recordCount raises the counts, stop removes the timer, and getData removes
 * the timer, sums counts and durations, and marks the rows submitted. Each public method runs its
 * database work in the first lambda given to ThreadExtByRxJava.thread4Result, and the second
 * lambda receives what the first returns. Rows are looked up by classroom batch, the
 * EXTENSIVE_LISTENING type and the genIds string.
 */
package org.galrodex.app.lib.util;

import androidx.core.util.Pair;

import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.MstClassroomData;
import cn.com.garlevel.common.db.room.dao.KeyDurDao;
import cn.com.garlevel.common.db.room.dao.MstClassroomDataDao;
import cn.com.garlevel.common.db.room.entity.KeyDurEntity;
import cn.com.garlevel.common.db.room.entity.MstClassroomDataEntity;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.utils.duration.Duration;
import cn.com.garlevel.common.utils.fun.Func1;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * 泛听 数据处理
 */
public final class ExtensiveListeningDataUtil {

    /**
     * Written as dataType on every row this class creates and used in every lookup, so these rows
     * stay apart from the other listening types.
     */
    private static final String DATA_TYPE = "EXTENSIVE_LISTENING";

    public static void gen(long lessonId, long sectionId) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    KeyDurDao keyDurDao = MstRoomDatabase.INSTANCE.keyDurDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    //查找命中的数据
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    // Reuse case: only the first matching row's durKey is refreshed and restarted;
                    // any further matches are left as they are.
                    if (dataList != null && !dataList.isEmpty()) {
                        //拿到匹配的key
                        String durKey = dataList.get(0).durKey;
                        //拿到时间记录
                        List<KeyDurEntity> keyDurEntityList = keyDurDao.selectByDurKey(durKey);
                        // Each time row under that key gets a new update time from
                        // Duration.nowTime, whose first element is the numeric time and second the
                        // string form; dur is left unchanged.
                        for (KeyDurEntity keyDurEntity : keyDurEntityList) {
                            Pair<Long, String> item = Duration.getInstance().nowTime();
                            keyDurEntity.updateAt = item.second;
                            keyDurEntity.updateTime = item.first;
                            keyDurDao.update(keyDurEntity);
                        }
                        Duration.getInstance().start(durKey);
                    } else {
                        //生成 记录 , 时间记录
                        MstClassroomDataEntity dataEntity = new MstClassroomDataEntity();
                        // A random UUID ties this row to its key-duration row through keyId and
                        // names the Duration timer.
                        dataEntity.durKey = UUID.randomUUID().toString();
                        dataEntity.batch = batch;
                        dataEntity.dataType = DATA_TYPE;
                        dataEntity.ids = genIds(lessonId, sectionId);
                        dataEntity.submit = false;
                        dataEntity.count = 0;
                        dataEntity.rightCount = 0;
                        dao.insert(dataEntity);

                        KeyDurEntity keyDurEntity = new KeyDurEntity();
                        // One nowTime pair fills both the create and the update fields, so they
                        // are equal on a new record.
                        Pair<Long, String> item = Duration.getInstance().nowTime();
                        keyDurEntity.updateAt = item.second;
                        keyDurEntity.updateTime = item.first;
                        keyDurEntity.createAt = item.second;
                        keyDurEntity.createTime = item.first;
                        keyDurEntity.dur = 0L;
                        keyDurEntity.keyId = dataEntity.durKey;
                        keyDurDao.insert(keyDurEntity);
                        Duration.getInstance().start(dataEntity.durKey);
                    }
                    // The empty string is only a placeholder result for the no-op callback.
                    return "";
                }, s -> {
                }
        );
    }

    public static void getData(long lessonId, long sectionId, Func1<MstClassroomData> func) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    // The timer under this row's key is removed before counts and durations are
                    // read.
                    stopTime(lessonId, sectionId);
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    //查找命中的数据
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    MstClassroomData mstClassroomData = MstClassroomData.newEmptyData();
                    if (dataList != null && !dataList.isEmpty()) {
                        KeyDurDao keyDurDao = MstRoomDatabase.INSTANCE.keyDurDao();
                        for (int i = 0; i < dataList.size(); i++) {
                            MstClassroomDataEntity dataEntity = dataList.get(i);
                            // Counts, right counts and durations are summed over every matching
                            // row and all of its time rows: rows with count 2 and 3 give 5.
                            mstClassroomData.addCount(dataEntity.count);
                            mstClassroomData.addRightCount(dataEntity.rightCount);
                            List<KeyDurEntity> durEntityList = keyDurDao.selectByDurKey(dataEntity.durKey);
                            if (durEntityList != null && !durEntityList.isEmpty()) {
                                for (int j = 0; j < durEntityList.size(); j++) {
                                    KeyDurEntity keyDurEntity = durEntityList.get(j);
                                    mstClassroomData.addDur(keyDurEntity.dur);
                                }
                            }

                            // Each summed row is marked submitted and written back.
                            dataEntity.submit = true;
                            dao.update(dataEntity);
                        }
                    }
                    return mstClassroomData;
                }, r -> {
                    // A null result is replaced by an empty data object, so func always receives a
                    // non-null value.
                    if (null == r) {
                        func.call(MstClassroomData.newEmptyData());
                    } else {
                        func.call(r);
                    }
                }
        );
    }


    public static void stop(long lessonId, long sectionId) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    stopTime(lessonId, sectionId);
                    return "";
                }, s -> {
                }
        );
    }

    private static void stopTime(long lessonId, long sectionId) {
        MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
        String batch = ConfigManager.getInstance().getClassroomBatch();
        List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
        if (dataList != null && !dataList.isEmpty()) {
            MstClassroomDataEntity dataEntity = dataList.get(0);
            String durKey = dataEntity.durKey;
            // Only the first matching row's key is passed to Duration.remove, the same key that
            // gen restarts.
            Duration.getInstance().remove(durKey);
        }
    }

    public static void recordCount(long lessonId, long sectionId, boolean isRight) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    // Every matching row gets one more attempt, and one more right answer when
                    // isRight: count 4 and rightCount 3 with isRight false become 5 and 3.
                    for (MstClassroomDataEntity dataEntity : dataList) {
                        dataEntity.count += 1;
                        if (isRight) {
                            dataEntity.rightCount += 1;
                        }
                        dao.update(dataEntity);
                    }
                    return "";
                }, s -> {
                }
        );
    }

    private static String genIds(long lessonId, long sectionId) {
        // Lesson 12, section 3 gives lessonId-12-sectionId-3; the same pair always yields the same
        // string, which ties gen, recordCount, stop and getData to one record.
        return String.format(Locale.CHINA, "lessonId-%d-sectionId-%d", lessonId, sectionId);
    }

}
