/*
 * Hosts the experience-class info pages and drives them from server data. On first creation it
 * puts a NoneInfoFragment into flContent. On every resume it fetches the class info, stores it,
 * wires the two link buttons and passes the data to whichever BaseInfoPageFragment is on top. The
 * buttons read classInfo, so they only act once a successful response has arrived.
 */
package cn.com.garlevel.experienceclass.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity
import cn.com.garlevel.common.utils.ToastAlone
import cn.com.garlevel.common.utils.log.YXLog
import cn.com.garlevel.experienceclass.R
import cn.com.garlevel.experienceclass.base.ExperienceBaseActivity
import cn.com.garlevel.experienceclass.bean.ExperienceClassInfo
import cn.com.garlevel.experienceclass.databinding.YxExperienceClassActClassInfoBinding
import cn.com.garlevel.experienceclass.http.impl.ExperienceClassApiImpl
import cn.com.garlevel.experienceclass.ui.fragment.BaseInfoPageFragment
import cn.com.garlevel.experienceclass.ui.fragment.NoneInfoFragment

class ClassInfoActivity : ExperienceBaseActivity() {
    companion object {
        private const val TAG = "ClassInfoActivity"
        private const val FIRST = 0
        private const val SECOND = 1
        private const val THIRD = 2
        private const val FOUR = 3

        /**
         * Starts the activity with no extras, because everything it shows comes from the request
         * made in onResume.
         */
        fun start(context: Context) {
            val intent = Intent(context, ClassInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    private lateinit var vb: YxExperienceClassActClassInfoBinding
    private lateinit var classInfo: ExperienceClassInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = YxExperienceClassActClassInfoBinding.inflate(layoutInflater)
        setContentView(vb.root)

        // A restored activity already holds its fragments, so the root page is added only when
        // none exists, which avoids stacking a duplicate.
        if (findFragment(NoneInfoFragment::class.java) == null) {
            loadRootFragment(R.id.flContent, NoneInfoFragment.newInstance())
        }
    }

    /**
     * Called only from refreshUI after classInfo is assigned, so the listeners never read the
     * lateinit field early. Both buttons open a shareable web page with the same share texts and
     * picture but their own page and share URLs.
     */
    private fun setBtnClick() {
        vb.btnClassDescription.setOnClickListener {
            val url = classInfo.shareAndUrlInfo.courseDescriptionUrl
            val shareTitle = classInfo.shareAndUrlInfo.shareTitle
            val shareSubTitle = classInfo.shareAndUrlInfo.shareSubTitle
            val sharePicUrl = classInfo.shareAndUrlInfo.sharePicUr
            val shareUrl = classInfo.shareAndUrlInfo.courseDescription4ShareUrl
            GarleVelCommonWebViewActivity.startActForShare(
                this,
                "",
                url,
                shareTitle,
                shareSubTitle,
                sharePicUrl,
                shareUrl
            )
        }

        vb.btnTeacherResourcesServices.setOnClickListener {
            val url = classInfo.shareAndUrlInfo.teacherResourcesAndServicesUrl
            val shareTitle = classInfo.shareAndUrlInfo.shareTitle
            val shareSubTitle = classInfo.shareAndUrlInfo.shareSubTitle
            val sharePicUrl = classInfo.shareAndUrlInfo.sharePicUr
            val shareUrl = classInfo.shareAndUrlInfo.teacherResourcesAndServices4ShareUrl
            GarleVelCommonWebViewActivity.startActForShare(
                this,
                "",
                url,
                shareTitle,
                shareSubTitle,
                sharePicUrl,
                shareUrl
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including the first, so the top page is driven again with
        // fresh data each time the activity returns.
        requestData()
    }

    /**
     * 请求数据
     */
    fun requestData() {
        showLoading()
        val disposable = ExperienceClassApiImpl.info()
            .subscribe({
                dismissLoading()
                // An error response only shows its text, and classInfo and the pages keep their
                // previous state.
                if (it.isError) {
                    ToastAlone.showLong(it.errorText)
                } else {
                    classInfo = it.data
                    refreshUI()
                }
            }, {
                YXLog.d(TAG, "error->" + it.localizedMessage, true)
            })
        addSubscription(disposable)
    }

    private fun refreshUI() {
        setBtnClick()
        if (fragmentManager == null) {
            return
        }
        // Only the top page is told about the new info, and that page decides what follows.
        val fragment = topFragment
        if (fragment is BaseInfoPageFragment) {
            fragment.startNext(classInfo)
        }
    }
}
