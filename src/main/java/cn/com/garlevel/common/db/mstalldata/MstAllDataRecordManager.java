/*
 * Stores a sentence and its words in the Room tables, and starts an upload once enough rows are
 * waiting. save inserts the sentence and puts the new row id on it, then builds and inserts the
 * word rows. It counts unsubmitted sentences and starts SubmitDataWorker when that count is above
 * nine. The worker later calls saveSuccessData to mark the rows the server accepted.
 */
package cn.com.garlevel.common.db.mstalldata;

import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.db.room.bean.MstWord;
import cn.com.garlevel.common.db.room.dao.MstAllDataSentenceDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataWordDao;
import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;
import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;
import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.utils.log.YXLog;

import java.util.List;

import org.joda.time.DateTime;

public class MstAllDataRecordManager {

    private MstAllDataRecordManager() {
    }

    private static final String TAG = "MstAllDataRecordManager";
    private static final MstAllDataRecordManager ourInstance = new MstAllDataRecordManager();

    public static MstAllDataRecordManager getInstance() {
        return ourInstance;
    }

    private MstAllDataSentenceDao sentenceDao = MstRoomDatabase.INSTANCE.mstAllDataSentenceDao();
    private MstAllDataWordDao wordDao = MstRoomDatabase.INSTANCE.mstAllDataWordDao();

    public void save(final MstSentence sentence) {
        // The first lambda does the database work and returns the unsubmitted count, which the
        // second lambda receives. A sentence with null or no words returns 0 and writes nothing.
        ThreadExtByRxJava.thread4Result(() -> {
            Integer result = 0;
            List<MstWord> wordsres = sentence.getWords();
            if (null == wordsres || sentence.getWords().size() == 0) {
                return 0;
            }
            MstAllDataSentenceEntity entity = MstAllDataSentenceEntity.genNewSentence(sentence);
            YXLog.e(TAG, "recordId:" + entity.getRecordSentenceId());
            long returnId = sentenceDao.insert(entity);
            YXLog.e(TAG, "recordId:" + entity.getRecordSentenceId() + " returnId:" + returnId);
            // Set before genWordList, which builds the word rows from the sentence as it stands
            // after this call.
            sentence.setRecordId(returnId);
            List<MstAllDataWordEntity> words = MstAllDataWordEntity.genWordList(sentence);
            wordDao.insertList(words);
            // The count includes the row just inserted: with nine rows waiting before, this gives
            // 10 and the upload starts.
            List<MstAllDataSentenceEntity> unSubmitList = sentenceDao.findUnSubmit();
            if (null != unSubmitList) {
                result = unSubmitList.size();
            }
            return result;
        }, result -> {
            if (result > 9) {
                SubmitDataWorker.start();
            }
        });
    }

    /**
     * Stamps each entity with the current time and the submit flag, then writes them all in one
     * update. SubmitDataWorker passes the rows it has just uploaded.
     */
    public void saveSuccessData(List<MstAllDataSentenceEntity> list){
        for (MstAllDataSentenceEntity entity : list) {
            entity.setUpdateAt(DateTime.now().toString("yyyy-MM-dd_HH-mm-ss_SSS"));
            entity.setSubmit(true);
        }
        sentenceDao.update(list);
    }

}
