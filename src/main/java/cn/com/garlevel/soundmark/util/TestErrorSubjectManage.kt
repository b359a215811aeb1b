/*
 * Collects TestErrorSubject items in one shared in-memory list that callers read through data and
 * empty with clearData.
 */
package cn.com.garlevel.soundmark.util

import cn.com.garlevel.soundmark.bean.TestErrorSubject

object TestErrorSubjectManage {

    val data = arrayListOf<TestErrorSubject>()

    fun clearData() {
        data.clear()
    }


    fun add(subject: TestErrorSubject) {
        data.add(subject)

    }
}
