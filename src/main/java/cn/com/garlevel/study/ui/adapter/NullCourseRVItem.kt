/*
 * Renders a fixed-image entry for a unit's knowledge favourites and, on tap, lets the user in only
 * when the courseware is downloaded. The click handler walks the whole lessons list passed to the
 * constructor, not just the bound item. Every lesson with state true whose zip.checkZipExists
 * returns false is named in a toast. UnitFavoritesActivity opens for the bound unitId only when no
 * lesson is named.
 */
package cn.com.garlevel.study.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.EasyZoneUnitLessons
import cn.com.garlevel.study.ui.activity.UnitFavoritesActivity
import cn.com.garlevel.study.util.ZipManager

import com.facebook.drawee.view.SimpleDraweeView

import kale.adapter.item.AdapterItem

class NullCourseRVItem(private val data: ArrayList<EasyZoneUnitLessons>) : AdapterItem<EasyZoneUnitLessons> {

    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var tvTitle: TextView
    private var zip: ZipManager

    init {
        zip = ZipManager()
    }

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_null_course
    }

    override fun bindViews(root: View) {
        sdvPic = root.findViewById(R.id.sdvPic)
        tvTitle = root.findViewById(R.id.tvTitle)

    }

    override fun setViews() {
    }

    override fun handleData(t: EasyZoneUnitLessons, position: Int) {
        sdvPic.setImageURI("res:///" + R.drawable.yx_study_pic_unit_fav)
        tvTitle.text = t.unitTitle + " 级别知识点"
        sdvPic.setOnClickListener {
            // Lessons with state false are skipped. For example, three lessons where one has state
            // false and one has no zip give a toast that names one title.
            var unCheck = 0
            val builder = StringBuilder()
            builder.append("请下载下列课程的课件")
            for (lessons in data) {
                if (!lessons.state)
                    continue
                if (!zip.checkZipExists(lessons)) {
                    builder.append("\n")
                    builder.append(lessons.title)
                    unCheck++
                }
            }
            if (unCheck > 0) {
                ToastAlone.showLong(builder.toString())
            } else {
              val context: Context  = sdvPic.context
                UnitFavoritesActivity.start(context, t.unitId)
            }
        }
    }
}
