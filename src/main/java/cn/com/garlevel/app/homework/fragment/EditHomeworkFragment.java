/*
 * Builds the screen where homework is written and then published or updated; a subclass decides
 * through isTeacher whether the user acts as teacher or student. initView reads the launch
 * arguments, wires the title bar, the submit button and the scheduled-send row, and embeds an
 * EditHomeworkItemFragment that holds the question list. submit validates the title and questions,
 * then takes one of four paths: teacher update, teacher publish (through PublishHomeworkTipDialog
 * and its confirmPublishHomework callback), student update, or student save (after a confirm
 * dialog). Each path serializes title, teacherId, groupId and questionList to JSON for
 * HomeworkPresenter and calls _finish on success. timingTime is shared state: dateTimeSelectOK
 * sets it, the cancel dialog resets it to -1, and publishing reads it.
 */
package cn.com.garlevel.app.homework.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.activity.SyncHomework2LibActivity;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.app.widget.DateTimeSelectDialog;
import cn.com.garlevel.app.widget.PublishHomeworkTipDialog;
import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.db.draft.Draft;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.im.utils.IMSendMsgUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import rx.android.schedulers.AndroidSchedulers;

public abstract class EditHomeworkFragment extends BaseFragment implements DateTimeSelectDialog.DateTimeSelectDialogCallback, PublishHomeworkTipDialog.PublishHomeworkTipDialogCallback {
    /**
     * Created on the first timing() call and reused after that; its callback is set again on every
     * show.
     */
    private DateTimeSelectDialog dateTimeSelectDialog;

    @Override
    public int getResId() {
        return R.layout.fr_upload_homework;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        // Each key falls back to its default when it is absent. Without any arguments, the fields
        // keep their Java defaults: isUpdate false, ids 0, and null strings.
        if (getArguments() != null) {
            isUpdate = getArguments().getBoolean("isUpdate", false);
            pageTitle = getArguments().getString("title", "发布作业");
            homeworkTitle = getArguments().getString("homeworkTitle", "");
            homeworkId = getArguments().getInt("homeworkId", 0);
            homeworkAnswerId = getArguments().getInt("homeworkAnswerId", 0);
            pubSource = getArguments().getInt("pubSource", 0);
        }
        etHomeworkTitle = view.findViewById(R.id.etHomeworkTitle);
        etHomeworkTitle.setText(homeworkTitle);
        // Only teachers see the title field; for students, submit replaces the title with an empty
        // string.
        etHomeworkTitle.setVisibility(isTeacher() ? View.VISIBLE : View.GONE);
        cb_title = view.findViewById(R.id.cb_title);
        cb_title.setTitle(pageTitle);
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Teachers, and students who create new homework, close the host activity
                // directly. A student who edits goes through _finish, which acts only when the
                // host is EditHomeworkActivity.
                if (isTeacher() || !isUpdate) {
                    getActivity().finish();
                } else {
                    _finish();
                }
            }
        });
        // The timing icon shows only when a teacher publishes new homework. View.INVISIBLE hides
        // it but keeps its space in the bar.
        if (isTeacher() && (!isUpdate)) {
            cb_title.getRightImage().setVisibility(View.VISIBLE);
        } else {
            cb_title.getRightImage().setVisibility(View.INVISIBLE);
        }
        cb_title.getRightImage().setImageResource(R.mipmap.group_task_icon_timing);
        cb_title.getRightImage().setClickable(true);
        cb_title.getRightImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timing();
            }
        });
        btnSubmit = view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The child fragment owns the question list. strData is passed through unchanged, and
        // getHomeworkData is later read by getListData, submit and teacherConfirmPublishHomework.
        showHomeworkFragment = new EditHomeworkItemFragment();
        Bundle bundle = new Bundle();
        bundle.putString("strData", getArguments().getString("strData", ""));
        showHomeworkFragment.setArguments(bundle);
        FragmentTransaction transactioMessage = getChildFragmentManager().beginTransaction();
        transactioMessage.add(R.id.flContent, showHomeworkFragment);
        transactioMessage.commit();

        // 作业定时发送相关
        rlCancelSend = view.findViewById(R.id.rlCancelSend);
        // Stays hidden until dateTimeSelectOK makes it visible with the chosen time.
        rlCancelSend.setVisibility(View.GONE);
        tvSendTime = view.findViewById(R.id.tvSendTime);
        tvCancelSend = view.findViewById(R.id.tvCancelSend);
        tvCancelSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setMessage(getResources().getString(R.string.homework_dia_title_is_cancel_timing));
                builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));
                // Confirming resets timingTime to -1, which the publish path treats as "send now",
                // and hides the scheduled-send row.
                builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        timingTime = -1;
                        rlCancelSend.setVisibility(View.GONE);
                    }
                });
                builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        });
    }

    private String pageTitle;
    private String homeworkTitle;
    private boolean isUpdate;
    private int homeworkId;
    private int homeworkAnswerId;
    private int pubSource;
    /**
     * -1 means publish immediately; otherwise it holds epoch milliseconds from DateTime.getMillis.
     * It is passed to the server as a string, for example "-1".
     */
    private long timingTime = -1;

    private EditText etHomeworkTitle;
    private Button btnSubmit;
    private RelativeLayout rlCancelSend;
    private TextView tvSendTime;
    private TextView tvCancelSend;
    private CustomBar cb_title;

    // 列表内容
    private EditHomeworkItemFragment showHomeworkFragment;

    private HomeworkPresenter homeworkPresenter;

    /**
     * Returns "" before initView has bound the field, so it can be called early.
     */
    public String getTitleData() {
        if (etHomeworkTitle != null) {
            return etHomeworkTitle.getText().toString();
        }

        return "";
    }
    /**
     * Gson serializes the child fragment's current question list into a JSON array string.
     */
    public String getListData() {
        List<HomeworkQuestionBean> listData = showHomeworkFragment.getHomeworkData();
        Gson gson = new Gson();
        return gson.toJson(listData);
    }

    /**
     * Checks run in this order: non-empty title (teachers only), non-empty list, then non-empty
     * content for every type 1 entry. The first check that fails shows a toast and stops.
     */
    private void submit() {
        String title = etHomeworkTitle.getText().toString();
        if (isTeacher() && TextUtils.isEmpty(title)) {
            ToastAlone.showLong("标题不可为空");
            return;
        }
        if (!isTeacher()) {
            title = "";
        }
        List<HomeworkQuestionBean> listData = showHomeworkFragment.getHomeworkData();
        if (listData == null || (listData.size() == 0)) {
            ToastAlone.showLong("作业不可为空");
            return;
        }

        // Type 1 entries are the text items, per the toast. For example, the list [type 2 "a.png",
        // type 1 ""] is rejected here.
        boolean correct = true;
        for (HomeworkQuestionBean homeworkQuestionBean : listData) {
            if (homeworkQuestionBean.type == 1 && TextUtils.isEmpty(homeworkQuestionBean.content)) {
                correct = false;
                break;
            }
        }
        if (!correct) {
            ToastAlone.showLong("文字作业不可为空");
            return;
        }

        // isTeacher and isUpdate together pick one of four request paths.
        if (isTeacher()) {
            if (isUpdate) {
                teacherUpdate(title, listData);
            } else {
                // New teacher homework is not sent here; the tip dialog calls
                // confirmPublishHomework when the user confirms.
                teacherSaveHomework();
            }
        } else {
            if (isUpdate) {
                studentUpdate(title, listData);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setMessage(getResources().getString(R.string.homework_submit_tip));
                builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));

                // title is reassigned above, so it is not effectively final; the anonymous
                // listener needs this final copy to capture it.
                String finalTitle = title;
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        studentSave(finalTitle, listData);
                    }
                });
                builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
            }
        }
    }

    /**
     * Unlike studentSave, this sends both homeworkId and homeworkAnswerId. groupId stays 0 when
     * the key or the arguments are missing. The "teacherId" key carries the current user's id.
     */
    private void studentUpdate(String title, List<HomeworkQuestionBean> listData) {
        showLoading();
        int groupId = 0;
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id", 0);
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", title);
        param.put("teacherId", UserManager.getUserId());
        param.put("groupId", groupId);
        param.put("questionList", listData);
        Gson gson = new Gson();
        // Each request creates a new presenter and replaces the field. Only onNext is overridden,
        // so error handling is left to LLObserver.
        homeworkPresenter = new HomeworkPresenter();
        homeworkPresenter.studentUpdateHomework(homeworkId, homeworkAnswerId, gson.toJson(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        _finish();
                    }
                });
    }

    /**
     * Sends only homeworkId, with the same body shape as studentUpdate, and closes through _finish
     * on success.
     */
    private void studentSave(String title, List<HomeworkQuestionBean> listData) {
        showLoading();
        int groupId = 0;
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id", 0);
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", title);
        param.put("teacherId", UserManager.getUserId());
        param.put("groupId", groupId);
        param.put("questionList", listData);
        Gson gson = new Gson();
        homeworkPresenter = new HomeworkPresenter();
        homeworkPresenter.studentSaveHomework(homeworkId, gson.toJson(param))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        _finish();
                    }
                });
    }

    /**
     * Sends the body together with homeworkId. A missing group_id shows a toast, but execution
     * continues to the request.
     */
    private void teacherUpdate(String title, List<HomeworkQuestionBean> listData) {
        showLoading();
        int groupId = 0;
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id", 0);
        }
        if (groupId == 0) {
            ToastAlone.showLong("群id错误");
        }
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", title);
        param.put("teacherId", UserManager.getUserId());
        param.put("groupId", groupId);
        param.put("questionList", listData);
        Gson gson = new Gson();
        homeworkPresenter = new HomeworkPresenter();
        homeworkPresenter.teacherUpdateHomework(gson.toJson(param), homeworkId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        _finish();
                    }
                });
    }

    /**
     * Created lazily and reused; teacherSaveHomework sets its callback again before each show.
     */
    private PublishHomeworkTipDialog publishHomeworkTipDialog;

    private void teacherSaveHomework() {
        if (publishHomeworkTipDialog == null) {
            publishHomeworkTipDialog = new PublishHomeworkTipDialog(getActivity());
        }
        publishHomeworkTipDialog.setCallback(this);
        publishHomeworkTipDialog._show(true);
    }

    @Override
    public void confirmPublishHomework(boolean isSync) {
        teacherConfirmPublishHomework(isSync);
    }

    /**
     * Reads the title and question list again at confirmation time, because they are only captured
     * once the dialog has been confirmed. The per-item text check from submit is not repeated
     * here.
     */
    private void teacherConfirmPublishHomework(boolean isSync) {
        String title = etHomeworkTitle.getText().toString();
        if (isTeacher() && TextUtils.isEmpty(title)) {
            ToastAlone.showLong("标题不可为空");
            return;
        }
        List<HomeworkQuestionBean> listData = showHomeworkFragment.getHomeworkData();
        if (listData == null || (listData.size() == 0)) {
            ToastAlone.showLong("作业不可为空");
            return;
        }

        showLoading();
        int groupId = 0;
        if (getArguments() != null) {
            groupId = getArguments().getInt("group_id", 0);
        }
        if (groupId == 0) {
            ToastAlone.showLong("群id错误");
        }

        Map<String, Object> param = new HashMap<String, Object>();
        param.put("title", isTeacher() ? title : "");
        param.put("teacherId", UserManager.getUserId());
        param.put("groupId", groupId);
        param.put("questionList", listData);
        Gson gson = new Gson();
        homeworkPresenter = new HomeworkPresenter();
        // pubSource comes from the arguments. timingTime goes as a string, "-1" for an immediate
        // publish or the scheduled milliseconds.
        homeworkPresenter.teacherSaveHomework(gson.toJson(param), pubSource, String.valueOf(timingTime))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // The teacher draft is deleted on every successful publish, whether it was
                        // scheduled or not.
                        Draft.deleteTeacherDraft();
                        // An IM homework card is sent only for an immediate publish; a scheduled
                        // publish skips it.
                        if (timingTime == -1) {
                            String groupId = "";
                            String homeworkTitle = "";
                            String homeworkCoverImgUrl = "";
                            String nickName = "";
                            int homeworkId = 0;
                            String createTime = "";
                            // The response is expected to hold homeworkId, createTime and
                            // emGroupId. A null or non-object response keeps the defaults of 0 and
                            // "".
                            if (jsonObject != null && jsonObject.isJsonObject()) {
                                homeworkId = jsonObject.get("homeworkId").getAsInt();
                                createTime = jsonObject.get("createTime").getAsString();
                                groupId = jsonObject.get("emGroupId").getAsString();
                            }
                            // The first non-empty type 1 content becomes the card text, and the
                            // first non-empty type 2 content becomes the cover URL. For example,
                            // [type 2 "x.png", type 1 "Read ch.3", type 1 "Q2"] gives the cover
                            // "x.png" and the text "Read ch.3".
                            for (HomeworkQuestionBean homeworkQuestionBean : showHomeworkFragment.getHomeworkData()) {
                                switch (homeworkQuestionBean.type) {
                                    case 1:
                                        if (TextUtils.isEmpty(homeworkTitle)) {
                                            homeworkTitle = homeworkQuestionBean.content;
                                        }
                                        break;
                                    case 2:
                                        if (TextUtils.isEmpty(homeworkCoverImgUrl)) {
                                            homeworkCoverImgUrl = homeworkQuestionBean.content;
                                        }
                                        break;
                                }
                            }

                            // With no logged-in account, the card is sent with an empty nickname.
                            LoginAccount loginAccount = UserManager.getLoginAccount();
                            if (loginAccount != null) {
                                nickName = loginAccount.nickname;
                            }
                            IMSendMsgUtil.getInstance().sendHomeworkCard(getActivity(),
                                    groupId,
                                    homeworkId,
                                    homeworkCoverImgUrl,
                                    title,
                                    homeworkTitle,
                                    nickName,
                                    createTime,
                                    true
                            );
                        }
                        dismissLoading();
                        _finish();

                        if (isSync) {
                            // Reuses the same param map as the request body, so the sync screen
                            // receives identical JSON.
                            SyncHomework2LibActivity.start(getActivity(), new Gson().toJson(param));
                        }
                    }
                });
    }

    /**
     * Does nothing when the host activity is not an EditHomeworkActivity.
     */
    private void _finish() {
        if (getActivity() instanceof EditHomeworkActivity) {
            ((EditHomeworkActivity) getActivity())._finish();
        }
    }

    private void timing() {
        if (dateTimeSelectDialog == null) {
            dateTimeSelectDialog = new DateTimeSelectDialog(getActivity());
        }
        dateTimeSelectDialog.setCallback(this);
        dateTimeSelectDialog.show();
    }

    @Override
    public void dateTimeSelectOK(DateTime dateTime) {
        rlCancelSend.setVisibility(View.VISIBLE);
        timingTime = dateTime.getMillis();
        tvSendTime.setText(dateTime.toString("定时发送：MM月dd日 HH:mm"));
    }

    /**
     * Drives the title visibility, the timing icon, the title validation and the choice of request
     * path.
     */
    protected abstract boolean isTeacher();
}
