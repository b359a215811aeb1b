/*
 * Shows a teacher search screen that fills a list page by page for a nickname keyword. Pressing
 * the keyboard's search action clears the list, resets to page one and calls searchDo. searchDo
 * sends the trimmed keyword, user id and page settings to StudentPresenter and appends each result
 * page to rowsEntities on the main thread. The adapter built in onCreate reads that same list for
 * its count, binding and clicks, and a click opens TeacherDetailsActivity. The scroll listener
 * requests the next page when scrolling stops on the last row, so onCreate must run before
 * initView, which attaches the adapter.
 */
package cn.com.garlevel.student.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.common.widget.ClearEditText;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.utils.KeyboardUtil;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.param.AllTeacherParamBean;
import cn.com.garlevel.student.http.result.AllTeacherResultBean;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.student.viewholder.TeacherListViewHolder;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.activities.TeacherDetailsActivity;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 描述：搜索教师的界面
 */

public class SearchTeacherFragment extends AppBaseFragment {
    /**
     * Source of the observable that returns one page of teachers for a request.
     */
    private StudentPresenter presenter = new StudentPresenter();
    private RecyclerView recyclerView;
    private BaseRecyclerViewAdapter adapter;
    private ClearEditText clearEditText;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, refreshed on every scroll and compared with the
     * item count once scrolling stops to detect the end of the list.
     */
    private int lastVisibleItem;
    /**
     * 教师实体
     */
    private ArrayList<AllTeacherResultBean.TeacherPage.RowsEntity> rowsEntities = new ArrayList<>();
    private TextView tvSearch;
    //当前页码
    private int pageIndex = 1;
    //默认每页显示几个老师
    private int pageSize = 20;


    @Override
    public int getResId() {
        return R.layout.fragment_search_teacher;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every callback indexes into rowsEntities, so adapter positions always match the order in
        // which pages were appended.
        adapter = new BaseRecyclerViewAdapter<TeacherListViewHolder>() {

            @Override
            public int getItemCount() {
                return rowsEntities == null ? 0 : rowsEntities.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new TeacherListViewHolder(inflater.inflate(R.layout.student_home_item, parent, false));
            }

            @Override
            public void bindData(TeacherListViewHolder holder, int position) {
                AllTeacherResultBean.TeacherPage.RowsEntity rowsEntity = rowsEntities.get(position);
                // The avatar URL gets a fixed suffix with width and height 150 before loading.
                holder.civPhoto.setImageURI(rowsEntity.avatarOri + "?imageView2/1/w/150/h/150");
                //昵称
                if (!TextUtils.isEmpty(rowsEntity.nickName)) {
                    holder.tvName.setText(rowsEntity.nickName);
                } else {
                    // Empty text is set explicitly because holders are recycled; without it a
                    // previous teacher's name would stay visible.
                    holder.tvName.setText("");
                }
                //星星
                holder.tvStar.setText(String.format("%.1f", rowsEntity.rating));
                //费用
                holder.tvPriceVip.setText(String.format(getString(R.string.s_home_price), rowsEntity.priceMin));
                holder.tvPrice.setText(String.format(getString(R.string.s_home_price), rowsEntity.commonPriceMin));
                //国家
                if (!TextUtils.isEmpty(rowsEntity.nationality_cn)) {
                    holder.tvCountries.setText(rowsEntity.nationality_cn);
                    holder.ivNation.setVisibility(View.VISIBLE);
                } else {
                    holder.ivNation.setVisibility(View.GONE);
                    holder.tvCountries.setText("");
                }
                //介绍
                if (!TextUtils.isEmpty(rowsEntity.declaration)) {
                    holder.tvIntroduce.setText(rowsEntity.declaration);
                } else {
                    holder.tvIntroduce.setText("");
                }
                //状态 0:下线 1:上线 2:推流中
                switch (rowsEntity.onlineStatus) {
                    case 0:
                        holder.ivState.setImageResource(R.mipmap.wk_off_line);
                        break;
                    case 1:
                        holder.ivState.setImageResource(R.mipmap.wk_on_line);
                        break;
                    case 2:
                        holder.ivState.setImageResource(R.mipmap.wk_be_busy);
                        break;
                }
            }

            @Override
            public void onItemClick(int position) {
                //教师详情
                Intent intent = new Intent(getActivity(), TeacherDetailsActivity.class);
                // The detail screen receives type 0, the row's accountId as teacher_id, the
                // current user id and the avatar URL.
                intent.putExtra("teacher_details_type", 0);
                intent.putExtra("teacher_id", rowsEntities.get(position).accountId);
                intent.putExtra("student_id", UserManager.getUserId());
                intent.putExtra("teacher_avatar_ori", rowsEntities.get(position).avatarOri);
                startActivity(intent);
            }
        };
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView = (RecyclerView) view.findViewById(R.id.home_recyclerView);
        clearEditText = (ClearEditText) view.findViewById(R.id.et_name);
        tvSearch = (TextView) view.findViewById(R.id.tv_search);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        ViewUtils.bindClickListenerOnViews(view, this, R.id.tv_search);


        clearEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int hasFocus, KeyEvent keyEvent) {
                //隐藏键盘
                if (hasFocus == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
                    }
                    //复位
                    rowsEntities.clear();
                    adapter.notifyDataSetChanged();
                    pageIndex = 1;
                    searchDo(pageIndex, pageSize);
                    return true;
                }
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                //滑到底部时加载下一页
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Example: with 20 rows loaded, a last visible position of 19 gives 19 + 1 ==
                    // 20, so pageIndex becomes 2 and page 2 is requested.
                    if (adapter.getItemCount() == lastVisibleItem + 1) {
                        pageIndex += 1;
                        searchDo(pageIndex, pageSize);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle check above always sees the latest
                // position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

            }
        });


    }

    private void searchDo(int pageIndex, int pageSize) {
        // The keyword is read from the field on each call, so a next-page request uses whatever
        // text the field holds at that moment.
        String keyWorld = clearEditText.getText().toString().trim();
        // With an empty keyword no request is sent.
        if (TextUtils.isEmpty(keyWorld)){
            return;
        }
        AllTeacherParamBean paramBean = new AllTeacherParamBean();
        paramBean.studentId = UserManager.getUserId();
        paramBean.pageIndex = pageIndex;
        paramBean.pageSize = pageSize;
        paramBean.nickname = keyWorld;
        // Results are observed on the main thread because onNext changes rowsEntities and notifies
        // the adapter, which both belong to the UI.
        addSubscription(presenter.getAllTeacherList(paramBean).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<AllTeacherResultBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(AllTeacherResultBean allTeacherResultBean) {
                // Each page is appended to the existing rows, and the adapter is notified only
                // when the page returned rows.
                rowsEntities.addAll(allTeacherResultBean.teacherPage.rows);
                if ((allTeacherResultBean.teacherPage.rows == null) || (allTeacherResultBean.teacherPage.rows.size() == 0)) {
                } else
                    adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Tapping tv_search hides the keyboard and pops this fragment off the host's back stack;
        // the cast requires the host to be an AppBaseActivity.
        if (view.getId() == R.id.tv_search) {//搜索
            KeyboardUtil.hideTheKeyboard(getActivity(), clearEditText);
            ((AppBaseActivity) getActivity()).popBackStackFragment();
        }
    }
}
