/*
 * Controls a study step with three buttons: a left play/pause toggle, a center voice-record toggle
 * with an animation and hint text, and a right next button. Taps change local state and are passed
 * on to an OnControlGroupListener if one is set. isPlay tracks the left toggle, and the record
 * button's selected state tracks recording; recordVoiceStartTime is used to reject recordings
 * shorter than one second. Callers can hide, disable or rewire each button through the BtnEnum
 * methods.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;

import org.galrodex.app.lib.R;

public class MstStudyControlGroupLayout extends FrameLayout {

    private     ImageButton        btnRecordVoice;
    private     RecordVoiceAnimView recordAnim;
    private     TextView           tvRecordInfo;
    private     RelativeLayout     rlCenter;
    private     ImageButton        btnLeftImage;
    private     ImageButton        btnRightImage;
    private     boolean            isShowPlayBtn;
    private     boolean            isShowRecordBtn;
    private     boolean            isShowNextBtn;
    /**
     * True while the left button shows the pause image. It is flipped by change2PlayStatus and
     * change2StopStatus, which callers can also invoke to keep the button in step with playback.
     */
    private     boolean            isPlay = false;
    /**
     * Milliseconds from System.currentTimeMillis at the moment recording started, compared against
     * the time of the stopping tap.
     */
    private     long               recordVoiceStartTime = 0;
    private OnControlGroupListener mOnControlGroupListener;

    public enum BtnEnum {
        PLAY, RECORD, NEXT
    }
    public MstStudyControlGroupLayout(Context context) {
        super(context);
        init(null);
    }
    public MstStudyControlGroupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }
    public MstStudyControlGroupLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
    public MstStudyControlGroupLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }
    private void init(AttributeSet attrs) {
        // Returning here leaves every view field null, so the other methods must not be called on
        // an edit-mode instance.
        if (isInEditMode()) {
            return;
        }
        initAttrs(attrs);
        initView();
        setRecordVoiceClick();
        // While playing, a tap switches to the play image and calls stopPlay; otherwise it
        // switches to pause and calls startPlay. The image and isPlay change even when no listener
        // is set.
        ViewExt.click(btnLeftImage, v -> {
            if (isPlay) {
                change2StopStatus();
                if (mOnControlGroupListener != null) {
                    mOnControlGroupListener.stopPlay();
                }
            } else {
                change2PlayStatus();
                if (mOnControlGroupListener != null) {
                    mOnControlGroupListener.startPlay();
                }
            }
        });
        ViewExt.click(btnRightImage, v -> {
            if (mOnControlGroupListener != null) {
                mOnControlGroupListener.nextStep();
            }
        });

    }
    public void change2PlayStatus() {
        btnLeftImage.setImageResource(R.drawable.mst_app_button_pause);
        isPlay = true;
    }
    public void change2StopStatus() {
        btnLeftImage.setImageResource(R.drawable.mst_app_button_play);
        isPlay = false;
    }
    private void setRecordVoiceClick() {
        ViewExt.click(btnRecordVoice, v -> {
            // The selected state doubles as the recording flag: a tap while selected stops
            // recording, and a tap while not selected starts it.
            if (btnRecordVoice.isSelected()) {
                stopRecordAnim();
                // Recordings under 1000 ms are rejected. Starting at 10000 and stopping at 10800
                // gives 800, so the toast shows and recordFailed is called; stopping at 11200
                // gives 1200, so stopRecord is called. The toast appears only when a listener is
                // set.
                if (System.currentTimeMillis() - recordVoiceStartTime < 1000) {
                    if (mOnControlGroupListener != null) {
                        ToastAlone.showShort("录音无效！\n请录音超过1秒");
                        mOnControlGroupListener.recordFailed();
                    }
                } else {
                    if (mOnControlGroupListener != null) {
                        mOnControlGroupListener.stopRecord();
                    }
                }
                btnRecordVoice.setSelected(false);
            } else {
                recordVoiceStartTime = System.currentTimeMillis();
                playRecordAnim();
                if (mOnControlGroupListener != null) {
                    mOnControlGroupListener.startRecord();
                }
                btnRecordVoice.setSelected(true);
            }
        }, 1500);
    }
    /**
     * Resets the hint text, hides and stops the animation, and clears the selected state, so the
     * next tap starts a new recording. It calls no listener method.
     */
    public void stopRecordAnim() {
        tvRecordInfo.setText("点击开始录音哦");
        recordAnim.setVisibility(INVISIBLE);
        recordAnim.stopAnim();
        btnRecordVoice.setSelected(false);
    }
    private void playRecordAnim() {
        tvRecordInfo.setText("录音中");
        recordAnim.setVisibility(VISIBLE);
        recordAnim.playAnim();
        btnRecordVoice.setSelected(true);
    }
    private void initAttrs(AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // Each flag defaults to false when its attribute is absent, and the TypedArray is recycled
        // right after reading, as the API requires.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MstStudyControlGroupLayout);
        isShowPlayBtn = typedArray.getBoolean(R.styleable.MstStudyControlGroupLayout_mst_app_show_play_btn, false);
        isShowRecordBtn = typedArray.getBoolean(R.styleable.MstStudyControlGroupLayout_mst_app_show_record_btn, false);
        isShowNextBtn = typedArray.getBoolean(R.styleable.MstStudyControlGroupLayout_mst_app_show_next_btn, false);
        typedArray.recycle();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mst_app_layout_study_control_group, this);
        btnRecordVoice = view.findViewById(R.id.btnRecordVoice);
        recordAnim = view.findViewById(R.id.recordAnim);
        tvRecordInfo = view.findViewById(R.id.tvRecordInfo);
        rlCenter = view.findViewById(R.id.rlCenter);
        btnLeftImage = view.findViewById(R.id.btnLeftImage);
        btnRightImage = view.findViewById(R.id.btnRightImage);
        // Starting unselected means the first tap on the record button begins recording.
        btnRecordVoice.setSelected(false);

    }

    public interface OnControlGroupListener {
        void stopPlay();

        void startPlay();

        void stopRecord();

        void startRecord();

        void nextStep();

        void recordFailed();
    }

    public void setOnControlGroupListener(OnControlGroupListener onControlGroupListener) {
        mOnControlGroupListener = onControlGroupListener;
    }

    /**
     * Hiding uses INVISIBLE, so a hidden button still takes up its space and the other buttons
     * keep their positions. RECORD hides rlCenter rather than only the record button.
     */
    public void changeBtnShowStatus(BtnEnum btnEnum, boolean show) {
        switch (btnEnum) {
            case PLAY:
                btnLeftImage.setVisibility(show ? VISIBLE : INVISIBLE);
                break;
            case RECORD:
                rlCenter.setVisibility(show ? VISIBLE : INVISIBLE);
                break;
            case NEXT:
                btnRightImage.setVisibility(show ? VISIBLE : INVISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * A disabled button is also drawn at 30% opacity and returns to full opacity when enabled.
     * RECORD disables and fades both rlCenter and the record button.
     */
    public void changeBtnEnableStatus(BtnEnum btnEnum, boolean enable) {
        switch (btnEnum) {
            case PLAY:
                btnLeftImage.setEnabled(enable);
                btnLeftImage.setAlpha(enable ? 1f : 0.3f);
                break;
            case RECORD:
                rlCenter.setEnabled(enable);
                rlCenter.setAlpha(enable ? 1f : 0.3f);
                btnRecordVoice.setEnabled(enable);
                btnRecordVoice.setAlpha(enable ? 1f : 0.3f);
                break;
            case NEXT:
                btnRightImage.setEnabled(enable);
                btnRightImage.setAlpha(enable ? 1f : 0.3f);
                break;
            default:
                break;
        }
    }

    /**
     * Registers the given listener on the chosen button through ViewExt.click. A res of 0 keeps
     * the current image; any other value replaces it. The method reference is taken at this call,
     * so the listener must not be null.
     */
    public void changeBtnClickListener(BtnEnum btnEnum, View.OnClickListener onClickListener, @DrawableRes int res) {
        switch (btnEnum) {
            case PLAY:
                ViewExt.click(btnLeftImage, onClickListener::onClick);
                if (res != 0) {
                    btnLeftImage.setImageResource(res);
                }
                break;
            case RECORD:
                ViewExt.click(btnRecordVoice, onClickListener::onClick);
                if (res != 0) {
                    btnRecordVoice.setImageResource(res);
                }
                break;
            case NEXT:
                ViewExt.click(btnRightImage, onClickListener::onClick);
                if (res != 0) {
                    btnRightImage.setImageResource(res);
                }
                break;
            default:
                break;
        }
    }
}
