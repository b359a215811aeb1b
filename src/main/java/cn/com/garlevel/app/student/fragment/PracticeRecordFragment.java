/*
 * Shows the user's practice call recordings as a paged list from the server, and uploads
 * recordings that exist only on the device to Qiniu cloud storage, either one at a time or as a
 * batch. Server pages go through request into rows, which the adapter shows. Local recordings come
 * from CallRecorderDB through initUploadData into lists and maps keyed by callId. The top-bar
 * right button runs clickTitleRightTextAction, and when its animation ends, move swaps the adapter
 * between all rows and only the rows not yet uploaded. While isBatchUpload is true, refresh and
 * paging are held back. Each upload is a token request followed by a file upload, chained record
 * by record through currentPos, and EventBus events from list items drive checking, single uploads
 * and the play icons.
 */
package cn.com.garlevel.app.student.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.helper.VoicePlayDoneEvent;
import cn.com.garlevel.app.homework.helper.VoicePlayEvent;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.param.RecordParamBean;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.presenter.RecordListPresenter;
import cn.com.garlevel.app.student.adapter.PracticeRecordAdapter;
import cn.com.garlevel.app.student.adapter.item.VoiceRecordCheckEvent;
import cn.com.garlevel.app.student.adapter.item.VoiceRecordUploadEvent;
import cn.com.garlevel.app.widget.UploadTalkVoiceFileDialog;
import cn.com.garlevel.common.db.call_recorder.CallRecorder;
import cn.com.garlevel.common.db.call_recorder.CallRecorderDB;
import cn.com.garlevel.common.preference.DataPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.file.PathUtil;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.custom.CustomRefresh;
import cn.com.garlevel.talk.http.TalkBiz;
import cn.com.garlevel.user.UserManager;

import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.hyphenate.util.DensityUtil;
import com.jakewharton.rxbinding.view.RxView;
import com.qiniu.android.storage.UpProgressHandler;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 功能:陪练录音fragment
 */

public class PracticeRecordFragment extends AppBaseFragment {

    private static final String TAG = "PracticeRecordFragment";
    private RecordListPresenter presenter = new RecordListPresenter();
    private RecyclerView recyclerView;
    private CustomRefresh refresh;
    private LinearLayoutManager linearLayoutManager;
    private PracticeRecordAdapter adapter;
    /**
     * Server rows for the normal list. A refresh replaces the whole list, and later pages are
     * appended to it.
     */
    private List<RecordResultBean.WorkRecordPage.RowsEntity> rows = new ArrayList<>();
    /**
     * Page number starting at 1. A refresh sets it back to 1, load-more increments it before
     * requesting, and a failed load-more decrements it again.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Pixel heights converted from 48dp and 44dp in onCreate. They are used as top margins and as
     * the slide distance of the batch animation.
     */
    private int titlePx = 0;
    private int selectAllPx = 0;
    /**
     * Set only inside move, which runs when the toggle animation stops, so it keeps its old value
     * for the 300 ms of the animation.
     */
    private boolean isBatchUpload = false;
    private View rlSelectAll;
    private CheckBox cBoxSelectAll;
    private Button btnUpload;
    /**
     * One-based position in uploadRecord of the batch item being uploaded. It is -1 until a batch
     * starts.
     */
    private int currentPos =-1;
    /**
     * CallRecorder entries the user checked for batch upload, in the order they were checked.
     * initUploadData replaces it with a new empty list.
     */
    private ArrayList<CallRecorder> uploadRecord;
    /**
     * The rows whose callId appears in unUploadRecordMap. move fills it, and the adapter shows it
     * while in batch mode.
     */
    private List<RecordResultBean.WorkRecordPage.RowsEntity> allNeedUploadData;
    /**
     * Local recordings not yet uploaded, keyed by callId. If two recordings share a callId, the
     * later one overwrites the earlier.
     */
    private HashMap<String, CallRecorder> unUploadRecordMap;
    private ArrayList<CallRecorder> unUploadRecord;
    /**
     * Every local recording keyed by callId. play uses it to prefer a file on the device over the
     * remote copy.
     */
    private HashMap<String, CallRecorder> allLocalRecorder;
    /**
     * Play icons keyed by play URL, registered by list items through addPlayViews and looked up by
     * the play events.
     */
    private HashMap<String, ImageView> playViews;
    private View tvEmptyView;
    private UploadTalkVoiceFileDialog uploadTalkVoiceFileDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus delivers events to the onEvent methods below. onDestroy removes the
            // registration, and the isRegistered check prevents registering twice.
            EventBus.getDefault().register(this);
        }

        playViews = new HashMap<>();
        // The adapter gets the fragment so its items can call back into play, isExistsInLocal,
        // getServerTime and addPlayViews.
        adapter = new PracticeRecordAdapter(rows, this);
        // At a density of 3, 48dp becomes 144px and 44dp becomes 132px.
        titlePx = DensityUtil.dip2px(getActivity(), 48);
        selectAllPx = DensityUtil.dip2px(getActivity(), 44);

        // Loaded here so the maps exist before any check event or batch toggle reads them.
        initUploadData();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_practice_record;
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        tvEmptyView = rootView.findViewById(R.id.tvEmptyView);
        rlUploadArea = rootView.findViewById(R.id.rlUploadArea);
        btnUpload = (Button) rootView.findViewById(R.id.btnUpload);
        cBoxSelectAll = (CheckBox) rootView.findViewById(R.id.cBoxSelectAll);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.me_recyclerView);
        refresh = (CustomRefresh) rootView.findViewById(R.id.me_refresh);
        rlSelectAll = rootView.findViewById(R.id.rlSelectAll);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);

        // Outside batch mode, a pull reloads page 1. In batch mode the spinner is stopped at once
        // so the filtered upload list is not replaced by server rows.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                if (!isBatchUpload) {
                    recyclerView.stopScroll();
                    pageIndex = 1;
                    request(pageIndex, pageSize, true);
                } else {
                    refresh.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load-more fires when scrolling stops with the last item visible. For example,
                // with 10 items and lastVisibleItem 9, 10 == 9 + 1, so page 2 is requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() == lastVisibleItem + 1
                        && !isBatchUpload) {
                    request(++pageIndex, pageSize, false);
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Updated on every scroll step so the idle check above compares against the latest
                // visible position.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });

        // throttleFirst drops taps that come within a second of the last one, so a second tap
        // cannot start another toggle while the 300 ms animation is running.
        RxView.clicks(mTopBar.getRightTitle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        clickTitleRightTextAction();
                    }
                });


        // The whole select-all row acts as the toggle and flips the checkbox itself. It does
        // nothing when there are no rows to upload.
        RxView.clicks(rlSelectAll)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (allNeedUploadData == null || allNeedUploadData.size() == 0) {
                            return;
                        }
                        cBoxSelectAll.setChecked(!cBoxSelectAll.isChecked());
                        boolean isCheck = cBoxSelectAll.isChecked();
                        for (RecordResultBean.WorkRecordPage.RowsEntity rowsEntity : allNeedUploadData) {
                            rowsEntity.isCheck = isCheck;
                        }
                        // When checking, uploadRecord is cleared and refilled from every entry of
                        // unUploadRecordMap, in the map's iteration order. When unchecking, it is
                        // just cleared.
                        if (isCheck) {
                            uploadRecord.clear();
                            for (String key : unUploadRecordMap.keySet()) {
                                uploadRecord.add(unUploadRecordMap.get(key));
                            }
                            btnUpload.setEnabled(true);
                        } else {
                            uploadRecord.clear();
                            btnUpload.setEnabled(false);
                        }
                        adapter.setData(allNeedUploadData);
                        adapter.notifyItemRangeChanged(0, rows.size());
                    }
                });

        // Starts the batch at position 1. uploadVoice maps that to index 0, and the button is
        // enabled only while uploadRecord is non-empty.
        RxView
                .clicks(btnUpload)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //开始上传
                        currentPos = 1;
                        uploadVoice();
                    }
                });

        // The tip dialog appears while the stored status is empty. Only the positive button stores
        // "1", so closing the dialog another way lets it appear again next time.
        String practiceRecordDialogTipsStatus = PreferencesManager.getPreference(DataPreferences.class).getPracticeRecordDialogTipsStatus();
        if (TextUtils.isEmpty(practiceRecordDialogTipsStatus)) {
            new AlertDialog.Builder(getActivity())
                    .setTitle("录音未上传")
                    .setMessage("上传云端后可以保证陪练录音不丢失")
                    .setIcon(R.mipmap.my_recording_prompt_uploadicon)
                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            PreferencesManager.getPreference(DataPreferences.class).setPracticeRecordDialogTipsStatus("1");
                            dialogInterface.dismiss();
                        }
                    }).show();
        }

    }

    /**
     * Each time the fragment resumes, page 1 is reloaded unless batch mode is on, which keeps the
     * user's current selection list in place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isBatchUpload) {
            pageIndex = 1;
            request(pageIndex, pageSize, true);
        }
    }

    /**
     * Same reload rule as onResume, for refreshes triggered from outside the fragment.
     */
    @Override
    public void refreshFragment() {
        super.refreshFragment();
        if (!isBatchUpload) {
            pageIndex = 1;
            request(pageIndex, pageSize, true);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus first, then stops the voice helper and the media player so
        // playback does not continue after the fragment is destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        super.onDestroy();
        VoicePlayHelper.getInstance().destroy();
        MediaPlayerManager.getInstance().stop();
    }

    //发送请求
    private void request(int pageIndex, int pageSize, final boolean isRefresh) {
        // Loads one page of records for the current user, with type fixed at 2. isRefresh decides
        // whether the result replaces rows or is appended to it.
        showLoading();

        RecordParamBean recordParamBean = new RecordParamBean();
        recordParamBean.type = 2;
        recordParamBean.uid = UserManager.getUserId();
        recordParamBean.pageIndex = pageIndex;
        recordParamBean.pageSize = pageSize;

        addSubscription(presenter.getRecordList(recordParamBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<RecordResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        // The outer field is named explicitly because the parameter shadows it.
                        // Decrementing undoes the pre-increment from the scroll listener, so the
                        // next load-more asks for the same page again.
                        if (!isRefresh) {
                            PracticeRecordFragment.this.pageIndex--;
                        }
                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onNext(RecordResultBean recordResult) {
                        dismissLoading();
                        //下拉刷新头部
                        if (isRefresh) {

                            // The old list is cleared and then replaced by the server's list.
                            // setData below points the adapter at the new list.
                            if (rows != null && rows.size() != 0) {
                                rows.clear();
                            }

                            rows = recordResult.workRecordPage.rows;
                        } else {
                            // Non-empty pages are appended to the current rows.
                            if (recordResult.workRecordPage.rows != null && recordResult.workRecordPage.rows.size() != 0) {
                                rows.addAll(recordResult.workRecordPage.rows);
                            }
                        }

                        // Kept for getServerTime, so callers get the server's time from the latest
                        // response.
                        mServerTime = recordResult.currentTime;

                        recyclerView.stopScroll();
                        refresh.setRefreshing(false);
                        
                        // Needed because after a refresh rows may be a different list object than
                        // the one the adapter holds.
                        adapter.setData(rows);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Rebuilds the snapshot of the local database: the not-yet-uploaded list, its map by callId,
     * and the map of all recordings. It also resets the batch selections to empty lists, so any
     * checks made so far are dropped. It runs at creation, before batch mode opens, and after an
     * upload succeeds, so uploaded records drop out.
     */
    private void initUploadData() {
        unUploadRecord = CallRecorderDB.getInstance().getUnUpload();
        allNeedUploadData = new ArrayList<>(unUploadRecord.size());
        unUploadRecordMap = new HashMap<>(unUploadRecord.size());
        for (CallRecorder c : unUploadRecord) {
            unUploadRecordMap.put(c.callId, c);
        }
        uploadRecord = new ArrayList<>(unUploadRecord.size());
        allLocalRecorder = CallRecorderDB.getInstance().getAllRecorder();
    }

    /**
     * 上传录音
     */
    public void onEvent(VoiceRecordUploadEvent uploadEvent) {
        // Single upload started from a list item. The dialog is created lazily, cannot be
        // cancelled, is shared with the batch path, and starts at item 1 of 1 at 0%.
        if (uploadTalkVoiceFileDialog == null) {
            uploadTalkVoiceFileDialog = new UploadTalkVoiceFileDialog(getActivity());
            uploadTalkVoiceFileDialog.setCancelable(false);
        }
        uploadTalkVoiceFileDialog.show();
        uploadTalkVoiceFileDialog.setText(1, 1, 0);
        uploadRecordFile(uploadEvent.callId);
    }

    /**
     * Uploads the record at currentPos - 1. For example, with 3 checked and currentPos 2, the
     * dialog shows 2 of 3 and index 1 is uploaded. uploadRecord must hold at least currentPos
     * entries.
     */
    private void uploadVoice() {
        if (uploadTalkVoiceFileDialog == null) {
            uploadTalkVoiceFileDialog = new UploadTalkVoiceFileDialog(getActivity());
            uploadTalkVoiceFileDialog.setCancelable(false);
        }
        uploadTalkVoiceFileDialog.show();
        uploadTalkVoiceFileDialog.setText(currentPos, uploadRecord.size(), 0);
        uploadRecordFile(uploadRecord.get(currentPos - 1).callId);
    }

    private void uploadRecordFile(final String netId) {
        // The remote key combines a fixed prefix, the user id and the callId, so each recording
        // gets its own key under its user.
        final String qiniuFilePath = "voice/cyvabex/" + UserManager.getUserId() + "/" + netId;
        Param param = new Param.Builder()
                .put("fileName", qiniuFilePath)
                .put("callId", netId)
                .build();
        // Asks the server for an upload token for that key and callId. Only a successful result
        // moves on to the file upload.
        addSubscription(new TalkBiz().genQiniuTokenSaveCyvabexRecordAsCaf(param)
                .subscribe(new Action1<Result<String>>() {
                    @Override
                    public void call(Result<String> stringResult) {
                        // When token generation fails, this callback (or the error one, for a
                        // refused or failed request) closes the dialog without uploading anything.
                        if (stringResult.isError()) {
                            uploadTalkVoiceFileDialog.dismiss();
                            return;
                        }
                        dismissLoading();
                        // The local file is expected in the talk voice directory as callId plus
                        // ".amr". For example, callId 123 gives <voice dir>/123.amr.
                        uploadVoiceFile(PathUtil.getTalkVoicePath(getActivity()) + File.separator + netId + ".amr", qiniuFilePath, stringResult.data, netId);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        uploadTalkVoiceFileDialog.dismiss();
                    }
                })
        );
    }

    /**
     * 上传录音文件
     *
     * @param localFilePath 本地文件路径
     * @param qiniuFilePath 上传路径
     * @param token
     */
    private void uploadVoiceFile(final String localFilePath, final String qiniuFilePath, String token, final String netId) {
        // If the local file is missing, the dialog closes, a failure toast is shown, and any
        // remaining batch items are not uploaded.
        if (new File(localFilePath).exists()) {
            QiniuLoadManager.getInstance().uploadTalkRecordVoiceFileByToken(localFilePath, qiniuFilePath, token, new QiniuLoadManager.LoadCallback() {
                        @Override
                        public void sendPath(String path) {
                            // A non-empty path means the upload succeeded. Saving it in
                            // CallRecorderDB is what makes the next initUploadData stop listing
                            // this record as unuploaded.
                            if (!TextUtils.isEmpty(path)) {
                                CallRecorderDB.getInstance().updateUrl(netId, path);
                                // For a single upload, a success closes the dialog and reloads
                                // both the local data and page 1.
                                if (!isBatchUpload) {
                                    ToastAlone.showLong("录音上传成功");
                                    uploadTalkVoiceFileDialog.dismiss();
                                    initUploadData();
                                    pageIndex = 1;
                                    request(pageIndex, pageSize, true);
                                } else if (currentPos == uploadRecord.size()) {
                                    //上传成功
                                    ToastAlone.showLong("录音上传成功");
                                    uploadTalkVoiceFileDialog.dismiss();
                                    initUploadData();
                                    clickTitleRightTextAction();
                                    pageIndex = 1;
                                    request(pageIndex, pageSize, true);
                                } else {
                                    //上传下一条录音记录
                                    currentPos++;
                                    uploadVoice();
                                }
                                YXLog.d(TAG, "voice url" + ":" + path, true);
                            } else {
                                // An empty path closes the dialog. Later batch items are not
                                // started, and currentPos stays where it stopped.
                                uploadTalkVoiceFileDialog.dismiss();
                                YXLog.d(TAG, "voice url 上传失败" + " localFilePath:" + localFilePath + " -- qiniuFilePath:" + qiniuFilePath, true);
                            }
                        }
                    }, new UpProgressHandler() {
                        @Override
                        public void progress(String key, double percent) {
                            YXLog.d(TAG, "progress() called with: key = [" + key + "], percent = [" + percent + "]");
                            // Converts the progress fraction to a whole percentage. For example,
                            // 0.375 becomes 37.
                            if (isBatchUpload) {
                                uploadTalkVoiceFileDialog.setText(currentPos, uploadRecord.size(), (int) (percent * 100));
                            } else {
                                uploadTalkVoiceFileDialog.setText(1, 1, (int) (percent * 100));
                            }
                        }
                    }
            );
        } else {
            uploadTalkVoiceFileDialog.dismiss();
            ToastAlone.showLong("本次录音失败");
            YXLog.d(TAG, "voice url 文件不存在" + " localFilePath:" + localFilePath + " -- qiniuFilePath:" + qiniuFilePath, true);
        }
    }

    /**
     * Chooses show or hide from the select row's visibility rather than from isBatchUpload,
     * because the flag changes only when the animation stops.
     */
    private void clickTitleRightTextAction() {

        int screenHeight = getActivity().getResources().getDisplayMetrics().heightPixels;
        int animPx = selectAllPx;
        if (rlSelectAll.getVisibility() == View.GONE) {
            //弹出区域
            initUploadData();
            //隐藏悬浮窗
            VoicePlayHelper.getInstance().destroy();

            rlSelectAll.setVisibility(View.VISIBLE);
            cBoxSelectAll.setChecked(false);
            btnUpload.setEnabled(false);
            rlUploadArea.setVisibility(View.VISIBLE);
            mTopBar.getRightTitle().setText("取消");

            // Places the list below the title and the select row, so the top margin is 48dp +
            // 44dp. The list height is set to the screen height.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refresh.getLayoutParams();
            layoutParams.setMargins(0, titlePx + selectAllPx, 0, 0);
            layoutParams.height = screenHeight;
            refresh.setLayoutParams(layoutParams);
            // Both views slide from 44dp above down into place over 300 ms. When the animation
            // ends, move(true) switches the list to uploadable rows.
            ViewAnimator.animate(rlSelectAll)
                    .translationY(-animPx, 0)
                    .andAnimate(refresh)
                    .translationY(-animPx, 0)
                    .onStop(
                            new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    move(true);
                                }
                            }
                    )
                    .duration(300)
                    .start();
        } else {
            //隐藏区域
            mTopBar.getRightTitle().setText("批量上传");
            rlUploadArea.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) refresh.getLayoutParams();
            // The margin returns to the title height alone. The list starts 44dp lower and slides
            // up to 0 to hide the removed margin, while the select row slides out upward and
            // becomes GONE when the animation stops.
            layoutParams.setMargins(0, titlePx, 0, 0);
            refresh.setLayoutParams(layoutParams);

            ViewAnimator.animate(rlSelectAll)
                    .translationY(0, -animPx)
                    .andAnimate(refresh)
                    .translationY(animPx, 0)
                    .onStop(
                            new AnimationListener.Stop() {
                                @Override
                                public void onStop() {
                                    rlSelectAll.setVisibility(View.GONE);
                                    move(false);
                                }
                            }
                    )
                    .duration(300)
                    .start();
        }
    }

    /**
     * Stores the mode, then swaps the adapter between the filtered rows and all rows. The
     * parameter shadows the field of the same name.
     */
    private void move(boolean isBatchUpload) {
        this.isBatchUpload = isBatchUpload;

        if (isBatchUpload) {

            if (allNeedUploadData == null) {
                allNeedUploadData = new ArrayList<>();
            }
            allNeedUploadData.clear();
            // Keeps only the rows whose callId, as text, is a key in unUploadRecordMap. Each kept
            // row is marked isMove and unchecked.
            for (RecordResultBean.WorkRecordPage.RowsEntity rowsEntity : rows) {
                if (!TextUtils.isEmpty(String.valueOf(rowsEntity.callId))
                        && unUploadRecordMap.containsKey(String.valueOf(rowsEntity.callId))) {
                    rowsEntity.isMove = true;
                    rowsEntity.isCheck = false;
                    allNeedUploadData.add(rowsEntity);
                }
            }
            // The removal is reported using the old item count, before setData changes it, and the
            // insert follows. This lets the RecyclerView animate the swap.
            adapter.notifyItemRangeRemoved(0, adapter.getItemCount());

            adapter.setData(allNeedUploadData);
            adapter.notifyItemRangeInserted(0, allNeedUploadData.size());

            // The empty view shows when no loaded row is waiting for upload. The other branch
            // hides it again.
            if (allNeedUploadData == null || allNeedUploadData.size() == 0) {
                tvEmptyView.setVisibility(View.VISIBLE);
            }

        } else {

            for (RecordResultBean.WorkRecordPage.RowsEntity rowsEntity : rows) {
                rowsEntity.isMove = false;
            }
            adapter.notifyItemRangeRemoved(0, adapter.getItemCount());

            adapter.setData(rows);
            adapter.notifyItemRangeInserted(0, rows.size());

            tvEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Sent by a list item when its checkbox changes. It syncs the row's flag and adds or removes
     * the matching CallRecorder in uploadRecord. For example, with 3 uploadable rows and 3
     * checked, select-all turns on; with any non-zero count, upload is enabled.
     */
    public void onEvent(VoiceRecordCheckEvent checkEvent) {
        for (RecordResultBean.WorkRecordPage.RowsEntity rowsEntity : allNeedUploadData) {
            if (String.valueOf(rowsEntity.callId).equals(checkEvent.callId)) {
                rowsEntity.isCheck = checkEvent.isCheck;
            }
        }
        if (checkEvent.isCheck) {
            uploadRecord.add(unUploadRecordMap.get(checkEvent.callId));
        } else {
            uploadRecord.remove(unUploadRecordMap.get(checkEvent.callId));
        }
        cBoxSelectAll.setChecked(allNeedUploadData.size() == uploadRecord.size());
        btnUpload.setEnabled(uploadRecord.size() != 0);
    }

    /**
     * A later registration with the same URL replaces the earlier view, so only the most recently
     * bound icon is found.
     */
    public void addPlayViews(String playUrl, ImageView iv_voice_play) {
        playViews.put(playUrl, iv_voice_play);
    }

    private View rlUploadArea;
    private int lastVisibleItem;
    private long mServerTime;

    public long getServerTime() {
        return mServerTime;
    }

    /**
     * Answers from the snapshot taken by the last initUploadData, keyed by the callId as text.
     */
    public boolean isExistsInLocal(String callId) {
        return allLocalRecorder.containsKey(callId);
    }

    public CallRecorder getVoiceLocalPath(String callId) {
        return allLocalRecorder.get(callId);
    }

    /**
     * Plays the device file when the local database has this callId, and otherwise builds a remote
     * address from recordUrl. The player dialog is shown in the child fragment manager under a
     * fixed tag.
     */
    public void play(RecordResultBean.WorkRecordPage.RowsEntity entity) {
        String localPath = "";
        if (isExistsInLocal(String.valueOf(entity.callId))) {
            localPath = getVoiceLocalPath(String.valueOf(entity.callId)).localPath;
        } else {
            localPath = "http://qn.voice-cdn.example/" + entity.recordUrl + ".mp3";
        }
        String child = "PlayWorkRecordVoiceFragment";
        PlayWorkRecordVoiceFragment
                .newInstance(entity.avatarOri
                        , entity.nickName
                        , localPath
                        , entity.durationSec)
                .show(getChildFragmentManager(), child);
    }

    /**
     * Resets the icon only when the view's tag still equals the URL, so a recycled view now bound
     * to another record is left unchanged.
     */
    public void onEvent(VoicePlayDoneEvent event) {
        String playUrl = event.playUrl;
        ImageView ivVoicePlay = playViews.get(playUrl);
        if (ivVoicePlay == null) {
            return;
        }
        String ivPlayUrl = (String) ivVoicePlay.getTag();
        if (playUrl.equals(ivPlayUrl)) {
            ivVoicePlay.setImageResource(R.mipmap.student_voice_play);
        }
    }

    /**
     * Starts the play animation only on a view whose tag matches the URL, and returns early if an
     * animation on it is already running.
     */
    public void onEvent(VoicePlayEvent event) {
        String playUrl = event.playUrl;
        ImageView ivVoicePlay = playViews.get(playUrl);
        if (ivVoicePlay == null) {
            return;
        }
        String ivPlayUrl = (String) ivVoicePlay.getTag();
        if (playUrl.equals(ivPlayUrl)) {
            if (ivVoicePlay.getDrawable() instanceof AnimationDrawable) {
                AnimationDrawable animDrawable = (AnimationDrawable) ivVoicePlay.getDrawable();
                if (animDrawable.isRunning()) {
                    return;
                }
                ivVoicePlay.setImageResource(R.drawable.student_voice_animation);
                animDrawable.start();
            } else {
                ivVoicePlay.setImageResource(R.drawable.student_voice_animation);
                AnimationDrawable animationDrawable = (AnimationDrawable) ivVoicePlay.getDrawable();
                animationDrawable.start();
            }
        }
    }
}
