/*
 * Saves one recorded sentence and its words through the Room DAOs on a background thread, and
 * starts SubmitDataWorker once more than nine unsubmitted sentences have built up. The sentence
 * row is inserted first, and its id is stored on the record before the word rows are built from
 * that record. After a successful upload, SubmitDataWorker calls saveSuccessData to mark the
 * uploaded rows as submitted. Both DAO fields are fetched once from the database singleton when
 * the single instance is created.
 */
package cn.com.garlevel.common.db.soundmarkdata;

import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.SoundmarkSentence;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkWordDao;
import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;
import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;

import java.util.List;

import org.joda.time.DateTime;

public class SoundmarkRecordManager {

    private final static String TAG = "MstAllDataRecordManager";

    private static final SoundmarkRecordManager ourInstance = new SoundmarkRecordManager();

    public static SoundmarkRecordManager getInstance() {
        return ourInstance;
    }

    private SoundmarkSentenceDao sentenceDao;
    private SoundmarkWordDao wordDao;

    private SoundmarkRecordManager() {
        sentenceDao = MstRoomDatabase.INSTANCE.soundmarkSentenceDao();
        wordDao = MstRoomDatabase.INSTANCE.soundmarkWordDao();
    }

    public void save(SoundmarkSentence record) {
        ThreadExtByRxJava.thread4Result(() -> {
            // A null or empty word list saves nothing and reports 0, so no upload can be triggered
            // by it.
            if (record.getWords() == null || record.getWords().size() == 0)
                return 0;
            SoundmarkSentenceEntity sentenceEntity = SoundmarkSentenceEntity.genNewSentence(record);
            // The id returned by insert is set on the record before genWordList reads the record,
            // so the word rows are built after the sentence has its id.
            record.setRecordId(sentenceDao.insert(sentenceEntity));
            List<SoundmarkWordEntity> wordList = SoundmarkWordEntity.genWordList(record);
            wordDao.insertList(wordList);
            List<SoundmarkSentenceEntity> sentenceList = sentenceDao.findUnSubmit();

            return sentenceList == null ? 0 : sentenceList.size();
        }, size -> {
            // The count includes the sentence just saved: with 10 unsubmitted rows the worker
            // starts, with 9 it does not.
            if (size > 9) {
                SubmitDataWorker.start();
            }
        });
    }

    /**
     * Runs on the caller's thread. Each entity is stamped with the current time in the pattern
     * yyyy-MM-dd_HH-mm-ss_SSS and flagged as submitted, then all of them are written back in one
     * update call.
     */
    public void saveSuccessData(List<SoundmarkSentenceEntity> sentenceEntities) {
        for (SoundmarkSentenceEntity entity : sentenceEntities) {
            entity.setUpdateAt(DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS"));
            entity.setSubmit(true);
        }
        sentenceDao.update(sentenceEntities);
    }


}
