/*
 * Student-side and teacher-side course requests, each a one-line chain. It fetches the WeiKeAPI
 * proxy from APIManager and calls one endpoint with the given parameter bean. A failed request
 * becomes an ordinary item through onErrorReturn(new HttpError<>()), and that item is passed to
 * flatMap(new NewFlatMap<>()). Unlike the FlatMap-only presenters in this package, every method
 * here sends request errors down that same NewFlatMap path. No fields are kept, so calls are
 * independent and may run in any order.
 */
package cn.com.garlevel.weike.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.param.CoursePPTParamBean;
import cn.com.garlevel.weike.http.param.CoursePPTTeacherParamBean;
import cn.com.garlevel.weike.http.param.CourseParamBean;
import cn.com.garlevel.weike.http.param.DeleteTeacherTypeParamBean;
import cn.com.garlevel.weike.http.param.StudentCourseParamBean;
import cn.com.garlevel.weike.http.param.StudentCourseTypeListParamBean;
import cn.com.garlevel.weike.http.param.TeacherApplyCourseParamBean;
import cn.com.garlevel.weike.http.param.TeacherApplyCoursesParamBean;
import cn.com.garlevel.weike.http.param.TeacherChangeStatusParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseDetailParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeListParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeParamBean;
import cn.com.garlevel.weike.http.param.TeacherFindCourseParamBean;
import cn.com.garlevel.weike.http.result.CoursePPTTeacherResultBean;
import cn.com.garlevel.weike.http.result.CourseResultBean;
import cn.com.garlevel.weike.http.result.StudentCourseResultBean;
import cn.com.garlevel.weike.http.result.StudentCourseTypeListResultBean;
import cn.com.garlevel.weike.http.result.StudentPPTBean;
import cn.com.garlevel.weike.http.result.TeacherApplyCoursesResultBean;
import cn.com.garlevel.weike.http.result.TeacherChooseDetailBean;
import cn.com.garlevel.weike.http.result.TeacherCourseDetailBean;
import cn.com.garlevel.weike.http.result.TeacherCourseResultBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeListResultBean;
import cn.com.garlevel.weike.http.result.TeacherFindCourseBean;

import java.util.List;

import rx.Observable;

public class CoursePresenter extends BasePresenter {

    public Observable<List<StudentCourseResultBean>> getStudentCourse(StudentCourseParamBean paramBean) {

        // onErrorReturn must come before flatMap. In RxJava it replaces an error from the upstream
        // request with the item HttpError returns and then completes, so NewFlatMap receives that
        // item instead of an onError. An exception thrown inside NewFlatMap itself is not caught
        // by this step.
        return APIManager.getAPI(WeiKeAPI.class).getStudentCourseList(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<List<StudentCourseTypeListResultBean>> getStudentCourseTypeList(StudentCourseTypeListParamBean bean) {

        return APIManager.getAPI(WeiKeAPI.class).getStudentCourseTypeList(bean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    /**
     * Returns a list from this endpoint. The V246 variant below calls a separate endpoint with the
     * same CourseParamBean and yields a single CourseResultBean, so callers must pick the one
     * matching the shape they expect.
     */
    public Observable<List<CourseResultBean>> getStudentChangeCourseTypeList(CourseParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getStudentChangeCourseTypeList(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<CourseResultBean> getStudentChangeCourseTypeListV246(CourseParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getStudentChangeCourseTypeListV246(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }


    //学生首页点击课程列表
    public Observable<StudentPPTBean>   getStudentCoursePPTByCourseId(CoursePPTParamBean paramBean) {

        // The diamond lets the compiler infer NewFlatMap's type arguments from the endpoint's
        // response type and the StudentPPTBean return type.
        return APIManager.getAPI(WeiKeAPI.class).getStudentCoursePPTByCourseId(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    //老师点击预约详情时获取的老师列表
    public Observable<List<CoursePPTTeacherResultBean>> getCourseTeacherByCourseId(CoursePPTTeacherParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getCourseTeacherByCourseId(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    //老师首页首次获取链接
    public Observable<List<TeacherCourseResultBean>> getTeacherCourse(TeacherCourseParamBean paramBean) {

       // Maps to the getTeacherCourseList endpoint and keeps the chain order described at
       // getStudentCourse, so a request failure still reaches NewFlatMap as an item.
       return  APIManager.getAPI(WeiKeAPI.class).getTeacherCourseList(paramBean)
               .onErrorReturn(new HttpError<>())
               .flatMap(new NewFlatMap<>());

    }

    //老师取消预约
    public Observable<String> getDeleteTeacherType(DeleteTeacherTypeParamBean paramBean){

        // Emits a String rather than a bean, as getTeacherApplyState does; whatever NewFlatMap
        // produces for this response has to type-check as a String.
        return  APIManager.getAPI(WeiKeAPI.class).getDeleteTeacherType(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }


    //老师首页点击课型列表
    public Observable<List<TeacherCourseTypeListResultBean>> getTeacherCourseTypeList(TeacherCourseTypeListParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getTeacherCourseTypeList(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }


    //老师筛选后点击链接
    public Observable<List<TeacherCourseTypeBean>> getTeacherCourseType(TeacherCourseTypeParamBean paramBean) {

        // getTeacherCourseTypeList above uses a different endpoint and returns list entries of
        // another bean type; the two are easy to confuse by name.
        return APIManager.getAPI(WeiKeAPI.class).getTeacherCourseType(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }


    //老师申请点击获取链接课信息
    public Observable<List<TeacherFindCourseBean>> getTeacherFindCourse(TeacherFindCourseParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getTeacherFindCourse(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    //老师点击申请预约详情
    public Observable<String> getTeacherApplyState(TeacherApplyCourseParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getTeacherApplyState(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    //预约详情
    public Observable<List<TeacherCourseDetailBean>> getTeacherCourseDetail(TeacherCourseDetailParamBean paramBean) {

        // The method name differs from the endpoint: it calls getTeacherStateDetail on WeiKeAPI.
        return APIManager.getAPI(WeiKeAPI.class).getTeacherStateDetail(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    //教师选择或取消选择课程
    public Observable<TeacherChooseDetailBean> getTeacherChangeStatus(TeacherChangeStatusParamBean paramBean) {

        // Calls the getTeacherCourseStatus endpoint and yields a single TeacherChooseDetailBean
        // rather than a list.
        return APIManager.getAPI(WeiKeAPI.class).getTeacherCourseStatus(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }


    //申请
    public Observable<TeacherApplyCoursesResultBean> getTeacherApplyCourses(TeacherApplyCoursesParamBean paramBean) {

        // Calls findTeacherApplyCourses, not a get-named endpoint, and yields one result bean for
        // the submitted TeacherApplyCoursesParamBean.
        return APIManager.getAPI(WeiKeAPI.class).findTeacherApplyCourses(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }




}
