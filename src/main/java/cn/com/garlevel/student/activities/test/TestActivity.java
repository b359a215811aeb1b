/*
 * Builds the diagnostics screen from its view binding and wires three buttons: two open further
 * test screens, and one sends a timeout request and shows whatever comes back as a toast.
 */
package cn.com.garlevel.student.activities.test;

import android.content.Intent;
import android.os.Bundle;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.student.databinding.ActivityTestMainBinding;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The diagnostics screen (ComponentManager id student_TestActivity, a long press on the version in
 * the settings): speech evaluation, a teacher's call presence, and a request to the server.
 */
public class TestActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTestMainBinding vb = ActivityTestMainBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        vb.btnOther.setOnClickListener(v -> TestXfActivity.start(this));
        vb.btnQueryTeacher.setOnClickListener(v -> startActivity(new Intent(this, TestQueryTeacherActivity.class)));
        // The request runs on the io scheduler, and its answer or error is shown as a toast on the
        // main thread, each as its toString. The subscription is handed to addSubscription rather
        // than left unheld.
        vb.btnTestNet.setOnClickListener(v -> addSubscription(APIManager.getAPI(TestTimeoutApi.class)
                .timeout(new HashMap<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> ToastAlone.showShort(answer.toString()),
                        e -> ToastAlone.showShort(e.toString()))));
    }
}
