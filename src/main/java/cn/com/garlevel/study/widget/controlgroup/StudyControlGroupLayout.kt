/*
 * Builds a bottom control bar with three parts: a left play/stop button, a center hold-to-record
 * button with an animation, and a right next-step button. Constructor attributes decide which of
 * the three start visible. Init inflates the views, applies those flags, and then installs the
 * record touch handler and the throttled click handlers. Each gesture is reported to one optional
 * OnControlGroupListener set by the host. The isPlay flag decides whether the next left click
 * means stop or play, and presses under one second on the record button are reported as failed
 * recordings.
 */
package cn.com.garlevel.study.widget.controlgroup

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView

import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.study.R
import cn.com.garlevel.study.widget.RecordAnimView

import com.jakewharton.rxbinding.view.RxView

import java.util.concurrent.TimeUnit

class StudyControlGroupLayout : FrameLayout {
    private lateinit var mInflater: LayoutInflater

    // 有效录音的最短时长（毫秒）
    private val RECORD_VOICE_TIME = 1000

    private lateinit var btnRecordVoice: ImageButton
    private lateinit var recordAnim: RecordAnimView
    private lateinit var tvRecordInfo: TextView
    private lateinit var rlCenter: RelativeLayout
    private lateinit var btnLeftImage: ImageButton
    private lateinit var btnRightImage: ImageButton

    /**
     * Time of the last ACTION_DOWN on the record button, or -1 before the first press.
     */
    private var downTime: Long = -1

    //是否显示播放按钮  true：显示   false：不显示
    private var isShowPlayBtn = false
    //是否显示录音按钮 true：显示    false：不显示
    private var isShowRecordBtn = false
    //是否显示下一题按钮 true：显示    false：不显示
    private var isShowNextBtn = false

    //判断是否正在播放
    private var isPlay = false
    /**
     * Every callback is called with ?., so gestures only update the UI until
     * setControlGroupListener is called.
     */
    private var controlGroupListener: OnControlGroupListener? = null


    private fun getLayoutResId() = R.layout.yx_study_layout_control_group

    private fun getStyleableResId() = R.styleable.StudyControlGroupLayout

    /**
     * Instances created in code get no attributes, so all three buttons start GONE.
     */
    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }


    private fun init(attrs: AttributeSet?) {
        // The flags must be read and the lateinit views found before the lines below touch them,
        // or they would throw UninitializedPropertyAccessException.
        initAttrs(attrs)
        initView()

        // Buttons hidden here use GONE, while changeBtnShowStatus hides with INVISIBLE.
        btnLeftImage.visibility = if (isShowPlayBtn) View.VISIBLE else View.GONE
        rlCenter.visibility = if (isShowRecordBtn) View.VISIBLE else View.GONE
        btnRightImage.visibility = if (isShowNextBtn) View.VISIBLE else View.GONE

        setRecordVoiceTouch()

        viewClick(btnLeftImage) {
            // The first click sets the pause icon and calls startPlay, and the next sets the play
            // icon and calls stopPlay.
            if (isPlay) {
                // 停止
                change2StopStatus()
                controlGroupListener?.stopPlay()
            } else {
                // 播放
                change2PlayStatus()
                controlGroupListener?.startPlay()
            }
        }
        viewClick(btnRightImage) {
            // 下一步
            controlGroupListener?.nextStep()
        }
    }

    private fun viewClick(view: View, click: ((view: View) -> Unit)) {
        // throttleFirst passes the first click and drops any others in the next 500 ms, so a quick
        // double tap fires once.
        RxView.clicks(view)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                click(view)
            }
    }


    /**
     * 改变按钮的点击事件
     */
    fun changeBtnClickListener(btn: BtnEnum, l: ((view: View) -> Unit), iconResId: Int = 0) {
        // A zero iconResId, the default, leaves the current image in place.
        when (btn) {
            BtnEnum.PLAY -> {
                // Replaces the existing click handler (a view holds one): only l runs on each
                // click, not the built-in play/stop toggle.
                viewClick(btnLeftImage, l)
                if (iconResId != 0) {
                    btnLeftImage.setImageResource(iconResId)
                }
            }
            BtnEnum.RECORD -> {

            }
            BtnEnum.NEXT -> {
                // The new handler takes over the click, so nextStep is no longer sent unless l
                // calls it.
                viewClick(btnRightImage, l)
                if (iconResId != 0) {
                    btnRightImage.setImageResource(iconResId)
                }
            }
        }
    }

    /**
     * 改变按钮的显示
     */
    fun changeBtnShowStatus(btn: BtnEnum, show: Boolean = true) {
        // INVISIBLE keeps the hidden button's space, so the other buttons do not shift.
        when (btn) {
            BtnEnum.PLAY -> {
                btnLeftImage.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
            BtnEnum.RECORD -> {
                rlCenter.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
            BtnEnum.NEXT -> {
                btnRightImage.visibility = if (show) View.VISIBLE else View.INVISIBLE
            }
        }
    }


    /**
     * 将左下角的按钮设置为播放状态
     */
    fun change2PlayStatus() {
        // Calling this from outside changes only the icon and isPlay, and it does not notify the
        // listener.
        btnLeftImage.setImageResource(R.drawable.yx_study_button_pause)
        isPlay = true
    }

    /**
     * 将左下角的按钮设置为暂停状态
     */
    fun change2StopStatus() {
        btnLeftImage.setImageResource(R.drawable.yx_study_button_play)
        isPlay = false
    }


    /**
     * 设置底部录音按钮的禁用或启用
     */
    fun setEnableRecord(isEnable: Boolean = true) {
        // Disabling removes the touch listener instead of setting isEnabled, and enabling installs
        // a new handler.
        if (isEnable) {
            rlCenter.alpha = 1f
            setRecordVoiceTouch()
        } else {
            rlCenter.alpha = 0.3f

            // If a press is under way, its ACTION_UP no longer reaches the handler, so neither
            // stopRecord nor recordFailed is sent.
            btnRecordVoice.setOnTouchListener(null)
        }
    }

    /**
     * 设置底部左边按钮的禁用或启用
     */
    fun setEnableLeftBtn(isEnable: Boolean = true) {
        // A disabled view delivers no clicks, so the throttled handler does not run; the alpha
        // only dims the button.
        if (isEnable) {
            btnLeftImage.alpha = 1f
            btnLeftImage.isEnabled = true
        } else {
            btnLeftImage.alpha = 0.3f
            btnLeftImage.isEnabled = false
        }
    }

    /**
     * 设置底部右边按钮的禁用或启用
     */
    fun setEnableRightBtn(isEnable: Boolean = true) {
        if (isEnable) {
            btnRightImage.alpha = 1f
            btnRightImage.isEnabled = true
        } else {
            btnRightImage.alpha = 0.3f
            btnRightImage.isEnabled = false
        }
    }


    fun setControlGroupListener(listener: OnControlGroupListener) {
        controlGroupListener = listener
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setRecordVoiceTouch() {
        // Returning true consumes every event, so the button never sees a normal click.
        btnRecordVoice.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Stored before the animation and the callback, so the duration measured on
                    // ACTION_UP starts at the press.
                    downTime = System.currentTimeMillis()

                    // 录音动画
                    playRecordAnim()

                    // 开始录音
                    controlGroupListener?.startRecord()
                }
                // An interrupted gesture stops the animation and counts as a failed recording.
                MotionEvent.ACTION_CANCEL -> {
                    stopRecordAnim()

                    // 录音失败回调
                    controlGroupListener?.recordFailed()
                }
                MotionEvent.ACTION_UP -> {
                    stopRecordAnim()

                    // 录音结束
                    if (System.currentTimeMillis() - downTime < RECORD_VOICE_TIME) {
                        // The toast and recordFailed only happen when a listener is set, so a
                        // short press with no listener is silent.
                        if (controlGroupListener != null) {
                            ToastAlone.showShort("录音无效！\n请录音超过1秒")

                            // 录音失败回调
                            controlGroupListener?.recordFailed()
                        }
                    } else {
                        controlGroupListener?.stopRecord()
                    }
                }
            }
            true
        }
    }

    /**
     * 停止录音动画
     */
    fun stopRecordAnim() {
        // This is public, so callers can reset the recording prompt and animation without a touch
        // event.
        tvRecordInfo.text = "长按开始录音哦"
        recordAnim.visibility = View.INVISIBLE
        recordAnim.stopAnim()
    }


    private fun playRecordAnim() {
        tvRecordInfo.text = "录音中"
        recordAnim.visibility = View.VISIBLE
        recordAnim.playAnim()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        // The three show flags keep their false defaults when there are no attributes, and they
        // also default to false when an attribute is absent.
        attrs ?: return

        val typedArray = context.obtainStyledAttributes(attrs, getStyleableResId())
        isShowPlayBtn =
            typedArray.getBoolean(R.styleable.StudyControlGroupLayout_show_play_btn, false)
        isShowRecordBtn =
            typedArray.getBoolean(R.styleable.StudyControlGroupLayout_show_record_btn, false)
        isShowNextBtn =
            typedArray.getBoolean(R.styleable.StudyControlGroupLayout_show_next_btn, false)
        // The TypedArray is recycled once all three values have been read.
        typedArray.recycle()
    }

    private fun initView() {
        mInflater = LayoutInflater.from(context)
        // Passing this as root attaches the inflated views to this FrameLayout and returns it, so
        // findViewById searches those children.
        val view = mInflater.inflate(getLayoutResId(), this)
        btnRecordVoice = view.findViewById(R.id.btnRecordVoice)
        recordAnim = view.findViewById(R.id.recordAnim)
        tvRecordInfo = view.findViewById(R.id.tvRecordInfo)
        rlCenter = view.findViewById(R.id.rlCenter)
        btnLeftImage = view.findViewById(R.id.btnLeftImage)
        btnRightImage = view.findViewById(R.id.btnRightImage)
    }
}
