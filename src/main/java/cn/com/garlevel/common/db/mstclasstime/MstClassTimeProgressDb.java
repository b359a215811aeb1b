/*
 * Singleton that keeps class-time progress per videoId in the ActiveAndroid table
 * t_mst_class_time_progress. save looks up a row by video_id and either inserts a new one or
 * replaces the existing one through a delete followed by an insert. isNeedRecover returns the
 * saved progress only when the stored infoMd5 equals the one the caller passes. None of the
 * methods are synchronized.
 */
package cn.com.garlevel.common.db.mstclasstime;

import cn.com.garlevel.common.utils.log.YXLog;

import com.activeandroid.query.Delete;
import com.activeandroid.query.Select;

/**
 * 描述：课时进度数据库
 */
public class MstClassTimeProgressDb {
    private static final String TAG = "MstClassTimeProgressDb";

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static MstClassTimeProgressDb ourInstance = new MstClassTimeProgressDb();

    public static MstClassTimeProgressDb getInstance() {
        return ourInstance;
    }

    private MstClassTimeProgressDb() {
    }

    /**
     * The branch depends on whether a row already exists for progress.videoId. With none, a new
     * row is inserted; otherwise updateProgress replaces every row for that video.
     */
    public void save(MstClassTimeProgress progress) {
        MstClassTimeProgressTable table = findByVideoId(progress.videoId);
        if (table == null) {
            YXLog.d(TAG, "save() called with: progress = [" + progress + "]");
            progress.toTable().save();
        } else {
            //更新
            updateProgress(progress);
        }
    }

    /**
     * Removes all rows whose video_id equals the argument; if no rows match, nothing happens.
     */
    public void deleteByVideoId(long videoId) {
        new Delete().from(MstClassTimeProgressTable.class)
                .where("video_id = ?", videoId)
                .execute();
    }

    public MstClassTimeProgress isNeedRecover(long videoId,String infoMd5) {
        MstClassTimeProgressTable mstClassTimeProgressTable = findByVideoId(videoId);
        if(mstClassTimeProgressTable == null){
            return null;
        }else{
          // Calls equals on the given value, so a row saved with a null infoMd5 returns null.
          if(infoMd5 != null && infoMd5.equals(mstClassTimeProgressTable.getInfoMd5())){
              return MstClassTimeProgress.fromTable(mstClassTimeProgressTable);
          }else{
              return null;
          }
        }
    }

    /**
     * Replaces instead of editing in place. The delete and the insert are two separate statements,
     * and the stored row gets a new id each time.
     */
    private void updateProgress(MstClassTimeProgress progress) {
        YXLog.d(TAG, "updateProgress() called with: progress = [" + progress + "]");
        deleteByVideoId(progress.videoId);
        progress.toTable().save();
    }

    /**
     * executeSingle returns the first matching row, or null when none matches. save and
     * isNeedRecover both branch on that null.
     */
    private MstClassTimeProgressTable findByVideoId(long videoId) {
        return new Select().from(MstClassTimeProgressTable.class)
                .where("video_id = ?", videoId)
                .executeSingle();
    }
}
