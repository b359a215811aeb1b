/*
 * Shows a three-second countdown before a role-play exercise continues with the other role.
 * onActivityCreated starts two animations at once. An integer animator writes the countdown into
 * the text and, on reaching 0, replaces this page with the subtitle or no-subtitle practice
 * fragment. An AnimatorSet pulses imavAnim once per second in step with it. onSupportInvisible
 * sets isHideFromOnSupportInvisible before ending both animations so that the jump to 0 does not
 * navigate, and onSupportVisible restarts both from the beginning. Both arguments must come from
 * newInstance, since they are read with !!.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import cn.com.garlevel.study.R
import cn.com.garlevel.study.ui.fragment.SubjectItemBaseFragment

/**
 * 换角色倒计时提示页面
 */
class ChangeRoleFragment : SubjectItemBaseFragment() {

    private lateinit var imavClose: ImageView
    private lateinit var tvCountDownTime: TextView
    private lateinit var imavAnim: ImageView

    private var numAnim: ValueAnimator? = null
    private var aSet: AnimatorSet? = null
    /**
     * True from hiding until the next visibility; while it is set, reaching 0 does not open the
     * practice page.
     */
    private var isHideFromOnSupportInvisible = false

    override fun getResId(): Int = R.layout.yx_study_frg_roleplay_change_role

    override fun initView(view: View) {
        imavClose = view.findViewById(R.id.imavClose)
        tvCountDownTime = view.findViewById(R.id.tvCountDownTime)
        imavAnim = view.findViewById(R.id.imavAnim)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Closes the whole host activity, not just this page.
        imavClose.setOnClickListener { activity?.finish() }

        // 3秒倒计时，结束后切换角色进入练习
        numAnim = ObjectAnimator.ofInt(3, 0).apply {
            // The animated value is truncated to an int, so 3 shows only at the start, then 2, 1
            // and 0 each cover a third of the run; at 1500 ms the value is (int)(3 - 1.5) = 1.
            duration = 3000
            interpolator = LinearInterpolator()
            addUpdateListener {
                val countTime = it.animatedValue as Int
                tvCountDownTime.text = countTime.toString()
                // The flag check keeps the forced end() in onSupportInvisible, which also delivers
                // 0, from leaving the page.
                if (countTime == 0 && !isHideFromOnSupportInvisible) {
                    val isHasSubtitle = arguments?.getBoolean("isHasSubtitle")!!
                    if (isHasSubtitle) {
                        // 有字幕，跳转角色练习界面
                        val isChooseA = arguments?.getBoolean("isChooseA")!!
                        // !isChooseA switches to the other role; the second argument is always
                        // false from this page.
                        startWithPop(
                            HasSubtitleStudyFragment.newInstance(
                                !isChooseA,
                                false
                            )
                        )
                    } else {
                        // 无字幕，跳转角色练习界面
                        val isChooseA = arguments?.getBoolean("isChooseA")!!
                        // Same role switch as the subtitle branch.
                        startWithPop(
                            NoneSubtitleStudyFragment.newInstance(
                                !isChooseA,
                                false
                            )
                        )
                    }
                }
            }
            start()
        }

        // Scale rises from 1 to 3 over each third of the run and snaps back to 1 a ten-thousandth
        // later, giving three grow pulses, one per countdown second.
        val kfScaleX0 = Keyframe.ofFloat(0f, 1f)
        val kfScaleX1 = Keyframe.ofFloat(0.3333f, 3f)
        val kfScaleX2 = Keyframe.ofFloat(0.3334f, 1f)

        val kfScaleX3 = Keyframe.ofFloat(0.6667f, 3f)
        val kfScaleX4 = Keyframe.ofFloat(0.6668f, 1f)
        val kfScaleX5 = Keyframe.ofFloat(1f, 3f)
        val scaleX: PropertyValuesHolder = PropertyValuesHolder.ofKeyframe(
            "scaleX",
            kfScaleX0,
            kfScaleX1,
            kfScaleX2,
            kfScaleX3,
            kfScaleX4,
            kfScaleX5
        )
        val objectAnimatorScaleX = ObjectAnimator.ofPropertyValuesHolder(imavAnim, scaleX)

        // Reuses the scaleX keyframes so both axes grow identically.
        val scaleY = PropertyValuesHolder.ofKeyframe(
            "scaleY",
            kfScaleX0,
            kfScaleX1,
            kfScaleX2,
            kfScaleX3,
            kfScaleX4,
            kfScaleX5
        )
        val objectAnimatorScaleY = ObjectAnimator.ofPropertyValuesHolder(imavAnim, scaleY)

        // Alpha fades from 1 to 0 over each third and snaps back to 1, in step with the scale
        // pulses.
        val kfAlpha0 = Keyframe.ofFloat(0f, 1f)
        val kfAlpha1 = Keyframe.ofFloat(0.3333f, 0f)
        val kfAlpha2 = Keyframe.ofFloat(0.3334f, 1f)

        val kfAlpha3 = Keyframe.ofFloat(0.6667f, 0f)
        val kfAlpha4 = Keyframe.ofFloat(0.6668f, 1f)
        val kfAlpha5 = Keyframe.ofFloat(1f, 0f)
        val alpha = PropertyValuesHolder.ofKeyframe(
            "alpha",
            kfAlpha0,
            kfAlpha1,
            kfAlpha2,
            kfAlpha3,
            kfAlpha4,
            kfAlpha5
        )
        val objectAnimatorAlpha = ObjectAnimator.ofPropertyValuesHolder(imavAnim, alpha)

        // The duration and interpolator set here apply to all three child animators, which keeps
        // the pulses aligned with the 3000 ms countdown.
        aSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            playTogether(objectAnimatorScaleX, objectAnimatorScaleY, objectAnimatorAlpha)
            duration = 3000
            start()
        }
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Set before end() because ending jumps the countdown to 0 and fires the update listener.
        isHideFromOnSupportInvisible = true
        numAnim?.let {
            if (it.isRunning) {
                // aSet is ended only while the countdown is still running, so the two animations
                // stop together.
                it.end()
                aSet?.end()
            }
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        if (isHideFromOnSupportInvisible) {
            isHideFromOnSupportInvisible = false
            numAnim?.let {
                // start() replays from 3, so coming back restarts the full three-second countdown
                // and its pulses.
                if (!it.isRunning) {
                    it.start()
                    aSet?.start()
                }
            }
        }
    }

    companion object {

        private val TAG = ChangeRoleFragment::class.java.simpleName

        /**
         * These keys must match the ones read in the countdown's update listener.
         */
        fun newInstance(isChooseA: Boolean, isHasSubtitle: Boolean): ChangeRoleFragment =
            ChangeRoleFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isChooseA", isChooseA)
                    putBoolean("isHasSubtitle", isHasSubtitle)
                }
            }

    }

}
