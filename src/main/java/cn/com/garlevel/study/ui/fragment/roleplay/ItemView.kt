package cn.com.garlevel.study.ui.fragment.roleplay

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import cn.com.garlevel.study.util.YinPin

/*item中用的数据*/
data class ItemView(
    val tag: ItemViewType,//这中类型
    val rootView: View,
    val tvVoiceName: TextView,
    val progressBar: ProgressBar,
    val imavRight: ImageView,
    val imavError: ImageView,
    val date: YinPin,
    var isSuccess: Boolean=false,
    var isResult: Boolean=false,
)
