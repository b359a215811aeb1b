/*
 * Uploads every sentence still marked unsubmitted, with its words, as one JSON array POSTed to the
 * server. Rows are marked submitted only when the reply's code is 0. doWork reads the sentences
 * from the Room DAO and rebuilds each MstSentence with its word rows. It posts the Gson output
 * through the shared OkHttp client, then hands the same entity list to
 * MstAllDataRecordManager.saveSuccessData. start enqueues the worker as a one-time unique
 * WorkManager job.
 */
package cn.com.garlevel.common.db.mstalldata;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.MstSentence;
import cn.com.garlevel.common.db.room.bean.MstWord;
import cn.com.garlevel.common.db.room.dao.MstAllDataSentenceDao;
import cn.com.garlevel.common.db.room.dao.MstAllDataWordDao;
import cn.com.garlevel.common.db.room.entity.MstAllDataSentenceEntity;
import cn.com.garlevel.common.db.room.entity.MstAllDataWordEntity;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.log.YXLog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SubmitDataWorker extends Worker {

    private static final String TAG = "SubmitDataWorker";

    public SubmitDataWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private final OkHttpClient okHttpClient = APIManager.getOkHttpClient();
    private final MstAllDataSentenceDao sentenceDao = MstRoomDatabase.INSTANCE.mstAllDataSentenceDao();
    private final MstAllDataWordDao wordDao = MstRoomDatabase.INSTANCE.mstAllDataWordDao();
    private final Gson gson = new Gson();

    @Override
    public ListenableWorker.Result doWork() {
        // With nothing waiting there is nothing to send, and the run ends as success.
        List<MstAllDataSentenceEntity> list = sentenceDao.findUnSubmit();
        if (null == list || list.size() == 0) {
            return Result.success();
        }
        List<MstSentence> sentences = new ArrayList<>();
        for (MstAllDataSentenceEntity entity : list) {
            MstSentence sentence = MstSentence.fromEntity(entity);
            // Words are joined to their sentence by the record id the sentence got at insert. A
            // sentence with no word rows is sent with an empty list.
            List<MstAllDataWordEntity> wordList = wordDao.queryByRecordSentenceId(sentence.getRecordId());
            List<MstWord> words = new ArrayList<>();
            if (null != wordList && wordList.size() != 0) {
                for (MstAllDataWordEntity wordEntity : wordList) {
                    words.add(MstWord.fromEntity(wordEntity));
                }
            }
            sentence.setWords(words);
            sentences.add(sentence);
        }
        YXLog.e(TAG, "json = " + new Gson().toJson(sentences));
        try {
            RequestBody requestBody = RequestBody.create(JSON, gson.toJson(sentences));
            Request request = new Request.Builder()
                    .url(Constant.Net.BASE_WEB_URL + "/mst/learn/submit")
                    .post(requestBody)
                    .build();
            // execute blocks this worker thread until the reply arrives. An IOException lands in
            // the catch and leaves the rows unsubmitted for a later run.
            Response response = okHttpClient.newCall(request).execute();
            if (response != null) {
                String json = response.body().string();
                YXLog.e(TAG, "result json = " + json);
                JsonObject jsonObject = new Gson().fromJson(json, JsonObject.class);
                // A reply with no code, or with any code other than 0, leaves the rows unsubmitted
                // so a later run sends them again. The work still reports success, so WorkManager
                // does not retry it on its own.
                if (!jsonObject.has("code")) {
                    return Result.success();
                }
                if (jsonObject.get("code").getAsInt() != 0) {
                    return Result.success();
                }
                // Marks exactly the entities that were serialized, so rows added after
                // findUnSubmit stay waiting for the next upload.
                MstAllDataRecordManager.getInstance().saveSuccessData(list);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Every path returns success, so a new attempt comes only from a later start call.
        return Result.success();
    }

    /**
     * MstAllDataRecordManager.save calls this when more than nine sentences are waiting.
     */
    public static void start() {
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(SubmitDataWorker.class).build();
        // Calls share one unique work: while a run is waiting or running a new call adds none, so
        // no two runs upload the same rows, and a failed run does not hold back later ones.
        WorkManager.getInstance().enqueueUniqueWork(SubmitDataWorker.class.getName(), ExistingWorkPolicy.KEEP, request);
    }
}
