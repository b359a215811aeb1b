/*
 * Declares the Retrofit endpoints the app uses for student and teacher courses, course slides,
 * course types, comments, follows, word collections, albums and combos; every method maps one POST
 * path to one request body and returns an RxJava 1 Observable. With Retrofit's Rx call adapters
 * the HTTP request runs when the Observable is subscribed, not when the method is called. Every
 * reply except findKnowledgePointByPptId is wrapped in BaseResultBean, with the payload type as
 * its generic argument, so the configured converter must decode that wrapper. Paths start with a
 * slash, so Retrofit resolves them against the host root and drops any path segment in the base
 * URL.
 */
package cn.com.garlevel.weike.http;

import cn.com.garlevel.common.http.BaseResultBean;
import cn.com.garlevel.weike.http.param.AlbumListParamBean;
import cn.com.garlevel.weike.http.param.CollectionMicroWordParamBean;
import cn.com.garlevel.weike.http.param.ComboCourseParamBean;
import cn.com.garlevel.weike.http.param.CommentsListParamBean;
import cn.com.garlevel.weike.http.param.CoursePPTParamBean;
import cn.com.garlevel.weike.http.param.CoursePPTTeacherParamBean;
import cn.com.garlevel.weike.http.param.CourseParamBean;
import cn.com.garlevel.weike.http.param.CoursePatternParamBean;
import cn.com.garlevel.weike.http.param.CourseQuestionParamBean;
import cn.com.garlevel.weike.http.param.CourseUpdateFinishStateParamBean;
import cn.com.garlevel.weike.http.param.DeleteTeacherTypeParamBean;
import cn.com.garlevel.weike.http.param.StudentCourseParamBean;
import cn.com.garlevel.weike.http.param.StudentCourseTypeListParamBean;
import cn.com.garlevel.weike.http.param.TeacherApplyCourseParamBean;
import cn.com.garlevel.weike.http.param.TeacherApplyCoursesParamBean;
import cn.com.garlevel.weike.http.param.TeacherChangeStatusParamBean;
import cn.com.garlevel.weike.http.param.TeacherCollectionParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseDetailParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeListParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeParamBean;
import cn.com.garlevel.weike.http.param.TeacherDetailsParamBean;
import cn.com.garlevel.weike.http.param.TeacherFindCourseParamBean;
import cn.com.garlevel.weike.http.result.AlbumListResultBean;
import cn.com.garlevel.weike.http.result.ComboCourseResultBean;
import cn.com.garlevel.weike.http.result.CoursePPTTeacherResultBean;
import cn.com.garlevel.weike.http.result.CoursePatternResultBean;
import cn.com.garlevel.weike.http.result.CoursePreviewResultBean;
import cn.com.garlevel.weike.http.result.CourseResultBean;
import cn.com.garlevel.weike.http.result.StudentCourseResultBean;
import cn.com.garlevel.weike.http.result.StudentCourseTypeListResultBean;
import cn.com.garlevel.weike.http.result.StudentPPTBean;
import cn.com.garlevel.weike.http.result.StudentStartResultBean;
import cn.com.garlevel.weike.http.result.TeacherApplyCoursesResultBean;
import cn.com.garlevel.weike.http.result.TeacherChooseDetailBean;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;
import cn.com.garlevel.weike.http.result.TeacherCourseDetailBean;
import cn.com.garlevel.weike.http.result.TeacherCourseResultBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeListResultBean;
import cn.com.garlevel.weike.http.result.TeacherDetailsResultBean;
import cn.com.garlevel.weike.http.result.TeacherFindCourseBean;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WeiKeAPI {

    /**
     * Fetches the slide data for a single course, keyed only by the courseId in the body.
     */
    @POST("/microCourse/getStudentCoursePPTByCourseId")
    Observable<BaseResultBean<StudentPPTBean>> getStudentCoursePPTByCourseId(@Body CoursePPTParamBean mParamBean);

    @POST("/microCourse/studentCourse")
    Observable<BaseResultBean<List<StudentCourseResultBean>>> getStudentCourseList(@Body StudentCourseParamBean mParamBean);

    /**
     * Returns a list of courses, while the v246 path below returns a single CourseResultBean for
     * the same CourseParamBean; callers must pick the method whose result shape they expect.
     */
    @POST("/microCourse/studentChangeCourseTypeList")
    Observable<BaseResultBean<List<CourseResultBean>>> getStudentChangeCourseTypeList(@Body CourseParamBean mParamBean);

    @POST("/microCourse/studentChangeCourseTypeList/v246")
    Observable<BaseResultBean<CourseResultBean>> getStudentChangeCourseTypeListV246(@Body CourseParamBean mParamBean);

    /**
     * The same path is declared again below as getTeacherCourseTypeList with a different body and
     * result class, so the converter decodes one reply into whichever bean the chosen method
     * names.
     */
    @POST("/microCourse/courseTypeList")
    Observable<BaseResultBean<List<StudentCourseTypeListResultBean>>> getStudentCourseTypeList(@Body StudentCourseTypeListParamBean mParamBean);

    /**
     * Collecting and un-collecting a word share CollectionMicroWordParamBean and ignore the
     * payload type; only the wrapper fields of the reply are typed.
     */
    @POST("/microCourse/collectionMicroWord")
    Observable<BaseResultBean<Object>> setCollectionMicroWord(@Body CollectionMicroWordParamBean paramBean);

    @POST("/microCourse/unCollectionMicroWord")
    Observable<BaseResultBean<Object>> setUnCollectionMicroWord(@Body CollectionMicroWordParamBean paramBean);

    @POST("/microCourse/findCourseByTypeId")
    Observable<BaseResultBean<List<TeacherFindCourseBean>>> getTeacherFindCourse(@Body TeacherFindCourseParamBean paramBean);

    @POST("/mergeQuestionBank/getCourseByCourseId")
    Observable<BaseResultBean<CoursePatternResultBean>> getCoursePattern(@Body CoursePatternParamBean paramBean);

    /**
     * The body is a raw map, so its keys become the JSON field names directly and nothing at
     * compile time checks their spelling or types.
     */
    @POST("/work/studentStart")
    Observable<BaseResultBean<StudentStartResultBean>> getStudentStart(@Body HashMap<String, Object> params);

    @POST("/mergeQuestionBank/courseQuestion")
    Observable<BaseResultBean<List<CoursePreviewResultBean>>> getCourseQuestion(@Body CourseQuestionParamBean paramBean);

    @POST("/work/commentList")
    Observable<BaseResultBean<TeacherCommentsResultBean>> getTeacherComments(@Body CommentsListParamBean paramBean);

    /**
     * Returns the reply as an untyped JsonObject rather than a BaseResultBean, so the caller must
     * read the wrapper fields and the payload from it by hand.
     */
    @POST("/microCourse/findKnowledgePointByPptId")
    Observable<JsonObject> findKnowledgePointByPptId(@Body HashMap<String, Object> params);

    @POST("/microCourse/getCourseTeacherByCourseId")
    Observable<BaseResultBean<List<CoursePPTTeacherResultBean>>> getCourseTeacherByCourseId(@Body CoursePPTTeacherParamBean mParamBean);

    /**
     * The payload comes back as a plain String, not a typed bean; getDeleteTeacherType below does
     * the same.
     */
    @POST("/microCourse/teacherApplyCourseType")
    Observable<BaseResultBean<String>> getTeacherApplyState(@Body TeacherApplyCourseParamBean mParamBean);

    @POST("/microCourse/teacherChangeCourseTypeList")
    Observable<BaseResultBean<List<TeacherCourseTypeBean>>> getTeacherCourseType(@Body TeacherCourseTypeParamBean mParamBean);

    /**
     * TeacherCourseParamBean carries the record window, so paging is done by moving startRecord
     * and endRecord in the body.
     */
    @POST("/microCourse/teacherCourse")
    Observable<BaseResultBean<List<TeacherCourseResultBean>>> getTeacherCourseList(@Body TeacherCourseParamBean paramBean);

    @POST("/microCourse/checkTeacherCourseByTypeIdTeacherId")
    Observable<BaseResultBean<List<TeacherCourseDetailBean>>> getTeacherStateDetail(@Body TeacherCourseDetailParamBean paramBean);

    @POST("/microCourse/courseTypeList")
    Observable<BaseResultBean<List<TeacherCourseTypeListResultBean>>> getTeacherCourseTypeList(@Body TeacherCourseTypeListParamBean mParamBean);

    /**
     * Sends a new status for one teacher course, together with the device type, and returns the
     * resulting detail bean.
     */
    @POST("/microCourse/tecaherChangeCourseStatus")
    Observable<BaseResultBean<TeacherChooseDetailBean>> getTeacherCourseStatus(@Body TeacherChangeStatusParamBean paramBean);

    /**
     * Follow and unfollow both send the teacher and student ids and ignore the typed payload.
     */
    @POST("/account/home/concern")
    Observable<BaseResultBean<Object>> setTeacherConcern(@Body TeacherCollectionParamBean paramBean);

    @POST("/account/home/unconcern")
    Observable<BaseResultBean<Object>> setTeacherUnconcern(@Body TeacherCollectionParamBean paramBean);

    @POST("/account/home/getUser")
    Observable<BaseResultBean<TeacherDetailsResultBean>> getTeacherDetails(@Body TeacherDetailsParamBean paramBean);

    @POST("/microCourse/deleteTecaherType")
    Observable<BaseResultBean<String>> getDeleteTeacherType(@Body DeleteTeacherTypeParamBean paramBean);

    @POST("/microCourse/findTeacherApplyCourses")
    Observable<BaseResultBean<TeacherApplyCoursesResultBean>> findTeacherApplyCourses(@Body TeacherApplyCoursesParamBean paramBean);

    @POST("/album/list")
    Observable<BaseResultBean<AlbumListResultBean>> getAlbumList(@Body AlbumListParamBean paramBean);

    @POST("/combo/course")
    Observable<BaseResultBean<ComboCourseResultBean>> getComboCourse(@Body ComboCourseParamBean paramBean);

    /**
     * Reports a course's finish state; the reply payload is untyped and usually only its wrapper
     * matters.
     */
    @POST("/mergeQuestionBank/updateFinishState")
    Observable<BaseResultBean<Object>> updateFinishState(@Body CourseUpdateFinishStateParamBean paramBean);
}
