/*
 * Teacher detail requests: details, comments, album list, student start data, and setting concern
 * or unconcern. Each method gets the WeiKeAPI proxy from APIManager and calls one endpoint. It
 * turns a request error into an item with onErrorReturn(new HttpError<>()) and passes that item to
 * flatMap(new NewFlatMap<>()), in the same order CoursePresenter uses. The class keeps no state.
 */
package cn.com.garlevel.weike.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.param.AlbumListParamBean;
import cn.com.garlevel.weike.http.param.CommentsListParamBean;
import cn.com.garlevel.weike.http.param.TeacherCollectionParamBean;
import cn.com.garlevel.weike.http.param.TeacherDetailsParamBean;
import cn.com.garlevel.weike.http.result.AlbumListResultBean;
import cn.com.garlevel.weike.http.result.StudentStartResultBean;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;
import cn.com.garlevel.weike.http.result.TeacherDetailsResultBean;

import java.util.HashMap;

import rx.Observable;

public class TeacherDetailsPresenter extends BasePresenter {

    public Observable<TeacherDetailsResultBean> getTeacherDetails(TeacherDetailsParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getTeacherDetails(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<TeacherCommentsResultBean> getTeacherComments(CommentsListParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getTeacherComments(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<Object> setTeacherConcern(TeacherCollectionParamBean paramBean) {

        // setTeacherConcern and setTeacherUnconcern take the same TeacherCollectionParamBean and
        // differ only in endpoint, so one bean can serve both; both emit untyped Object.
        return APIManager.getAPI(WeiKeAPI.class).setTeacherConcern(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<Object> setTeacherUnconcern(TeacherCollectionParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).setTeacherUnconcern(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<AlbumListResultBean> getAlbumList(AlbumListParamBean paramBean) {

        return APIManager.getAPI(WeiKeAPI.class).getAlbumList(paramBean)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }

    public Observable<StudentStartResultBean> getStudentStart(HashMap<String, Object> map) {

        // Takes a raw HashMap instead of a parameter bean, so keys and values go to
        // getStudentStart exactly as the caller builds them, and nothing here checks them.
        return APIManager.getAPI(WeiKeAPI.class).getStudentStart(map)
                .onErrorReturn(new HttpError<>())
                .flatMap(new NewFlatMap<>());

    }



}
