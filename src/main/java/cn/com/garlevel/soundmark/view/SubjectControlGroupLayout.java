/*
 * Hosts a record button, a play/stop button and a next button inflated from one layout, and
 * reports presses to an OnControlGroupListener. Which of the three start visible comes from XML
 * attributes, and without attributes all three start invisible. The record button toggles the
 * record flag, shows or hides a voice animation and times the recording, rejecting one shorter
 * than a second with a toast and recordFailed. The play button toggles isPlay, swapping its icon
 * and showing or hiding a progress bar. Public methods change the same state without listener
 * calls, so the buttons can follow recording or playback that ends elsewhere.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SubjectControlGroupLayout extends FrameLayout {

    private static final String TAG = "SubjectControlGroupLayo";

    private boolean isShowPlayBtn;
    private boolean isShowRecordBtn;
    private boolean isShowNextBtn;

    private LayoutInflater mInflater;

    private FrameLayout flPlayAndStop;
    private RelativeLayout flRecord;
    private RecordVoiceAnimView recordVoiceAnim;
    private ImageButton btnRecordVoice;
    private ImageButton btnPlayAndStop;
    private ProgressBar progressBarRecordPlay;
    private Button btnNext;

    //最少录音时间
    private final int LOW_RECORD_VOICE_TIME = 1000;

    /**
     * Chooses which branch the next play click takes; startPlay and stopPlay keep it in step with
     * playback.
     */
    private boolean isPlay = false;
    /**
     * Start time of the current recording in epoch milliseconds; -1 until the first recording
     * starts from a click.
     */
    long downTime = -1;

    /**
     * True while a recording runs, so the next record click stops it instead of starting a new
     * one.
     */
    private boolean record = false;

    public boolean isRecord() {
        return record;
    }

    public void setRecord(boolean record) {
        this.record = record;
    }

    /**
     * Button ids accepted by changeBtnShowStatus; any other value falls through the switch and
     * changes nothing. Source retention means the annotation only guides tooling.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Btn {
        int PLAY = 100;
        int RECORD = 200;
        int NEXT = 300;
    }

    /**
     * Marks an int as a visibility value; it lists no constants, and the value goes straight to
     * setVisibility.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface Visibility {
    }

    public SubjectControlGroupLayout(Context context) {
        super(context);
        init(null);
    }

    public SubjectControlGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SubjectControlGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public SubjectControlGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private OnControlGroupListener controlGroupListener;

    public interface OnControlGroupListener {
        void startRecord();

        void stopRecord();

        void recordFailed();

        void startPlay();

        void stopPlay();

        void nextStep();
    }

    private void init(AttributeSet attrs) {
        // Order matters: the flags must be read and the views looked up before the visibility and
        // click setup below use them.
        initAttr(attrs);

        initView();

        flPlayAndStop.setVisibility(isShowPlayBtn ? View.VISIBLE : View.INVISIBLE);
        flRecord.setVisibility(isShowRecordBtn ? View.VISIBLE : View.INVISIBLE);
        btnNext.setVisibility(isShowNextBtn ? View.VISIBLE : View.INVISIBLE);

        ViewExt.click(btnRecordVoice, v -> {
            // The flag is flipped and the animation changed before the listener is told, so the
            // listener sees the new state.
            if (isRecord()) {
                setRecord(false);
                stopAnim();
                // Recordings under LOW_RECORD_VOICE_TIME count as failed: started at 10000 ms and
                // stopped at 10800 ms gives 800 < 1000 and recordFailed, while stopping at 11200
                // ms calls stopRecord.
                if (System.currentTimeMillis() - downTime < LOW_RECORD_VOICE_TIME) {
                    ToastAlone.showShort("录音无效！\n请录音超过1秒");
                    if (controlGroupListener != null) {
                        controlGroupListener.recordFailed();
                    }
                } else {
                    if (controlGroupListener != null) {
                        controlGroupListener.stopRecord();
                    }
                }
            } else {
                setRecord(true);
                showAnim();
                // Only a click sets this time; after an outside setRecord(true) the next stop
                // measures from the old downTime, or -1, and so goes to stopRecord.
                downTime = System.currentTimeMillis();
                if (controlGroupListener != null) {
                    controlGroupListener.startRecord();
                }
            }
        }, 1500L);
        // Only the icon and progress bar change here; playback itself is left to the listener.
        ViewExt.click(btnPlayAndStop, v -> {
            if (isPlay) {
                btnPlayAndStop.setImageResource(R.drawable.soundmark_button_play);
                progressBarRecordPlay.setVisibility(View.INVISIBLE);
                if (controlGroupListener != null) {
                    controlGroupListener.stopPlay();
                }
                isPlay = false;
            } else {
                btnPlayAndStop.setImageResource(R.drawable.soundmark_button_suspend);
                progressBarRecordPlay.setVisibility(View.VISIBLE);
                if (controlGroupListener != null) {
                    controlGroupListener.startPlay();
                }
                isPlay = true;
            }
        });

        ViewExt.click(btnNext, v -> {
            if (controlGroupListener != null) {
                controlGroupListener.nextStep();
            }
        });
    }

    private void initAttr(AttributeSet attrs) {
        // Without attributes the three flags keep their default false, so init hides all three
        // controls.
        if (null == attrs) {
            return;
        }

        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SubjectControlGroupLayout);
        isShowPlayBtn = typedArray.getBoolean(R.styleable.SubjectControlGroupLayout_show_play_btn, false);
        isShowRecordBtn = typedArray.getBoolean(R.styleable.SubjectControlGroupLayout_show_record_btn, false);
        isShowNextBtn = typedArray.getBoolean(R.styleable.SubjectControlGroupLayout_show_next_btn, false);
        typedArray.recycle();
    }

    private void initView() {
        if (null == mInflater) {
            mInflater = LayoutInflater.from(getContext());
        }

        // With this layout as root the inflated views are attached as its children and the
        // returned view is this layout, so the lookups below search those children.
        View view = mInflater.inflate(R.layout.soundmark_layout_subject_control_group, this);

        flRecord = view.findViewById(R.id.flRecord);
        recordVoiceAnim = view.findViewById(R.id.recordVoiceAnim);
        btnRecordVoice = view.findViewById(R.id.btnRecordVoice);
        flPlayAndStop = view.findViewById(R.id.flPlayAndStop);
        btnPlayAndStop = view.findViewById(R.id.btnPlayAndStop);
        progressBarRecordPlay = view.findViewById(R.id.progressBarRecordPlay);
        btnNext = view.findViewById(R.id.btnNext);
    }

    private void showAnim() {
        recordVoiceAnim.setVisibility(View.VISIBLE);
        recordVoiceAnim.playAnim();
    }

    private void stopAnim() {
        recordVoiceAnim.stopAnim();
        recordVoiceAnim.setVisibility(View.INVISIBLE);
    }

    /**
     * Ends the recording state from outside, without calling stopRecord or recordFailed.
     */
    public void recordDone() {
        setRecord(false);
        stopAnim();
    }

    /**
     * status goes straight to setVisibility; for record and play it acts on the containers, not on
     * the buttons inside them.
     */
    public void changeBtnShowStatus(@Btn int type, @Visibility int status) {
        switch (type) {
            case Btn.RECORD:
                flRecord.setVisibility(status);
                break;
            case Btn.PLAY:
                flPlayAndStop.setVisibility(status);
                break;
            case Btn.NEXT:
                btnNext.setVisibility(status);
                break;
        }
    }

    /**
     * Matches the start branch of the play click without calling the listener, so the next click
     * takes the stop branch.
     */
    public void startPlay() {
        btnPlayAndStop.setImageResource(R.drawable.soundmark_button_suspend);
        progressBarRecordPlay.setVisibility(View.VISIBLE);
        isPlay = true;
    }

    /**
     * Matches the stop branch of the play click without calling the listener, so the next click
     * starts playback again.
     */
    public void stopPlay() {
        btnPlayAndStop.setImageResource(R.drawable.soundmark_button_play);
        progressBarRecordPlay.setVisibility(View.INVISIBLE);
        isPlay = false;
    }

    public void setControlGroupListener(OnControlGroupListener controlGroupListener) {
        this.controlGroupListener = controlGroupListener;
    }

    /**
     * Enables the three buttons themselves; visibility is left unchanged.
     */
    public void enabledAll() {
        btnRecordVoice.setEnabled(true);
        btnPlayAndStop.setEnabled(true);
        btnNext.setEnabled(true);
    }

    /**
     * Disabled buttons stay visible but do not respond to clicks.
     */
    public void disabledAll() {
        btnRecordVoice.setEnabled(false);
        btnPlayAndStop.setEnabled(false);
        btnNext.setEnabled(false);
    }
}
