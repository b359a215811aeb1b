/*
 * Shows one lesson card. bindViews caches the image, title and lock views. handleData sets the
 * image and title and wires two clicks. Tapping the image posts a CourseItemClickEvent carrying
 * the position, the lesson and the page tag. Tapping the lock overlay opens a dialog whose only
 * button dismisses it. The overlay is shown only for lessons whose state is false.
 */
package cn.com.garlevel.study.ui.adapter

import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import cn.com.garlevel.common.rxbus.RxBus
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.event.CourseItemClickEvent

import com.facebook.drawee.view.SimpleDraweeView

import kale.adapter.item.AdapterItem

/**
 * 用于课程
 */
class CourseRVItem(private val pageTag: String) : AdapterItem<EasyZoneUnitLessons> {

    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var tvTitle: TextView
    private lateinit var vLock: View

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_three_level_course
    }

    override fun bindViews(root: View) {
        this.sdvPic = root.findViewById(R.id.sdvPic)
        this.tvTitle = root.findViewById(R.id.tvTitle)
        this.vLock = root.findViewById(R.id.vLock)

    }

    override fun handleData(t: EasyZoneUnitLessons?, position: Int) {
        sdvPic.setImageURI(t?.image)
        sdvPic.setOnClickListener {
            // The lesson captured at this bind is sent and must be non-null by the time of the
            // click.
            RxBus.post(CourseItemClickEvent(pos = position, lesson = t!!, pageTag = pageTag))
        }
        vLock.setOnClickListener {
            AlertDialog.Builder(it.context)
                    .setTitle(R.string.yx_study_alert_text_course_lock_title)
                    .setMessage(R.string.yx_study_alert_text_course_lock_msg)
                    .setPositiveButton(R.string.yx_study_alert_text_course_lock_positive_button) { dialogInterface: DialogInterface?, i: Int ->
                        dialogInterface?.dismiss()
                    }.show()
        }
        tvTitle.text = t?.title
        // A state of true means unlocked, so the overlay is hidden. Otherwise it stays visible and
        // catches taps for the lock dialog.
        t?.let { vLock.visibility = if (it.state) View.GONE else View.VISIBLE }
    }

    override fun setViews() {

    }

}
