/*
 * Shows one scheduled homework and lets the teacher cancel it. initView reads the id, cover,
 * title, scheduled time and publisher name from the arguments, fills the header, starts loading
 * the question content and binds the cancel button. The questionList from the returned homework
 * JSON is handed as text to a child OnlyShowHomeworkFragment placed in flContent. Cancelling goes
 * through a confirmation dialog, then sends a delete request carrying the current user's id and,
 * on success, pops this screen off the back stack.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.fragment.OnlyShowHomeworkFragment;
import cn.com.garlevel.app.http.param.HomeworkTeacherDeleteParamBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import org.joda.time.DateTime;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CancelHomeworkFragment extends AppBaseFragment {

    private ImageView iv_homework_icon;
    private TextView tv_homework_title;
    private TextView tv_homework_publish_time;
    private TextView tv_homework_publish_name;
    private TextView tvHomeworkTitle;
    private Button btnCancel;

    /**
     * Read once from the arguments and used for both the content request and the delete request.
     */
    private int homeworkId;
    private String coverUrl;
    private String title;
    private String pubTime;
    private String releasePersonName;

    @Override
    public int getResId() {
        return R.layout.fr_cancel_homework;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Every argument is read with a default, so a missing key yields 0 or an empty string
        // rather than null.
        homeworkId = getArguments().getInt("homework_id", 0);
        coverUrl = getArguments().getString("homework_icon", "");
        title = getArguments().getString("homework_title", "");
        pubTime = getArguments().getString("homework_pubTime", "");
        releasePersonName = getArguments().getString("homework_publish_name", "");


        iv_homework_icon = view.findViewById(R.id.iv_homework_icon);
        tv_homework_title = view.findViewById(R.id.tv_homework_title);
        tv_homework_publish_name = view.findViewById(R.id.tv_homework_publish_name);
        tv_homework_publish_time = view.findViewById(R.id.tv_homework_publish_time);
        tvHomeworkTitle = view.findViewById(R.id.tvHomeworkTitle);
        btnCancel = view.findViewById(R.id.btnCancel);

        Glide.with(getActivity()).load(coverUrl + "?imageView2/1/w/128/h/128/format/jpg").into(iv_homework_icon);
        tv_homework_title.setText(title);
        tv_homework_publish_name.setText(releasePersonName);
        // pubTime is epoch milliseconds as text: an empty value leaves the label blank, while a
        // non-numeric one is logged and shown as the epoch instant.
        if (!TextUtils.isEmpty(pubTime)) {
            Long pubTime_long = 0L;
            try {
                pubTime_long = Long.parseLong(TextUtils.isEmpty(pubTime) ? "0" : pubTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            tv_homework_publish_time.setText(new DateTime(pubTime_long).toString("yyyy-MM-dd HH:mm发布"));
        } else {
            tv_homework_publish_time.setText("");
        }
        tvHomeworkTitle.setText(title);

        // Content is requested as soon as the view is built, whether or not the user ever cancels.
        getHomeworkInfoByHomeworkId(homeworkId);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog(homeworkId);
            }
        });

    }

    /**
     * 弹出取消确认框
     *
     * @param homeworkId
     */
    private void deleteDialog(final int homeworkId) {
        // homeworkId is final so the positive-button listener can capture it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getResources().getString(R.string.homework_cal_dialog_tip));
        builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));
        builder.setPositiveButton(getResources().getString(R.string.homework_del_dialog_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the positive button sends the request, and the dialog closes right away
                // without waiting for the response; the negative button just closes it.
                deleteTeacherHomework(homeworkId);//删除作业
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.homework_del_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }


    /**
     * 获取作业的json
     *
     * @param homeworkId
     */
    public void getHomeworkInfoByHomeworkId(int homeworkId) {
        showLoading();
        HomeworkPresenter presenter = new HomeworkPresenter();
        // Loading is dismissed in onNext and on completion, which also ends a failed load here.
        addSubscription(presenter.getHomeworkByHomeworkId(homeworkId).observeOn(AndroidSchedulers.mainThread()).subscribe(new LLObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject jsonObject) {
                dismissLoading();
                // If the response has no "homework" object, questionStr stays empty and the child
                // fragment is still added with an empty "showData".
                String questionStr = "";
                if (jsonObject.has("homework") && jsonObject.get("homework").isJsonObject()) {
                    JsonObject homeworkJson = jsonObject.getAsJsonObject("homework");
                    // toString serialises the questionList element back into JSON text so it can
                    // travel in the Bundle as a string.
                    questionStr = homeworkJson.get("questionList").toString();
                }
                //根据题目内容显示作业内容
                OnlyShowHomeworkFragment fragment = new OnlyShowHomeworkFragment();
                Bundle args = new Bundle();
                args.putString("showData", questionStr);
                // The child fragment manager is used so the content fragment is nested inside this
                // fragment's view and lifecycle.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                fragment.setArguments(args);
                ft.add(R.id.flContent, fragment);
                ft.commit();
            }

            @Override
            public void onCompleted() {
                dismissLoading();
            }

        }));

    }

    /**
     * 老师删除自己布置的作业
     *
     * @param homeworkId
     */
    private void deleteTeacherHomework(int homeworkId) {
        HomeworkPresenter presenter = new HomeworkPresenter();
        HomeworkTeacherDeleteParamBean deleteParamBean = new HomeworkTeacherDeleteParamBean();
        // teacherId comes from the logged-in user via UserManager, not from the publisher name
        // passed in the arguments.
        deleteParamBean.teacherId = UserManager.getUserId();
        deleteParamBean.homeworkId = homeworkId;
        addSubscription(
                presenter.deleteTeacherHomework(deleteParamBean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastAlone.showLong("作业取消失败");
                            }

                            @Override
                            public void onNext(Object result) {
                                ToastAlone.showLong("作业取消成功");
                                // When the host is not an AppBaseActivity the pop is skipped and
                                // this screen stays open after the success toast.
                                if (getActivity() instanceof AppBaseActivity) {
                                    ((AppBaseActivity) getActivity()).popBackStackFragment();
                                }
                            }
                        })
        );
    }

}
