/*
 * Sends a forced-offline request for the current teacher and hands the response, as JSON text, to
 * observers of offlineLiveData. The call goes straight through APIManager, passes through
 * BasePresenter's error and flat-map steps, and is delivered on the main thread. getInstance
 * scopes one instance to each fragment.
 */
package cn.com.garlevel.app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.BasePresenter;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TeacherMeFragmentViewModel extends ViewModel {

    private static final String TAG = "TeacherMeFragmentViewModel";

    /**
     * Receives the response's JSON text; nothing is set when the stream ends in an error.
     */
    private MediatorLiveData<String> offline = new MediatorLiveData<>();

    public LiveData<String> offlineLiveData() {

        return offline;
    }

    public void forceOffline() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("teacherId", UserManager.getUserId());

        // onErrorReturn replaces a stream error with the item BasePresenter.HttpError returns, and
        // that item then passes through NewFlatMap like a normal response.
        Observable<JsonObject> observable = APIManager.getAPI(CommonAPI.class)
                .teacherForceOffline(map)
                .onErrorReturn(new BasePresenter.HttpError<JsonObject>())
                .flatMap(new BasePresenter.NewFlatMap<JsonObject>());
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<JsonObject>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(JsonObject jsonObject) {

                // Observers receive plain JSON text and must parse it themselves.
                offline.setValue(jsonObject.toString());
            }
        });
    }

    public static TeacherMeFragmentViewModel getInstance(Fragment fragment) {

        return new ViewModelProvider(fragment).get(TeacherMeFragmentViewModel.class);
    }
}
