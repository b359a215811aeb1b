/*
 * Lists the units of the course whose id comes from StudyActivity's init data, with header buttons
 * for the phonetics intro page, the class web page, the enrolment test result and the course
 * results. Data is fetched through SoundmarkBiz on every resume and on swipe-to-refresh. Each
 * successful reply is reshaped before the adapter shows it: cells of units whose type is not 3 get
 * their unit's fields and a last-cell marker, each such unit gets an extra teacher-review cell,
 * and a summary unit closes the list.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.adapter.unit_list.UnitListAdapter;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.SingleUnit;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.Unit;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.ui.activity.ResultActivity;
import cn.com.garlevel.soundmark.ui.activity.SetBackgroundColor;
import cn.com.garlevel.soundmark.ui.activity.StudyActivity;
import cn.com.garlevel.user.UserManager;

import java.util.ArrayList;

import rx.Observer;

/**
 * 单元列表
 */
public class UnitListFragment extends BaseSoundmarkFragment {

    private static final String TAG = "UnitListFragment";

    /**
     * Stays 0 when the host activity is not a StudyActivity.
     */
    private int courseId;

    private ImageView imavBack;
    private ImageView imavClass;
    private ImageView imavData;
    private ImageView imavEnrolTestData;

    private TextView tvSoundmarkDes;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;

    private UnitListAdapter adapter;
    private ArrayList<SingleUnit> unitArrayList;

    /**
     * Summary state from the latest successful reply, passed on to the closing summary unit.
     */
    private int unitSummaryState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        if (activity instanceof StudyActivity) {
            courseId = ((StudyActivity) activity).getInitData().getCid();
        }
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_unit_list;
    }

    @Override
    public void initView(View rootView) {
        imavBack = $(rootView, R.id.imavBack);
        imavClass = $(rootView, R.id.imavClass);
        imavData = $(rootView, R.id.imavData);
        imavEnrolTestData = $(rootView, R.id.imavEnrolTestData);
        tvSoundmarkDes = $(rootView, R.id.tvSoundmarkDes);
        swipeLayout = $(rootView, R.id.swipeLayout);
        recyclerView = $(rootView, R.id.recyclerView);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ViewExt.click(imavBack, it -> NullUtil.nonCallback(getActivity(), Activity::onBackPressed));
        ViewExt.click(tvSoundmarkDes, it -> {
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "音标介绍", Constant.H5.PHONETIC_INFO);
        });
        ViewExt.click(imavEnrolTestData, it -> {
            Navigation.findNavController(it).navigate(UnitListFragmentDirections.actionUnitListNavResult2(1, courseId).setNeedFinish(false));
        });
        ViewExt.click(imavClass, it -> {
            // The class page URL is formatted with the current user id.
            GarleVelCommonWebViewActivity.startActForCommon(getActivity(), "欢迎加入语音飞行计划课程", String.format(Constant.H5.COURSE_CLASS_INDEX, UserManager.getUserId()));
        });
        ViewExt.click(imavData, it -> {
            ResultActivity.start(getActivity(), courseId);
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        unitArrayList = new ArrayList<>();
        // The adapter starts with an empty list; requestData later hands it each new list through
        // setData.
        adapter = new UnitListAdapter(unitArrayList, courseId);
        recyclerView.setAdapter(adapter);

        swipeLayout.setColorSchemeColors(getResources().getColor(R.color.soundmark_blue));
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Hosts that implement SetBackgroundColor get a white background each time this list
        // becomes visible, and the list then reloads.
        if (activity instanceof SetBackgroundColor) {
            ((SetBackgroundColor) activity).setBackgroundColor(ContextCompat.getColor(activity, R.color.ll_public_white));
        }
        requestData();
    }

    private void requestData() {
        // The spinner stays on until onNext or onError; onCompleted leaves it unchanged.
        swipeLayout.setRefreshing(true);

        SoundmarkBiz.INSTANCE.getUnitSet(courseId).subscribe(new Observer<Result<Unit>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                swipeLayout.setRefreshing(false);
                if (e != null) {
                    e.printStackTrace();
                    ToastAlone.showShort(e.getMessage());
                }
            }

            @Override
            public void onNext(Result<Unit> unitResult) {
                swipeLayout.setRefreshing(false);

                if (unitResult.isError()) {
                    ToastAlone.showShort(unitResult.getErrorText());
                } else {
                    // The old list is cleared and then replaced by the server's list, so the
                    // setData call below is what gives the adapter the new list.
                    unitArrayList.clear();
                    unitArrayList = unitResult.data.getUnitList();
                    unitSummaryState = unitResult.data.getUnitSummaryState();

                    for (SingleUnit singleUnit : unitArrayList) {
                        // Units of type 3 pass through unchanged; all other units are forced to
                        // type 1 and have their cells rewritten.
                        if (singleUnit.getType() != 3) {
                            singleUnit.setType(1);
                            // The size is read before the review cell is added, so both the
                            // last-cell marker and the review cell's state refer to the last cell
                            // sent by the server.
                            int listSize = singleUnit.getList().size();

                            for (int j = 0; j < singleUnit.getList().size(); j++) {
                                SingleUnitCell singleUnitCell = singleUnit.getList().get(j);

                                singleUnitCell.setUnitId(singleUnit.getUnitId());
                                singleUnitCell.setUnitName(singleUnit.getUnitName());
                                singleUnitCell.setAccuracy(singleUnit.getAccuracy());
                                singleUnitCell.setImprovement(singleUnit.getImprovement());

                                // For example, a unit with three cells gives them cell types 0, 0
                                // and 1.
                                if (j == (listSize - 1)) {
                                    singleUnitCell.setCellType(1);
                                } else {
                                    singleUnitCell.setCellType(0);
                                }
                            }

                            // Append a teacher-review cell that shares the last cell's state
                            SingleUnitCell singleUnitCell = singleUnit.getList().get(listSize - 1);
                            SingleUnitCell totalTest = new SingleUnitCell(0, singleUnitCell.getState(),
                                    "老师点评", 1, "",
                                    1, "", 2);
                            singleUnit.getList().add(totalTest);

                        }
                    }

                    // The summary unit of type 2 is always added last, after every unit.
                    SingleUnit totalUnit = new SingleUnit(2, unitSummaryState);
                    unitArrayList.add(totalUnit);

                    // A full redraw is requested because the whole list was replaced, not edited.
                    adapter.setData(unitArrayList);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }
}
