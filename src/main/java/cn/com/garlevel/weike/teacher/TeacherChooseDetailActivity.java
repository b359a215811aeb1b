/*
 * Shows one type's courses for the signed-in teacher in a pull-to-refresh list. Each row lets the
 * teacher switch a course between the two status values and download its PPT zip while watching
 * the progress. The refresh listener calls request(), which stores the response in data for the
 * adapter to bind. Binding records each not-yet-downloaded row's progress bar and icon under its
 * zip url, so onEvent can find them when EventBus delivers PPTDownloadProgressEvent updates.
 * Checkbox taps go through requestCourseState, and rows are rebound from the bean's status after
 * the call succeeds or fails.
 */
package cn.com.garlevel.weike.teacher;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.ppt.PPTDownloadManager;
import cn.com.garlevel.common.download.ppt.PPTDownloadProgressEvent;
import cn.com.garlevel.common.umeng.UmengAnalyticsUtil;
import cn.com.garlevel.common.utils.ImmutableMap;
import cn.com.garlevel.common.utils.ScreenUtils;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.weike.BaseRecyclerViewAdapter;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.http.param.TeacherChangeStatusParamBean;
import cn.com.garlevel.weike.http.param.TeacherCourseDetailParamBean;
import cn.com.garlevel.weike.http.result.TeacherChooseDetailBean;
import cn.com.garlevel.weike.http.result.TeacherCourseDetailBean;
import cn.com.garlevel.weike.presenter.CoursePresenter;
import cn.com.garlevel.weike.widget.DownloadProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TeacherChooseDetailActivity extends WKBaseActivity {
    private RecyclerView recyclerView;
    private CustomRefresh refresh;
    private CustomBar cb_title;
    /**
     * Bottom gap in pixels under every row, converted from 15dp in onCreate and applied by the
     * item decoration.
     */
    private int padding;
    private CoursePresenter presenter = new CoursePresenter();
    private BaseRecyclerViewAdapter<CourseChooseStateHolder> adapter;
    /**
     * Sent as the course type filter in request(); it is 0 when the intent carries no "typeId".
     */
    private int typeId;
    private int teacherId;
    private List<TeacherCourseDetailBean> data;
    /**
     * Maps a zip url to the progress bar of the row last bound with that url. Entries are only
     * added, never removed, so a recycled holder can still be mapped under a url it no longer
     * shows. onEvent therefore checks the bar's tag before using it.
     */
    private HashMap<String, DownloadProgressBar> downloadViewMap = new HashMap<>();
    /**
     * Same keys as downloadViewMap, holding each row's download state icon.
     */
    private HashMap<String, ImageView> downloadStateViewMap = new HashMap<>();
    private String title;
    private static final String TAG = "TeacherChooseDetailActi";
    private RequestManager glide;
    private BitmapPool pool;

    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_teacher_choose_detail);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing int extras fall back to 0, and a missing title is null.
        teacherId = getIntent().getIntExtra("teacherId", 0);
        typeId = getIntent().getIntExtra("typeId", 0);
        title = getIntent().getStringExtra("title");
        glide = Glide.with(this);
        pool = Glide.get(this).getBitmapPool();
        // Must run before the recyclerView and refresh fields are used below, because initView
        // assigns them. It also needs title, which is read just above, for the bar text.
        initView();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        padding = ScreenUtils.dp2px(this, 15);
        adapter = new BaseRecyclerViewAdapter<CourseChooseStateHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
                return new CourseChooseStateHolder(inflater.inflate(R.layout.wk_activity_teacher_choose_item, parent, false));
            }

            @Override
            public void bindData(CourseChooseStateHolder holder, int position) {
                // data is non-null whenever this runs, because getItemCount reports 0 until a
                // response has been stored.
                final TeacherCourseDetailBean bean = data.get(position);
                // Uses the English title when it is non-empty, otherwise the plain title.
                String titleEn = bean.titleEn;
                if (!TextUtils.isEmpty(titleEn)) {
                    holder.title.setText(titleEn);
                } else {
                    holder.title.setText(bean.title);
                }
                holder.image.setImageURI(bean.cover_url);

                int status = bean.status;
                // The old listener is cleared before setChecked. Otherwise rebinding a recycled
                // holder would fire the previous row's listener and send a status request for the
                // wrong course.
                holder.cb.setOnCheckedChangeListener(null);
                // Only status 2 shows as checked with the off-class text; every other value,
                // including 0, shows unchecked.
                if (status == 2) {
                    holder.cb.setBackgroundResource(R.drawable.wk_btn_over_back);
                    holder.cb.setText(getString(R.string.t_wk_off_class));
                    holder.cb.setChecked(true);
                } else {
                    holder.cb.setBackgroundResource(R.drawable.wk_btn_have_back);
                    holder.cb.setText(getString(R.string.t_wk_on_class));
                    holder.cb.setChecked(false);
                }
                holder.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking sends status 2 and unchecking sends status 1, the same values
                        // requestCourseState writes back into the bean on success.
                        if (isChecked) {
                            UmengAnalyticsUtil.event(TeacherChooseDetailActivity.this, "weike_lesson_click_statistics_of_starting_and_dropping",
                                    ImmutableMap.of("action_name", "上课点击"));//上课点击
                            requestCourseState(2, bean, isChecked);

                        } else {
                            UmengAnalyticsUtil.event(TeacherChooseDetailActivity.this, "weike_lesson_click_statistics_of_starting_and_dropping",
                                    ImmutableMap.of("action_name", "下课点击"));//下课点击
                            requestCourseState(1, bean, isChecked);
                        }
                    }
                });
                // For a zip that is already downloaded, the bar is shown full and made inert. Its
                // tag is cleared so onEvent ignores any later event for that url.
                if (PPTDownloadManager.getInstance().isDownload(bean.ppt_zip_url)) {
                    holder.downloadBar.setOnClickListener(null);
                    holder.downloadBar.setTag(null);
                    holder.downloadBar.setMax(100);
                    holder.downloadBar.setProgress(100);
                    holder.imavDownloadState.setImageResource(R.drawable.ic_wk_teacher_download_2);
                    holder.imavDownloadState.setAlpha(1.0f);
                } else {
                    holder.downloadBar.setMax(100);
                    holder.downloadBar.setProgress(0);
                    holder.imavDownloadState.setImageResource(R.drawable.ic_wk_teacher_download_1);
                    holder.imavDownloadState.setAlpha(0.5f);
                    // The tag ties this bar to this url. onEvent compares it with the event url,
                    // so a holder rebound to another course is not updated.
                    holder.downloadBar.setTag(bean.ppt_zip_url);
                    downloadViewMap.put(bean.ppt_zip_url, holder.downloadBar);
                    downloadStateViewMap.put(bean.ppt_zip_url, holder.imavDownloadState);
                    holder.downloadBar.setVisibility(View.VISIBLE);
                    holder.downloadBar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("fileUrl", bean.ppt_zip_url);
                            // The stored file name is the 32-char MD5 of the English title, or of
                            // the plain title when the English one is empty.
                            params.put("fileName", MD5Util.md32(TextUtils.isEmpty(bean.titleEn) ? bean.title : bean.titleEn));
                            params.put("fileDes", bean.titleEn);
                            // A result of -1 is reported to the user as a lack of storage space;
                            // any other value is ignored here.
                            long flag = PPTDownloadManager.getInstance().downPPT(v.getContext(), params);
                            if (-1 == flag) {
                                ToastAlone.showLong("Not enough space to download. Please clean SD card space to download again");
                            }
                        }
                    });
                }
            }

            @Override
            public int getItemCount() {
                return null == data ? 0 : data.size();
            }

            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(TeacherChooseDetailActivity.this, PPTPreviewActivity.class);
                // The preview screen gets only the course id and loads the rest itself.
                intent.putExtra("courseId", data.get(position).id);
                startActivity(intent);
            }
        };
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Adds the gap below every item, including the last.
                outRect.set(0, 0, 0, padding);
            }
        });
        recyclerView.setAdapter(adapter);
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request();
            }
        });
        refresh.autoRefresh();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pull-to-refresh only while the list is scrolled to the top
                int firstPos = 0;
                // getTop() of the first attached child goes negative once it is scrolled partly
                // out of view. For example, a top of -40 disables pull-to-refresh and a top of 0
                // enables it. An empty list leaves firstPos at 0, so refresh stays enabled.
                if (null != recyclerView && 0 != recyclerView.getChildCount()) {
                    View firstView = recyclerView.getChildAt(0);
                    firstPos = firstView.getTop();
                }
                refresh.setEnabled(firstPos >= 0);
            }
        });
        // Registered after the adapter and maps exist, so onEvent always has them to work with.
        // onDestroy undoes this.
        EventBus.getDefault().register(this);
    }

    /**
     * Events may arrive off the main thread, so all view work is posted with runOnUiThread.
     */
    public void onEvent(final PPTDownloadProgressEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DownloadProgressBar bar = downloadViewMap.get(event.fileUrl);
                ImageView imageView = downloadStateViewMap.get(event.fileUrl);
                // Skips urls that were never bound, already-downloaded rows (null tag) and bars
                // now showing a different url.
                if (bar == null || bar.getTag() == null || !bar.getTag().toString().equals(event.fileUrl)) {
                    return;
                }
                // 100 means finished, and the bar stops taking clicks. -1 means failed: the bar
                // resets to 0 and stays clickable for a retry. Any other value is progress, with
                // the icon hidden while it runs.
                if (event.percent == 100) {
                    bar.setProgress(event.percent);
                    bar.setOnClickListener(null);
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_wk_teacher_download_2);
                    imageView.setAlpha(1.0f);
                } else if (event.percent == -1) {
                    bar.setProgress(0);
                    imageView.setImageResource(R.drawable.ic_wk_teacher_download_1);
                    imageView.setAlpha(0.5f);
                    ToastAlone.showShort("download error,Please retry!");
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    bar.setProgress(event.percent);
                }
            }
        });
    }

    /**
     * type is the status code sent to the server, and isChecked decides which status is stored
     * locally on success. The checkbox has already flipped before this call, so the bean changes
     * only after the server answers.
     */
    private void requestCourseState(final int type, final TeacherCourseDetailBean bean, final boolean isChecked) {
        TeacherChangeStatusParamBean param = new TeacherChangeStatusParamBean();
        param.courseId = bean.id;
        param.status = type;
        param.teacherId = UserManager.getUserId();
        param.deviceType = "android";
        addSubscription(presenter.getTeacherChangeStatus(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<TeacherChooseDetailBean>() {
            @Override
            public void call(TeacherChooseDetailBean response) {
                // Keeps the bean consistent with the checkbox, so later rebinds show the new
                // state.
                if (isChecked)
                    bean.status = 2;
                else
                    bean.status = 1;
                adapter.notifyDataSetChanged();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure the bean is unchanged, so rebinding turns the checkbox back to its
                // previous state.
                adapter.notifyDataSetChanged();
            }
        }));
    }

    private void request() {
        TeacherCourseDetailParamBean param = new TeacherCourseDetailParamBean();
        // The teacher id comes from UserManager here, not from the "teacherId" extra.
        param.teacherId = UserManager.getUserId();
        param.typeId = typeId;
        addSubscription(presenter.getTeacherCourseDetail(param).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<TeacherCourseDetailBean>>() {
            @Override
            public void call(List<TeacherCourseDetailBean> response) {
                // Replaces the whole list rather than appending, so each refresh shows only the
                // latest response.
                data = response;
                adapter.notifyDataSetChanged();
                // Stops the spinner that autoRefresh or a pull started; the error handler below
                // stops it when the request fails.
                refresh.setRefreshing(false);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                refresh.setRefreshing(false);
            }
        }));
    }

    private void initView() {
        refresh = (CustomRefresh) findViewById(R.id.wk_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.wk_recyclerView);
        cb_title = (CustomBar) findViewById(R.id.cb_title);
        // A null title extra is passed straight to setText.
        cb_title.getTitle().setText(title);
        cb_title.getLeftImage().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check keeps a second unregister from throwing if registration never happened or was
        // already removed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
