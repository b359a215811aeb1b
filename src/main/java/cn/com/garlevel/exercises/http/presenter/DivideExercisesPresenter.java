/*
 * Wraps each ExercisesAPI call in the same pipeline. It gets the API proxy from APIManager, uses
 * onErrorReturn with HttpError so a failed request becomes an emitted value instead of an error
 * signal, and then flatMaps the BaseResultBean reply into an Observable of its payload type. The
 * returned Observables are Retrofit calls, so nothing is sent until a subscriber attaches, and the
 * caller chooses the thread it observes on.
 */
package cn.com.garlevel.exercises.http.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.exercises.http.api.ExercisesAPI;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperResultBean;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperSpeakResultBean;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;

public class DivideExercisesPresenter extends BasePresenter {

    /**
     * The payload is untyped; DivideTestCodeDialog treats any value emitted here as an accepted
     * code.
     */
    public Observable<Object> getEvaluatingCodeCanUse(HashMap<String, Object> map) {
        return APIManager.getAPI(ExercisesAPI.class)
                .getEvaluatingCodeCanUse(map)
                .onErrorReturn(new HttpError())
                .flatMap(new NewFlatMap());
    }

    /**
     * Emits the paper whose list holds the question items that DivideExercisesProgressEvent
     * carries.
     */
    public Observable<EvaluatingPaperResultBean> getEvaluatingPaper(HashMap<String, Object> map) {
        return APIManager.getAPI(ExercisesAPI.class)
                .getEvaluatingPaper(map)
                .onErrorReturn(new HttpError())
                .flatMap(new NewFlatMap());
    }

    public Observable<JsonObject> putEvaluatingPaper(HashMap<String, Object> map) {
        return APIManager.getAPI(ExercisesAPI.class)
                .putEvaluatingPaper(map)
                .onErrorReturn(new HttpError())
                .flatMap(new NewFlatMap());
    }

    public Observable<JsonObject> getEvaluatingPaperResultAll() {
        return APIManager.getAPI(ExercisesAPI.class)
                .getEvaluatingPaperResultAll()
                .onErrorReturn(new HttpError())
                .flatMap(new NewFlatMap());
    }

    public Observable<EvaluatingPaperSpeakResultBean> getEvaluatingPaperResultSpeak() {
        return APIManager.getAPI(ExercisesAPI.class)
                .getEvaluatingPaperResultSpeak()
                .onErrorReturn(new HttpError())
                .flatMap(new NewFlatMap());
    }
}
