package cn.com.garlevel.study.base

import cn.com.garlevel.common.utils.bizunit.BaseBizUnit
import rx.Subscription
import rx.subscriptions.CompositeSubscription

/**
 * Base of the study requests (singletons): the requests under way are kept until cancelReq, which
 * screens call when they go away.
 */
open class StudyBaseBiz : BaseBizUnit() {

    private val requests = CompositeSubscription()

    fun addReq(subscription: Subscription) {
        requests.add(subscription)
    }

    fun cancelReq() {
        requests.clear()
    }
}
