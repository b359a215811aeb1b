/*
 * Plays one class-time video in a playerbase BaseVideoView, with controller, timer, record and
 * score covers held in one ReceiverGroup, and links playback to the course presenter owned by
 * ClassTimeActivity. Each ClassTime that the view model publishes is checked against the progress
 * database. It then plays from zero or, if the user agrees, from the saved second. Cover events
 * come back through the event handler to leave the page, track recording and report completion.
 * Lifecycle callbacks pause, save and resume study and video together.
 */
package org.galrodex.app.lib.ui.course.classtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgress;
import cn.com.garlevel.common.db.mstclasstime.MstClassTimeProgressDb;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.presenter.CourseClassTimePresenter;
import org.galrodex.app.lib.arch.viewmodel.course.CourseClassTimeViewModel;
import org.galrodex.app.lib.base.BaseMstFragment;
import org.galrodex.app.lib.bean.classtime.ClassTime;
import org.galrodex.app.lib.ui.course.classtime.cover.ControllerCover;
import org.galrodex.app.lib.ui.course.classtime.cover.RecordCover;
import org.galrodex.app.lib.ui.course.classtime.cover.ScoreCover;
import org.galrodex.app.lib.ui.course.classtime.cover.TimerCover;

public class PlayVideoFragment extends BaseMstFragment {
    private static final String TAG = "PlayVideoFragment";

    private CourseClassTimeViewModel courseClassTimeViewModel;

    //视频播放View
    private BaseVideoView videoView;
    //画面背景图片
    private SimpleDraweeView sdvVideoBg;
    //Cover集合容器
    private ReceiverGroup receiverGroup = new ReceiverGroup();
    /**
     * Kept outside the group too, because refreshView hands it each ClassTime's explainFollows.
     */
    private TimerCover timerCover;
    //是否处于录音状态
    private boolean isRecord = false;

    public static PlayVideoFragment newInstance() {
        Bundle args = new Bundle();
        PlayVideoFragment fragment = new PlayVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected void onCreateInitViewModel() {
        courseClassTimeViewModel = CourseClassTimeViewModel.getInstance(getActivity());
    }

    @Override
    protected int onCreateViewLayoutId() {
        return R.layout.mst_app_frg_course_class_time_play_video;
    }

    @Override
    protected void onCreateViewBindView(View view, Bundle savedInstanceState) {

        videoView = view.findViewById(R.id.videoView);
        sdvVideoBg = view.findViewById(R.id.sdvVideoBg);
        // Receiver events sent by the covers, such as back, recording start and end, and
        // completion, arrive at this handler's onAssistHandle.
        videoView.setEventHandler(videoViewEventHandler);

        timerCover = new TimerCover(getContext(), videoView, getCourseClassTimePresenter());
        receiverGroup.addReceiver("controller_cover", new ControllerCover(getContext()));
        //接收者之间传递消息(包括调用、设置属性等)一般要通过自类或者派生类来实现。
        receiverGroup.addReceiver("timer_cover", timerCover);
        // The presenter is passed as the RecordCallback, so the recording countdown's timeout
        // calls into it.
        receiverGroup.addReceiver("record_cover", new RecordCover(getContext(), getCourseClassTimePresenter()));
        receiverGroup.addReceiver("score_cover", new ScoreCover(getContext()));
        videoView.setReceiverGroup(receiverGroup);
    }

    private OnVideoViewEventHandler videoViewEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            // super carries out player requests made by covers, such as requestResume from
            // ControllerCover; the switch below only adds this app's own codes.
            super.onAssistHandle(assist, eventCode, bundle);
            YXLog.d(TAG, "onAssistHandle() called with: assist = [" + assist + "], eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
            switch (eventCode) {
                // 返回 / 退出学习
                case 1000:
                // 1000 comes from ControllerCover's back button and 2000 from PlayCompleteCover's
                // exit button; both act as pressing back on the activity.
                case 2000:
                    NullUtil.nonCallback(getActivity(), Activity::onBackPressed);
                    break;
                // 进入录音
                case 4000:
                    // The flag makes onPause pause the recording and keeps onResume from resuming
                    // the video while recording; 4000 is expected to carry study_pos in its
                    // bundle.
                    isRecord = true;
                    int studyPos = bundle.getInt("study_pos");
                    courseClassTimeViewModel.setLastStudyPos(studyPos);
                    break;
                // 录音结束
                case 5000:
                    isRecord = false;
                    break;
                // 单个视频播放结束
                case 7000:
                    NullUtil.nonCallback(getCourseClassTimePresenter(), CourseClassTimePresenter::playComplete);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        courseClassTimeViewModel.getClassTimeLiveData().observe(this, classTime -> {
            parseData(classTime, t -> {

                long id = t.id;
                // The whole ClassTime is serialised with Gson and digested, and isNeedRecover is
                // given both the id and that digest.
                String valueMd5 = MD5Util.md16(new Gson().toJson(t));

                MstClassTimeProgress needRecover = MstClassTimeProgressDb.getInstance().isNeedRecover(id, valueMd5);
                // null starts the video from the beginning; a record opens a prompt that cannot be
                // dismissed without choosing.
                if (needRecover == null) {
                    refreshView(t, 0);
                } else {
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("检测到有未完成的学习，是否恢复")
                            .setCancelable(false)
                            .setPositiveButton("是", (dialog, which) ->
                                    NullUtil.nonCallback(
                                            getCourseClassTimePresenter(),
                                            presenter -> {
                                                // The presenter receives the record before playback
                                                // starts; for example, playSecond 42 leads to a
                                                // start at 42000 ms.
                                                presenter.setMstClassTimeProgress(needRecover);
                                                //进度按秒来算，需要转毫秒
                                                refreshView(t, needRecover.playSecond * 1000);
                                                //传递下一步study的数值
                                                receiverGroup.getGroupValue().putInt("last_study_pos", needRecover.nextStudyPos, true);
                                            }))
                            .setNegativeButton("否", (dialog, which) -> {
                                // Declining deletes the saved progress for that video and plays
                                // from 0.
                                MstClassTimeProgressDb.getInstance().deleteByVideoId(needRecover.videoId);
                                refreshView(t, 0);
                            })
                            .show();
                }
            });
        });

        courseClassTimeViewModel.recordResultLiveData().observe(this, followRecordResult -> {
            // Putting show_score with notify set triggers ScoreCover's listener, which shows the
            // score and later leads to a resume request.
            receiverGroup.getGroupValue().putInt("show_score", followRecordResult.getScore(), true);
        });
    }

    private void refreshView(ClassTime t, int startPosition) {
        // Study tracking is started in the presenter before the source is set and playback begins.
        NullUtil.nonCallback(getCourseClassTimePresenter(), CourseClassTimePresenter::startStudy);

        timerCover.setExplainFollows(t.explainFollows);

        //BaseVideoView设置数据源和初始化
        //设置背景毛玻璃图
        sdvVideoBg.setImageURI(t.videoUrl + "?vframe/png/offset/3|imageMogr2/blur/3x5");

        DataSource dataSource = new DataSource();
        dataSource.setData(t.videoUrl);
        videoView.setDataSource(dataSource);

        videoView.start(startPosition);
    }

    @Override
    public void onPause() {
        super.onPause();

        if (isRecord) {
            NullUtil.nonCallback(getCourseClassTimePresenter(), CourseClassTimePresenter::pauseRecordByPageOnPause);
        }

        NullUtil.nonCallback(getCourseClassTimePresenter(), CourseClassTimePresenter::pauseStudy);
        // Position is saved in whole seconds by integer division, so 42750 ms is stored as 42 and
        // a later resume starts at 42000.
        NullUtil.nonCallback(getCourseClassTimePresenter(), presenter -> presenter.saveProgress(videoView.getCurrentPosition() / 1000));

        //播放完成,不做处理
        if(videoView.getState() == 6){
            // Once the view reports state 6, progress has already been saved above and the player
            // is left as it is.
            return;
        }

        // A player in a playback state is paused so it can be resumed; any other state is stopped.
        if (videoView.isInPlaybackState()) {
            videoView.pause();
        } else {
            videoView.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NullUtil.nonCallback(getCourseClassTimePresenter(), CourseClassTimePresenter::continueStudy);

        //播放完成,不做处理
        if(videoView.getState() == 6){
            return;
        }

        // During recording the video stays paused; ScoreCover's 6000 event later leads
        // ControllerCover to request resume.
        if (videoView.isInPlaybackState() && !isRecord) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Playback is stopped and its resources released when the fragment is destroyed.
        videoView.stopPlayback();
    }

    /**
     * Returns null when the fragment is detached or its activity is not a ClassTimeActivity; most
     * callers route it through NullUtil.nonCallback.
     */
    private CourseClassTimePresenter getCourseClassTimePresenter() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return null;
        }
        if (activity instanceof ClassTimeActivity) {
            return ((ClassTimeActivity) activity).getCourseClassTimePresenter();
        }
        return null;
    }

}
