/*
 * Shows a teacher's view of one homework: a header with the icon, title, publisher and time taken
 * from the fragment arguments, a collapsible preview of the questions, and a student list split
 * into finished and unfinished tabs. initView builds the header into the adapter and ends with
 * autoRefresh, whose listener calls getHomeworkTeacherDetail. That load stores the response in
 * mHomeworkTeacherDetailResultBean and copies one tab's students into the shared list the adapter
 * shows; the tab is picked by which underline is visible. Reminders go through
 * setHomeworkTeacherRemind, whose success marks the students as reminded and queues handler
 * messages through sendRemindMsg. The handler then sends an IM card and message per student and
 * redraws the list after the last one.
 */
package cn.com.garlevel.app.homework.fragment.teacher;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.activity.CorrectHomeworkActivity;
import cn.com.garlevel.app.homework.adapter.THomeworkDetailsAdapter;
import cn.com.garlevel.app.homework.fragment.OnlyShowHomeworkFragment;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.app.http.param.HomeworkTeacherDetailParamBean;
import cn.com.garlevel.app.http.param.HomeworkTeacherRemindParamBean;
import cn.com.garlevel.app.http.result.HomeworkTeacherDetailResultBean;
import cn.com.garlevel.app.presenter.HomeworkPresenter;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.adapter.HeadRecyclerAdapter;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.im.utils.IMSendMsgUtil;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class THomeworkDetailsFragment extends AppBaseFragment {

    private RecyclerView homework_recyclerView;
    private CustomRefresh homework_refresh;

    private HomeworkPresenter presenter = new HomeworkPresenter();
    private THomeworkDetailsAdapter mTHomeworkDetailsAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private HomeworkTeacherDetailResultBean mHomeworkTeacherDetailResultBean;
    /**
     * Rows the adapter shows. Tab clicks, each successful load and each successful reminder clear
     * and refill it. Item clicks and remind-all read it, so it always reflects the tab on screen,
     * including any placeholder rows.
     */
    private ArrayList<HomeworkTeacherDetailResultBean.StudentListBean> list = new ArrayList<>();
    private ImageView iv_homework_icon;
    private TextView tv_homework_title;
    private TextView tv_homework_publish_name;
    private TextView tv_homework_publish_time;
    private LinearLayout ll_homework_details_shrinkage;
    private TextView tv_homework_details_title;
    private View ll_details_expand;
    private View shareView;
    /**
     * False while the one-question preview is shown, true while the full question fragment is
     * shown. Each click on ll_details_expand flips it after swapping the two views.
     */
    private boolean details_expand = false;
    private TextView tv_details_expand;
    private ImageView iv_details_expand;
    private View rl_accomplish;
    private TextView tv_title_accomplish;
    private View v_line_accomplish;
    private View rl_no_accomplish;
    private TextView tv_title_no_accomplish;
    private View v_line_no_accomplish;
    private View ll_bottom_btn;
    private Button btn_all_suitcase;
    /**
     * Read from the "homework_id" argument in initView. It is used by loading, reminders, sharing
     * and the IM card, and is read before autoRefresh starts the first load.
     */
    private int homeworkId;
    private LinearLayout f_homework_details;
    /**
     * Created on the first successful load that has questions. Later loads pass new JSON to its
     * refreshFragment instead of adding a second child fragment to f_homework_details.
     */
    private OnlyShowHomeworkFragment homeworkFragment;

    public static final int SEND_MSG_REMIND = 1001;
    /**
     * Built with the no-argument constructor, so it runs on the Looper of the thread that
     * constructs the fragment. Each SEND_MSG_REMIND message carries one student id in arg1, and
     * arg2 is 1 only for the last student of a batch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == SEND_MSG_REMIND) {
                int studentId = msg.arg1;
                // The card is built from the fragment arguments, not from the loaded response, so
                // it shows the same icon, title and time as the header. The recipient is the
                // prefix constant followed by the student id.
                IMSendMsgUtil.getInstance().sendHomeworkCard(getActivity(),
                        Constant.ThirdParty.USER_PREW + studentId,
                        homeworkId,
                        getArguments().getString("homework_icon"),
                        getArguments().getString("homework_title"),
                        getArguments().getString("homework_content"),
                        getArguments().getString("homework_publish_name"),
                        getArguments().getString("homework_publish_time"),
                        false
                );
                IMSendMsgUtil.getInstance().sendHomeworkMsg(studentId, 0);
                // The loading dialog opened by setHomeworkTeacherRemind stays up until this point.
                // list already holds the unfinished rows with their updated readState from onNext.
                if (msg.arg2 == 1) {
                    dismissLoading();
                    //最后一个发完后 才刷新界面
                    mTHomeworkDetailsAdapter.addDatas(list);
                }

            }

            super.handleMessage(msg);
        }
    };

    @Override
    public int getResId() {
        return R.layout.homework_t_details_fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        shareView = mTopBar.getRightImage();
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareHomework();
            }
        });

        // Must be set before the refresh listener runs; autoRefresh at the end of this method
        // triggers the first load with this id.
        homeworkId = getArguments().getInt("homework_id");

        ll_bottom_btn = view.findViewById(R.id.ll_bottom_btn);
        btn_all_suitcase = (Button) view.findViewById(R.id.btn_all_suitcase);
        btn_all_suitcase.setOnClickListener(this);

        // The per-row remind callback wraps one accountId in a list, so single and bulk reminders
        // share one request and one message path.
        mTHomeworkDetailsAdapter = new THomeworkDetailsAdapter(getActivity(),
                new THomeworkDetailsAdapter.SendRemindCallBack() {
                    @Override
                    public void sendRemind(int accountId) {
                        List<Integer> idList = new ArrayList<>();
                        idList.add(accountId);
                        setHomeworkTeacherRemind(homeworkId, idList);

                    }
                });
        homework_refresh = (CustomRefresh) view.findViewById(R.id.homework_refresh);
        homework_recyclerView = (RecyclerView) view.findViewById(R.id.homework_recyclerView);
        mLinearLayoutManager = new LinearLayoutManager(getActivity());
        homework_recyclerView.setLayoutManager(mLinearLayoutManager);

        // Inflated without a parent and handed to the adapter, so the header scrolls with the
        // rows. Its child views are looked up in headView, not in the fragment's root view.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.homework_details_head, null, false);
        mTHomeworkDetailsAdapter.setHeaderView(headView);
        iv_homework_icon = (ImageView) headView.findViewById(R.id.iv_homework_icon);
        Glide.with(getActivity())
                .load(getArguments().getString("homework_icon") + "?imageView2/1/w/128/h/128/format/jpg")
                .into(iv_homework_icon);
        tv_homework_title = (TextView) headView.findViewById(R.id.tv_homework_title);
        tv_homework_title.setText(getArguments().getString("homework_title"));
        tv_homework_publish_name = (TextView) headView.findViewById(R.id.tv_homework_publish_name);
        tv_homework_publish_name.setText(getArguments().getString("homework_publish_name"));
        tv_homework_publish_time = (TextView) headView.findViewById(R.id.tv_homework_publish_time);
        tv_homework_publish_time.setText(getArguments().getString("homework_publish_time"));
        ll_homework_details_shrinkage = (LinearLayout) headView.findViewById(R.id.rl_homework_details_shrinkage);
        tv_homework_details_title = (TextView) headView.findViewById(R.id.tv_homework_details_title);
        tv_homework_details_title.setText(getArguments().getString("homework_title"));

        ll_details_expand = headView.findViewById(R.id.ll_details_expand);
        ll_details_expand.setOnClickListener(this);
        tv_details_expand = (TextView) headView.findViewById(R.id.tv_details_expand);
        iv_details_expand = (ImageView) headView.findViewById(R.id.iv_details_expand);

        rl_accomplish = headView.findViewById(R.id.rl_accomplish);
        rl_accomplish.setOnClickListener(this);
        tv_title_accomplish = (TextView) headView.findViewById(R.id.tv_title_accomplish);
        v_line_accomplish = headView.findViewById(R.id.v_line_accomplish);

        rl_no_accomplish = headView.findViewById(R.id.rl_no_accomplish);
        rl_no_accomplish.setOnClickListener(this);
        tv_title_no_accomplish = (TextView) headView.findViewById(R.id.tv_title_no_accomplish);
        v_line_no_accomplish = headView.findViewById(R.id.v_line_no_accomplish);

        f_homework_details = (LinearLayout) headView.findViewById(R.id.f_homework_details);

        // Set after setHeaderView, so the first layout already includes the header.
        homework_recyclerView.setAdapter(mTHomeworkDetailsAdapter);
        homework_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHomeworkTeacherDetail(homeworkId);
            }
        });

        // Adds a 1 dp gap below every child, the header included. It is converted to pixels for
        // the current screen density.
        homework_recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, ScreenUtils.dp2px(getActivity(), 1));
            }
        });

        // Only rows in the finished tab open the correction screen; clicks in the unfinished tab
        // do nothing. The tab is recognised by the visible underline, the same test onNext uses to
        // choose the list.
        mTHomeworkDetailsAdapter.setOnItemClickListener(new HeadRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object t) {
                if (v_line_accomplish.getVisibility() == View.VISIBLE) {
                    HomeworkTeacherDetailResultBean.StudentListBean bean = list.get(position);
                    CorrectHomeworkActivity.start(getActivity(), bean.accountId, homeworkId,
                            bean.avatarOri, bean.nickName,
                            getArguments().getString("homework_title"),
                            getArguments().getString("homework_content"),
                            getArguments().getString("homework_publish_time"),
                            bean.answerTime);
                }
            }
        });

        // Starts the first load through the listener above. The adapter, the header and the
        // listener must all be in place before this call.
        homework_refresh.autoRefresh();

    }

    /**
     * Handles the two tab headers, the preview toggle and the remind-all button. Any other id gets
     * only the base class handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_accomplish) {
            //展示已完成数据
            tv_title_accomplish.setTextColor(getResources().getColor(R.color.homework_details_accomplish));
            v_line_accomplish.setVisibility(View.VISIBLE);
            tv_title_no_accomplish.setTextColor(getResources().getColor(R.color.homework_details_no_accomplish));
            v_line_no_accomplish.setVisibility(View.GONE);
            ll_bottom_btn.setVisibility(View.GONE);
            // Sets the adapter's tab mode before the rows are replaced, so rows are bound in the
            // finished mode.
            mTHomeworkDetailsAdapter.setFinishedFlag(true);

            // If the list is null, the previous tab's rows stay in list and are only redrawn.
            // Before the detail has loaded, the current rows are only redrawn as well.
            if (mHomeworkTeacherDetailResultBean != null && mHomeworkTeacherDetailResultBean.finishedList != null) {
                list.clear();
                list.addAll(mHomeworkTeacherDetailResultBean.finishedList);
                mTHomeworkDetailsAdapter.addDatas(list);
            } else {
                mTHomeworkDetailsAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.rl_no_accomplish) {
            //展示未完成数据
            tv_title_accomplish.setTextColor(getResources().getColor(R.color.homework_details_no_accomplish));
            v_line_accomplish.setVisibility(View.GONE);
            tv_title_no_accomplish.setTextColor(getResources().getColor(R.color.homework_details_accomplish));
            v_line_no_accomplish.setVisibility(View.VISIBLE);
            ll_bottom_btn.setVisibility(View.VISIBLE);
            // The unfinished tab also shows the bottom remind-all bar, which the finished tab
            // hides.
            mTHomeworkDetailsAdapter.setFinishedFlag(false);
            if (mHomeworkTeacherDetailResultBean != null && mHomeworkTeacherDetailResultBean.unfinishedList != null) {
                list.clear();
                list.addAll(mHomeworkTeacherDetailResultBean.unfinishedList);
                mTHomeworkDetailsAdapter.addDatas(list);
            } else {
                mTHomeworkDetailsAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_details_expand) {
            // The shared VoicePlayHelper is destroyed on both directions of the toggle, since the
            // preview and the full fragment are only swapped by visibility and either may hold a
            // playing clip.
            if (details_expand) {
                VoicePlayHelper.getInstance().destroy();
                ll_homework_details_shrinkage.setVisibility(View.VISIBLE);
                f_homework_details.setVisibility(View.GONE);
                tv_details_expand.setText(getResources().getString(R.string.homework_details_expand));
                iv_details_expand.setImageDrawable(getResources().getDrawable(R.mipmap.group_task_icon_down));
            } else {
                VoicePlayHelper.getInstance().destroy();
                ll_homework_details_shrinkage.setVisibility(View.GONE);
                f_homework_details.setVisibility(View.VISIBLE);
                tv_details_expand.setText(getResources().getString(R.string.homework_details_pack_up));
                iv_details_expand.setImageDrawable(getResources().getDrawable(R.mipmap.group_task_icon_up));
            }
            details_expand = !details_expand;
        } else if (v.getId() == R.id.btn_all_suitcase) {
            //一键提醒
            List<Integer> idList = new ArrayList<>();
            // Collects students not yet reminded (readState 0) and skips placeholder rows. It
            // walks list, so it acts on the tab being shown. Example: five rows with two real
            // unread students and three placeholders give two ids.
            for (HomeworkTeacherDetailResultBean.StudentListBean bean : list) {
                if (!bean.isNull && bean.readState == 0) {
                    idList.add(bean.accountId);
                }
            }
            // An empty selection sends no request, so no loading dialog appears.
            if (idList.size() > 0) {
                setHomeworkTeacherRemind(homeworkId, idList);
            }
        }
    }

    /**
     * Shares the first text question's content and the first picture question's content; either is
     * an empty string if no such question exists. Does nothing until the detail response has loaded.
     */
    private void shareHomework() {
        if (mHomeworkTeacherDetailResultBean == null) {
            return;
        }
        String title = mHomeworkTeacherDetailResultBean.homework.title;
        String textContent = "";
        String picContent = "";
        // A question whose content is empty leaves its slot open, so a later question of the same
        // type can still fill it.
        for (HomeworkTeacherDetailResultBean.HomeworkBean.QuestionListBean bean : mHomeworkTeacherDetailResultBean.homework.questionList) {
            if (1 == bean.type && TextUtils.isEmpty(textContent)) {
                textContent = bean.content;
            }
            if (2 == bean.type && TextUtils.isEmpty(picContent)) {
                picContent = bean.content;
            }
        }
        ShareUtil.getInstance(getActivity()).shareHomework(getActivity(), title, textContent, picContent, String.valueOf(homeworkId));
    }

    /**
     * Requests the teacher-side detail for homeworkId and handles the result on the main thread.
     * On success it rebuilds the tab counts, the shown rows and the question preview. The
     * subscription is handed to addSubscription.
     */
    private void getHomeworkTeacherDetail(int homeworkId) {
        HomeworkTeacherDetailParamBean bean = new HomeworkTeacherDetailParamBean();
        bean.homeworkId = homeworkId;
        Subscription subscription =
                presenter.getHomeworkTeacherDetail(bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<HomeworkTeacherDetailResultBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                // The stored response is kept, so sharing and tab switches still
                                // use the last successful load. The whole refresh container is
                                // hidden and the spinner is stopped.
                                ToastAlone.showShort(e.getMessage());

                                homework_refresh.setVisibility(View.GONE);
                                homework_recyclerView.stopScroll();
                                homework_refresh.setRefreshing(false);
                            }

                            @Override
                            public void onNext(HomeworkTeacherDetailResultBean bean) {
                                mHomeworkTeacherDetailResultBean = bean;
                                // Shown again in case an earlier error hid it.
                                homework_refresh.setVisibility(View.VISIBLE);
                                // Counts are taken before the padding below, so placeholders are
                                // never counted, and a null list counts as 0. Example: two
                                // finished students give a count of 2 while the tab shows five
                                // rows.
                                tv_title_accomplish.setText(getString(R.string.homework_details_accomplish, bean.finishedList == null ? 0 : bean.finishedList.size()));
                                tv_title_no_accomplish.setText(getString(R.string.homework_details_no_accomplish, bean.unfinishedList == null ? 0 : bean.unfinishedList.size()));
                                list.clear();
                                // The finished tab counts as current unless its underline is GONE.
                                // On the first load this follows whatever visibility the layout
                                // gives v_line_accomplish.
                                if (v_line_accomplish.getVisibility() != View.GONE) {
                                    mTHomeworkDetailsAdapter.setFinishedFlag(true);
                                    int itemCount = 5;//最小条目
                                    // Pads the finished list with placeholder rows flagged isNull
                                    // until it holds at least five entries, so the list area keeps
                                    // a minimum height. The padding is added to the response's own
                                    // list, so it is counted in later tab switches too. A null
                                    // finishedList is replaced with an empty one first.
                                    if (bean.finishedList == null) {
                                        bean.finishedList = new ArrayList<>();
                                    }
                                    while (bean.finishedList.size() < itemCount) {
                                        HomeworkTeacherDetailResultBean.StudentListBean nullBean = new HomeworkTeacherDetailResultBean.StudentListBean();
                                        nullBean.isNull = true;
                                        bean.finishedList.add(nullBean);
                                    }
                                    list.addAll(bean.finishedList);
                                } else {
                                    // The unfinished tab gets the same padding. Example: three
                                    // unfinished students get two placeholders, making five rows,
                                    // and remind-all skips those placeholders.
                                    mTHomeworkDetailsAdapter.setFinishedFlag(false);
                                    int itemCount = 5;//最小条目
                                    if (bean.unfinishedList == null) {
                                        bean.unfinishedList = new ArrayList<>();
                                    }
                                    while (bean.unfinishedList.size() < itemCount) {
                                        HomeworkTeacherDetailResultBean.StudentListBean nullBean = new HomeworkTeacherDetailResultBean.StudentListBean();
                                        nullBean.isNull = true;
                                        bean.unfinishedList.add(nullBean);
                                    }

                                    list.addAll(bean.unfinishedList);
                                }
                                // addDatas is given the same list object on every call; the
                                // contents are what change.
                                mTHomeworkDetailsAdapter.addDatas(list);
                                homework_recyclerView.stopScroll();
                                homework_refresh.setRefreshing(false);

                                // Only the first question is shown in the collapsed preview. Types
                                // other than 1 to 3 leave view null, and the preview stays empty.
                                if (bean.homework != null && bean.homework.questionList != null && bean.homework.questionList.size() > 0) {
                                    // Destroys the shared player before the old preview's views
                                    // are removed.
                                    VoicePlayHelper.getInstance().destroy();
                                    HomeworkTeacherDetailResultBean.HomeworkBean.QuestionListBean questionListBean = bean.homework.questionList.get(0);
                                    View view = null;
                                    switch (questionListBean.type) {
                                        case 1:
                                            view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_text, ll_homework_details_shrinkage, false);
                                            bindTextData(view, questionListBean);
                                            break;
                                        case 2:
                                            view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_pic, ll_homework_details_shrinkage, false);
                                            bindPicData(view, questionListBean);
                                            break;
                                        case 3:
                                            view = LayoutInflater.from(getContext()).inflate(R.layout.item_homework_type_voice, ll_homework_details_shrinkage, false);
                                            bindVoiceData(view, questionListBean);
                                            break;
                                    }
                                    // The old preview is removed even when the new first question
                                    // has an unknown type.
                                    ll_homework_details_shrinkage.removeAllViews();
                                    if (view != null) {
                                        ll_homework_details_shrinkage.addView(view);
                                    }

                                    if (homeworkFragment == null) {
                                        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                                        homeworkFragment = new OnlyShowHomeworkFragment();
                                        Bundle bundle = new Bundle();
                                        // The full question list goes to the child as JSON under
                                        // "showData". Later loads send the same JSON shape through
                                        // refreshFragment.
                                        bundle.putString("showData", new Gson().toJson(bean.homework.questionList));
                                        homeworkFragment.setArguments(bundle);
                                        transaction.add(R.id.f_homework_details, homeworkFragment);
                                        transaction.commit();
                                    } else {
                                        homeworkFragment.refreshFragment(new Gson().toJson(bean.homework.questionList));
                                    }

                                }
                            }
                        });
        addSubscription(subscription);
    }

    /**
     * Sends one reminder request for all given students. On success it marks them reminded and
     * queues the IM messages. The loading dialog opened here is closed by onError or by the
     * handler after the last message.
     */
    private void setHomeworkTeacherRemind(int homeworkId, List<Integer> studentId) {
        //发送提醒
        showLoading();
        HomeworkTeacherRemindParamBean bean = new HomeworkTeacherRemindParamBean();
        bean.teacherId = UserManager.getUserId();
        bean.homeworkId = homeworkId;
        // Joins the ids with commas. Example: [12, 7, 30] gives "12,7,30" and a single id gives
        // just that id. An empty list leaves studentIdStr unset, but onClick never passes one.
        int i = 0;
        for (Integer num : studentId) {
            if (i == 0) {
                bean.studentIdStr = String.valueOf(num);
            } else {
                bean.studentIdStr = bean.studentIdStr + "," + num;
            }
            i++;
        }

        Subscription subscription =
                presenter.setHomeworkTeacherRemind(bean)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<Object>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                dismissLoading();
                                ToastAlone.showShort(e.getMessage());
                            }

                            @Override
                            public void onNext(Object o) {
                                // After a reminder the rows are always refilled from the
                                // unfinished list, whichever tab is visible.
                                mTHomeworkDetailsAdapter.setFinishedFlag(false);
                                if (mHomeworkTeacherDetailResultBean.unfinishedList != null) {
                                    for (HomeworkTeacherDetailResultBean.StudentListBean bean : mHomeworkTeacherDetailResultBean.unfinishedList) {
                                        // contains compares with equals, so a boxed id matches a
                                        // requested id of the same value.
                                        Integer num = new Integer(bean.accountId);
                                        if (studentId.contains(num)) {
                                            // readState 1 keeps these students out of the next
                                            // remind-all selection.
                                            bean.readState = 1;
                                        }
                                    }
                                    // list is refilled here but only redrawn by the handler once
                                    // the last message has been handled.
                                    list.clear();
                                    list.addAll(mHomeworkTeacherDetailResultBean.unfinishedList);
                                    sendRemindMsg(studentId);
                                }

                            }
                        });
        addSubscription(subscription);


    }

    /**
     * Queues one handler message per student, each with a 1000 ms delay counted from when it is
     * queued. All of them therefore fire about one second later, in the order queued, not one
     * second apart. Example: ids [12, 7] give arg2 0 for 12 and 1 for 7, and only the second one
     * redraws the list.
     */
    private void sendRemindMsg(List<Integer> studentId) {

        int i = 0;
        for (Integer num : studentId) {
            Message msg = new Message();
            msg.what = SEND_MSG_REMIND;
            msg.arg1 = num;
            msg.arg2 = i < studentId.size() - 1 ? 0 : 1;
            handler.sendMessageDelayed(msg, 1000);

            i++;
        }

    }

    /**
     * Voice preview. The seek bar is display only, and nothing plays until the play button is
     * tapped. The tap hands the question's content as the path, together with this item's views,
     * to the shared VoicePlayHelper.
     */
    private void bindVoiceData(View view, HomeworkTeacherDetailResultBean.HomeworkBean.QuestionListBean questionListBean) {
        // All three preview binders hide rlTitle, so the collapsed preview shows only the question
        // body.
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        final ImageView imavPlayBtn = (ImageView) view.findViewById(R.id.imavPlayBtn);
        final TextView tvPlayTime = (TextView) view.findViewById(R.id.tvPlayTime);
        final TextView tvAllTime = (TextView) view.findViewById(R.id.tvAllTime);
        final AppCompatSeekBar seekBar = (AppCompatSeekBar) view.findViewById(R.id.seekBar);
        seekBar.setEnabled(false);
        seekBar.setClickable(false);
        imavPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String path = questionListBean.content;
                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = seekBar;
                voicePlayView.tvAllTime = tvAllTime;
                voicePlayView.tvPlayTime = tvPlayTime;
                voicePlayView.imavPlayBtn = imavPlayBtn;
                VoicePlayHelper.getInstance().play(getActivity(), path, voicePlayView);
            }
        });
    }

    private void bindPicData(View view, HomeworkTeacherDetailResultBean.HomeworkBean.QuestionListBean questionListBean) {
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        final ImageView imavPic = (ImageView) view.findViewById(R.id.imavPic);
        // The image URL gets a query suffix appended, like the header icon does.
        Glide.with(getActivity()).load(questionListBean.content + "?imageView2/2/w/720").into(imavPic);

    }

    /**
     * Text preview shown in a disabled EditText, so it cannot be edited.
     */
    private void bindTextData(View view, HomeworkTeacherDetailResultBean.HomeworkBean.QuestionListBean questionListBean) {
        view.findViewById(R.id.rlTitle).setVisibility(View.GONE);
        EditText editText = (EditText) view.findViewById(R.id.etContent);
        editText.setEnabled(false);
        editText.setText(questionListBean.content);
    }

    /**
     * Destroys the shared VoicePlayHelper when the fragment goes, as the preview toggle and each
     * reload do.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        VoicePlayHelper.getInstance().destroy();
    }

    /**
     * Does nothing until initView has created the adapter. After that it reloads only the icon
     * from the arguments, while the title, name and time keep what initView set. It then loads
     * directly, without triggering the swipe spinner.
     */
    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (mTHomeworkDetailsAdapter != null) {
            //刷新
            Glide.with(this)
                    .load(getArguments().getString("homework_icon") + "?imageView2/1/w/128/h/128/format/jpg")
                    .into(iv_homework_icon);
            getHomeworkTeacherDetail(homeworkId);
        }
    }
}
