/*
 * Lists the courses of one sub-category, given by the typeId argument, and adds an optional
 * phase-check entry as the last row. request loads the data; it is called from swipe-to-refresh
 * and whenever an EnterPhaseExaminationEvent arrives. onNext replaces data and appends a null
 * placeholder when the response carries a phaseCheck, and both the binder and the click handler
 * treat a null row as that phase check. Tapping a course opens a detail screen chosen by zoneFlag,
 * while tapping the phase check shows a dialog or opens the phased examination through
 * ComponentManager. The EventBus subscription lasts from onCreate to onDestroy.
 */
package cn.com.garlevel.weike.student;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.event.EnterPhaseExaminationEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;
import cn.com.garlevel.weike.activities.prepare.YXStudyMainPageActivity;
import cn.com.garlevel.weike.http.param.CourseParamBean;
import cn.com.garlevel.weike.http.result.CourseResultBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SubModuleFragment extends WKBaseFragment {

    private static final String TAG = "SubModuleFragment";
    RecyclerView recyclerView;
    CustomRefresh refresh;
    private BaseRecyclerViewAdapter adapter;
    private int typeId;
    private String zoneFlag;
    private LinearLayout llEmptyView;
    private CoursePresenter presenter;
    /**
     * 12 dp converted to pixels once in onCreate, then used by the item decoration.
     */
    private int padding;

    /**
     * Rows from the latest response; a null element marks the phase-check row, and phaseCheck is
     * set whenever one is present.
     */
    private List<CourseResultBean.ListCourseMap> data;
    private CourseResultBean.PhaseCheck phaseCheck;

    @Override
    public int getResId() {
        return R.layout.wk_fragment_submodule;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be supplied; typeId falls back to 0, and zoneFlag falls back to
        // TYPE_WEIKE when the key is missing or holds null.
        Bundle bundle = getArguments();
        typeId = bundle.getInt("typeId");
        zoneFlag = bundle.getString("zoneFlag", SubModuleActivity.ZoneFlag.TYPE_WEIKE);
        presenter = new CoursePresenter();
        padding = ScreenUtils.dp2px(getActivity(), 12);
        YXLog.i("---dpi" + ScreenUtils.getScreenDpiWidth(getActivity()) + "  " + ScreenUtils.getScreenHeight(getActivity()));
        YXLog.d(TAG, "onCreate() called with: savedInstanceState = [" + savedInstanceState + "] typeId:" + typeId);

        // The guard keeps the fragment from being registered twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initView(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.wk_recyclerView);
        refresh = (CustomRefresh) view.findViewById(R.id.wk_refresh);
        llEmptyView = (LinearLayout) view.findViewById(R.id.llEmptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Every item gets padding on its left, right and bottom sides and none on top, so the gap
        // between two rows equals the padding once.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(padding, 0, padding, padding);
            }
        });
        adapter = new BaseRecyclerViewAdapter<SubModuleViewHolder>() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflaterT, ViewGroup parent) {
                SubModuleViewHolder holder = new SubModuleViewHolder(inflaterT.inflate(R.layout.wk_fragment_submodule_item, parent, false));
                return holder;
            }

            @Override
            public void bindData(SubModuleViewHolder holder, int position) {
                // A non-null row is a course; a null row is bound from phaseCheck instead.
                if (data.get(position) != null) {
                    CourseResultBean.ListCourseMap map = data.get(position);
                    holder.title.setText(map.title);
                    // The same fixed query suffix is appended to every cover URL, including the
                    // phase-check cover.
                    holder.image.setImageURI(Uri.parse(map.cover_url + "?imageView2/2/w/480"));
                    holder.study.setVisibility(View.VISIBLE);
                    // Status 0 shows the wk_ystudy label; any other value blanks the text while
                    // the view stays visible.
                    if (data.get(position).studyTimeStatus == 0) {
                        holder.study.setText(getString(R.string.wk_ystudy));
                    } else {
                        holder.study.setText("");
                    }
                    holder.sign.setVisibility(View.VISIBLE);
                    // Hot takes precedence over new. When neither is set, the sign is hidden.
                    if (map.isHot == 1) {
                        holder.sign.setImageResource(R.mipmap.wk_level2_hot);
                    } else if (map.isNew == 1) {
                        holder.sign.setImageResource(R.mipmap.wk_level2_new);
                    } else {
                        holder.sign.setVisibility(View.INVISIBLE);
                    }
                    holder.rlLockLayout.setVisibility(map.isLock ? View.VISIBLE : View.GONE);
                } else {
                    holder.title.setText(phaseCheck.title);
                    holder.image.setImageURI(Uri.parse(phaseCheck.coverUrl + "?imageView2/2/w/480"));
                    holder.study.setVisibility(View.INVISIBLE);
                    holder.sign.setVisibility(View.INVISIBLE);
                    // The overlay shows when isOpen is 1, the same condition under which a tap
                    // only shows the notice dialog.
                    holder.rlLockLayout.setVisibility(phaseCheck.isOpen == 1 ? View.VISIBLE : View.GONE);
                }
            }

            @Override
            public void onItemClick(int position) {
                if (data.get(position) != null) {
                    CourseResultBean.ListCourseMap bean = data.get(position);

                    // Locked courses ignore taps, so they neither navigate nor send analytics.
                    if (bean.isLock) return;

                    YXLog.i(TAG, "courseId = " + bean.courseId);

                    Intent intent;
                    // The YIXI zone opens YXStudyMainPageActivity and also passes zoneFlag; every
                    // other flag opens PPTDetailActivity, and both screens receive courseId.
                    if (SubModuleActivity.ZoneFlag.TYPE_YIXI.equals(zoneFlag)) {//跳转益习
                        intent = new Intent(getActivity(), YXStudyMainPageActivity.class);
                        intent.putExtra("zoneFlag", zoneFlag);
                    } else {
                        intent = new Intent(getActivity(), PPTDetailActivity.class);
                    }

                    intent.putExtra("courseId", bean.courseId);
                    startActivity(intent);

                    UmengAnalyticsUtil.event(getActivity(), "weike_minilesson_statistics", ImmutableMap.of("level3", bean.title));
                } else {
                    // When isOpen is 1, the tap only shows a notice dialog and nothing else is
                    // opened.
                    if (1 == phaseCheck.isOpen) {//未开启
                        new AlertDialog.Builder(getActivity())
                                .setTitle("提示")
                                .setMessage("老师暂未开启阶段考核\n请等待老师通知哦~")
                                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                    } else {
                        // States 4 and 5 open the examination screen with pageType 2000, the id
                        // and the title; any other state uses pageType 1000 and passes the whole
                        // phaseCheck serialized to JSON with Gson.
                        if (phaseCheck.state == 4 || phaseCheck.state == 5) { //去分享或去领取
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("pageType", 2000);
                            map.put("phaseCheckId", phaseCheck.phaseCheckId);
                            map.put("shareContent", phaseCheck.title);
                            ComponentManager.getInstance().startActivity(getActivity(), "student_PhasedExaminationActivity", map);

                        } else { //去考试
                            HashMap<String, Object> map = new HashMap<String, Object>();
                            map.put("data", new Gson().toJson(phaseCheck));
                            map.put("pageType", 1000);
                            ComponentManager.getInstance().startActivity(getActivity(), "student_PhasedExaminationActivity", map);
                        }
                    }

                }
            }

            @Override
            public int getItemCount() {
                // Returns 0 until the first successful load; afterwards the count includes the
                // phase-check placeholder.
                return data == null ? 0 : data.size();
            }
        };

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pull-to-refresh is enabled only when the first laid-out child's top is at or
                // below the list's top edge, or when the list has no children; this is rechecked
                // only on scroll state changes.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                refresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });


        recyclerView.setAdapter(adapter);

        // Every refresh gesture reloads through request, whose terminal callbacks stop the
        // spinner.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        // Triggers the refresh control's automatic refresh as soon as the view is set up.
        refresh.autoRefresh();
        YXLog.d(TAG, "initView() called with: view = [" + view + "] typeId:" + typeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        YXLog.d(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "] typeId:" + typeId);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Sends the current user id from UserManager together with typeId; callbacks run on the main
     * thread, and both onCompleted and onError stop the refresh spinner.
     */
    private void request() {
        CourseParamBean bean = new CourseParamBean();
        bean.studentId = UserManager.getUserId();
        bean.typeId = typeId;
        addSubscription(presenter.getStudentChangeCourseTypeListV246(bean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CourseResultBean>() {
                    @Override
                    public void onCompleted() {
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        refresh.setRefreshing(false);
                        if (e != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(CourseResultBean bean) {
                        // A null response or an empty course list shows the empty view and returns
                        // early, leaving data and the adapter unchanged.
                        if (bean == null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (bean.listCourseMap == null || bean.listCourseMap.size() == 0) {
                            llEmptyView.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            llEmptyView.setVisibility(View.GONE);
                        }
                        recyclerView.stopScroll();
                        data = bean.listCourseMap;
                        // Example: three courses plus a phaseCheck give four rows, where index 3
                        // is null and is bound from phaseCheck.
                        if (bean.phaseCheck != null) {
                            phaseCheck = bean.phaseCheck;
                            data.add(null);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * These lifecycle overrides only log typeId and defer to super; onDestroy is the only one that
     * adds work.
     */
    @Override
    public void onStart() {
        Log.d(TAG, "onStart() called typeId:" + typeId);
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d(TAG, "onResume() called typeId:" + typeId);
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d(TAG, "onPause() called typeId:" + typeId);
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d(TAG, "onStop() called typeId:" + typeId);
        super.onStop();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        Log.d(TAG, "onHiddenChanged() called with: hidden = [" + hidden + "]");
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroyView() {
        Log.d(TAG, "onDestroyView() called typeId:" + typeId);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy() called typeId:" + typeId);
        // Matches the registration made in onCreate.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        Log.d(TAG, "onDetach: typeId:" + typeId);
        super.onDetach();
    }

    /**
     * EventBus 2 delivers this by method name on the posting thread; request then switches its
     * callbacks to the main thread.
     */
    public void onEvent(EnterPhaseExaminationEvent event) {
        request();
    }

}
