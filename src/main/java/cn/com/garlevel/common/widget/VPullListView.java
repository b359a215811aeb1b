/*
 * Extends ListView with a pull-down refresh header and a load-more footer, both driven by two
 * small state machines. Touch events flow from onTouchEvent through doActionDown, doActionMove and
 * doActionUp, which stretch the header by changing its top padding and move the header state from
 * normal to pull to release to loading. Scroll callbacks track the first visible item, so a pull
 * only starts at the top; reaching the bottom while idle starts a load more. Both flows report to
 * an OnRefreshLoadingMoreListener, and callers must later call onRefreshComplete or
 * onLoadMoreComplete to return the header or footer to rest.
 */
package cn.com.garlevel.common.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.NetworkUtil;

/**
 * VPullListView 有head、footer的ListView
 */
public class VPullListView extends ListView implements View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * Finger travel is divided by this to get header padding, so a 200px drag exposes 100px of
     * header.
     */
    private static final int RATIO = 2; // 实际的padding的距离与界面上偏移距离的比例

    /**
     * Y where the current pull began; set at most once per gesture, guarded by mIsRecord, and only
     * while the first item is at index 0.
     */
    private int mStartY; // 按下Y坐标，上一个事件点Y坐标

    private int mMoveY; // 滑动点Y坐标

    private float mMotionY; // 按下时Y坐标

    /**
     * Signed change in Y between the two latest move events, because mMotionY is overwritten on
     * every move.
     */
    private int mDeltaY;

    private DListViewState mlistViewState = DListViewState.LV_NORMAL; // 当前状态，默认是隐藏头

    private DListViewLoadingMore loadingMoreState = DListViewLoadingMore.LV_NORMAL;
    /********* Head **********/
    private View mHeadView; // 顶部刷新栏

    private TextView headStatusView; // 刷新提示文本

    private ImageView mArrowImageView; // 刷新视图

    private ProgressBar mHeadProgressBar; // 刷新进度条

    /********* Footer **********/
    private View mFootView; // 底部刷新抬头

    private View mLoadMoreView; // 刷新视图

    private TextView mLoadMoreTextView; // 刷新提示文本

    private View mLoadingView; // 刷新进度条

    private TextView loadingTextView;

    private ProgressBar loadingProgressBar;

    private int mHeadViewHeight; // 头部刷新栏高度

    /**
     * Updated from onScroll; -1 until the first scroll callback, so no pull can start before then.
     */
    private int mFirstItemIndex = -1; // 第一个可见的Item

    /**
     * True once a pull start point is recorded for the current gesture; cleared in doActionUp.
     */
    private boolean mIsRecord = false; // 标记，保证一些操作仅发生一次

    /**
     * Set when the finger drops back from release to pull range, so switchViewState plays the
     * reverse arrow rotation once.
     */
    private boolean mBack = false; // 小于的时候刷新视图是否回转180度

    private Animation animation;

    private Animation reverseAnimation;

    /**
     * When false, onTouchEvent consumes move events without letting the list scroll; reset on
     * finger up.
     */
    private boolean isScroller = true;

    private boolean isLock = false;// 控制-当不可刷新的时候

    /**
     * When true, load-more requests end straight away with the footer in the LV_OVER state.
     */
    private boolean isUnLoad = false; // 控制加载更多

    /**
     * When true, onRefresh enters LV_LOCING instead of calling the refresh listener, as long as
     * context is non-null.
     */
    private boolean isNeedLoc = false;

    private ListViewScrollListener listener;// 控制当向上滑动过程中,回到顶部

    private boolean scrollFlag = false;

    public VPullListView(Context context) {
        super(context, null);
        initDragListView(context);
        // Assigned after initDragListView, so the init code uses the parameter rather than this
        // field.
        this.context = context;
        setCacheColorHint(0);
        if (Build.VERSION.SDK_INT >= 9) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    public VPullListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragListView(context);
        this.context = context;
        setCacheColorHint(0);
        if (Build.VERSION.SDK_INT >= 9) {
            setOverScrollMode(OVER_SCROLL_NEVER);
        }
    }

    private ListHideTitleListener hideTitleListener;

    public void setHideTitleListener(ListHideTitleListener l) {
        hideTitleListener = l;
    }

    private int lastVisibleItemPosition;

    /**
     * Callbacks fired when the header enters loading and when the footer starts loading; each must
     * be answered with the matching complete method.
     */
    public interface OnRefreshLoadingMoreListener {
        /*
         * 下拉刷新
         */
        public void onRefresh();

        /*
         * 刷新更多
         */
        public void onLoadMore();
    }

    public void setOnRefreshListener(OnRefreshLoadingMoreListener refreshLoadingMoreListener) {
        onRefreshLoadingMoreListener = refreshLoadingMoreListener;
    }

    public void setOnSorllListener(ListViewScrollListener mListener) {
        listener = mListener;
    }

    public void lockRefresh() {
        isLock = true;
    }

    public void unLockRefresh() {
        isLock = false;
    }

    /**
     * Also hides the footer via LV_OVER; loadMore and the idle-at-bottom check then stop at once.
     */
    public void lockLoadMore() {
        isUnLoad = true;
        updateLoadMoreViewState(DListViewLoadingMore.LV_OVER);
    }

    public void unLockLoadMore() {
        isUnLoad = false;
        updateLoadMoreViewState(DListViewLoadingMore.LV_NORMAL);
    }

    public void lockLoc() {
        isNeedLoc = true;
    }

    public void unLockLoc() {
        isNeedLoc = false;
    }

    /**
     * false maps to LV_OVER, which hides the whole footer view.
     */
    public void changeFooter(boolean hasfooter) {
        if (hasfooter) updateLoadMoreViewState(DListViewLoadingMore.LV_NORMAL);
        else updateLoadMoreViewState(DListViewLoadingMore.LV_OVER);
    }

    /*
     * 按下的坐标位置
     */
    private int xLast;

    private int yLast;

    private int curX;

    private int curY;

    private int xDistance;

    private int yDistance;

    private OnRefreshLoadingMoreListener onRefreshLoadingMoreListener;

    /**
     * Header and footer views must exist before changeFooter, because updateLoadMoreViewState
     * touches the footer children; the footer starts hidden.
     */
    private void initDragListView(Context context) {
        initHeadView(context);
        initLoadMoreView(context);
        setOnScrollListener(this);
        changeFooter(false);
    }

    /*
     * 初始化顶部刷新视图
     */
    private void initHeadView(Context context) {
        // In the layout editor no header is built, so mHeadView stays null.
        if (isInEditMode()) return;
        mHeadView = LayoutInflater.from(context).inflate(R.layout.view_pulllist_header, null);
        mArrowImageView = (ImageView) mHeadView.findViewById(R.id.head_arrowImageView);
        headStatusView = (TextView) mHeadView.findViewById(R.id.head_tipsTextView);
        mArrowImageView.setMinimumWidth(60);
        mHeadProgressBar = (ProgressBar) mHeadView.findViewById(R.id.head_progressBar);
        // The header is not attached yet, so it is measured by hand to learn its height.
        measureView(mHeadView);
        mHeadViewHeight = mHeadView.getMeasuredHeight();
        // A negative top padding equal to its own height pushes the header fully out of view;
        // padding 0 shows it fully.
        mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
        // Adding it as a non-selectable header makes it list position 0, which is why a pull needs
        // mFirstItemIndex == 0.
        this.addHeaderView(mHeadView, null, false);
        initAnimation();
    }

    /*
     * 初始底部加载更多视图
     */
    private void initLoadMoreView(Context context) {
        mFootView = LayoutInflater.from(context).inflate(R.layout.view_pulllist_footer, null);
        mLoadMoreView = mFootView.findViewById(R.id.load_more_view);
        mLoadMoreTextView = (TextView) mFootView.findViewById(R.id.load_more_tv);
        mLoadingView = mFootView.findViewById(R.id.loading_layout);
        loadingTextView = (TextView) mFootView.findViewById(R.id.loading_text);
        loadingProgressBar = (ProgressBar) mFootView.findViewById(R.id.loading_progressbar);
        mLoadMoreView.setOnClickListener(this);
        this.addFooterView(mFootView, null, false);
    }

    /*
     * 刷新启动动画
     */
    private void initAnimation() {
        // Rotates the arrow from 0 to -180 degrees about its center in 250ms and keeps the end
        // pose; reverseAnimation undoes it.
        animation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);
        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(250);
        reverseAnimation.setFillAfter(true);
    }

    /*
     * 测量控件
     */
    @SuppressWarnings("deprecation")
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Width is measured against a zero-size parent spec; only the height is used later.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        // A fixed layout height is taken exactly; otherwise UNSPECIFIED lets the view report its
        // natural content height.
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    private void action_down(float tempY) {
        mMotionY = tempY;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Tracks the gesture so mostly horizontal moves are not intercepted and stay with the
        // child views.
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            xLast = (int) ev.getX();
            yLast = (int) ev.getY();
            break;
        case MotionEvent.ACTION_MOVE:
            curX = (int) ev.getX();
            curY = (int) ev.getY();

            // abs 取绝对值
            xDistance = Math.abs(curX - xLast);
            yDistance = Math.abs(curY - yLast);

            // For example a move of 30px across and 10px down returns false here.
            if (xDistance > yDistance) {
                return false;
            }

        }
        return super.onInterceptTouchEvent(ev);
    }

    /*
     * (非 Javadoc) <p>Title: onTouchEvent</p> <p>Description: 监听触屏事件</p>
     * @param event
     * @return
     * @see android.widget.ListView#onTouchEvent(android.view.MotionEvent)
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final float tempY = event.getY();
        int action = (event.getAction() & MotionEvent.ACTION_MASK);
        // While the footer is loading or refresh is locked, touches go straight to the plain
        // ListView behavior.
        if (loadingMoreState != DListViewLoadingMore.LV_LOADING && !isLock) {
            switch (action) {
            case MotionEvent.ACTION_DOWN:
                doActionDown(event);
                action_down(tempY);
                break;
            case MotionEvent.ACTION_MOVE:
                doActionMove(event);
                // mMotionY still holds the previous event's Y here, so this is the step since the
                // last move.
                mDeltaY = (int) (tempY - mMotionY);
                action_down(tempY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                doActionUp(event);
                int tclHeight = (int) this.getResources().getDimension(R.dimen.titlebar_height_move);
                if (!mIsRecord && mDeltaY >= 0) {
                    if (mDeltaY < tclHeight / 2) {
                    }
                }
                break;
            }
            // Returning true without calling super consumes the event, so the list does not scroll
            // while isScroller is false.
            if (isScroller) return super.onTouchEvent(event);
            return true;
        } else return super.onTouchEvent(event);
    }

    /*
     * 按下操作
     */
    void doActionDown(MotionEvent event) {
        // Only starts a pull when the header row is the first visible item.
        if (!mIsRecord && mFirstItemIndex == 0) {
            mStartY = (int) event.getY();
            mIsRecord = true;
        }
    }

    /*
     * 滑进操作
     */
    void doActionMove(MotionEvent event) {
        // 手在移动的时候，记录当时手的位置
        mMoveY = (int) event.getY();
        // Repeated on move because the list may reach the top mid-gesture, and the start point is
        // then taken from this event.
        if (!mIsRecord && mFirstItemIndex == 0) {
            mStartY = (int) event.getY();
            mIsRecord = true;
        }
        if (mIsRecord && mlistViewState != DListViewState.LV_LOADING) {
            // 接着上面的步骤，如果，现在的状态不是正在刷新的状态
            int offsetY = (mMoveY - mStartY) / RATIO; // 当第一项做向下滑动的时候
            int offsetDiff = (int) context.getResources().getDimension(R.dimen.listview_offset_y);
            // Moves smaller than the listview_offset_y dimension are ignored and leave the header
            // unchanged.
            if (offsetY < offsetDiff) return;
            switch (mlistViewState) {
            case LV_NORMAL:
                if (offsetY > 0) {
                    mHeadView.setVisibility(View.VISIBLE);
                    // The header grows with the finger: with height 100 and offsetY 40, top
                    // padding is -60, so 40px shows.
                    mHeadView.setPadding(0, offsetY - mHeadViewHeight, 0, 0);
                    switchViewState(DListViewState.LV_PULL_REFRESH);
                } else {
                    switchViewState(DListViewState.LV_NORMAL);
                }
                break;
            case LV_PULL_REFRESH: // 正在拉拽状态
                mHeadView.setPadding(0, offsetY - mHeadViewHeight, 0, 0);
                if (offsetY < 0) {
                    isScroller = false;
                    switchViewState(DListViewState.LV_NORMAL);
                } else if (offsetY > mHeadViewHeight) {
                    switchViewState(DListViewState.LV_RELEASE_REFRESH);
                }
                break;
            case LV_RELEASE_REFRESH:// 拉拽释放状态
                mHeadView.setPadding(0, offsetY - mHeadViewHeight, 0, 0);
                // Falling back into 0..height means the finger moved up again, so the arrow turns
                // back through mBack.
                if (offsetY >= 0 && offsetY <= mHeadViewHeight) {
                    mBack = true;
                    switchViewState(DListViewState.LV_PULL_REFRESH);
                } else if (offsetY < 0) {
                    switchViewState(DListViewState.LV_NORMAL);
                }
                break;
            }
        }
    }

    /*
     * 放下操作
     */
    public void doActionUp(MotionEvent event) {
        // Per-gesture flags are cleared first so the next gesture starts fresh, even when the
        // header is already loading.
        mIsRecord = false;
        isScroller = true;
        mBack = false;
        if (mlistViewState == DListViewState.LV_LOADING) return;
        switch (mlistViewState) {
        case LV_PULL_REFRESH:
            // Released before reaching full height: the header snaps back out of view and no
            // refresh fires.
            mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
            switchViewState(DListViewState.LV_NORMAL);
            break;
        case LV_RELEASE_REFRESH:
            // Footer state is reset before the refresh so onRefresh's check on loadingMoreState
            // does not block it.
            if (!isUnLoad) loadingMoreState = DListViewLoadingMore.LV_NORMAL;
            else loadingMoreState = DListViewLoadingMore.LV_OVER;
            // Padding 0 keeps the whole header visible while loading.
            mHeadView.setPadding(0, 0, 0, 0);
            switchViewState(DListViewState.LV_LOADING);
            onRefresh();
            break;
        }
    }

    /*
     * 刷新视图状态设置
     */
    private void switchViewState(DListViewState state) {
        // Each case sets the header's arrow, progress bar and text, and the new state is recorded
        // last, after the views change.
        switch (state) {
        case LV_NORMAL:
            mArrowImageView.clearAnimation();
            mArrowImageView.setImageResource(R.drawable.ic_pulltorefresh_arrow);
            headStatusView.setText(R.string.pull_to_refresh_pull_label);
            break;
        case LV_PULL_REFRESH:
            mHeadProgressBar.setVisibility(View.GONE);
            mArrowImageView.setVisibility(View.VISIBLE);
            mArrowImageView.clearAnimation();
            // The reverse rotation plays only on the transition from release back to pull, then
            // the flag is consumed.
            if (mBack) {
                mBack = false;
                mArrowImageView.clearAnimation();
                mArrowImageView.startAnimation(reverseAnimation);
            }
            headStatusView.setText(R.string.pull_to_refresh_pull_label);
            break;
        case LV_RELEASE_REFRESH:
            mHeadProgressBar.setVisibility(View.GONE);
            mArrowImageView.setVisibility(View.VISIBLE);
            mArrowImageView.clearAnimation();
            mArrowImageView.startAnimation(animation);
            headStatusView.setText(R.string.pull_to_refresh_release_label);
            break;
        case LV_LOADING:
            mHeadProgressBar.setVisibility(View.VISIBLE);
            mArrowImageView.clearAnimation();
            mArrowImageView.setVisibility(View.GONE);
            mHeadView.setVisibility(View.VISIBLE);
            headStatusView.setText(R.string.pull_to_refresh_refreshing_label);
            break;
        case LV_LOCING:
            mHeadProgressBar.setVisibility(View.VISIBLE);
            mArrowImageView.clearAnimation();
            mArrowImageView.setVisibility(View.GONE);
            break;
        }
        // Other methods test mlistViewState, for example loadMore needs LV_NORMAL.
        mlistViewState = state;
    }

    /**
     * Starts a refresh from code without a gesture; when NetworkUtil.detect reports false it shows
     * a toast and changes nothing.
     */
    public void refresh() {
        if (!NetworkUtil.detect(context)) {
            Toast.makeText(getContext(), getResources().getString(R.string.check_network), Toast.LENGTH_LONG).show();
            return;
        }
        mHeadView.setPadding(0, 0, 0, 0);
        onRefresh();
    }

    // 设置下拉状态
    private void onRefresh() {
        // No effect without a listener or while the footer is loading, so refresh and load more
        // never run together from here.
        if (onRefreshLoadingMoreListener != null && loadingMoreState != DListViewLoadingMore.LV_LOADING) {
            if (!isNeedLoc) {
                switchViewState(DListViewState.LV_LOADING);
                onRefreshLoadingMoreListener.onRefresh();
            } else {
                // With isNeedLoc set, only the header shows the locating state; the refresh
                // listener is not called on this path.
                if (context != null) {
                    switchViewState(DListViewState.LV_LOCING);
                } else {
                    switchViewState(DListViewState.LV_LOADING);
                    onRefreshLoadingMoreListener.onRefresh();
                }
            }
        }
    }

    // 初始下拉状态
    public void onRefreshComplete() {
        // Hides the header and returns it to rest, then restores the footer to match isUnLoad.
        mHeadView.setPadding(0, -1 * mHeadViewHeight, 0, 0);
        mHeadView.setVisibility(View.GONE);
        switchViewState(DListViewState.LV_NORMAL);
        if (!isUnLoad) updateLoadMoreViewState(DListViewLoadingMore.LV_NORMAL);
        else updateLoadMoreViewState(DListViewLoadingMore.LV_OVER);
    }

    /**
     * true maps to LV_OVER and false to LV_NORMAL; both states hide the footer view.
     */
    public void onLoadMoreComplete(boolean hasfooter) {
        if (!hasfooter) updateLoadMoreViewState(DListViewLoadingMore.LV_NORMAL);
        else updateLoadMoreViewState(DListViewLoadingMore.LV_OVER);
    }

    /*
     * 加载更多状态设置
     */
    private void updateLoadMoreViewState(DListViewLoadingMore state) {
        // loadingMoreState is written last, so it always matches the footer views just set.
        switch (state) {
        case LV_NORMAL:
            // LV_NORMAL hides the whole footer; it only becomes visible while LV_LOADING.
            mFootView.setVisibility(View.GONE);
            mLoadMoreView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mLoadMoreTextView.setVisibility(View.GONE);
            break;
        case LV_LOADING:
            mFootView.setVisibility(View.VISIBLE);
            mLoadMoreView.setVisibility(View.VISIBLE);
            mLoadingView.setVisibility(View.VISIBLE);
            mLoadMoreTextView.setVisibility(View.GONE);
            mLoadMoreView.setVisibility(View.VISIBLE);
            loadingTextView.setVisibility(View.VISIBLE);
            loadingProgressBar.setVisibility(View.VISIBLE);
            break;
        case LV_OVER:
            mFootView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.GONE);
            mLoadMoreView.setVisibility(View.VISIBLE);
            mLoadMoreTextView.setVisibility(View.GONE);
            break;
        }
        loadingMoreState = state;
    }

    /*
     * 加载更多
     */
    public void loadMore() {
        // With no network the footer is reset to LV_NORMAL so a later attempt can load again.
        if (!NetworkUtil.detect(context)) {
            Toast.makeText(getContext(), getResources().getString(R.string.check_network), Toast.LENGTH_LONG).show();
            onLoadMoreComplete(false);
            return;
        } else {
            // 设置状态
            if (onRefreshLoadingMoreListener != null && loadingMoreState == DListViewLoadingMore.LV_NORMAL && mlistViewState == DListViewState.LV_NORMAL) {
                if (isUnLoad) {
                    onLoadMoreComplete(true);
                    return;
                }
                // Footer is set to loading before calling out, so repeated triggers are refused by
                // the state check.
                updateLoadMoreViewState(DListViewLoadingMore.LV_LOADING);
                onRefreshLoadingMoreListener.onLoadMore();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
        case OnScrollListener.SCROLL_STATE_IDLE: // 当不滚动时
            // 判断滚动到底部
            if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                // Reaching the bottom with loading locked just keeps the footer in LV_OVER and
                // skips the go-top check below.
                if (isUnLoad) {
                    onLoadMoreComplete(true);
                    return;
                }
                if (!NetworkUtil.detect(context)) {
                    Toast.makeText(getContext(), getResources().getString(R.string.check_network), Toast.LENGTH_LONG).show();
                    onLoadMoreComplete(false);
                } else {
                    if (onRefreshLoadingMoreListener != null && loadingMoreState == DListViewLoadingMore.LV_NORMAL && mlistViewState == DListViewState.LV_NORMAL) {
                        updateLoadMoreViewState(DListViewLoadingMore.LV_LOADING);
                        onRefreshLoadingMoreListener.onLoadMore();
                    }
                }
            }
            if (listener != null) {
                // Reports true once the user is about three screens down: with 5 visible rows the
                // threshold is 14, met from first index 9.
                if ((mFirstItemIndex + visibleItemCount) >= ((visibleItemCount * 3) - 1)) {
                    listener.OnGoTop(true);
                } else {
                    listener.OnGoTop(false);
                }
            }
            // Ends fling tracking, so onScroll stops sending title hide or show events.
            scrollFlag = false;
            break;
        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
            break;
        case OnScrollListener.SCROLL_STATE_FLING:
            // Only fling scrolls drive the title listener in onScroll.
            scrollFlag = true;
            break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Stored for the pull checks and for the go-top test in onScrollStateChanged.
        mFirstItemIndex = firstVisibleItem;
        this.visibleItemCount = visibleItemCount;
        if (true == scrollFlag) {
            // First visible index growing means the content moves up, so the title is hidden;
            // shrinking shows it again.
            if (firstVisibleItem > lastVisibleItemPosition) {
                if (hideTitleListener != null) {
                    hideTitleListener.onTtileHide();
                }
            }
            if (firstVisibleItem < lastVisibleItemPosition) {
                if (hideTitleListener != null) {
                    hideTitleListener.onTtileVisibile();
                }
            }
        }
        // Remembers the last first visible index only when it changes, which gives the direction
        // for the next callback.
        if (firstVisibleItem == lastVisibleItemPosition) return;
        lastVisibleItemPosition = firstVisibleItem;

    }

    private enum DListViewLoadingMore {
        /** 一般状态 */
        LV_NORMAL,

        /** 正在加载 */
        LV_LOADING,

        /**
         * 加载结束
         */
        LV_OVER
    }

    // 刷新状态
    private enum DListViewState {
        /**
         * 一般状态
         */
        LV_NORMAL,

        /**
         * "下拉刷新"状态
         */
        LV_PULL_REFRESH,

        /**
         * "松开刷新"状态
         */
        LV_RELEASE_REFRESH,

        /**
         * "正在刷新"状态-封装ListHead视图处理
         */
        LV_LOADING,

        /**
         * "正在定位"状态-封装ListHead视图处理
         */
        LV_LOCING
    }

    /**
     * Tapping the footer's load-more view starts loading under the same conditions as loadMore,
     * but without the network check.
     */
    @Override
    public void onClick(View v) {
        if (onRefreshLoadingMoreListener != null && loadingMoreState == DListViewLoadingMore.LV_NORMAL && mlistViewState == DListViewState.LV_NORMAL) {
            updateLoadMoreViewState(DListViewLoadingMore.LV_LOADING);
            onRefreshLoadingMoreListener.onLoadMore();
        }
    }

    private Context context;

    private int visibleItemCount;

    /**
     * Toggling stack-from-bottom on and then off makes the list go back to its top.
     */
    public void goTop() {
        if (!isStackFromBottom()) {
            setStackFromBottom(true);
        }
        setStackFromBottom(false);
    }

    /**
     * Gets true when the list has scrolled far enough that a back-to-top control should show.
     */
    public interface ListViewScrollListener {
        public void OnGoTop(boolean ismoreheight);
    }

    /**
     * Told to hide or show a title bar as fling scrolls move down or up.
     */
    public interface ListHideTitleListener {
        public void onTtileHide();

        public void onTtileVisibile();
    }

}
