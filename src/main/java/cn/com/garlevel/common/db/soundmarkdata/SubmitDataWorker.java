/*
 * Runs as a WorkManager job that uploads every unsubmitted sentence row, each with its word rows,
 * in one JSON POST. If the server replies with code 0, it marks those rows submitted through
 * SoundmarkRecordManager. doWork reads the rows through the DAOs, turns them into API beans,
 * serializes them with Gson and sends a blocking OkHttp call. Every path that returns gives
 * Result.success(), including a caught IOException. Rows that were not confirmed stay unsubmitted,
 * and a later start() picks them up again.
 */
package cn.com.garlevel.common.db.soundmarkdata;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.db.room.MstRoomDatabase;
import cn.com.garlevel.common.db.room.bean.SoundmarkSentence;
import cn.com.garlevel.common.db.room.bean.SoundmarkWord;
import cn.com.garlevel.common.db.room.dao.SoundmarkSentenceDao;
import cn.com.garlevel.common.db.room.dao.SoundmarkWordDao;
import cn.com.garlevel.common.db.room.entity.SoundmarkSentenceEntity;
import cn.com.garlevel.common.db.room.entity.SoundmarkWordEntity;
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

    private final static String TAG = "SubmitDataWorker";

    /**
     * Content type of the POST body; the server receives the sentence list as a UTF-8 JSON array.
     */
    private final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Uses the shared client from APIManager, so the request goes through that client's own
     * settings.
     */
    private final OkHttpClient okHttpClient = APIManager.getOkHttpClient();

    private final SoundmarkSentenceDao sentenceDao;
    private final SoundmarkWordDao wordDao;
    private final Gson gson;

    public SubmitDataWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);

        sentenceDao = MstRoomDatabase.INSTANCE.soundmarkSentenceDao();
        wordDao = MstRoomDatabase.INSTANCE.soundmarkWordDao();
        gson = new Gson();
    }

    @NonNull
    @Override
    public Result doWork() {

        // With nothing pending there is nothing to send, and the job ends as a success.
        List<SoundmarkSentenceEntity> sentenceList = sentenceDao.findUnSubmit();
        if (sentenceList == null || sentenceList.size() == 0) {
            return Result.success();
        }

        // 组装数据
        List<SoundmarkSentence> sentences = new ArrayList<>();
        for (SoundmarkSentenceEntity sentence : sentenceList) {
            SoundmarkSentence apiSentence = SoundmarkSentence.fromEntity(sentence);
            // Words are looked up by the sentence's record id; a sentence with no stored words is
            // still sent, with an empty list rather than null.
            List<SoundmarkWordEntity> wordList = wordDao.queryByRecordSentenceId(apiSentence.getRecordId());
            List<SoundmarkWord> words = new ArrayList<>();
            if (wordList != null && wordList.size() != 0) {
                for (SoundmarkWordEntity word : wordList) {
                    words.add(SoundmarkWord.fromEntity(word));
                }
            }
            apiSentence.setWords(words);
            sentences.add(apiSentence);
        }
        // This serialization is only used for the log line; the request body is serialized again
        // below from the same list.
        String json = new Gson().toJson(sentences);
        YXLog.e(TAG, "json = " + json);
        Request request;
        try {
            RequestBody jsons = RequestBody.create(JSON, gson.toJson(sentences));
            request = new Request.Builder()
                    .url(Constant.Net.BASE_WEB_URL + "/mst/phonogram/subject/submit")
                    .post(jsons)
                    .build();
            // execute() blocks until the response arrives; WorkManager runs doWork off the main
            // thread, so blocking here is allowed.
            Response response = okHttpClient.newCall(request).execute();

            if (response != null) {
                String result = response.body().string();
                YXLog.e(TAG, "result json = " + result);
                JsonObject jsonObject = new Gson().fromJson(result, JsonObject.class);
                // Only a body with "code" equal to 0 marks the rows. The rows marked are the ones
                // read at the start of the run, so sentences saved during the upload stay
                // unsubmitted.
                if (jsonObject.has("code") && jsonObject.get("code").getAsInt() == 0) {
                    SoundmarkRecordManager.getInstance().saveSuccessData(sentenceList);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached after a success, a non-zero code or an IOException alike, so WorkManager never
        // schedules a retry of this run.
        return Result.success();
    }

    /**
     * Calls share one unique work: while a run is waiting or running a new call adds none, so no
     * two runs upload the same rows, and a failed run does not hold back later ones.
     */
    public static void start() {
        OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(SubmitDataWorker.class).build();
        WorkManager.getInstance().enqueueUniqueWork(SubmitDataWorker.class.getName(), ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
    }
}
