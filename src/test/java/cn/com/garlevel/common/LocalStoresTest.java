/*
 * Writes to the app's local stores and reads them back through the classes that use them: tables
 * for the file cache, the upload queue and class-time progress, and a Room database for
 * pronunciation scores. File-cache rows are also read through the app's content provider, and a
 * cached path counts only while its file exists. Room DAOs are queried on a background executor
 * through off, and the sound-mark save is polled until its words are written.
 */
package cn.com.garlevel.common;

import static cn.com.garlevel.support.AppDriver.freshInstall;
import static cn.com.garlevel.support.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgress;
import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgressDb;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.SoundmarkSentence;
import cn.com.garlevel.common.db.room.bean.SoundmarkWord;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao;
import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;
import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;
import cn.com.garlevel.common.db.soundmarkdata.SoundmarkRecordManager;
import cn.com.garlevel.common.db.upload.UploadBean;
import cn.com.garlevel.common.db.upload.UploadFileType;
import cn.com.garlevel.common.db.upload.UploadManager;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.db.filecache.FileCacheDB;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's two local stores, written and read back through the classes that use them. */
@RunWith(RobolectricTestRunner.class)
public class LocalStoresTest {
    private Application app;

    @Before
    public void setUp() {
        freshInstall();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void activeAndroidTablesKeepCachedFilesAndTheUploadQueue() throws IOException {
        File copy = new File(app.getCacheDir(), "lesson.mp3");
        // createNewFile returns true only if the file did not exist, so a leftover file from an
        // earlier run fails here.
        assertEquals(true, copy.createNewFile());
        String url = "http://media.example/lesson.mp3";
        FileCacheDB.getInstance().save(url, copy.getPath());
        assertEquals(copy.getPath(), FileCacheTask.getInstance().localPath(url));
        // the same rows, read through the app's provider
        try (Cursor rows = app.getContentResolver().query(Uri.parse("content://" + app.getPackageName() + "/t_file_cache"),
                null, "url = ?", new String[]{url}, null)) {
            assertEquals(1, rows.getCount());
        }
        // a copy that is gone no longer counts, and its row is dropped
        assertEquals(true, copy.delete());
        assertNull(FileCacheTask.getInstance().localPath(url));

        UploadBean bean = new UploadBean();
        bean.fileType = UploadFileType.FEEDBACK.name();
        bean.qiniuPath = "feedback/pic/1/2/0";
        bean.waitUploadPath = copy.getPath();
        UploadManager.getInstance().saveOrUpdateUploadItem(bean);
        assertEquals(bean.qiniuPath, UploadManager.getInstance().readWaitUploadItem().get(0).qiniuPath);
        // State 2 takes the item out of the wait list, and saving the same bean again updates its
        // row instead of adding a second one, so the list ends empty.
        bean.uploadState = 2;
        UploadManager.getInstance().saveOrUpdateUploadItem(bean);
        assertEquals(0, UploadManager.getInstance().readWaitUploadItem().size());
    }

    @Test
    public void classTimeProgressRecoveredAndSavedAgainIsRecoveredAgain() {
        MstClassTimeProgress progress = new MstClassTimeProgress();
        progress.videoId = 31;
        progress.playSecond = 12;
        progress.infoMd5 = "0123456789abcdef";
        MstClassTimeProgressDb.getInstance().save(progress);
        // isNeedRecover returns the stored progress for video 31 when the md5 matches; saving that
        // returned object again must keep its playSecond of 12.
        MstClassTimeProgressDb.getInstance().save(MstClassTimeProgressDb.getInstance().isNeedRecover(31, progress.infoMd5));
        assertEquals(12, MstClassTimeProgressDb.getInstance().isNeedRecover(31, progress.infoMd5).playSecond);
    }

    /** Room refuses the main thread; the app reads its DAOs from background threads too. */
    private static <T> T off(Callable<T> read) throws Exception {
        // Uses a new single-thread executor for each read and shuts it down in finally; get
        // rethrows any failure of the read, wrapped in an ExecutionException.
        ExecutorService thread = Executors.newSingleThreadExecutor();
        try {
            return thread.submit(read).get();
        } finally {
            thread.shutdown();
        }
    }

    @Test
    public void roomKeepsScoredSentencesUntilSubmitted() throws Exception {
        SoundmarkSentenceDao sentences = MstRoomDatabase.INSTANCE.soundmarkSentenceDao();
        // Subject 7 with score 85 and two scored words; it is expected to be the only unsubmitted
        // sentence below.
        SoundmarkSentence sentence = new SoundmarkSentence(7, "", 85,
                Arrays.asList(new SoundmarkWord("ship", 90), new SoundmarkWord("sheep", 80)));
        SoundmarkRecordManager.getInstance().save(sentence);
        // a sentence without words is not kept
        SoundmarkRecordManager.getInstance().save(new SoundmarkSentence(8, "", 50, null));
        // Saving is asynchronous, so the poll waits until the sentence has a record id and both of
        // its word rows exist.
        waitUntil(() -> sentence.getRecordId() != 0 && off(() -> MstRoomDatabase.INSTANCE.soundmarkWordDao()
                .queryByRecordSentenceId(sentence.getRecordId())).size() == 2);
        List<SoundmarkWordEntity> words = off(() -> MstRoomDatabase.INSTANCE.soundmarkWordDao()
                .queryByRecordSentenceId(sentence.getRecordId()));
        // Index 1 holds "sheep", so the words come back in the order they were given.
        assertEquals("sheep", words.get(1).getText());
        assertEquals(80, words.get(1).getScore());

        List<SoundmarkSentenceEntity> unsubmitted = off(sentences::findUnSubmit);
        assertEquals(1, unsubmitted.size());
        assertEquals(7, unsubmitted.get(0).getSubjectId());
        assertEquals(85, unsubmitted.get(0).getScore());

        off(() -> {
            // saveSuccessData marks the given sentences as submitted; it also runs off the main
            // thread, and afterwards findUnSubmit returns none.
            SoundmarkRecordManager.getInstance().saveSuccessData(unsubmitted);
            return null;
        });
        assertEquals(0, off(sentences::findUnSubmit).size());
    }
}
