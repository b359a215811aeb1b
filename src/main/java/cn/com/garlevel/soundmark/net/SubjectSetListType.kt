package cn.com.garlevel.soundmark.net

import cn.com.garlevel.soundmark.bean.SubjectSet

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

/**
 * 课题集合列表类型
 */
class SubjectSetListType internal constructor() : TypeToken<ArrayList<SubjectSet>>() {

}
