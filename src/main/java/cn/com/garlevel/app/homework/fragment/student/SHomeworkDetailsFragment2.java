/*
 * Shows one student's homework detail as a single flat RecyclerView list with foldable sections,
 * and lets the student share it, write a new attempt or update an attempt that has no comments.
 * getHomeworkStudentDetail_V237 rebuilds detailList from the server JSON in three parts: title
 * rows and the assignment's questions (section 0), then the first attempt (section 1), then the
 * second attempt (section 2). Each attempt has a header, its answer rows, and either comment
 * blocks or an 800 row. A full copy of the rows is kept in oldList before folding, so section 1
 * can start folded when a second attempt exists. EventBus events then fold or unfold a section by
 * editing detailList and sending only the differences through DiffUtil, and refreshFragment
 * reloads only after a first load has filled oldList.
 */
package cn.com.garlevel.app.homework.fragment.student;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.EditHomeworkActivity;
import cn.com.garlevel.app.homework.adapter.StudentHomeworkDetailsAdapter;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailBean;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailShrinkTitleBean;
import cn.com.garlevel.app.homework.bean.StudentHomeworkDetailTitleBean;
import cn.com.garlevel.app.homework.event.ShrinkHomeworkEvent;
import cn.com.garlevel.app.homework.event.UpdateHomeworkEvent;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.http.param.HomeworkStudentDetailParamBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.user.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.android.schedulers.AndroidSchedulers;

public class SHomeworkDetailsFragment2 extends AppBaseFragment {
    private static final String TAG = "SHomeworkDetailsFragmen";
    private RecyclerView recyclerView;

    private HomeworkPresenter presenter = new HomeworkPresenter();
    /**
     * Rows currently displayed, in display order; the adapter is handed this same list object, and
     * folding edits it in place through dispatch.
     */
    private ArrayList<StudentHomeworkDetailBean> detailList;
    private StudentHomeworkDetailsAdapter detailsAdapter;
    private Button btn_all_write;

    // 分享数据
    private View shareView;
    /**
     * Group id from the arguments, forwarded to the editor when writing or updating; unrelated to
     * the section number passed to jsonArray2DataList.
     */
    private int groupId;
    /**
     * The assignment's own question list, parsed with Gson on each load and used only to pick the
     * first image and audio links to share.
     */
    private ArrayList<HomeworkQuestionBean> shareData;
    /**
     * 0 when no student id was passed, which means the signed-in user is viewing their own
     * homework.
     */
    private int studentId;
    private String studentName;

    @Override
    public int getResId() {
        return R.layout.homework_s_details_fragment_2;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The top bar's right image serves as the share button.
        shareView = mTopBar.getRightImage();
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHomework();
            }
        });

        // getArguments() must be set before initView runs; the fetch below depends on homeworkId
        // and studentId read here.
        homeworkId = getArguments().getInt("homework_id");
        groupId = getArguments().getInt("group_id");
        studentId = getArguments().getInt("homework_student_id");
        studentName = getArguments().getString("homework_student_name");
        // A non-zero id means another student's homework is shown, so the title becomes that
        // student's name.
        if (studentId != 0) {
            setTopBarTitle(studentName);
        }

        // 写新作业的按钮区域
        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);

        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        LinearLayoutManager ms = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(ms);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The list is created before the adapter and the request so that the adapter and the
        // response handler share one object.
        detailList = new ArrayList<>();
        detailsAdapter = new StudentHomeworkDetailsAdapter(this, detailList);
        recyclerView.setAdapter(detailsAdapter);

        // Asynchronous: the list stays empty until onNext fills it on the main thread.
        getHomeworkStudentDetail_V237(homeworkId);

        btn_all_write = (Button) view.findViewById(R.id.btn_all_write);
        btn_all_write.setOnClickListener(this);

        // The guard keeps a repeated initView on the same instance from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_all_write: {
                // The last row's section shows how many attempts exist. Level 1 means there is no
                // second attempt yet, so a tip dialog is shown before the editor opens; otherwise
                // the editor opens at once. Example: one attempt with comments leaves a section 1
                // question row last, so the dialog appears.
                if (detailList.get(detailList.size() - 1).level == 1) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getResources().getString(R.string.homework_write_tip));
                    builder.setTitle(getResources().getString(R.string.homework_del_dialog_title));
                    builder.setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                EditHomeworkActivity.start(getActivity(), "写作业", groupId, false, "", "", false, homeworkId);
                            }
                        });
                    builder.create().show();
                } else {
                    EditHomeworkActivity.start(getActivity(), "写作业", groupId, false, "", "", false, homeworkId);
                }
            }
            break;
        }
    }

    @Override
    public void refreshFragment() {
        super.refreshFragment();
        // oldList is filled only by a completed load, so a refresh that comes before the first
        // response sends no second request.
        if (oldList != null) {
            getHomeworkStudentDetail_V237(homeworkId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tears down the shared VoicePlayHelper instance together with the screen.
        VoicePlayHelper.getInstance().destroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Assignment id from the arguments, used for the fetch, for sharing and for both editor
     * launches.
     */
    private int homeworkId;

    /**
     * Set from the response's isCanWriteNew flag and kept at its last value when a later response
     * omits the flag; it drives the bottom button's visibility.
     */
    private boolean isCanWriteNew;
    private View ll_bottom_btn;

    
    /**
     * 学生端 分享作业，请确保数据源不为空
     */
    private void shareHomework() {
        String title = getArguments().getString("homework_title");
        // Sharing before the first load finishes gives an empty list, so both links stay empty
        // strings.
        if (shareData == null) {
            shareData = new ArrayList<>();
        }
        String firstImageUrl = "";
        String firstAudioUrl = "";
        // 获取第一个图片，音频的url
        for (HomeworkQuestionBean bean : shareData) {
            if (1 == bean.type && TextUtils.isEmpty(firstImageUrl)) {
                firstImageUrl = bean.content;
            }

            if (2 == bean.type && TextUtils.isEmpty(firstAudioUrl)) {
                firstAudioUrl = bean.content;
            }
        }

        // Passes the signed-in user's id, not studentId, together with the assignment id, both as
        // strings.
        ShareUtil.getInstance(getActivity())
            .studentShareHomework(getActivity(), title, firstImageUrl, firstAudioUrl,
                    String.valueOf(homeworkId), String.valueOf(UserManager.getUserId()));
    }

    /**
     * 作业详情界面 - 获取作业详情
     */
    private void getHomeworkStudentDetail_V237(int homeworkId) {
        HomeworkStudentDetailParamBean paramBean = new HomeworkStudentDetailParamBean();
        // 0 falls back to the signed-in user, the same rule initView uses for the title.
        paramBean.studentId = studentId == 0 ? UserManager.getUserId() : studentId;
        paramBean.homeworkId = homeworkId;

        // The request is handed to addSubscription, and results come back on the main thread
        // because the handler touches views and the adapter.
        addSubscription(presenter.getHomeworkStudentDetail_V237(paramBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        // A null object marks a response that could not be parsed; the current
                        // rows are left as they are.
                        if (jsonObject == null) { // json数据解析错误
                            ToastAlone.showLong("数据解析错误");
                            return;
                        }
                        YXLog.d(TAG, jsonObject.toString());

                        if (detailList == null) {
                            detailList = new ArrayList<>();
                        }
                        // Each load rebuilds the rows from scratch, which also resets any folding.
                        detailList.clear();
                        // Section 0 starts with a big title (100) and a small title (200), both
                        // taken from the arguments rather than the response, followed by the
                        // assignment's question rows.
                        if (jsonObject.has("homework")) {
                            StudentHomeworkDetailBean bigTitleBean = new StudentHomeworkDetailBean(0);
                            StudentHomeworkDetailTitleBean titleBean = new StudentHomeworkDetailTitleBean();
                            titleBean.pic = getArguments().getString("homework_icon");
                            titleBean.publishTime = getArguments().getString("homework_publish_time");
                            titleBean.teacherName = getArguments().getString("homework_publish_name");
                            titleBean.title = getArguments().getString("homework_title");
                            bigTitleBean.bigTitle = titleBean;
                            bigTitleBean.type = 100;
                            detailList.add(bigTitleBean);

                            StudentHomeworkDetailBean smallTitleBean = new StudentHomeworkDetailBean(0);
                            smallTitleBean.smallTitle = getArguments().getString("homework_title");
                            smallTitleBean.type = 200;
                            detailList.add(smallTitleBean);

                            if (jsonObject.get("homework").getAsJsonObject().has("questionList")) {
                                JsonArray jsonArray = jsonObject.get("homework").getAsJsonObject()
                                        .getAsJsonArray("questionList");
                                jsonArray2DataList(jsonArray, 0);
                            }

                            // 分享作业的时候使用
                            if (jsonObject.get("homework").getAsJsonObject().has("questionList")) {
                                if (shareData == null) {
                                    shareData = new ArrayList<>();
                                }
                                shareData.clear();

                                // Gson maps each question to a HomeworkQuestionBean. The TypeToken
                                // keeps the generic element type that erasure would lose, and the
                                // result replaces the list cleared just above.
                                JsonArray questionList = jsonObject.get("homework").getAsJsonObject()
                                        .getAsJsonArray("questionList");
                                Type type2 = new TypeToken<ArrayList<HomeworkQuestionBean>>() {}.getType();
                                shareData = new Gson().fromJson(questionList, type2);
                            }
                        }

                        // This 600 row after section 0 is added even when the response has no
                        // homework object.
                        StudentHomeworkDetailBean lineBean = new StudentHomeworkDetailBean(0);
                        lineBean.type = 600;
                        detailList.add(lineBean);

                        // 每一次(第一次、第二次、第三次...)作业
                        if (jsonObject.has("theFirstTime")) {
                            // Section 1 (first attempt) opens with an expanded header at level 1,
                            // followed by the student's answer rows.
                            StudentHomeworkDetailBean homeworkTitle = new StudentHomeworkDetailBean(1);
                            StudentHomeworkDetailShrinkTitleBean shrinkTitleBean = new StudentHomeworkDetailShrinkTitleBean();
                            shrinkTitleBean.isExpansion = true;
                            shrinkTitleBean.homeworkNum = "第一次作业";
                            shrinkTitleBean.whoHomework = "我的作业";
                            shrinkTitleBean.level = 1;
                            homeworkTitle.shrinkTitleBean = shrinkTitleBean;
                            homeworkTitle.type = 700;
                            detailList.add(homeworkTitle);

                            if (jsonObject.get("theFirstTime").getAsJsonObject().has("answer")) {
                                JsonArray jsonArray = jsonObject.get("theFirstTime").getAsJsonObject().get("answer")
                                        .getAsJsonObject().getAsJsonArray("questionList");
                                jsonArray2DataList(jsonArray, 1);
                            }

                            // 没有评论
                            if (!jsonObject.get("theFirstTime").getAsJsonObject().has("listComment")) {
                                // With no comments, an 800 row is added and this answer's question
                                // JSON and answerId are saved for UpdateHomeworkEvent; a later
                                // attempt without comments overwrites them.
                                StudentHomeworkDetailBean rewriteHomeworkBean = new StudentHomeworkDetailBean(1);
                                rewriteHomeworkBean.type = 800;
                                detailList.add(rewriteHomeworkBean);

                                if (jsonObject.get("theFirstTime").getAsJsonObject().has("answer")) {
                                    waitUpdateHomework = jsonObject.get("theFirstTime").getAsJsonObject().get("answer")
                                            .getAsJsonObject().getAsJsonArray("questionList").toString();
                                    homeworkAnswerId = jsonObject.get("theFirstTime").getAsJsonObject().get("answer")
                                            .getAsJsonObject().get("answerId").getAsInt();
                                }
                            }

                            // 有评论
                            if (jsonObject.get("theFirstTime").getAsJsonObject().has("listComment")) {
                                // Each comment gets its own folded 700 header, followed by that
                                // comment's question rows, all in section 1.
                                JsonArray listComment = jsonObject.get("theFirstTime").getAsJsonObject().get("listComment") .getAsJsonArray();
                                for (JsonElement element : listComment) {
                                    StudentHomeworkDetailBean oneItemBean = new StudentHomeworkDetailBean(1);
                                    StudentHomeworkDetailShrinkTitleBean shrinkTitleBean1 = new StudentHomeworkDetailShrinkTitleBean();
                                    shrinkTitleBean1.isExpansion = false;
                                    shrinkTitleBean1.whoHomework = "作业评语";
                                    shrinkTitleBean1.homeworkNum = "";
                                    shrinkTitleBean1.level = 1;
                                    oneItemBean.shrinkTitleBean = shrinkTitleBean1;
                                    oneItemBean.type = 700;
                                    detailList.add(oneItemBean);

                                    JsonArray questionList = element.getAsJsonObject().get("questionList").getAsJsonArray();
                                    jsonArray2DataList(questionList, 1);
                                }
                            }

                        }

                        // Section 2 repeats the section 1 build, preceded by its own 600 row at
                        // level 0, so the editor state saved here replaces any saved for section
                        // 1.
                        if (jsonObject.has("theSecondTime")) {
                            StudentHomeworkDetailBean lineBean1 = new StudentHomeworkDetailBean(0);
                            lineBean1.type = 600;
                            detailList.add(lineBean1);

                            StudentHomeworkDetailBean homeworkTitle = new StudentHomeworkDetailBean(2);
                            StudentHomeworkDetailShrinkTitleBean shrinkTitleBean = new StudentHomeworkDetailShrinkTitleBean();
                            shrinkTitleBean.isExpansion = true;
                            shrinkTitleBean.homeworkNum = "第二次作业";
                            shrinkTitleBean.whoHomework = "我的作业";
                            shrinkTitleBean.level = 2;
                            homeworkTitle.shrinkTitleBean = shrinkTitleBean;
                            homeworkTitle.type = 700;
                            detailList.add(homeworkTitle);

                            // 学生的作业
                            if (jsonObject.get("theSecondTime").getAsJsonObject().has("answer")) {
                                JsonArray jsonArray = jsonObject.get("theSecondTime").getAsJsonObject().get("answer")
                                        .getAsJsonObject().getAsJsonArray("questionList");
                                jsonArray2DataList(jsonArray, 2);
                            }

                            // 没有评论
                            if (!jsonObject.get("theSecondTime").getAsJsonObject().has("listComment")) {
                                StudentHomeworkDetailBean rewriteHomeworkBean = new StudentHomeworkDetailBean(2);
                                rewriteHomeworkBean.type = 800;
                                detailList.add(rewriteHomeworkBean);

                                if (jsonObject.get("theSecondTime").getAsJsonObject().has("answer")) {
                                    waitUpdateHomework = jsonObject.get("theSecondTime").getAsJsonObject().get("answer")
                                            .getAsJsonObject().getAsJsonArray("questionList").toString();
                                    homeworkAnswerId = jsonObject.get("theSecondTime").getAsJsonObject().get("answer")
                                            .getAsJsonObject().get("answerId").getAsInt();
                                }
                            }

                            // 有评论
                            if (jsonObject.get("theSecondTime").getAsJsonObject().has("listComment")) {
                                JsonArray listComment = jsonObject.get("theSecondTime").getAsJsonObject().get("listComment").getAsJsonArray();
                                for (JsonElement element : listComment) {
                                    StudentHomeworkDetailBean oneItemBean = new StudentHomeworkDetailBean(2);
                                    StudentHomeworkDetailShrinkTitleBean shrinkTitleBean1 = new StudentHomeworkDetailShrinkTitleBean();
                                    shrinkTitleBean1.isExpansion = false;
                                    shrinkTitleBean1.homeworkNum = "";
                                    shrinkTitleBean1.whoHomework = "作业评语";
                                    shrinkTitleBean1.level = 2;
                                    oneItemBean.shrinkTitleBean = shrinkTitleBean1;
                                    oneItemBean.type = 700;
                                    detailList.add(oneItemBean);

                                    JsonArray questionList = element.getAsJsonObject().get("questionList").getAsJsonArray();
                                    jsonArray2DataList(questionList, 2);
                                }
                            }
                        }

                        if (jsonObject.has("isCanWriteNew")) {
                            isCanWriteNew = jsonObject.get("isCanWriteNew").getAsBoolean();
                        }

                        // oldList holds every row before folding; expandItem restores hidden rows
                        // from it, and a non-null oldList shows that a load has completed.
                        if (oldList == null) {
                            oldList = new ArrayList<>();
                        }
                        oldList.clear();
                        oldList.addAll(detailList);
                        // 存在第二次作业时，折叠第一次作业，重新赋值给detailList
                        if (2 == detailList.get(detailList.size() - 1).level) {
                            // When the last row belongs to section 2, section 1 is folded down to
                            // its header. Example: [100, 200, q, 600, H1, a1, 800, 600, H2, a2]
                            // becomes [100, 200, q, 600, H1, 600, H2, a2], with H1 marked folded.
                            ArrayList<StudentHomeworkDetailBean> cloneList = new ArrayList<>();
                            boolean isAddOneItem = false;   // 是否添加了“我的作业”
                            for (StudentHomeworkDetailBean temp : detailList) {
                                if (1 == temp.level) {
                                    // This is true only while isAddOneItem is false, so just the
                                    // first level-1 row (the header) is kept. That header object
                                    // is shared with oldList, so oldList also sees the folded
                                    // flag.
                                    if (0 != (isAddOneItem ? 0 : -1)) {
                                        temp.shrinkTitleBean.isExpansion = false;
                                        cloneList.add(temp);
                                    }

                                    if (temp.level == 1) {
                                        isAddOneItem = true;
                                    }
                                } else {
                                    cloneList.add(temp);
                                }
                            }
                            detailList.clear();
                            detailList.addAll(cloneList);
                        }
                        // A full rebind is used here because the whole list was rebuilt.
                        detailsAdapter.setData(detailList);
                        detailsAdapter.notifyDataSetChanged();
                        ll_bottom_btn.setVisibility(isCanWriteNew ? View.VISIBLE : View.GONE);
                    }

                }));
    }

    /**
     * Turns each content item into a row of the given section and appends it to the detailList
     * field, not to a passed-in list. Content type 1 maps to row 300, 2 to 500 and 3 to 400; any
     * other value leaves the row type unset here. Each element must carry content and type.
     */
    private void jsonArray2DataList(JsonArray jsonArray, int groupId) {
        for (JsonElement element : jsonArray) {
            JsonObject jsonObject1 = element.getAsJsonObject();

            StudentHomeworkDetailBean bean = new StudentHomeworkDetailBean(groupId);
            HomeworkQuestionBean item = new HomeworkQuestionBean();
            item.content = jsonObject1.get("content").getAsString();
            item.type = jsonObject1.get("type").getAsInt();
            switch (item.type) {
            case 1:
                bean.type = 300;
                break;

            case 2:
                bean.type = 500;
                break;

            case 3:
                bean.type = 400;
                break;
            }

            bean.homeworkItem = item;
            detailList.add(bean);
        }
    }

    // 下面是折叠 展开的逻辑
    private ArrayList<StudentHomeworkDetailBean> oldList;

    /**
     * Question JSON and answer id of the latest loaded attempt without comments, sent to the
     * editor on UpdateHomeworkEvent; they stay an empty string and 0 until such an attempt is
     * loaded.
     */
    private String waitUpdateHomework = "";	// 更新作业备选参数
    private int homeworkAnswerId = 0;	// 更新作业备选参数

    /**
     * Folds or unfolds the section whose number the event carries.
     */
    public void onEvent(ShrinkHomeworkEvent event) {
        expandOrShrinkItem(event.num);
    }

    /**
     * Opens the editor in update mode with the saved answer content and answer id.
     */
    public void onEvent(UpdateHomeworkEvent event) {
        EditHomeworkActivity.start(getActivity(), "更新作业", groupId, true, getArguments().getString("homework_title"),
                waitUpdateHomework, false, homeworkId, homeworkAnswerId, 0);
    }

    /**
     * A section's first row is its header, so that row's isExpansion decides between folding and
     * unfolding; a number that matches no row does nothing.
     */
    private void expandOrShrinkItem(int num) {
        for (StudentHomeworkDetailBean bean : detailList) {
            if (bean.level == num) {
                if (bean.shrinkTitleBean.isExpansion) {
                    shrinkItem(num);
                } else {
                    expandItem(num);
                }
                return;
            }
        }
    }

    /**
     * Restores a folded section's rows from oldList. The section's first oldList row is its
     * header, which is already in detailList, so it is removed and the rest are inserted after the
     * current header. Example: oldList section 1 is [H1, a1, C1, c1] and detailList holds only H1,
     * so H1, a1, C1, c1 take H1's place, and comment headers keep their folded flags from oldList.
     */
    private void expandItem(int munber) {
        ArrayList<StudentHomeworkDetailBean> list2 = new ArrayList<>();
        ArrayList<StudentHomeworkDetailBean> clone_list = new ArrayList<>();

        for (StudentHomeworkDetailBean bean : oldList) {
            if (bean.level == munber) {
                clone_list.add(bean);
            }
        }
        clone_list.remove(0);
        for (StudentHomeworkDetailBean bean : detailList) {
            if (bean.level == munber) {
                bean.shrinkTitleBean.isExpansion = true;
                list2.add(bean);
                list2.addAll(clone_list);
            } else {
                list2.add(bean);
            }
        }

        dispatch(list2);
    }

    /**
     * Keeps the section's first row (its header), marks it folded and drops every later row of
     * that section; rows of other sections pass through unchanged.
     */
    private void shrinkItem(int munber) {
        ArrayList<StudentHomeworkDetailBean> clone_list = new ArrayList<>();
        boolean isAddOneItem = false;   // 是否添加了“我的作业”
        for (StudentHomeworkDetailBean temp : detailList) {
            if (munber == temp.level) {
                if (0 != (isAddOneItem ? 0 : -1)) {
                    temp.shrinkTitleBean.isExpansion = false;
                    clone_list.add(temp);
                }
                isAddOneItem = true;
            } else {
                clone_list.add(temp);
            }
        }

        dispatch(clone_list);
    }

    /**
     * The diff must be computed while detailList still holds the old rows, because DiffCallBack
     * reads this very list; clearing it first would make both sides equal and send no updates.
     * With detectMoves set to true, DiffUtil also looks for moved rows.
     */
    private void dispatch(ArrayList<StudentHomeworkDetailBean> clone_list) {
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(
                new DiffCallBack(detailList, clone_list), true);
        result.dispatchUpdatesTo(detailsAdapter);

        detailList.clear();
        detailList.addAll(clone_list);
    }

    /**
     * Tells DiffUtil how to match rows and compare their contents, based on the row type codes.
     */
    private class DiffCallBack extends DiffUtil.Callback {

        ArrayList<StudentHomeworkDetailBean> mOldDatas;
        ArrayList<StudentHomeworkDetailBean> mNewDatas;

        public DiffCallBack(ArrayList<StudentHomeworkDetailBean> mOldDatas, ArrayList<StudentHomeworkDetailBean> mNewDatas) {
            this.mOldDatas = mOldDatas;
            this.mNewDatas = mNewDatas;
        }

        @Override
        public int getOldListSize() {
            return mOldDatas != null ? mOldDatas.size() : 0;
        }

        @Override
        public int getNewListSize() {
            return mNewDatas != null ? mNewDatas.size() : 0;
        }

        /**
         * Rows of different types never match. Question rows (300, 400, 500) match when their
         * content items are equal by equals, and any other row matches any row of the same type.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            StudentHomeworkDetailBean oldBean = mOldDatas.get(oldItemPosition);
            StudentHomeworkDetailBean newBean = mNewDatas.get(newItemPosition);
            if (oldBean != null && newBean != null) {
                if (oldBean.type != newBean.type) {
                    return false;
                }
                switch (oldBean.type) {
                case 300:
                case 400:
                case 500:
                    return oldBean.homeworkItem.equals(newBean.homeworkItem);
                default:
                    return true;
                }
            }
            return false;
        }

        /**
         * Titles compare their text. 700 headers always report a change, because their isExpansion
         * flag is flipped on the same object held by both lists, and only a reported change gets
         * them bound again.
         */
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            StudentHomeworkDetailBean oldBean = mOldDatas.get(oldItemPosition);
            StudentHomeworkDetailBean newBean = mNewDatas.get(newItemPosition);
            if (oldBean != null && newBean != null) {
                if (oldBean.type != newBean.type) {
                    return false;
                }
                switch (oldBean.type) {
                case 100:
                    return oldBean.bigTitle.title.equals(newBean.bigTitle.title);

                case 200:
                    return oldBean.smallTitle.equals(newBean.smallTitle);

                case 700:
                    return false;

                default:
                    return true;
                }
            }
            return false;
        }
    }

}
