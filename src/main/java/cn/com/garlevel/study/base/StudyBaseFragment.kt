package cn.com.garlevel.study.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import me.yokeyword.fragmentation.SupportFragment
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Base of the study fragments: the view of getResId() is set up in initView, subscriptions are kept
 * until the fragment is destroyed, the loading dialog is the host StudyBaseActivity's.
 */
abstract class StudyBaseFragment : SupportFragment() {

    private val subscriptions = CompositeSubscription()

    abstract fun getResId(): Int

    abstract fun initView(view: View)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getResId(), container, false).also { initView(it) }

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    fun showLoading(text: String? = null) {
        (activity as? StudyBaseActivity)?.showLoading(text)
    }

    fun dismissLoading() {
        (activity as? StudyBaseActivity)?.dismissLoading()
    }

    override fun onDestroy() {
        subscriptions.unsubscribe()
        super.onDestroy()
    }
}
