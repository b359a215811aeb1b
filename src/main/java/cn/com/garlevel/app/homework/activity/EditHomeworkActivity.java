/*
 * Runs the homework editor for both teachers and students. onCreate reads the launch extras, swaps
 * in a saved local draft when new homework is being written, and loads the teacher or student
 * editing fragment. Closing takes two passes: the first finish() call goes to a save-draft dialog
 * or a server cancel request, and finish() reaches super.finish() only after _finish() sets
 * isNeedFinish. onCreate loads the fragment under the same string that finish() uses as a tag to
 * fetch the fragment's title and list data, so the two must stay in step.
 */
package cn.com.garlevel.app.homework.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.fragment.EditHomeworkFragment;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.db.draft.Draft;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 编辑作业页面
 */
public class EditHomeworkActivity extends AppBaseActivity {


    /**
     * When false, a close request still has to pass through the draft or cancel flow. _finish()
     * sets it to true so the next finish() closes at once.
     */
    private boolean isNeedFinish = false;
    private int group_id;
    private int homeworkId;
    private String title;
    private boolean isUpdate;
    private String strData;
    private String homeworkTitle;
    private boolean isTeacher;
    private int homeworkAnswerId;
    private int pubSource;

    /**
     * Passes 0 for both homeworkAnswerId and pubSource, so the teacher draft branch in onCreate
     * (pubSource == 1) is not taken.
     */
    public static void start(Context context, String title, int group_id, boolean isUpdate, String homeworkTitle, String strData, boolean isTeacher, int homeworkId) {
        start(context, title, group_id, isUpdate, homeworkTitle, strData, isTeacher, homeworkId, 0, 0);
    }

    /**
     * 批改作业的详情中需要传入homeworkAnswerId
     */
    public static void start(Context context, String title, int group_id, boolean isUpdate, String homeworkTitle, String strData, boolean isTeacher, int homeworkId, int homeworkAnswerId, int pubSource) {
        Intent intent = new Intent(context, EditHomeworkActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("group_id", group_id);
        intent.putExtra("isUpdate", isUpdate);
        intent.putExtra("homeworkTitle", homeworkTitle);
        intent.putExtra("strData", strData);
        intent.putExtra("isTeacher", isTeacher);
        intent.putExtra("homeworkId", homeworkId);
        intent.putExtra("homeworkAnswerId", homeworkAnswerId);
        intent.putExtra("pubSource", pubSource);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // These are the defaults if getIntent() is null. getStringExtra returns null for an absent
        // key, so when an Intent exists these empty strings become null instead. isTeacher and
        // isUpdate default to true.
        group_id = 0;
        homeworkId = 0;
        title = "";
        isUpdate = true;
        strData = "";
        homeworkTitle = "";

        if (getIntent() != null) {
            group_id = getIntent().getIntExtra("group_id", 0);
            title = getIntent().getStringExtra("title");
            isUpdate = getIntent().getBooleanExtra("isUpdate", true);
            strData = getIntent().getStringExtra("strData");
            homeworkTitle = getIntent().getStringExtra("homeworkTitle");
            isTeacher = getIntent().getBooleanExtra("isTeacher", true);
            homeworkId = getIntent().getIntExtra("homeworkId", 0);
            homeworkAnswerId = getIntent().getIntExtra("homeworkAnswerId", 0);
            pubSource = getIntent().getIntExtra("pubSource", 0);
        }
        // A teacher creating new homework from pubSource 1 starts from the saved teacher draft.
        // With no draft, the title and content are cleared, so the values passed in are dropped.
        if (isTeacher && !isUpdate && pubSource == 1) {
            final Draft draft = Draft.getTeacherDraft();
            if (draft == null) {//没有草稿则清空标题和内容
                homeworkTitle = "";
                strData = "";
            } else {
                homeworkTitle = draft.title;
                strData = draft.content;
            }
        }

        // A student writing a new answer starts from the draft stored under this homeworkId. Only
        // the content is replaced; the title from the Intent is kept.
        if (!isTeacher && !isUpdate) {
            final Draft draft = Draft.getStudentDraft(homeworkId);
            if (draft == null) {
                strData = "";
            } else {
                strData = draft.content;
            }
        }
        // isTeacher is not put in the map, because the choice of fragment below already encodes
        // it.
        HashMap<String, Object> bundle = new HashMap<String, Object>(8);
        bundle.put("group_id", group_id);
        bundle.put("title", title);
        bundle.put("isUpdate", isUpdate);
        bundle.put("strData", strData);
        bundle.put("homeworkTitle", homeworkTitle);
        bundle.put("homeworkId", homeworkId);
        bundle.put("homeworkAnswerId", homeworkAnswerId);
        bundle.put("pubSource", pubSource);
        if (isTeacher) {
            loadFragment("app_TeacherEditHomeworkFragment", bundle);
        } else {
            loadFragment("app_StudentEditHomeworkFragment", bundle);
        }
    }

    /**
     * A teacher draft with an empty title and a "[]" list, or a student draft with "[]" whatever
     * its title, is deleted and the page closes without asking. Otherwise a dialog offers three
     * choices: Save stores the draft and closes, Don't save deletes the stored draft and closes,
     * and Cancel only dismisses, leaving the page open.
     */
    private void saveDraft(final String draftTitle, final String draftListData) {
        if (isTeacher && TextUtils.isEmpty(draftTitle) && "[]".equals(draftListData)) {
            Draft.deleteTeacherDraft();
            _finish();
            return;
        }
        if (!isTeacher && "[]".equals(draftListData)) {

            Draft.deleteStudentDraft(homeworkId);
            _finish();
            return;
        }
        AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(EditHomeworkActivity.this);
        normalDialog.setMessage(getResources().getString(R.string.homework_save_dialog_tip));
        normalDialog.setTitle(getResources().getString(R.string.homework_del_dialog_title));
        normalDialog.setPositiveButton("保存",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isTeacher) {
                            // Teacher drafts are saved without a homework id. Student drafts carry
                            // homeworkId, which matches the getStudentDraft(homeworkId) lookup in
                            // onCreate.
                            new Draft(draftTitle, draftListData).save2TeacherDraft();
                            ToastAlone.showLong("草稿已保存，下次发布作业可以直接使用。");
                        } else {
                            new Draft(homeworkId, draftTitle, draftListData).save2StudentDraft();
                            ToastAlone.showLong("草稿已保存，下次写作业可以直接使用。");
                        }
                        _finish();
                    }
                });
        normalDialog.setNegativeButton("不保存",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (isTeacher) {
                            Draft.deleteTeacherDraft();
                        } else {
                            Draft.deleteStudentDraft(homeworkId);
                        }
                        _finish();
                    }
                });
        normalDialog.setNeutralButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // 显示
        normalDialog.create().show();
    }

    @Override
    public void finish() {
        // Example: a teacher on new homework presses back with an empty title and a "[]" list.
        // finish() sees the flag false and calls saveDraft, which deletes the draft and calls
        // _finish(). _finish() sets the flag and calls finish() again, which now calls
        // super.finish().
        if (isNeedFinish) {
            super.finish();
        } else {
            // A teacher's new homework and a student's new answer go through saveDraft. A student
            // editing an existing answer asks the server to cancel the edit. Only a teacher
            // editing existing homework closes directly. Each cast assumes the fragment with that
            // tag is an EditHomeworkFragment.
            if (isTeacher && !isUpdate) {
                EditHomeworkFragment fragment = (EditHomeworkFragment) getSupportFragmentManager().findFragmentByTag("app_TeacherEditHomeworkFragment");
                saveDraft(fragment.getTitleData(), fragment.getListData());
            } else if (!isTeacher && isUpdate) {
                studentCancelEdit();
            } else if (!isTeacher && !isUpdate) {
                EditHomeworkFragment fragment = (EditHomeworkFragment) getSupportFragmentManager().findFragmentByTag("app_StudentEditHomeworkFragment");
                saveDraft(fragment.getTitleData(), fragment.getListData());
            } else {
                super.finish();
            }
        }
        // This runs on every finish() call, including one where the dialog is shown and then
        // cancelled and the page stays open.
        VoicePlayHelper.getInstance().destroy();
    }

    /**
     * The flag is set before finish(), so that call goes straight to super.finish() and skips the
     * draft and cancel flow.
     */
    public void _finish() {
        isNeedFinish = true;
        finish();
        VoicePlayHelper.getInstance().destroy();
    }


    /**
     * Sends the cancel request for homeworkAnswerId and receives the result on the main thread.
     * The page closes only when onNext runs; if no item arrives, the student stays on the page.
     */
    private void studentCancelEdit() {
        HomeworkPresenter presenter = new HomeworkPresenter();
        presenter.studentCancelEdit(homeworkAnswerId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<Object>() {
                    @Override
                    public void onNext(Object o) {
                        _finish();
                    }
                });
    }
}
