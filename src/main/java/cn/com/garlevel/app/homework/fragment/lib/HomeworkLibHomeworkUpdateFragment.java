/*
 * Edits a homework's title and questions for the library, either creating a new entry under a
 * course or updating an existing bank entry, as the isUpdate argument selects. initView reads all
 * inputs from the arguments and embeds an item editor seeded with the question-list JSON. The
 * submit button validates the title and the questions, builds one JSON body, and sends it to the
 * update or the add request. After a response arrives, the hosting activity is finished.
 */
package cn.com.garlevel.app.homework.fragment.lib;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.fragment.EditHomeworkItemFragment;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 作业库添加和更新作业页面
 */
public class HomeworkLibHomeworkUpdateFragment extends AppBaseFragment {

    private EditHomeworkItemFragment editHomeworkItemFragment;
    private EditText etHomeworkTitle;
    private Button btnSubmit;
    private CustomBar cb_title;
    /**
     * Serialized question list, passed unchanged to the embedded editor.
     */
    private String strData;
    private String homeworkTitle;
    private boolean isUpdate;
    private HomeworkPresenter presenter;
    /**
     * Used only for updates, while courseId and courseType are used only for adds; a missing int
     * argument reads as 0.
     */
    private int homeworkBankId;
    private int courseId;
    private int courseType;
    private String pageTitle;

    @Override
    public int getResId() {
        return R.layout.fr_homework_lib_homework_update;
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // Without arguments every field keeps its default (null strings, false, 0), so the page
        // opens in add mode.
        if (getArguments() != null) {
            strData = getArguments().getString("strData", "");
            homeworkTitle = getArguments().getString("homeworkTitle", "");
            isUpdate = getArguments().getBoolean("isUpdate");
            homeworkBankId = getArguments().getInt("homeworkBankId");
            courseId = getArguments().getInt("courseId");
            courseType = getArguments().getInt("courseType");
            pageTitle = getArguments().getString("pageTitle","");
        }

        etHomeworkTitle = root.findViewById(R.id.etHomeworkTitle);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        cb_title = root.findViewById(R.id.cb_title);
        cb_title.setTitle(pageTitle);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        editHomeworkItemFragment = new EditHomeworkItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("strData", strData);
        editHomeworkItemFragment.setArguments(bundle);
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        beginTransaction.add(R.id.flContent, editHomeworkItemFragment).commit();

        etHomeworkTitle.setText(homeworkTitle);
    }

    /**
     * 提交
     */
    private void submit() {
        // Checks run in this order: title, question list, text questions. The first failure shows
        // a toast and nothing is sent.
        String strTitle = etHomeworkTitle.getText().toString();
        if (TextUtils.isEmpty(strTitle)) {
            ToastAlone.showLong("标题不可为空");
            return;
        }
        List<HomeworkQuestionBean> data = editHomeworkItemFragment.getHomeworkData();
        if (data == null || data.size() == 0) {
            ToastAlone.showLong("作业不可为空");
            return;
        }

        // 类型1为文字作业
        int emptyWordSelection = 0;
        // Stops at the first type-1 question whose content is empty. Example: a type-2 question
        // followed by a type-1 question with "" sets the marker to -1, so the request is skipped.
        for (HomeworkQuestionBean homeworkQuestionBean : data) {
            if (homeworkQuestionBean.type == 1
                    && TextUtils.isEmpty(homeworkQuestionBean.content)) {
                emptyWordSelection = -1;
                break;
            }
        }
        if (-1 == emptyWordSelection) {
            ToastAlone.showLong("文字作业不可为空");
            return;
        }

        // The body holds the title, the current user's id as teacherId, a fixed groupId of 0 and
        // the editor's question beans, serialized by Gson into the one JSON string that both
        // requests take.
        HashMap<String, Object> map = new HashMap<>();
        map.put("title", strTitle);
        map.put("teacherId", UserManager.getUserId());
        map.put("groupId", 0);
        map.put("questionList", data);
        String json = new Gson().toJson(map);
        if (isUpdate) {
            updateHomeworkLibHomework(json);
        } else {
            addHomeworkLibHomework(json);
        }
    }

    /**
     * 作业库更新
     */
    private void updateHomeworkLibHomework(String json) {
        // The presenter is created on the first submit and reused for later ones.
        if (presenter == null)
            presenter = new HomeworkPresenter();
        showLoading();
        presenter.homeworkLibUpdate(homeworkBankId, json)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        dismissLoading();
                        // The page closes only after the update request returns a result.
                        getActivity().finish();
                    }
                });
    }

    /**
     * 作业库添加
     */
    private void addHomeworkLibHomework(String json) {
        if (presenter == null)
            presenter = new HomeworkPresenter();
        showLoading();
        // The add request sends the body with the course type and id taken from the arguments, not
        // with a bank id.
        presenter.homeworkAdd2Lib(json, courseType, courseId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object t) {
                        dismissLoading();
                        getActivity().finish();
                    }
                });
    }
}
