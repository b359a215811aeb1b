/*
 * Replaces MediaController's pop-up with controls inflated into this view. setAnchorView rebuilds
 * them, show() refreshes the play icon, progress and times from the player, and hide() only
 * changes visibility. The title, icon and listeners can be set before or after the controls are
 * built: they are kept in fields, applied when makeControllerView runs, and written straight
 * through when a binding already exists.
 */
package cn.com.garlevel.study.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.MediaController
import android.widget.SeekBar
import cn.com.garlevel.study.R
import cn.com.garlevel.study.databinding.YxStudyMediaControllerBinding

/**
 * The video controls laid out in the screen itself (yx_study_media_controller): title, back,
 * full-screen toggle, play/pause and the progress bar of the video it controls. Shown and hidden in
 * place rather than in a window of its own.
 */
class AndroidMediaController(context: Context, attrs: AttributeSet?) : MediaController(context, attrs) {

    /**
     * Set through setMediaPlayer. While it is null, taps and seeks do nothing, and show() only
     * makes the view visible.
     */
    private var player: MediaPlayerControl? = null
    /**
     * Null until makeControllerView runs, so the setters write through it only when it is present.
     */
    private var binding: YxStudyMediaControllerBinding? = null
    private var title: String = ""
    private var backListener: (() -> Unit)? = null
    private var fullListener: (() -> Unit)? = null
    private var playAndPauseListener: (() -> Unit)? = null
    /**
     * Kept so that rebuilt controls show the last icon set.
     */
    private var fullScreenIcon = R.drawable.yx_study_ic_full_screen

    fun setUrlAndTitleAndBackListenerAndFullListener(title: String, back: (() -> Unit)?, full: () -> Unit) {
        this.title = title
        backListener = back
        fullListener = full
        binding?.tvTitle?.text = title
    }

    fun setFullScreenIcon(resId: Int) {
        fullScreenIcon = resId
        binding?.imavFullScreen?.setImageResource(resId)
    }

    /** Called after each tap on play/pause. */
    fun setStartPlayAndPauseListener(listener: () -> Unit) {
        playAndPauseListener = listener
    }

    override fun setMediaPlayer(player: MediaPlayerControl?) {
        this.player = player
    }

    /** The video view attaches its controller here: the controls are (re)built inside this view. */
    override fun setAnchorView(view: View?) {
        // Old children are removed first, so setting the anchor again still leaves one set of
        // controls.
        removeAllViews()
        addView(makeControllerView())
    }

    override fun makeControllerView(): View {
        val b = YxStudyMediaControllerBinding.inflate(LayoutInflater.from(context), this, false)
        binding = b
        b.tvTitle.text = title
        b.imavFullScreen.setImageResource(fullScreenIcon)
        b.imavBack.setOnClickListener { backListener?.invoke() }
        b.imavFullScreen.setOnClickListener { fullListener?.invoke() }
        // Toggles the player, calls the listener, then calls show() so the icon matches the new
        // playing state.
        b.pause.setOnClickListener {
            player?.let { if (it.isPlaying) it.pause() else it.start() }
            playAndPauseListener?.invoke()
            show()
        }
        // The bar runs from 0 to 1000 as thousandths of the duration.
        b.mediacontrollerProgress.max = 1000
        b.mediacontrollerProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                val p = player ?: return
                // Only drags by the user seek, so the progress set in show() does not turn into a
                // seek. Example: progress 250 on a 200000 ms video seeks to 50000 ms. The Long
                // product keeps long videos from overflowing Int.
                if (fromUser) p.seekTo((p.duration.toLong() * progress / 1000).toInt())
            }

            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
        return b.root
    }

    /**
     * timeout is ignored, so the controls stay until hide() is called. This method schedules no
     * refresh, so the progress and times are as of the last call.
     */
    override fun show(timeout: Int) {
        visibility = View.VISIBLE
        val b = binding ?: return
        val p = player ?: return
        b.pause.setImageResource(if (p.isPlaying) R.drawable.yx_study_button_pause else R.drawable.yx_study_button_play)
        // Skipped when the duration is 0 or less, which avoids dividing by zero. Example: 30000 ms
        // into 120000 ms gives 250.
        if (p.duration > 0) b.mediacontrollerProgress.progress = (p.currentPosition.toLong() * 1000 / p.duration).toInt()
        b.timeCurrent.text = time(p.currentPosition)
        b.time.text = time(p.duration)
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun isShowing(): Boolean = visibility == View.VISIBLE

    /**
     * Minutes do not wrap at 60: 3725000 ms gives "62:05".
     */
    private fun time(ms: Int): String = "%02d:%02d".format(ms / 60000, ms / 1000 % 60)
}
