/*
 * Identifies a subject by a composed string plus its type.
 */
package cn.com.garlevel.study.util

import cn.com.garlevel.study.bean.SubjectTypeEnum

data class SubjectMapKey(val mapKey:String,val type:SubjectTypeEnum)
