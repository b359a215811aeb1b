/*
 * Binds one Minors record to a course row showing image, title, teacher, type, a date line and an
 * action button. bindViews must run before handleData, because handleData writes to the lateinit
 * views that bindViews fills. The past flag sets both the button label and what a tap on it does:
 * a past course plays its replay through a VIEW intent and copies the watch password, and an
 * upcoming one opens the coupon page in the common web view. A tap on the click view opens
 * minorUrl in that web view.
 */
package cn.com.garlevel.study.ui.adapter

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.CopyUtil
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.Minors

import com.facebook.drawee.view.SimpleDraweeView

import kale.adapter.item.AdapterItem

import org.joda.time.DateTime

class MinorCourseAdapterItem : AdapterItem<Minors> {

    private lateinit var sdvPic: SimpleDraweeView
    private lateinit var tvCourseName: TextView
    private lateinit var tvTeacherName: TextView
    private lateinit var tvCourseType: TextView
    private lateinit var tvGetCoupon: TextView
    private lateinit var tvDate: TextView
    private lateinit var vClickView: View

    override fun getLayoutResId(): Int {
        return R.layout.yx_study_item_minor_course
    }

    /**
     * If root is null the method returns early and the lateinit views stay unset, so handleData
     * must not run on such an item.
     */
    override fun bindViews(root: View?) {
        if (root == null)
            return
        sdvPic = root.findViewById(R.id.sdvPic)
        tvCourseName = root.findViewById(R.id.tvCourseName)
        tvTeacherName = root.findViewById(R.id.tvTeacherName)
        tvCourseType = root.findViewById(R.id.tvCourseType)
        tvGetCoupon = root.findViewById(R.id.tvGetCoupon)
        tvDate = root.findViewById(R.id.tvDate)
        vClickView = root.findViewById(R.id.vClickView)
    }

    /**
     * This moment is captured once, when the item object is built, not on each bind; the same-day
     * test below compares against it.
     */
    val now = DateTime.now()
    override fun handleData(t: Minors, position: Int) {
        sdvPic.setImageURI(t.image)
        tvCourseName.text = t.title
        tvTeacherName.text = t.teacherName
        tvCourseType.text = t.type
        tvGetCoupon.text = if (t.past) "观看回放" else "领优惠券"

        val time = DateTime(t.minorTime)
        if (t.past) {
            tvDate.text = time.toString("MM月dd日")
        } else {
            // Calendar dates are compared as yyyy-MM-dd strings. A course starting today at 19:30
            // shows "19:30 开课", and one starting tomorrow shows its month and day.
            if (time.toString("yyyy-MM-dd") == now.toString("yyyy-MM-dd")) {
                tvDate.text = time.toString("HH:mm 开课")
            } else {
                tvDate.text = time.toString("MM月dd日 开课")
            }
        }
        vClickView.setOnClickListener {
            GarleVelCommonWebViewActivity.startActForCommon(vClickView.context, "", t.minorUrl)
        }
        tvGetCoupon.setOnClickListener {
            if (t.past) {
                if (TextUtils.isEmpty(t.videoDownloadUrl)) {
                    ToastAlone.showLong("视频数据暂未上传，请稍等。")
                } else {
                    // If no activity accepts the VIEW intent, startActivity throws and the URL
                    // opens in the common web view instead. In both cases the password is copied
                    // afterwards.
                    try {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(t.videoDownloadUrl)
                        intent.data = contentUrl
                        vClickView.context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        GarleVelCommonWebViewActivity.startActForCommon(vClickView.context, "", t.videoDownloadUrl)
                    }
                    CopyUtil.copyText(vClickView.context, t.videoDownloadPwd)
                    ToastAlone.showLong("观看密码已经替您复制。")
                }
            } else {
                GarleVelCommonWebViewActivity.startActForCommon(vClickView.context, "", t.couponUrl)
            }
        }
    }

    override fun setViews() {

    }
}
