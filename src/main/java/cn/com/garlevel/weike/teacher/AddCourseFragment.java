/*
 * Lists the sub-courses of one category, given by the typeId argument, and opens a course list for
 * the item tapped. initView sets up the list, its adapter and pull-to-refresh, and each refresh
 * calls request. A non-empty result replaces data and redraws the list. onResume asks the refresh
 * view to refresh again. Tapping an item records its position in pos and starts CourseListActivity
 * for a result; on RESULT_OK, the returned status is written into that item, so its label changes
 * without a reload.
 */
package cn.com.garlevel.weike.teacher;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseFragment;
import cn.com.garlevel.weike.http.param.TeacherCourseTypeParamBean;
import cn.com.garlevel.weike.http.result.TeacherCourseTypeBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AddCourseFragment extends WKBaseFragment {

    private BaseRecyclerViewAdapter adapter;
    /**
     * Current items, null until the first non-empty result and replaced as a whole on each load.
     */
    private List<TeacherCourseTypeBean> data;
    RecyclerView recyclerView;
    CustomRefresh refresh;
    private int typeId;
    private CoursePresenter presenter = new CoursePresenter();
    private int teacherId;
    private LinearLayout llEmptyView;
    /**
     * Request code for CourseListActivity; onActivityResult acts only on this code.
     */
    private static int GET_CODE = 100;
    /**
     * 选择的 position
     */
    private int pos = -1;

    /**
     * Bottom gap under each item in pixels, set from 15 dp in initView; for example, 45 px at
     * density 3.
     */
    private int padding;

    @Override
    public int getResId() {
        return R.layout.wk_fragment_teacher_course_add;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onResume() {
        super.onResume();
        // refresh stays null until initView has run.
        if (refresh != null) {
            refresh.autoRefresh();
        }
    }

    @Override
    public void initView(View view) {
        // Both arguments are set by AddCourseActivity.updateView. teacherId is only forwarded to
        // CourseListActivity, while request sends the logged-in user id.
        teacherId = getArguments().getInt("teacherId");
        typeId = getArguments().getInt("typeId");
        refresh = view.findViewById(R.id.wk_refresh);
        recyclerView = view.findViewById(R.id.wk_recyclerView);
        llEmptyView = view.findViewById(R.id.llEmptyView);
        //列表项间距
        padding = ScreenUtils.dp2px(getActivity(), 15);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                //底部间距
                outRect.set(0, 0, 0, padding);
            }
        });
        adapter = new BaseRecyclerViewAdapter<AddCourseViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new AddCourseViewHolder(inflater.inflate(R.layout.wk_fragment_teacher_course_add_item, parent, false));
            }

            @Override
            public void bindData(AddCourseViewHolder holder, int position) {
                final TeacherCourseTypeBean item = data.get(position);
                int status = item.status;
                // Status 1 shows the t_wk_had_apply text in the review color and 2 the t_wk_had
                // text in blue. Every other value clears the text, so a recycled row keeps no old
                // label.
                if (status == 1) {
                    holder.state.setText(getString(R.string.t_wk_had_apply));
                    holder.state.setTextColor(getResources().getColor(R.color.teacher_review));
                } else if (status == 2) {
                    holder.state.setText(getString(R.string.t_wk_had));
                    holder.state.setTextColor(getResources().getColor(R.color.blue));
                } else if (status == 3) {
                    holder.state.setText("");
                } else if (status == 4) {
                    holder.state.setText("");
                } else {
                    holder.state.setText("");
                }

                String cover = item.cover_url;
                holder.image.setImageURI(cover);
                String nameEN = item.titleEn;
                // The English title is used when present; otherwise the plain name is shown.
                if (!TextUtils.isEmpty(nameEN)) {
                    holder.title.setText(nameEN);
                } else {
                    holder.title.setText(item.name);
                }

                // isHot and isNew are strings compared as text, so null or any value but "1" counts
                // as not set. The sign image is cleared otherwise, so a recycled holder drops an
                // old badge.
                if ("1".equals(item.isHot)) {
                    holder.sign.setImageResource(R.mipmap.wk_level2_hot);
                } else if ("1".equals(item.isNew)) {
                    holder.sign.setImageResource(R.mipmap.wk_level2_new);
                } else {
                    holder.sign.setImageDrawable(null);
                }
            }

            @Override
            public void onItemClick(int position) {
                // Remembered so onActivityResult knows which item's status to update.
                pos = position;
                UmengAnalyticsUtil.event(getActivity(), "weike_add_the_course_statistics", ImmutableMap.of("level2", data.get(position).name));
                Intent intent = new Intent(getActivity(), CourseListActivity.class);

                intent.putExtra("typeId", data.get(position).id);
                intent.putExtra("teacherId", teacherId);
                intent.putExtra("title", data.get(position).name);
                // The current status goes out with the request; a changed status comes back in the
                // result extra of the same name.
                intent.putExtra("status", data.get(position).status);
                startActivityForResult(intent, GET_CODE);
            }

            @Override
            public int getItemCount() {
                // Zero before the first load, since data is still null.
                return data == null ? 0 : data.size();
            }
        };
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
                // Pull-to-refresh is enabled only when the list has no children or its first
                // attached child's top is at or below the list's top edge.
                int topRowVerticalPosition = (view == null || view.getChildCount() == 0) ? 0 : view.getChildAt(0).getTop();
                refresh.setEnabled(topRowVerticalPosition >= 0);
            }
        });
    }

    private void request() {
        TeacherCourseTypeParamBean teacherCourseTypeParamBean = new TeacherCourseTypeParamBean();
        // Sends the logged-in user's id, not the teacherId argument, together with this page's
        // category.
        teacherCourseTypeParamBean.teacherId = UserManager.getUserId();
        teacherCourseTypeParamBean.typeId = typeId;
        addSubscription(presenter.getTeacherCourseType(teacherCourseTypeParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<TeacherCourseTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        refresh.setRefreshing(false);
                        if (e != null) {
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(List<TeacherCourseTypeBean> teacherCourseTypeBeans) {
                        if (teacherCourseTypeBeans != null && teacherCourseTypeBeans.size() != 0) {
                            // Stops any fling before the whole list is replaced.
                            recyclerView.stopScroll();
                            llEmptyView.setVisibility(View.GONE);
                            data = teacherCourseTypeBeans;
                            adapter.notifyDataSetChanged();
                            refresh.setRefreshing(false);
                        } else {
                            // A null or empty result shows the empty view and leaves the previous
                            // data in place.
                            llEmptyView.setVisibility(View.VISIBLE);
                        }
                    }
                })

        );
        refresh.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == GET_CODE && resultCode == Activity.RESULT_OK && data != null) {
            // A missing status extra gives 0, which bindData shows as an empty label.
            int status = data.getIntExtra("status", 0);
            if (pos != -1) {
                // The Intent parameter hides the field of the same name, so this.data is needed.
                // Only the item at pos changes, then the whole list is redrawn.
                this.data.get(pos).status = status;
                adapter.notifyDataSetChanged();
            }

        }

    }
}
