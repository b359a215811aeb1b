/*
 * Shows a ranking of students by study time: a scrolling list of other students plus a header row
 * for the current user. A pull to refresh (or the automatic refresh at startup) calls request,
 * which asks RankListPresenter for page 1 and subscribes on the main thread. On success the
 * response replaces the students list, the adapter redraws, and initData fills the header from the
 * same response. The adapter must be built in onCreate before initView attaches it, and the scroll
 * listener only lets a pull start refreshing while the list is at its top.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.RankListParamBean;
import cn.com.garlevel.app.http.result.RankListResultBean;
import cn.com.garlevel.app.presenter.RankListPresenter;
import cn.com.garlevel.app.student.viewholder.StudentListViewHolder;
import cn.com.garlevel.common.BaseRecyclerViewAdapter;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class StudentListFragment extends AppBaseFragment {
    /**
     * Header views for the current user's own entry, filled by initData from rankList rather than
     * from the list.
     */
    private TextView tvRanking;
    private TextView tvName;
    private CircleImageView civPhoto;
    private ProgressBar pbProgress;
    private TextView tvTime;
    private TextView tvPrompt;
    private TextView tvDate;
    private CustomRefresh refresh;
    private RecyclerView recyclerView;
    private RankListPresenter presenter = new RankListPresenter();
    /**
     * Backing list for the adapter; each successful response clears it and refills it, so rows
     * never pile up across requests.
     */
    private List<RankListResultBean.RankList.StudentsEntity> students = new ArrayList<>();
    private BaseRecyclerViewAdapter adapter;
    /**
     * Null until the first successful response; initData reads it right after it is assigned.
     */
    private RankListResultBean.RankList rankList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Sent with every request; pull to refresh always resets it to 1, and pageSize stays at 10.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the adapter already exists when initView attaches it to the
        // RecyclerView.
        adapter = new BaseRecyclerViewAdapter<StudentListViewHolder>() {
            @Override
            public int getItemCount() {
                // Guards the null case; request also recreates the list if it is ever null.
                return students == null ? 0 : students.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup viewGroup) {
                return new StudentListViewHolder(inflater.inflate(R.layout.student_list_item, viewGroup, false));
            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void bindData(StudentListViewHolder holder, int position) {
                RankListResultBean.RankList.StudentsEntity studentsEntity = students.get(position);
                glide.load(studentsEntity.avatarOri).into(holder.civPhoto);
                holder.tvName.setText(studentsEntity.nickname);
                long totalTime = studentsEntity.durationSec;
                DecimalFormat df = new DecimalFormat("#.##");
                // Whole hours plus the remaining seconds as a fraction of an hour, e.g. 5400 s
                // gives hour 1 and a remainder of 1800, so 0.5 and the text "1.5 hour(s)".
                long hour = totalTime / 3600;
                long minutes = totalTime % 3600;
                float hour2 = minutes * 1.0f / 3600;
                holder.tvTime.setText(df.format(hour + hour2) + " hour(s)");
                // Positions 0, 1 and 2 get the gold, silver and bronze styles; any later position
                // shows its 1-based rank, e.g. position 3 shows "4".
                if (position == 0) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.item_bg_ranking_gold));
                    holder.tvRanking.setText("");
                    holder.tvRanking.setBackgroundResource(R.mipmap.wk_student_jinbang);
                } else if (position == 1) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.item_bg_ranking_silver));
                    holder.tvRanking.setText("");
                    holder.tvRanking.setBackgroundResource(R.mipmap.wk_student_silver);
                } else if (position == 2) {
                    holder.itemView.setBackgroundColor(getResources().getColor(R.color.item_bg_ranking_bronze));
                    holder.tvRanking.setText("");
                    holder.tvRanking.setBackgroundResource(R.mipmap.wk_student_copper);
                } else {
                    // Every style is set again in this branch because holders are recycled, and a
                    // view that last showed a medal row would otherwise keep its colour and icon.
                    holder.itemView.setBackgroundColor(getResources().getColor(android.R.color.white));
                    holder.tvRanking.setBackgroundResource(android.R.color.transparent);
                    holder.tvRanking.setText(String.valueOf(position + 1));
                }
                //设置进度
                holder.pbProgress.setProgress((int) (studentsEntity.percent * 100));
            }
        };
    }

    @Override
    public int getResId() {
        return R.layout.fragment_student_list;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        refresh = view.findViewById(R.id.me_refresh);
        recyclerView = view.findViewById(R.id.me_recyclerView);
        tvRanking = view.findViewById(R.id.tv_ranking);
        tvName = view.findViewById(R.id.tv_name);
        civPhoto = view.findViewById(R.id.civ_photo);
        pbProgress = view.findViewById(R.id.pb_progress);
        tvTime = view.findViewById(R.id.tv_time);
        tvPrompt = view.findViewById(R.id.tv_prompt);
        tvDate = view.findViewById(R.id.tv_date);
        //初始化进度大小
        pbProgress.setMax(100);
        //初始化进度
        pbProgress.setProgress(0);
        // A vertical list; the scroll listener below relies on child 0 being the topmost row.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Top edge of the first attached row; it goes below zero once the list has
                // scrolled down, and an empty list counts as being at the top.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ?
                                0 : recyclerView.getChildAt(0).getTop();
                // Lets a pull start a refresh only when the list is scrolled to the top. This is
                // checked only when the scroll state changes.
                refresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Stops any fling so the list is not moving while its data is replaced.
                recyclerView.stopScroll();
                pageIndex = 1;
                request(pageIndex, pageSize);
            }
        });
        // Called after the adapter and the refresh listener are in place, so any load it starts
        // finds them ready.
        refresh.autoRefresh();
    }

    /**
     * The parameters hide the fields of the same names; the caller passes the values to send.
     */
    private void request(int pageIndex, int pageSize) {
        RankListParamBean rankListParamBean = new RankListParamBean();
        rankListParamBean.accountId = UserManager.getUserId();
        rankListParamBean.pageIndex = pageIndex;
        rankListParamBean.pageSize = pageSize;
        // Results are delivered on the main thread because every callback touches views. The
        // subscription is handed to the base fragment.
        Subscription subscription = presenter.getStudentRankList(rankListParamBean).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RankListResultBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onNext(RankListResultBean rankListResultBean) {
                        if (students == null)
                            students = new ArrayList<>();
                        // Replaces the whole list, so each response shows only the page it
                        // carries.
                        students.clear();
                        if (rankListResultBean.data.students != null && rankListResultBean.data.students.size() != 0)
                            students.addAll(rankListResultBean.data.students);
                        // Must be assigned before initData runs, because initData reads only this
                        // field.
                        rankList = rankListResultBean.data;
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                        initData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only stops the spinner; the list and header keep whatever they
                        // last showed.
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }
                });
        addSubscription(subscription);
    }

    private void initData() {
        // rank is 1-based, unlike the adapter position, so rank 1 gets the gold icon here.
        int ranking = rankList.rank;
        if (ranking == 1) {
            tvRanking.setText("");
            tvRanking.setBackgroundResource(R.mipmap.wk_student_jinbang);
        } else if (ranking == 2) {
            tvRanking.setText("");
            tvRanking.setBackgroundResource(R.mipmap.wk_student_silver);
        } else if (ranking == 3) {
            tvRanking.setText("");
            tvRanking.setBackgroundResource(R.mipmap.wk_student_copper);
        } else {
            // Later ranks show their number; the background set by an earlier medal rank is not
            // cleared here.
            tvRanking.setText(String.valueOf(ranking));
        }
        glide.load(rankList.avatarOri).into(civPhoto);
        tvName.setText(rankList.nickName);

        // Same conversion as the rows, e.g. 7920 s gives 2 hours plus 720/3600 = 0.2, shown as
        // "2.2 hour(s)".
        long totalTime = rankList.durationSec;

        DecimalFormat df = new DecimalFormat("#.##");

        long hour = totalTime / 3600;
        long minutes = totalTime % 3600;
        float hour2 = minutes * 1.0f / 3600;

        tvTime.setText(df.format(hour + hour2) + " hour(s)");
        //设置进度
        pbProgress.setProgress((int) (rankList.percent * 100));
        tvPrompt.setText(rankList.text);
        // Shows the period covered by the ranking as start~end.
        tvDate.setText(rankList.timeStart + "~" + rankList.timeEnd);
    }
}
