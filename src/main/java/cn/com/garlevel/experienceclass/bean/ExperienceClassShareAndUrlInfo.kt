/*
 * Immutable holder for the nine strings of an experience class: three page URLs, each paired with
 * a share URL, plus share title, subtitle and picture URL.
 */
package cn.com.garlevel.experienceclass.bean

data class ExperienceClassShareAndUrlInfo(
        val courseDescriptionUrl: String,//课程介绍URL
        val courseDescription4ShareUrl: String,//课程介绍分享URL
        val teacherResourcesAndServicesUrl: String,//教学资源功能服务URL
        val teacherResourcesAndServices4ShareUrl: String,//教学资源功能服务分享URL
        val typeInfoUrl: String,//类型信息URL
        val typeInfo4ShareUrl: String,//类型信息分享URL
        val shareTitle: String,//分享标题
        val shareSubTitle: String,//分享副标题
        val sharePicUr: String//分享图片URL

)
