/*
 * Runs a spoken-sentence exercise. initView unpacks data.info into a list of Sentence items shown
 * by DivideSpokenSentenceAdapter, and the adapter reports record, play, next and open taps back
 * through the interface callbacks. Recording and playback share one MP3Recorder field and one
 * MediaPlayer field, and starting either one first stops both. Each recording's file path is kept
 * per list position in recordFilePathsMap and copied into the matching Sentence's result. On
 * timeout, and after the last sentence, the Sentence list becomes data.result; after the last
 * sentence a DivideExercisesProgressEvent is also posted on RxBus.
 */
package cn.com.garlevel.exercises.divide.fragment.spoken;

import android.media.MediaPlayer;
import android.text.Html;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.DivideSpokenSentenceInterface;
import cn.com.garlevel.exercises.divide.adapter.DivideSpokenSentenceAdapter;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

import com.czt.mp3recorder.MP3Recorder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 句子回答题
 */
public class DivideSpokenSentenceFragment extends DivideExercisesBaseFragment implements DivideSpokenSentenceInterface {
    private DivideExercisesCircleProgressView circleProgressbar;
    private TextView tv_time;
    private ListView lv_spoken_list;
    private DivideSpokenSentenceAdapter adapter;
    private MP3Recorder mp3Recorder;


    /**
     * True from just before MP3Recorder.start until stopRecord clears it; onRecordCallBack reads
     * it to decide between stopping and starting.
     */
    private boolean isRecord;


    /**
     * Prefix shared by every recording of this fragment instance and built once in initView, so
     * each position always maps to the same file name and a new recording for that position
     * replaces the old file.
     */
    private String recordFileName;
    // 录音的文件列表
    private HashMap<Integer, String> recordFilePathsMap = new HashMap<>();
    //语句的结构体
    private List<Sentence> datas = new ArrayList<>();
    /**
     * Null whenever no player exists; stopPlay releases and clears it, and onPlayCallBack's null
     * check relies on that.
     */
    private MediaPlayer mMediaPlayer;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_spoken_sentence;
    }

    @Override
    public void initView(View view) {
        // 文件名
        recordFileName = data.questionId + "_" + System.currentTimeMillis();

        circleProgressbar = (DivideExercisesCircleProgressView) $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = (TextView) $(view, R.id.tv_time);
        lv_spoken_list = (ListView) $(view, R.id.lv_spoken_list);

        adapter = new DivideSpokenSentenceAdapter(getContext(), this);
        lv_spoken_list.setAdapter(adapter);


        //对数据解包
        if (data.info != null) {
            //解析出json数据
            String json = new Gson().toJson(data.info);
            Type listType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            List<JsonObject> temp = new Gson().fromJson(json, listType);
            for (int i = 0; i < temp.size(); i++) {
                Sentence sentence = new Sentence();
                sentence.setQuestion(String.valueOf(temp.get(i).get("question").getAsString()));//句子问题
                sentence.setHint(String.valueOf(temp.get(i).get("hint").getAsString()));//提示
                sentence.setImgUrl(String.valueOf(temp.get(i).get("imgUrl").getAsString()));//图片
                datas.add(sentence);
            }
            adapter.setDatas(datas);
        }

        // Total time scales with the sentence count: countDown 30 with 3 sentences gives 90
        // seconds.
        countdown_time = data.countDown * adapter.getCount();
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));

        if (first_flag) countdownTime();
    }

    //---------------------------------------
    //----------公有方法----------------
    //------------------------------------


    @Override
    public void countdownTime() {
        super.countdownTime();
        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    @Override
    public void timeout() {
        // Both are stopped first so no recording or playback keeps running after the exercise
        // ends.
        stopRecord();
        stopPlay();

        // Sentences that were never recorded, or whose recording failed to start, carry a null
        // result.
        data.result = datas;
        super.timeout();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecord();
        stopPlay();
    }

    //---------------------------------------
    //----------实现接口方法-----------------
    //------------------------------------


    @Override
    public void onRecordCallBack(int position) {
        // A tap while recording stops it whichever position was tapped; only a tap while idle
        // starts recording for that position.
        if (isRecord) {
            stopRecord();
            adapter.notifyDataSetChanged();//去刷新视图
        } else {
            startRecord(position);
        }
    }

    @Override
    public void onPlayCallBack(int position) {
        // Toggle: a tap while any sentence is playing stops it; otherwise playback of the tapped
        // position's recording starts.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            stopPlay();
        } else {
            startPlay(position);
        }
        adapter.notifyDataSetChanged();//去刷新视图
    }

    @Override
    public void onNextCallBack(int position) {
        stopPlay();
        stopRecord();

        //最后一个句子时提交结果
        if (position >= adapter.getCount() - 1) {
            mHandler.removeMessages(10002);
            data.result = datas;//完成后上传的是保存了路径的数据
            RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
        } else {
            adapter.notifyDataSetChanged();//去刷新视图
        }
    }

    @Override
    public void onOpenCallBack(int position) {
        stopPlay();
        stopRecord();
        adapter.notifyDataSetChanged();//去刷新视图
    }


    //----------------------------------------------
    //----------自定义方法-------------------------
    //---------------------------------------------


    private void createMediaRecorder(int position) {
        // The base folder is the app's external files dir named garlevel, falling back to the
        // cache dir when that is null or cannot be created; recordings go under exercises/voice,
        // e.g. .../exercises/voice/7_<millis>_2.mp3 for position 2.
        File dirFile = getContext().getExternalFilesDir("garlevel");
        if (dirFile == null) {
            dirFile = getContext().getCacheDir();//使用应用的缓存目录
        } else {
            if (!dirFile.exists() && !dirFile.mkdirs()) {
                dirFile = getContext().getCacheDir();//使用应用的缓存目录
            }
        }

        File newFile = new File(dirFile + "/exercises/voice");
        if (!newFile.exists()) {
            newFile.mkdirs();
        }


        File recodeFile = new File(newFile + "/" + recordFileName + "_" + position + ".mp3");
        // An earlier recording of the same sentence is deleted so the new one starts from an empty
        // file.
        if (recodeFile.exists()) {
            recodeFile.delete();
        }

        // The path is stored before recording starts; startRecord removes it again if start fails.
        recordFilePathsMap.put(position, recodeFile.getAbsolutePath());
        mp3Recorder = new MP3Recorder(recodeFile);
    }

    private void startRecord(int position) {
        stopPlay();
        stopRecord();

        //创建本句的录音文件，同名的旧文件会被删除
        createMediaRecorder(position);

        try {
            isRecord = true;
            mp3Recorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the path is dropped, so the lines after the try store null as this
            // sentence's result and startPlay ignores this position.
            recordFilePathsMap.remove(position);
            ToastAlone.showLong("录音失败");
        } catch (Exception e) {
            recordFilePathsMap.remove(position);
            ToastAlone.showLong("录音失败\n" + "无录音权限，请开启");
        }

        //把结果保存到结果中
        datas.get(position).setResult(recordFilePathsMap.get(position));
        adapter.setRecordsMap(recordFilePathsMap);
    }

    private void stopRecord() {
        // Does nothing unless a recording is running; the flag is cleared before stop, so the
        // repeated calls from timeout, onDestroy and the callbacks reach stop at most once per
        // recording.
        if (mp3Recorder != null && isRecord) {
            isRecord = false;
            mp3Recorder.stop();
        }
    }

    private void startPlay(int position) {
        stopPlay();
        stopRecord();

        // Positions with no stored path are skipped and the player stays null.
        if (recordFilePathsMap.containsKey(position)) {
            try {
                mMediaPlayer = new MediaPlayer();

                //注册一个监听器
                mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // When playback ends, the player is released and the adapter is told so it
                        // can reset its play state.
                        stopPlay();
                        adapter.playEnd();
                    }
                });

                //设置音频文件到MediaPlayer对象中
                String path = recordFilePathsMap.get(position);

                // An IOException here is only printed; the player created above stays assigned
                // until the next stopPlay releases it.
                mMediaPlayer.setDataSource(path);
                //调用prepareAsync()，异步准备，准备工作在后台执行，准备好后还会回调OnPreparedListener
                mMediaPlayer.prepareAsync();
                //设置一个OnPreparedListener
                mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mMediaPlayer.start();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private void stopPlay() {
        // Can be called repeatedly: after release the field is nulled, so later calls do nothing.
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Non-static inner class holding one sentence's prompt data plus result, which is the absolute
     * path of its recording or null when none exists.
     */
    public class Sentence {
        private String question; // 内容
        private String hint;    // 提示
        private String imgUrl; // 图片
        private String result; //记录录音结果的地址

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getHint() {
            return hint;
        }

        public void setHint(String hint) {
            this.hint = hint;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        @Override
        public String toString() {
            return "Sentence{" +
                    "question='" + question + '\'' +
                    ", hint='" + hint + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", result='" + result + '\'' +
                    '}';
        }
    }
}
