/*
 * Plays one audio path through a MediaPlayer behind a play/stop button and a seek bar. playVoice
 * prepares the player asynchronously, and playback and the progress loop start only once
 * preparation finishes. A button tap while playing, the RxBus stop event, playback completion and
 * detaching from the window all lead to stopVoice. stopVoice releases the player and resets the
 * controls. The inner handler polls the player every 100 ms and copies its position into the seek
 * bar unless isSwap is set. setVoicePlay must be called before the first tap, because playVoice
 * reads the stored path.
 */
package cn.com.garlevel.study.widget

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.study.R
import cn.com.garlevel.study.base.StudyBaseActivity
import cn.com.garlevel.study.event.SummaryRolePlayVoiceStopEvent
import java.io.IOException
import java.lang.ref.WeakReference
import rx.Observer
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * Desc        : 简单播放器
 */

class SimplePlayer : FrameLayout, MediaPlayer.OnCompletionListener,
    MediaPlayer.OnErrorListener, SeekBar.OnSeekBarChangeListener {

    companion object {
        private const val TAG = "SimplePlayer"
    }

    /**
     * This is created during construction, so the Handler binds to the constructing thread's
     * Looper, normally the main thread.
     */
    private val mSimplePlayerHandler = SimplePlayerHandler(this)

    private lateinit var mInflater: LayoutInflater

    private lateinit var imavPlayBtn: ImageView

    private var mMediaPlayer: MediaPlayer? = null

    private lateinit var seekBar: SeekBar

    /**
     * This is true while the player is preparing or the user drags the seek bar; the handler skips
     * progress updates while it is set, so the thumb is not overwritten.
     */
    private var isSwap = false

    /**
     * This becomes true only after preparation completes, so a tap during preparation calls
     * playVoice again and resets the player.
     */
    private var isPlay = false

    private var mVoicePath: String = ""

    private fun init(attrs: AttributeSet?) {
        initAttrs(attrs)
        initView()

        imavPlayBtn.setOnClickListener {
            when (isPlay) {
                true -> {
                    stopVoice()
                }
                else -> {
                    playVoice()
                }
            }
        }
        if (!isInEditMode) {
            // Any SummaryRolePlayVoiceStopEvent stops this player, and it is observed on the main
            // thread because stopVoice touches views.
            mSubscription = RxBus.obtainEvent(SummaryRolePlayVoiceStopEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<SummaryRolePlayVoiceStopEvent> {
                    override fun onNext(t: SummaryRolePlayVoiceStopEvent) {
                        stopVoice()
                    }

                    override fun onCompleted() {
                    }

                    override fun onError(e: Throwable) {
                    }

                })

        }
    }

    private fun initView() {
        mInflater = LayoutInflater.from(context)
        val view = mInflater.inflate(getLayoutResId(), this)
        seekBar = view.findViewById<View>(R.id.seekBar) as SeekBar
        imavPlayBtn = view.findViewById<View>(R.id.imavPlayBtn) as ImageView
    }

    /**
     * @return contentView 的 layoutResId
     */
    private fun getLayoutResId(): Int {
        return R.layout.yx_study_layout_simple_player
    }

    fun setVoicePlay(voicePath: String) {
        mVoicePath = voicePath
    }

    private fun showLoading() {
        if (context is StudyBaseActivity) {
            (context as StudyBaseActivity).showLoading()
        }
    }

    private fun dismissLoading() {
        if (context is StudyBaseActivity) {
            (context as StudyBaseActivity).dismissLoading()
        }
    }

    private fun playVoice() {
        // An existing player is reset and reused, so setDataSource always runs on an idle
        // MediaPlayer.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer()
        }
        mMediaPlayer?.reset()
        showLoading()
        isPlay = false
        isSwap = true
        imavPlayBtn.setImageResource(R.drawable.yx_study_voice_stop)
        try {
            mMediaPlayer?.setDataSource(mVoicePath)
            mMediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mMediaPlayer?.setOnCompletionListener(this)
            mMediaPlayer?.setOnErrorListener(this)
            mMediaPlayer?.prepareAsync()
            mMediaPlayer?.setOnPreparedListener {
                dismissLoading()
                if (it != null) {
                    isSwap = false
                    isPlay = true
                    seekBar.setOnSeekBarChangeListener(this)
                    // The seek bar range is in milliseconds: a 30-second clip gives max 30000, and
                    // each handler tick sets progress to currentPosition in the same unit.
                    seekBar.max = mMediaPlayer?.duration!!
                    seekBar.isEnabled = true
                    seekBar.isClickable = true
                    mMediaPlayer?.start()
                    // This starts the 100 ms polling loop, which keeps rescheduling itself until
                    // stopVoice removes message 100 or the player is nulled.
                    mSimplePlayerHandler.sendEmptyMessage(100)
                }
            }
        } catch (e: IOException) {
            // If the data source cannot be opened, the loading state is cleared and the controls
            // are reset through stopVoice.
            e.printStackTrace()
            dismissLoading()
            isSwap = false
            stopVoice()
        }
    }

    private fun stopVoice() {
        // Pending ticks are removed first, so the progress loop stops before the player goes away.
        mSimplePlayerHandler.removeMessages(100)
        if (mMediaPlayer != null) {
            try {
                mMediaPlayer?.stop()
                mMediaPlayer?.release()
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Because this is nulled in finally, the next playVoice builds a fresh MediaPlayer
                // even if stop threw for a player that never started.
                mMediaPlayer = null
            }
        }
        imavPlayBtn.setImageResource(R.drawable.yx_study_voice_play)
        seekBar.setOnSeekBarChangeListener(null)
        seekBar.progress = 0
        seekBar.isEnabled = false
        seekBar.isClickable = false
        isPlay = false
    }

    constructor(context: Context) : super(context) {
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {

    }

    /**
     * Returning false reports the error as unhandled, so MediaPlayer then calls onCompletion,
     * which stops and releases the player.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        return false
    }

    private var mSubscription: Subscription? = null
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        YXLog.e(TAG, "onDetachedFromWindow")
        // The event subscription is dropped and a MediaPlayer that is still playing is released.
        mSubscription?.unsubscribe()
        stopVoice()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        stopVoice()
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags cause a seek; progress set by the handler arrives with fromUser false
        // and is ignored here.
        if (mMediaPlayer != null && fromUser) {
            mMediaPlayer!!.seekTo(progress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // This suspends handler updates during the drag, and onStopTrackingTouch resumes them.
        isSwap = true
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        isSwap = false
    }

    /**
     * 播放期间每 100ms 刷新一次进度条
     */
    private class SimplePlayerHandler(simplePlayer: SimplePlayer) : Handler() {

        /**
         * The weak reference lets the view be collected while delayed messages are still queued.
         */
        private val playerRef: WeakReference<SimplePlayer> = WeakReference(simplePlayer)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val mediaPlayer = playerRef.get()?.mMediaPlayer
            // A null player means playback has stopped, so returning here without rescheduling
            // ends the loop.
            if (null == mediaPlayer) {
                return
            }
            sendEmptyMessageDelayed(100, 100)
            if (playerRef.get()?.isSwap == false) {
                playerRef.get()?.seekBar?.progress = playerRef.get()?.mMediaPlayer?.currentPosition ?: 0
            }
        }
    }
}
