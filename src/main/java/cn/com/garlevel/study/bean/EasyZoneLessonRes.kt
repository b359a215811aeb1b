package cn.com.garlevel.study.bean

//  "data": {
//    "groupId": 1,
//    "groupName": "Hello",
//    "unlock": 0,
//    "completed": 0,
//    "skip": 0,
//    "acquired": 0
data class EasyZoneLessonRes(
    val groupId : Long,
    val groupName : String,
    val unlock : Int,
    val completed : Int,
    val skip : Int,
    val acquired : Int)
