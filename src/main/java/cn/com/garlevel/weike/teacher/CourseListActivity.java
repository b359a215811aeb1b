/*
 * Shows the courses under one category (typeId from the intent) in a pull-to-refresh list, and
 * lets the teacher apply for or remove that whole category. onCreate reads the extras, builds the
 * list and starts the first refresh. Each refresh calls request, which fills the shared data list
 * and switches between the list and the empty view. The action button's label and click depend on
 * the status field. The apply and remove calls update status on success, and finish hands it back
 * to the caller as the activity result. Tapping a course opens PPTPreviewActivity with that
 * course's id.
 */
package cn.com.garlevel.weike.teacher;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.http.param.DeleteTeacherTypeParamBean;
import cn.com.garlevel.weike.http.param.TeacherApplyCourseParamBean;
import cn.com.garlevel.weike.http.param.TeacherFindCourseParamBean;
import cn.com.garlevel.weike.http.result.TeacherFindCourseBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.common.utils.dialog.DialogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class CourseListActivity extends WKBaseActivity {

    private CustomBar cb_title;
    private int typeId;
    private int teacherId;
    private String title;
    private RecyclerView recyclerView;
    private CustomRefresh refresh;
    private Button add;
    private CoursePresenter presenter = new CoursePresenter();
    private BaseRecyclerViewAdapter<CourseListViewHolder> adapter;
    /**
     * Set only from a non-empty server response. The adapter reads it directly for size, binding
     * and clicks, so getItemCount returns 0 until the first successful load.
     */
    private List<TeacherFindCourseBean> data;
    private RequestManager glide;
    private BitmapPool pool;
    /**
     * Bottom gap between rows in pixels, 15dp converted through ScreenUtils in onCreate.
     */
    private int padding;
    private LinearLayout llEmptyView;

    /**
     * Drives both the button label and what a click does. 1 shows the waiting-for-audit text with
     * the button disabled, and 2 shows delete so a click removes. Any other value, including 0
     * when the extra is absent, shows the add text and a click applies.
     */
    public int status;//2已添加，3未添加；1审核中

    @Override
    public void onCreateView() {
        setContentView(R.layout.wk_activity_teacher_courses);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = getIntent().getIntExtra("typeId", 0);
        teacherId = getIntent().getIntExtra("teacherId", 0);
        title = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra("status", 0);//2已添加
        glide = Glide.with(this);
        pool = Glide.get(this).getBitmapPool();
        // initView must run before the RecyclerView and refresh layout are used below, since it
        // looks them up by id. It also fills in the title and button state from the extras read
        // just above.
        initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        padding = ScreenUtils.dp2px(this, 15);
        // Gives every row, the last one included, an empty bottom band of padding pixels and no
        // other offsets.
        final RecyclerView.ItemDecoration mItemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, padding);
            }
        };
        adapter = new BaseRecyclerViewAdapter<CourseListViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new CourseListViewHolder(inflater.inflate(R.layout.wk_activity_teacher_courses_item, parent, false));
            }

            @Override
            public void bindData(CourseListViewHolder holder, int position) {
                // The English title wins when it is non-empty; otherwise the default title is
                // shown, even if that is null or empty.
                TeacherFindCourseBean bean = data.get(position);
                String titleEn = bean.titleEn;
                if (!TextUtils.isEmpty(titleEn)){
                    holder.title.setText(titleEn);
                }else {
                    holder.title.setText(bean.title);
                }
                holder.image.setImageURI(bean.cover_url);
            }

            @Override
            public void onItemClick(int position) {
                // Opens the slide preview for the tapped course; position indexes the same data
                // list the adapter is bound to.
                Intent i = new Intent(getApplicationContext(), PPTPreviewActivity.class);
                i.putExtra("courseId", data.get(position).id);
                startActivity(i);
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.size();
            }
        };
        recyclerView.addItemDecoration(mItemDecoration);
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reads the top edge of the first attached child: 0 when nothing is attached,
                // negative once the first visible row is scrolled partly off the top. For example,
                // top = -40 disables pull-to-refresh and top = 0 enables it, so pulling only
                // refreshes while the list is at its start.
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                refresh.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // Starts the first load through the refresh listener above, so the initial fill goes
        // through the same request path as a manual pull.
        refresh.autoRefresh();
    }

    /**
     * Fetches the courses of typeId through the presenter and handles the result on the main
     * thread. The subscription is passed to addSubscription so the base activity holds it.
     */
    private void request() {
        TeacherFindCourseParamBean param = new TeacherFindCourseParamBean();
        param.typeId = typeId;
        Observable<List<TeacherFindCourseBean>> faqsBeanObservable = presenter.getTeacherFindCourse(param);
        addSubscription(faqsBeanObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<TeacherFindCourseBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // On failure the spinner stops and, for a non-null error, the empty view is shown
                // and the action button is hidden.
                refresh.setRefreshing(false);
                if (throwable!=null){
                    llEmptyView.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(List<TeacherFindCourseBean> teacherFindCourseBeans) {
                // A null or empty list is handled like an error: the empty view is shown and the
                // button hidden. The data field is not touched in this branch.
                if (teacherFindCourseBeans == null || teacherFindCourseBeans.size() == 0){
                    llEmptyView.setVisibility(View.VISIBLE);
                    add.setVisibility(View.GONE);
                    refresh.setRefreshing(false);
                }else {
                    llEmptyView.setVisibility(View.GONE);
                    add.setVisibility(View.VISIBLE);
                    CourseListActivity.this.data = teacherFindCourseBeans;
                    adapter.notifyDataSetChanged();
                    // The spinner is stopped here as well as in the empty and error branches.
                    refresh.setRefreshing(false);
                }
            }
        }));
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(R.id.wk_recyclerView);
        add = (Button) findViewById(R.id.wk_add);
        refresh = (CustomRefresh) findViewById(R.id.wk_refresh);
        cb_title = (CustomBar) findViewById(R.id.cb_title);
        llEmptyView = (LinearLayout) findViewById(R.id.llEmptyView);
        // title comes from the intent extra read in onCreate before initView runs.
        cb_title.getTitle().setText(title);
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        if (status == 1){
            add.setText(getString(R.string.t_wk_wait_audit));
            add.setEnabled(false);
        }else if (status == 2){
            add.setText(getString(R.string.t_wk_delete_course));
        }else if (status == 3){
            add.setText(getString(R.string.t_wk_add_all_course));
        }else {
            add.setText(getString(R.string.t_wk_add_all_course));
        }
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks only arrive while the button is enabled, so status 1 never reaches here.
                if (status == 2){//删除
                    removeCourse();
                }else {//添加
                    applyCourseState();
                }
            }
        });
    }

    private void removeCourse() {
        // The listener receives which button was pressed. -1 is DialogInterface.BUTTON_POSITIVE
        // (confirm) and -2 is BUTTON_NEGATIVE (cancel); any other value leaves the dialog open.
        Dialog dialog = DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i){
                    case -1:
                        //调用分类下的课程数据打点：移除课程
                        UmengAnalyticsUtil.event(CourseListActivity.this, "weike_course_data_statistics", ImmutableMap.of("action_name","移除课程次数"));
                        requestRemoveCourse();
                        dialogInterface.dismiss();
                        break;
                    case -2:
                        dialogInterface.dismiss();
                        break;
                }
            }
        },getString(R.string.t_wk_sure_delete_course),null,getString(R.string.t_wk_determine),getString(R.string.t_wk_cancel));
        // Not cancelable, so back presses and outside touches can't dismiss it; only the two
        // buttons close it.
        dialog.setCancelable(false);
        dialog.show();
    }

    private void requestRemoveCourse() {
        DeleteTeacherTypeParamBean param = new DeleteTeacherTypeParamBean();
        // Teacher id comes from UserManager.getUserId(), not from the teacherId intent extra.
        param.teacherId = UserManager.getUserId();
        param.typeId = typeId;
        Observable<String> faqsBeanObservable = presenter.getDeleteTeacherType(param);
        addSubscription(faqsBeanObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String result) {
                // After a successful removal the screen switches to the not-added state (3), so
                // the next click goes through applyCourseState. Errors leave status and the button
                // unchanged.
                status = 3;
                add.setText(getString(R.string.t_wk_add_all_course));
                add.setEnabled(true);
            }
        }));
    }

    private void applyCourseState() {
        // Same confirm flow as removeCourse, but confirming logs an application analytics event
        // and calls applyCourse.
        Dialog dialog = DialogUtil.initCommonDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (i){
                    case -1:
                        //调用申请课程打点
                        UmengAnalyticsUtil.event(CourseListActivity.this, "weike_course_data_statistics", ImmutableMap.of("action_name","申请课程次数"));
                        applyCourse();
                        dialogInterface.dismiss();
                        break;
                    case -2:
                        dialogInterface.dismiss();
                        break;
                }
            }
        },getString(R.string.t_wk_sure_apply_course),null,getString(R.string.t_wk_determine),getString(R.string.t_wk_cancel));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void applyCourse() {
        TeacherApplyCourseParamBean param = new TeacherApplyCourseParamBean();
        param.teacherId = UserManager.getUserId();
        param.typeId = typeId;
        Observable<String> faqsBeanObservable = presenter.getTeacherApplyState(param);
        addSubscription(faqsBeanObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onNext(String result) {
                // A successful application moves to status 1 and disables the button. No further
                // apply or remove is possible from this screen until it is opened again with a
                // different status.
                add.setText(getString(R.string.t_wk_wait_audit));
                status = 1;
                add.setEnabled(false);
            }
        }));
    }

    @Override
    public void finish() {
        // Returns the current status with RESULT_OK on any exit that goes through finish,
        // including the title bar's back arrow. This way the caller sees changes made by apply or
        // remove.
        Intent intent = new Intent(this ,AddCourseFragment.class);
        intent.putExtra("status",status);
        setResult(RESULT_OK,intent);
        super.finish();
    }
}
