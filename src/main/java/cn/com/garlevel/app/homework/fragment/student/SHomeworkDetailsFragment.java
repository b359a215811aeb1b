/*
 * Shows the details of one homework for a student: the header from the opening arguments, the
 * question content, up to two of the student's answers and the comments on them. initView fills
 * the header and asks the presenter for the detail of either the passed student id or the current
 * user. onNext stores the result, embeds the questions and answers in OnlyShowHomeworkFragment
 * children inside one transaction, and sends each comment to the list under the answer slot opened
 * most recently. The stored result is later used by sharing and by refreshFragment. The write
 * button opens EditHomeworkActivity, with a warning first when an answer already exists.
 */
package cn.com.garlevel.app.homework.fragment.student;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.adapter.SHomeworkCommonAdapter;
import cn.com.garlevel.app.homework.fragment.OnlyShowHomeworkFragment;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.param.HomeworkStudentDetailParamBean;
import cn.com.garlevel.app.http.result.HomeworkStudentDetailV2ResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.CommonListView;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SHomeworkDetailsFragment extends AppBaseFragment {

    private ImageView iv_homework_icon;//作业封面
    private TextView tv_homework_title;//作业标题
    private TextView tv_homework_publish_name;//作业发布人
    private TextView tv_homework_publish_time;//作业发布时间
    private TextView tv_homework_details_title;//作业标题
    private ImageView iv_accomplish;//完成状态
    private View ll_bottom_btn;//写作业 按钮容器
    private Button btn_all_write;//写作业 按钮
    private LinearLayout f_homework_details;//作业详情容器
    private LinearLayout ll_homework_my;//我的作答容器
    private LinearLayout ll_homework_my2;//我的作答容器2
    /**
     * Each comment list shows the comments that follow one answer slot in the server's list.
     */
    private CommonListView clv_comment1;//评论1
    private CommonListView clv_comment2;//评论2
    private View scroll_view;
    private SHomeworkCommonAdapter mCommonAdapter1;
    private SHomeworkCommonAdapter mCommonAdapter2;
    private HomeworkPresenter presenter = new HomeworkPresenter();
    private int homeworkId, groupId;
    /**
     * The child fragments are created on the first result and refreshed with new JSON on later
     * results, so each container holds at most one of them.
     */
    private OnlyShowHomeworkFragment homeworkFragment;
    private OnlyShowHomeworkFragment answerFragment1, answerFragment2;
    /**
     * Null until the first successful load. Sharing and refreshFragment both do nothing while it
     * is null.
     */
    private HomeworkStudentDetailV2ResultBean mHomeworkStudentDetailV2ResultBean;
    private View shareView;

    /**
     * 0 means the current user, and any other value means a teacher-style view of that student,
     * titled with studentName.
     */
    private int studentId;
    private String studentName;

    @Override
    public int getResId() {
        return R.layout.homework_s_details_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // mTopBar comes from the base fragment, and its right image acts as the share button.
        shareView = mTopBar.getRightImage();
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHomework();
            }
        });
        homeworkId = getArguments().getInt("homework_id");
        groupId = getArguments().getInt("group_id");
        // The list fragment does not pass this key, so there getInt yields 0 and the fragment
        // shows the user's own work.
        studentId = getArguments().getInt("homework_student_id");
        studentName = getArguments().getString("homework_student_name");
        //传入学生id时 显示学生姓名
        if (studentId != 0) {
            setTopBarTitle(studentName);
        }
        iv_homework_icon = view.findViewById(R.id.iv_homework_icon);
        // The header is drawn right away from the arguments, before the detail request returns.
        Glide.with(getActivity()).load(getArguments().getString("homework_icon") + "?imageView2/1/w/128/h/128/format/jpg").into(iv_homework_icon);
        tv_homework_title = view.findViewById(R.id.tv_homework_title);
        tv_homework_title.setText(getArguments().getString("homework_title"));
        tv_homework_publish_name = view.findViewById(R.id.tv_homework_publish_name);
        tv_homework_publish_name.setText(getArguments().getString("homework_publish_name"));
        tv_homework_publish_time = view.findViewById(R.id.tv_homework_publish_time);
        tv_homework_publish_time.setText(getArguments().getString("homework_publish_time"));

        tv_homework_details_title = view.findViewById(R.id.tv_homework_details_title);
        tv_homework_details_title.setText(getArguments().getString("homework_title"));
        iv_accomplish = view.findViewById(R.id.iv_accomplish);
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        btn_all_write = view.findViewById(R.id.btn_all_write);
        // Clicks go to this fragment's onClick override below.
        btn_all_write.setOnClickListener(this);
        f_homework_details = view.findViewById(R.id.f_homework_details);

        ll_homework_my = view.findViewById(R.id.ll_homework_my);
        ll_homework_my2 = view.findViewById(R.id.ll_homework_my2);
        clv_comment1 = view.findViewById(R.id.clv_comment1);
        mCommonAdapter1 = new SHomeworkCommonAdapter(getActivity());
        clv_comment1.setAdapter(mCommonAdapter1);
        clv_comment2 = view.findViewById(R.id.clv_comment2);
        mCommonAdapter2 = new SHomeworkCommonAdapter(getActivity());
        clv_comment2.setAdapter(mCommonAdapter2);
        scroll_view = view.findViewById(R.id.scroll_view);
        // The request uses the homeworkId read just above.
        getHomeworkStudentDetail_V2(homeworkId);
    }

    /**
     * 分享作业
     */
    private void shareHomework() {
        // 详情尚未加载成功时不分享
        if (mHomeworkStudentDetailV2ResultBean == null || mHomeworkStudentDetailV2ResultBean.homework == null) {
            return;
        }
        // Only the first picture and the first video among the questions are shared. For example,
        // questions of types 2, 1, 1 give videoUrl from the first one and imgUrl from the second
        // one.
        String homeworkTitle = mHomeworkStudentDetailV2ResultBean.homework.title;
        String imgUrl = "";
        String videoUrl = "";
        if (mHomeworkStudentDetailV2ResultBean.homework.questionList != null)
        for (HomeworkStudentDetailV2ResultBean.HomeworkBean.QuestionListBean questionListBean : mHomeworkStudentDetailV2ResultBean.homework.questionList) {
            if (questionListBean.type == 1 && TextUtils.isEmpty(imgUrl)) {
                imgUrl = questionListBean.content;
            }
            if (questionListBean.type == 2 && TextUtils.isEmpty(videoUrl)) {
                videoUrl = questionListBean.content;
            }
        }
        // The current user's id is sent even when the screen shows another student's work.
        ShareUtil.getInstance(getActivity()).studentShareHomework(getActivity(), homeworkTitle, imgUrl, videoUrl, String.valueOf(homeworkId), String.valueOf(UserManager.getUserId()));
    }

    private void getHomeworkStudentDetail_V2(int homeworkId) {
        HomeworkStudentDetailParamBean studentDetailParamBean = new HomeworkStudentDetailParamBean();
        // Falls back to the current user when no student id was passed.
        studentDetailParamBean.studentId = (studentId == 0 ? UserManager.getUserId() : studentId);
        studentDetailParamBean.homeworkId = homeworkId;
        Subscription subscription = presenter.getHomeworkStudentDetail_V2(studentDetailParamBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<HomeworkStudentDetailV2ResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ToastAlone.showShort(e.getMessage());
                // Hides the whole content area, so a failed load leaves no half-filled view.
                scroll_view.setVisibility(View.GONE);
            }

            @Override
            public void onNext(HomeworkStudentDetailV2ResultBean resultBean) {
                mHomeworkStudentDetailV2ResultBean = resultBean;
                scroll_view.setVisibility(View.VISIBLE);
                // The server decides through isCanWriteNew whether the write button shows.
                ll_bottom_btn.setVisibility(resultBean.isCanWriteNew ? View.VISIBLE : View.GONE);
                // One transaction collects every child-fragment add in this response and is
                // committed after the answer loop.
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                //作业详情
                if (resultBean.homework != null && resultBean.homework.questionList != null && resultBean.homework.questionList.size() > 0) {
                    if (homeworkFragment != null) {
                        // An existing child is updated in place, while a new one receives the same
                        // JSON through the showData argument.
                        homeworkFragment.refreshFragment(new Gson().toJson(resultBean.homework.questionList));
                    } else {
                        homeworkFragment = new OnlyShowHomeworkFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("showData", new Gson().toJson(resultBean.homework.questionList));
                        homeworkFragment.setArguments(bundle);
                        transaction.add(R.id.f_homework_details, homeworkFragment, "homework");
                    }
                }
                List<List<HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean>> comment1List = new ArrayList<>();
                List<List<HomeworkStudentDetailV2ResultBean.ListBean.QuestionListBean>> comment2List = new ArrayList<>();
                // Both answer slots start hidden, and the loop below then uses their visibility to
                // tell whether slot one is already taken.
                ll_homework_my.setVisibility(View.GONE);
                ll_homework_my2.setVisibility(View.GONE);

                //学生作答 填充
                if (resultBean.list != null && resultBean.list.size() > 0) {
                    for (HomeworkStudentDetailV2ResultBean.ListBean listBean : resultBean.list) {
                        String homeworkAnswer1 = new Gson().toJson(listBean.questionList);
                        //类型 1=作业，2=评论
                        if (listBean.type == 1) {
                            if (ll_homework_my.getVisibility() == View.GONE) {
                                if (answerFragment1 != null) {
                                    answerFragment1.refreshFragment(homeworkAnswer1);
                                } else {
                                    answerFragment1 = new OnlyShowHomeworkFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("showData", homeworkAnswer1);
                                    answerFragment1.setArguments(bundle);
                                    transaction.add(R.id.f_homework_my, answerFragment1, "homeworkAnswer1");
                                }
                                ll_homework_my.setVisibility(View.VISIBLE);
                            } else {
                                if (answerFragment2 != null) {
                                    answerFragment2.refreshFragment(homeworkAnswer1);
                                } else {
                                    answerFragment2 = new OnlyShowHomeworkFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putString("showData", homeworkAnswer1);
                                    answerFragment2.setArguments(bundle);
                                    transaction.add(R.id.f_homework_my2, answerFragment2, "homeworkAnswer1");
                                }
                                ll_homework_my2.setVisibility(View.VISIBLE);
                            }


                        } else if (listBean.type == 2) {
                            if (ll_homework_my2.getVisibility() == View.VISIBLE) {
                                comment2List.add(listBean.questionList);
                            } else {
                                comment1List.add(listBean.questionList);
                            }
                        }
                    }
                }
                transaction.commit();
                // An empty list is only hidden, and its adapter keeps the data it showed before.
                if (comment1List.size() > 0) {
                    clv_comment1.setVisibility(View.VISIBLE);
                    mCommonAdapter1.setDatas(comment1List);
                } else {
                    clv_comment1.setVisibility(View.GONE);
                }
                if (comment2List.size() > 0) {
                    clv_comment2.setVisibility(View.VISIBLE);
                    mCommonAdapter2.setDatas(comment2List);
                } else {
                    clv_comment2.setVisibility(View.GONE);
                }

            }
        });
        addSubscription(subscription);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_all_write) {
            // A visible first answer slot means the student has already answered, so a tip dialog
            // comes before the editor. Confirming it opens the same editor as the direct path.
            if (ll_homework_my.getVisibility() == View.VISIBLE) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
                String message = getResources().getString(R.string.homework_write_tip);
                alertDialog.setMessage(message);
                alertDialog.setTitle(getResources().getString(R.string.homework_del_dialog_title));
                alertDialog.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        EditHomeworkActivity.start(getActivity(), "写作业", groupId, false, "", "", false, homeworkId);
                    }
                });
                alertDialog.create().show();
            } else {
                EditHomeworkActivity.start(getActivity(), "写作业", groupId, false, "", "", false, homeworkId);
            }

        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // Refreshes only after a first successful load: it reloads the cover, then runs the detail
        // request again, which reuses the existing child fragments.
        if (mHomeworkStudentDetailV2ResultBean != null) {
            Glide.with(getActivity()).load(getArguments().getString("homework_icon") + "?imageView2/1/w/128/h/128/format/jpg").into(iv_homework_icon);
            getHomeworkStudentDetail_V2(homeworkId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // VoicePlayHelper is a shared singleton, so leaving this screen stops and releases the
        // player for the whole app.
        VoicePlayHelper.getInstance().destroy();
    }
}
