/*
 * Shows a listening multiple-choice question: a countdown ring and seconds label, the question
 * text, a hint for some types, and the answer options from data.info. A play button, and once per
 * fragment the automaticallyPlay hook, load data.voiceUrl into a MediaPlayer with prepareAsync and
 * start it when it is prepared. While isPrepareAsync is set, taps on play or on an option only
 * show a toast. Choosing an option tears playback down through playDestroy, removes pending 0x2712
 * messages from mHandler, stores the chosen text in data.result and posts a
 * DivideExercisesProgressEvent on RxBus.
 */
package cn.com.garlevel.exercises.divide.fragment.listen;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.divide.adapter.DivideExercisesSelectAdapter;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.widget.DivideExercisesCircleProgressView;

import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * @side: 手机端
 * @model: 听
 * @type: 选择题
 */
public class DivideListenFragment extends DivideExercisesBaseFragment implements
        DivideExercisesSelectAdapter.DivideExercisesSelectListener {
    private DivideExercisesCircleProgressView circleProgressbar;
    private ImageButton btn_play;
    private CommonListView clv_options;
    private TextView tv_time, tv_listen_question, tv_listen_prompt;

    /**
     * Option texts in the adapter's order, so the position passed to onSelectCallBack indexes
     * straight into this list.
     */
    private List<String> datas = new ArrayList<>();
    private DivideExercisesSelectAdapter adapter;
    private AnimationDrawable playAnimation;
    private Uri playUri;
    private MediaPlayer mMediaPlayer;
    /**
     * True from the prepareAsync call until onPrepared runs, setDataSource fails or playDestroy
     * runs; while true, answering and re-tapping play are refused with a toast.
     */
    private boolean isPrepareAsync;
    /**
     * Cleared by the first tap on play or by automaticallyPlay, so the automatic play can happen
     * at most once.
     */
    private boolean firstPlay = true;

    @Override
    public int getResId() {
        return R.layout.fragment_divide_listen;
    }

    @Override
    public void initView(View view) {
        circleProgressbar = $(view, R.id.circleProgressbar);
        circleProgressbar.setProgress(0);
        // The maximum is the full countdown in seconds; countdownTime sets progress to the elapsed
        // time, e.g. countDown 30 with 12 seconds left gives 18.
        circleProgressbar.setMaxProgress(data.countDown);
        tv_time = $(view, R.id.tv_time);

        tv_listen_question = $(view, R.id.tv_listen_question);
        tv_listen_prompt = $(view, R.id.tv_listen_prompt);
        //播放按钮
        btn_play = $(view, R.id.btn_play);
        //答案区
        clv_options = $(view, R.id.clv_options);
        adapter = new DivideExercisesSelectAdapter(getContext(), this);
        clv_options.setAdapter(adapter);

        // Expects the button image to be an AnimationDrawable; frame 0 is the resting image that
        // every stop path selects again.
        playAnimation = (AnimationDrawable) btn_play.getDrawable();
        // With no voiceUrl, playUri stays null and neither a tap nor the automatic play loads it.
        if (!TextUtils.isEmpty(data.voiceUrl)) {
            playUri = Uri.parse(data.voiceUrl);
        }

        addSubscription(RxView.clicks(btn_play).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                try {
                    // A manual tap also turns off any later automatic play.
                    firstPlay = false;
                    if (mMediaPlayer == null) {
                        mMediaPlayer = new MediaPlayer();
                        // On completion the player is released and the field nulled, so the next
                        // tap builds a new player.
                        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mMediaPlayer.stop();
                                mMediaPlayer.release();
                                mMediaPlayer = null;
                                playAnimation.stop();
                                playAnimation.selectDrawable(0);
                            }
                        });
                    }
                    // isPlaying is false during loading as well, so a tap while preparing reaches
                    // the toast branch; a tap during playback stops and releases the player
                    // instead.
                    if (!mMediaPlayer.isPlaying()) {
                        if (isPrepareAsync) {
                            ToastAlone.showShort("加载音频中，请稍等");
                        } else if (playUri != null) {
                            delayAutomaticallyPlay();
                            isPrepareAsync = true;
                            mMediaPlayer.stop();
                            // reset puts the player back in the Idle state, which setDataSource
                            // requires.
                            mMediaPlayer.reset();
                            mMediaPlayer.setDataSource(getContext(), playUri);
                            mMediaPlayer.prepareAsync();
                            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mp) {
                                    // Starts only if the load was not cancelled in the meantime;
                                    // playDestroy clears the flag.
                                    if (isPrepareAsync){
                                        mMediaPlayer.start();
                                    }
                                    isPrepareAsync = false;
                                }
                            });
                            // The animation runs from the start of loading, not from the start of
                            // sound.
                            playAnimation.start();
                        }
                    } else {
                        mMediaPlayer.stop();
                        mMediaPlayer.release();
                        mMediaPlayer = null;
                        playAnimation.stop();
                        playAnimation.selectDrawable(0);
                    }
                } catch (IOException e) {
                    // Clearing the flag after a failed setDataSource keeps options answerable and
                    // lets the next tap retry.
                    isPrepareAsync = false;
                    e.printStackTrace();
                }
            }
        }));

        // The countdown begins at the full duration; initView runs countdownTime immediately only
        // when first_flag is set.
        countdown_time = data.countDown;
        // For 30 seconds left this renders "30" followed by an "s" in a smaller font.
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
        if (first_flag) {
            countdownTime();
        }

        tv_listen_question.setText(data.question);

        // Each element becomes text through String.valueOf; if info is not a List, the option list
        // stays empty.
        if (data.info instanceof List) {
            List infos = (List) data.info;
            for (Object info : infos) {
                datas.add(String.valueOf(info));
            }
        }

        // Types 31 and 33 show the hint; 29, 30, 32 and 34 hide it; any other type keeps the
        // prompt's layout visibility.
        switch (data.type) {
            case 29:
            case 30:
            case 32:
            case 34:
                tv_listen_prompt.setVisibility(View.GONE);
                break;
            case 31:
            case 33:
                tv_listen_prompt.setText(data.hint);
                tv_listen_prompt.setVisibility(View.VISIBLE);
                break;
        }
        adapter.setDatas(datas);
    }

    @Override
    public void automaticallyPlay() {
        super.automaticallyPlay();

        // With the fragment detached there is no Context for setDataSource, so nothing is played.
        if (getContext() == null){
            return;
        }
        // Plays at most once per fragment, and not at all if the user has already tapped play or
        // the question has no audio address.
        if (firstPlay && playUri != null) {
            firstPlay = false;
            try {
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                    mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mMediaPlayer.stop();
                            mMediaPlayer.release();
                            mMediaPlayer = null;
                            playAnimation.stop();
                            playAnimation.selectDrawable(0);
                        }
                    });
                }
                // Unlike the tap handler, this path does not check isPrepareAsync; firstPlay is
                // the guard instead.
                if (!mMediaPlayer.isPlaying()) {
                    isPrepareAsync = true;
                    mMediaPlayer.stop();
                    mMediaPlayer.reset();
                    mMediaPlayer.setDataSource(getContext(), playUri);
                    mMediaPlayer.prepareAsync();
                    mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            if (isPrepareAsync){
                                mMediaPlayer.start();
                            }
                            isPrepareAsync = false;
                        }
                    });
                    playAnimation.start();
                }
            } catch (IOException e) {
                isPrepareAsync = false;
                e.printStackTrace();
            }
        }
    }

    @Override
    public void timeout() {
        super.timeout();

        // When time runs out, audio is stopped and released and pending 0x2712 messages are
        // dropped.
        playDestroy();
        mHandler.removeMessages(0x2712);
    }

    @Override
    public void countdownTime() {
        super.countdownTime();

        circleProgressbar.setProgressNotInUiThread(data.countDown - countdown_time);
        tv_time.setText(Html.fromHtml(countdown_time + "<font size=10sp>s</font>"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        playDestroy();
    }

    @Override
    public void onSelectCallBack(int position) {

        // An answer is refused while audio is still loading.
        if (isPrepareAsync){
            ToastAlone.showShort("加载音频中，请稍等");
        } else {
            adapter.setSelectPosition(position);

            // Playback is stopped and pending 0x2712 messages removed before the answer is posted.
            playDestroy();
            mHandler.removeMessages(0x2712);

            // The result is the option's text, not its index.
            data.result = datas.get(position);
            RxBus.post(new DivideExercisesProgressEvent(data.questionId, data));
        }
    }

    /**
     * Clearing isPrepareAsync first means a pending onPrepared will not start playback and options
     * become answerable again. Every step is guarded, so repeated calls from timeout, selection
     * and onDestroy do no harm.
     */
    private void playDestroy(){
        isPrepareAsync = false;
        //自动播放延迟取消
        delayAutomaticallyPlay();

        if (playAnimation.isRunning()) {
            playAnimation.stop();
            playAnimation.selectDrawable(0);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}
