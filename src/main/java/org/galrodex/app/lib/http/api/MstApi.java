package org.galrodex.app.lib.http.api;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The Mst classroom's endpoints: every call is a POST with a map body and returns raw JSON, which
 * MstDataRepository parses to the target type.
 */
public interface MstApi {

    /**
     * 微课分类
     */
    @POST("/mst/micro/course/type/list")
    Observable<JsonObject> microCourseCourseTypeList(@Body Map<String, Object> req);

    /**
     * 学生某分类下的微课
     */
    @POST("/mst/micro/course/student/list")
    Observable<JsonObject> microCourseStudentChangeCourseTypeList(@Body Map<String, Object> req);

    /**
     * 收藏音频
     */
    @POST("/mst/collect/audio/add")
    Observable<JsonObject> mstCollectAudioAdd(@Body Map<String, Object> req);

    /**
     * 音频列表
     */
    @POST("/mst/collect/audio/list")
    Observable<JsonObject> mstCollectAudioList(@Body Map<String, Object> req);

    /**
     * 移除收藏的音频
     */
    @POST("/mst/collect/audio/remove")
    Observable<JsonObject> mstCollectAudioRemove(@Body Map<String, Object> req);

    /**
     * 音频列表分组
     */
    @POST("/mst/collect/audio/team")
    Observable<JsonObject> mstCollectAudioTeam(@Body Map<String, Object> req);

    /**
     * 课程单元列表
     */
    @POST("/mst/course")
    Observable<JsonObject> mstCourse(@Body Map<String, Object> req);

    /**
     * 单元课前导学
     */
    @POST("/mst/course/intervene")
    Observable<JsonObject> mstCourseIntervene(@Body Map<String, Object> req);

    /**
     * 某课所在单元及其课节
     */
    @POST("/mst/course/unit")
    Observable<JsonObject> mstCourseUnit(@Body Map<String, Object> req);

    /**
     * 入学口语测试题
     */
    @POST("/mst/enrol/test/list")
    Observable<JsonObject> mstEnrolTestList(@Body Map<String, Object> req);

    /**
     * 提交入学口语测试的一题
     */
    @POST("/mst/enrol/test/submit")
    Observable<JsonObject> mstEnrolTestSubmit(@Body Map<String, Object> req);

    /**
     * 入学信息题
     */
    @POST("/mst/enter/info/list")
    Observable<JsonObject> mstEnterInfoList(@Body Map<String, Object> req);

    /**
     * 提交入学信息
     */
    @POST("/mst/enter/info/submit")
    Observable<JsonObject> mstEnterInfoSubmit(@Body Map<String, Object> req);

    /**
     * 练习记录
     */
    @POST("/mst/learn/list")
    Observable<JsonObject> mstLearnList(@Body Map<String, Object> req);

    /**
     * 课节学习数据
     */
    @POST("/mst/lesson/data")
    Observable<JsonObject> mstLessonData(@Body Map<String, Object> req);

    /**
     * 课程讲解
     */
    @POST("/mst/lesson/explain")
    Observable<JsonObject> mstLessonExplain(@Body Map<String, Object> req);

    /**
     * 课堂泛听
     */
    @POST("/mst/lesson/learning/extensive")
    Observable<JsonObject> mstLessonLearningExtensiveListening(@Body Map<String, Object> req);

    /**
     * 课堂精听
     */
    @POST("/mst/lesson/learning/intensive")
    Observable<JsonObject> mstLessonLearningIntensiveListening(@Body Map<String, Object> req);

    /**
     * 课堂导入
     */
    @POST("/mst/lesson/learning/leadin")
    Observable<JsonObject> mstLessonLearningLeadin(@Body Map<String, Object> req);

    /**
     * 课堂大纲
     */
    @POST("/mst/lesson/learning/outline")
    Observable<JsonObject> mstLessonLearningOutline(@Body Map<String, Object> req);

    /**
     * 课堂复习
     */
    @POST("/mst/lesson/learning/review")
    Observable<JsonObject> mstLessonLearningReview(@Body Map<String, Object> req);

    /**
     * 跟读（音频）
     */
    @POST("/mst/lesson/listening")
    Observable<JsonObject> mstLessonListening(@Body Map<String, Object> req);

    /**
     * 跟读（视频）
     */
    @POST("/mst/lesson/listening/video")
    Observable<JsonObject> mstLessonListeningVideo(@Body Map<String, Object> req);

    /**
     * 重点句练习
     */
    @POST("/mst/lesson/practice")
    Observable<JsonObject> mstLessonPractice(@Body Map<String, Object> req);

    /**
     * 课节课前导学
     */
    @POST("/mst/lesson/intervene")
    Observable<JsonObject> mstLessonPreClass(@Body Map<String, Object> req);

    /**
     * 提交课节课前导学
     */
    @POST("/mst/lesson/intervene/submit")
    Observable<JsonObject> mstLessonPreClassSubmit(@Body Map<String, Object> req);

    /**
     * 课程预习
     */
    @POST("/mst/lesson/preview")
    Observable<JsonObject> mstLessonPreview(@Body Map<String, Object> req);

    /**
     * 情景演练
     */
    @POST("/mst/lesson/rehearsal")
    Observable<JsonObject> mstLessonRehearsal(@Body Map<String, Object> req);

    /**
     * 复述（音频）
     */
    @POST("/mst/lesson/repetition")
    Observable<JsonObject> mstLessonRepetition(@Body Map<String, Object> req);

    /**
     * 复述（视频）
     */
    @POST("/mst/lesson/repetition/video")
    Observable<JsonObject> mstLessonRepetitionVideo(@Body Map<String, Object> req);

    /**
     * 提交练习结果
     */
    @POST("/mst/lesson/submit")
    Observable<JsonObject> mstLessonSubmit(@Body Map<String, Object> req);

    /**
     * 课节视频制作
     */
    @POST("/mst/lesson/video")
    Observable<JsonObject> mstLessonVideo(@Body Map<String, Object> req);

    /**
     * 音标课跟读
     */
    @POST("/mst/phonogram/lesson/listening")
    Observable<JsonObject> mstPhonogramLessonListening(@Body Map<String, Object> req);

    /**
     * 音标课复述
     */
    @POST("/mst/phonogram/lesson/repetition")
    Observable<JsonObject> mstPhonogramLessonRepetition(@Body Map<String, Object> req);

    /**
     * 提交音标课练习结果
     */
    @POST("/mst/phonogram/lesson/submit")
    Observable<JsonObject> mstPhonogramLessonSubmit(@Body Map<String, Object> req);

    /**
     * 学习路径
     */
    @POST("/mst/route")
    Observable<JsonObject> mstRoute(@Body Map<String, Object> req);

    /**
     * 某日/周/月的学习数据
     */
    @POST("/mst/student/daily")
    Observable<JsonObject> mstStudentDaily(@Body Map<String, Object> req);

    /**
     * 级别测试题
     */
    @POST("/mst/test")
    Observable<JsonObject> mstTest(@Body Map<String, Object> req);

    /**
     * 提交级别测试
     */
    @POST("/mst/test/submit")
    Observable<JsonObject> mstTestSubmit(@Body Map<String, Object> req);

    /**
     * 提交级别测试视频
     */
    @POST("/mst/test/submit/video")
    Observable<JsonObject> mstTestSubmitVideo(@Body Map<String, Object> req);

    /**
     * 提交单元课前导学
     */
    @POST("/mst/course/intervene/submit")
    Observable<JsonObject> mstUnitPreClassSubmit(@Body Map<String, Object> req);

    /**
     * 学习数据总览
     */
    @POST("/mst/user")
    Observable<JsonObject> mstUser(@Body Map<String, Object> req);

    /**
     * 每日签到
     */
    @POST("/mst/user/sign")
    Observable<JsonObject> mstUserSign(@Body Map<String, Object> req);

    /**
     * 课程级别
     */
    @POST("/mst/v2/course/grade")
    Observable<JsonObject> mstV2CourseGrade(@Body Map<String, Object> req);

    /**
     * 勤奋榜
     */
    @POST("/mst/rank/hard")
    Observable<JsonObject> rankHardHegemonyList(@Body Map<String, Object> req);

    /**
     * 学霸榜
     */
    @POST("/mst/rank/learn")
    Observable<JsonObject> rankLearnHegemonyList(@Body Map<String, Object> req);

    /**
     * 排行榜的级别筛选
     */
    @POST("/mst/rank/level")
    Observable<JsonObject> rankLevelList(@Body Map<String, Object> req);

    /**
     * 排行榜的学校筛选
     */
    @POST("/mst/rank/school")
    Observable<JsonObject> rankSchoolList(@Body Map<String, Object> req);

    /**
     * 星星榜
     */
    @POST("/mst/rank/star")
    Observable<JsonObject> rankStarHegemonyList(@Body Map<String, Object> req);
}
