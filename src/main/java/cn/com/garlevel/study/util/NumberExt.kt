/*
 * Runs a block on the Android main thread after a delay in milliseconds, using an RxJava timer;
 * the returned Subscription lets the caller cancel it by unsubscribing.
 */
package cn.com.garlevel.study.util

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

fun Long.delayed(block: () -> Unit, error: (Throwable?) -> Unit = {}): Subscription {
    return Observable.timer(this, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            block()
        }, {
            // Errors are printed first, then handed to the error callback, which does nothing by
            // default.
            it?.printStackTrace()
            error(it)
        })
}

/**
 * Runs action on the main thread after time milliseconds (see Long.delayed).
 */
fun delayed(time: Number, action: () -> Unit, errorAction: (Throwable?) -> Unit): Subscription =
    time.toLong().delayed(action, errorAction)

/**
 * Fractional times are truncated by toLong, e.g. 1.9 becomes 1 ms.
 */
fun delayed(time: Number, action: () -> Unit): Subscription = time.toLong().delayed(action)
