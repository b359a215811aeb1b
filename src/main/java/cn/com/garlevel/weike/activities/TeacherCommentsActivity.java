/*
 * Loads a teacher's comments page by page into a pull list, using the teacher id and avatar taken
 * from the intent. pageIndex always points at the next page to request: onRefresh resets it to 1,
 * and each successful response either advances it or locks load-more when no next page is
 * reported. After every response the adapter receives the whole accumulated list together with the
 * avatar.
 */
package cn.com.garlevel.weike.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import cn.com.garlevel.common.widget.VPullListView;
import cn.com.garlevel.common.widget.custom.CustomCommonBar;
import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.WKBaseActivity;
import cn.com.garlevel.weike.adapter.TeacherCommentsAdapter;
import cn.com.garlevel.weike.http.param.CommentsListParamBean;
import cn.com.garlevel.weike.http.result.TeacherCommentsResultBean;
import cn.com.garlevel.weike.presenter.TeacherDetailsPresenter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 老师评论列表。
 */
public class TeacherCommentsActivity extends WKBaseActivity implements VPullListView.OnRefreshLoadingMoreListener {
    private VPullListView mVPullListView;
    private CustomCommonBar mCustomCommonBar;

    private List<TeacherCommentsResultBean.CommentPageBean.RowsBean> mTeacherComments;
    private TeacherCommentsAdapter mTeacherCommentsAdapter;
    private String mTeacherAvatarOri;
    private int mTeacherId;
    private CustomCommonBar bar;

    private int pageIndex = 1;
    private int pageSize = 10;
    private TeacherDetailsPresenter tcPresenter = new TeacherDetailsPresenter();


    @Override
    public void onCreateView() {
        setContentView(R.layout.activity_teacher_comments);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls onCreateView, which sets the layout, so initView's view lookups
        // must come after it.
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mTeacherId = intent.getIntExtra("teacher_id", 0);
        mTeacherAvatarOri = intent.getStringExtra("teacher_avatar_ori");

        initView();
        request();
    }


    private void initView() {
        mCustomCommonBar = (CustomCommonBar) findViewById(R.id.ccb_bar);
        mVPullListView = (VPullListView) findViewById(R.id.vpl_comments_list);
        // bar and mCustomCommonBar look up the same id, so both refer to the same view.
        bar = (CustomCommonBar) findViewById(R.id.ccb_bar);
        bar.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        bar.getTitleView().getPaint().setFakeBoldText(true);

        mVPullListView.setOnRefreshListener(this);
        mTeacherComments = new ArrayList<>();
        mTeacherCommentsAdapter = new TeacherCommentsAdapter(this);
        // Refresh is locked here, and later code toggles only the load-more lock.
        mVPullListView.lockRefresh();
        mVPullListView.setAdapter(mTeacherCommentsAdapter);
    }

    private void request() {
        requestCommentsList();
    }

    private void requestCommentsList() {
        CommentsListParamBean commentsListParamBean = new CommentsListParamBean();
        commentsListParamBean.pageIndex = pageIndex;
        commentsListParamBean.pageSize = pageSize;
        commentsListParamBean.teacherId = mTeacherId;
        addSubscription(tcPresenter.getTeacherComments(commentsListParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<TeacherCommentsResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure pageIndex is left unchanged, so the next load-more asks for
                        // the same page again.
                        loadComplete(mVPullListView);
                    }

                    @Override
                    public void onNext(TeacherCommentsResultBean bean) {
                        loadComplete(mVPullListView);
                        // A null rows list leaves both the data and pageIndex as they were, but
                        // the adapter is still refreshed.
                        List<TeacherCommentsResultBean.CommentPageBean.RowsBean> list = bean.commentPage.rows;
                        if (list != null) {
                            // Page 1 replaces the list and re-enables load-more, which an earlier
                            // last page may have locked.
                            if (pageIndex == 1) {
                                mTeacherComments.clear();
                                mVPullListView.unLockLoadMore();
                            }
                            mTeacherComments.addAll(list);
                            // Example with 25 comments and pageSize 10: pages 1 and 2 bring 10
                            // rows each and move pageIndex to 2 and then 3. Page 3 brings 5 rows
                            // and reports no next page, so load-more is locked at 25 rows.
                            if (bean.commentPage.paginator.isHasNextPage) {
                                pageIndex++;
                            } else {
                                mVPullListView.lockLoadMore();
                            }
                        }
                        mTeacherCommentsAdapter.setDatas(mTeacherComments, mTeacherAvatarOri);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestCommentsList();
    }

    @Override
    public void onLoadMore() {
        // This uses the current pageIndex, which already points past the last page received.
        requestCommentsList();
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request, and
     * ignores a null list view.
     */
    public void loadComplete(VPullListView listView) {
        if (listView != null) {
            listView.onRefreshComplete();
            listView.onLoadMoreComplete(false);
        }
    }
}
