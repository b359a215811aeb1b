package cn.com.garlevel.study.base

import cn.com.garlevel.common.widget.loading.LoadingDialog
import me.yokeyword.fragmentation.SupportActivity

/**
 * Base of the study screens: Fragmentation's activity (root fragments, back to the shown fragment
 * first) with a loading dialog.
 */
abstract class StudyBaseActivity : SupportActivity() {

    private var loadingDialog: LoadingDialog? = null

    fun showLoading(text: String? = null) {
        if (isFinishing) return
        val dialog = loadingDialog ?: LoadingDialog(this).also { loadingDialog = it }
        dialog.setLoadText(text)
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissLoading() {
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroy() {
        dismissLoading()
        super.onDestroy()
    }
}
