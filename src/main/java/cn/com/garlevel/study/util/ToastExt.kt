/*
 * Toasts from an Activity or Fragment through ToastAlone. A resource id other than -1 wins over
 * text. Duration 0 shows short, and any other value shows long.
 */
package cn.com.garlevel.study.util

import android.app.Activity
import androidx.fragment.app.Fragment
import cn.com.garlevel.common.utils.ToastAlone

/**
 *展示文本提示
 *
 *@param text 文本内容
 *
 *@param resString 文本资源id（以此为优先）
 *
 *@param duration：0 短时间提示（默认）
1 长时间提示
 *
 */
fun Activity.toast(text: String = "",resString: Int = -1,duration: Int = 0){
    if (-1 == resString){
        if (0 == duration) {
            ToastAlone.showShort(text)
        }else{
            ToastAlone.showLong(text)
        }
    }else{
        if (0 == duration) {
            ToastAlone.showShort(resString)
        }else{
            ToastAlone.showLong(resString)
        }
    }
}

fun Fragment.toast(text: String = "",resString: Int = -1,duration: Int = 0){
    // Does nothing while the fragment has no activity.
    activity?.apply {
        toast(text,resString,duration)
    }
}
