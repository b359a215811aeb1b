/*
 * Stores intensive read-along progress per lesson and section: a classroom-data row with attempt
 * and right counts, linked by a generated durKey to key-duration rows, with a Duration timer
 * started under that key. gen creates or reuses the row and starts the timer, recordCount raises
 * the counts, and stop removes the timer. getData also stops the intensive-listening timer and
 * reads that type's rows, reporting read-along time as repeat duration and listening time as
 * ordinary duration in one result. The database work runs in the first lambda given to
 * ThreadExtByRxJava.thread4Result, and the second lambda receives what it returns.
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
 * 精听跟读 数据存储相关
 */
public final class IntensiveRepeatDataUtil {

    /**
     * Written as dataType on new rows and used in every lookup; rows of
     * IntensiveListeningDataUtil.DATA_TYPE are read only in getData.
     */
    private static final String DATA_TYPE = "INTENSIVE_REPEAT";

    public static void gen(long lessonId, long sectionId) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    KeyDurDao keyDurDao = MstRoomDatabase.INSTANCE.keyDurDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    //查找命中的数据
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    // Reuse case: only the first matching row's key is refreshed and restarted;
                    // other matches are left alone.
                    if (dataList != null && !dataList.isEmpty()) {
                        //拿到匹配的key
                        String durKey = dataList.get(0).durKey;
                        //拿到时间记录
                        List<KeyDurEntity> keyDurEntityList = keyDurDao.selectByDurKey(durKey);
                        // Each time row under that key gets a new update time; dur is not touched.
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
                        // A random UUID joins the row to its key-duration row through keyId and
                        // names the timer.
                        dataEntity.durKey = UUID.randomUUID().toString();
                        dataEntity.batch = batch;
                        dataEntity.dataType = DATA_TYPE;
                        dataEntity.ids = genIds(lessonId, sectionId);
                        dataEntity.submit = false;
                        dataEntity.count = 0;
                        dataEntity.rightCount = 0;
                        dao.insert(dataEntity);

                        KeyDurEntity keyDurEntity = new KeyDurEntity();
                        // One nowTime pair fills both the create and the update fields of the new
                        // time row.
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
                    return "";
                }, s -> {
                }
        );
    }

    public static void getData(long lessonId, long sectionId, long TotalDur, Func1<MstClassroomData> func) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    // Both timers, listening and read-along, are removed before any duration is
                    // read.
                    IntensiveListeningDataUtil.stopTime(lessonId, sectionId);
                    stopTime(lessonId, sectionId);
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    //查找命中的数据
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    // The listening rows are found with this class's genIds, which gives the same
                    // string as IntensiveListeningDataUtil for the same lesson and section.
                    List<MstClassroomDataEntity> dataList2 = dao.selectByDataTypeIdsUnSubmit(batch, IntensiveListeningDataUtil.DATA_TYPE, genIds(lessonId, sectionId));

                    MstClassroomData mstClassroomData = MstClassroomData.newEmptyData();
                    // The listening rows are summed and marked submitted only inside this branch,
                    // so they are handled only when at least one read-along row matched.
                    if (dataList != null && !dataList.isEmpty()) {
                        KeyDurDao keyDurDao = MstRoomDatabase.INSTANCE.keyDurDao();
                        for (int i = 0; i < dataList.size(); i++) {
                            MstClassroomDataEntity dataEntity = dataList.get(i);
                            // Attempt and right counts come only from read-along rows; listening
                            // rows add nothing to them.
                            mstClassroomData.addCount(dataEntity.count);
                            mstClassroomData.addRightCount(dataEntity.rightCount);

                            List<KeyDurEntity> durEntityList = keyDurDao.selectByDurKey(dataEntity.durKey);
                            if (durEntityList != null && !durEntityList.isEmpty()) {
                                for (int j = 0; j < durEntityList.size(); j++) {
                                    KeyDurEntity keyDurEntity = durEntityList.get(j);
                                    // Read-along time goes to the repeat duration: time rows with
                                    // dur 800 and 200 give 1000.
                                    mstClassroomData.addRepeatDur(keyDurEntity.dur);
                                }
                            }

                            // Each read-along row is marked submitted and written back.
                            dataEntity.submit = true;
                            dao.update(dataEntity);
                        }

                        for (int i = 0; i < dataList2.size(); i++) {
                            MstClassroomDataEntity dataEntity = dataList2.get(i);
                            List<KeyDurEntity> durEntityList = keyDurDao.selectByDurKey(dataEntity.durKey);
                            if (durEntityList != null && !durEntityList.isEmpty()) {
                                for (int j = 0; j < durEntityList.size(); j++) {
                                    KeyDurEntity keyDurEntity = durEntityList.get(j);
                                    // Listening time goes to the ordinary duration, kept apart
                                    // from the repeat duration.
                                    mstClassroomData.addDur(keyDurEntity.dur);
                                }
                            }
                            // Listening rows are marked submitted here as well.
                            dataEntity.submit = true;
                            dao.update(dataEntity);
                        }
                    }

                    return mstClassroomData;
                }, r -> {
                    // A null result is replaced by an empty data object, so func always gets a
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

    /**
     * Removes only the timer of the first matching read-along row; the listening timer is left
     * running.
     */
    private static void stopTime(long lessonId, long sectionId) {
        MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
        String batch = ConfigManager.getInstance().getClassroomBatch();
        List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
        if (dataList != null && !dataList.isEmpty()) {
            MstClassroomDataEntity dataEntity = dataList.get(0);
            String durKey = dataEntity.durKey;
            Duration.getInstance().remove(durKey);
        }
    }

    public static void recordCount(long lessonId, long sectionId, boolean isRight) {
        ThreadExtByRxJava.thread4Result(
                () -> {
                    MstClassroomDataDao dao = MstRoomDatabase.INSTANCE.mstClassroomDataDao();
                    String batch = ConfigManager.getInstance().getClassroomBatch();
                    List<MstClassroomDataEntity> dataList = dao.selectByDataTypeIdsUnSubmit(batch, DATA_TYPE, genIds(lessonId, sectionId));
                    // Each matching row gets one more attempt, and one more right answer when
                    // isRight: count 2, rightCount 1 with isRight true become 3 and 2.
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
        // Lesson 7, section 1 gives lessonId-7-sectionId-1, the key shared by every method here
        // and by the listening lookup.
        return String.format(Locale.CHINA, "lessonId-%d-sectionId-%d", lessonId, sectionId);
    }
}
