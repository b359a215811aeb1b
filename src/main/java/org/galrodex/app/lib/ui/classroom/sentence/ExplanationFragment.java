/*
 * Plays a sentence's explanation video in a playerbase video view, with an ExplanationCover
 * overlay attached through a ReceiverGroup. When the lesson's page data arrives, one lambda checks
 * the file cache and Wi-Fi and may start a cache download. The next lambda uses that result to
 * pick a local file or the remote URL as the data source. Cover events come back through
 * videoViewEventHandler to set speed, rotate the activity and, on completion, reveal the start
 * button that navigates to the repeat page. The binding vb is shared by all of these and set to
 * null in onDestroyView, so the async result checks it first.
 */
package org.galrodex.app.lib.ui.classroom.sentence;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ThreadExtByRxJava;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.task.FileCacheTask;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.log.YXLog;

import com.blankj.utilcode.util.NetworkUtils;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;

import java.io.File;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.classroom.PauseStudyViewModel;
import org.galrodex.app.lib.databinding.MstAppClassroomFrgExplanationBinding;
import org.galrodex.app.lib.ui.classroom.exit.ExitFunctionInterface;
import org.galrodex.app.lib.ui.classroom.leanin.PlayVideoFragment;
import org.galrodex.app.lib.ui.classroom.outline.CourseOutlineActivity;

public final class ExplanationFragment extends BaseSentenceFragment {
    private final static String TAG = "ExplanationFragment";
    private PauseStudyViewModel pauseStudyViewModel;
    private MstAppClassroomFrgExplanationBinding vb;
    private ExplanationCover explanationCover;
    private final ReceiverGroup receiverGroup = new ReceiverGroup();
    /**
     * Receives the cover's notifyReceiverEvent calls through the video view and acts on the
     * ReceiverKey codes; any other code is only logged and passed to the base handler.
     */
    private final OnVideoViewEventHandler videoViewEventHandler = new OnVideoViewEventHandler(){
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            YXLog.d(TAG, "onAssistHandle() called with: assist = [" + assist + "], eventCode = [" + eventCode + "], bundle = [" + bundle + "]");
            Activity activity = getActivity();
            switch (eventCode){
                case ExplanationCover.ReceiverKey.SPEED:
                    if(bundle != null){
                        // Falls back to 1.0 when the bundle has no speed key.
                        float speed = bundle.getFloat("speed", 1.0F);
                        vb.videoView.setSpeed(speed);
                    }
                    break;
                case ExplanationCover.ReceiverKey.FULLSCREEN:
                    if(activity != null){
                        // Toggles orientation. From landscape it returns to portrait with the
                        // controls pinned visible; otherwise it goes to landscape with auto-hide.
                        // The group value is written before the rotation request.
                        if(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                            ExplanationFragment.this.receiverGroup.getGroupValue().putBoolean("canHideControl", false, true);
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        }else{
                            ExplanationFragment.this.receiverGroup.getGroupValue().putBoolean("canHideControl", true, true);
                            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        }
                    }
                    break;
                case ExplanationCover.ReceiverKey.PLAY_COMPLETE:
                    if(activity != null){
                        // Shows btnStart in the R.id.start constraint set and raises its
                        // translationZ to 100 so it draws above the video; onViewCreated resets
                        // both.
                        ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
                        constraintSet.setVisibility(R.id.btnStart, ConstraintSet.VISIBLE);
                        constraintSet.setTranslationZ(R.id.btnStart, 100);
                        constraintSet.applyTo(vb.getRoot());
                    }
                    break;
            }
        }
    };

    @Override
    protected int onCreateViewLayoutId() {
        return -1;
    }

    @Override
    protected void onCreateLoadArgumentsData() {

    }

    @Override
    protected void onCreateInitViewModel() {
        super.onCreateInitViewModel();
        pauseStudyViewModel = PauseStudyViewModel.getInstance(requireActivity());
    }

    @Override
    protected View viewBinding(LayoutInflater inflater, ViewGroup container) {
        vb = MstAppClassroomFrgExplanationBinding.inflate(inflater, container, false);
        return vb.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops playback before dropping the binding; once vb is null, callbacks still pending
        // must not touch the view.
        vb.videoView.stopPlayback();
        vb = null;
    }

    @Override
    protected void onCreateViewBindView(View view, @Nullable Bundle savedInstanceState) {
        if (vb.title != null) {
            // Title actions attach only when the title view exists in this binding; the same check
            // guards tvRightAction below.
            vb.title.setRightActionListener(view1 -> CourseOutlineActivity.start(requireActivity(), intensiveListeningViewModel.getLessonId()));
            vb.title.setBackListener(view1 -> {
                FragmentActivity fragmentActivity = requireActivity();
                if(fragmentActivity instanceof ExitFunctionInterface){
                    ((ExitFunctionInterface)fragmentActivity).showExit();
                }
            });
        }
        if (vb.tvRightAction != null) {
            ViewExt.click(vb.tvRightAction, view1 -> CourseOutlineActivity.start(requireActivity(), intensiveListeningViewModel.getLessonId()));
        }
        ViewExt.click(vb.btnStart, view1 -> {
            NavController navController = Navigation.findNavController(view1);
            // Both flags are set to false, overriding the true defaults applied in the directions'
            // getArguments.
            navController.navigate(ExplanationFragmentDirections.navRepeat3Count().setIsListen(false).setIsFirstRepeat(false));
        });

        ViewExt.click(vb.imavExitFullscreen, view1 -> {
            // If the lesson started in landscape, the button asks the activity to show its exit
            // prompt. Otherwise it only rotates back to portrait, and only when currently in
            // landscape.
            if(intensiveListeningViewModel.isStartLandscape()){
                FragmentActivity fragmentActivity = requireActivity();
                if(fragmentActivity instanceof ExitFunctionInterface){
                    ((ExitFunctionInterface)fragmentActivity).showExit();
                }
            }else{
                NullUtil.nonCallback(getActivity(), activity -> {
                    if(activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                        ExplanationFragment.this.receiverGroup.getGroupValue().putBoolean("canHideControl", false, true);
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                });
            }
        });

        // Handler, cover and receiver group are wired here, before onViewCreated sets any data
        // source and starts playback.
        vb.videoView.setEventHandler(videoViewEventHandler);
        explanationCover = new ExplanationCover(requireActivity());
        receiverGroup.addReceiver("ExplanationCover", explanationCover);
        vb.videoView.setReceiverGroup(receiverGroup);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides btnStart and drops its Z back to 0 for each new view, undoing what PLAY_COMPLETE
        // applied.
        ConstraintSet constraintSet = vb.getRoot().getConstraintSet(R.id.start);
        constraintSet.setVisibility(R.id.btnStart, ConstraintSet.INVISIBLE);
        constraintSet.setTranslationZ(R.id.btnStart, 0);
        constraintSet.applyTo(vb.getRoot());

        intensiveListeningViewModel.pageDataLiveData().observe(getViewLifecycleOwner(), intensiveListeningBeanArchReturnData -> {
            parseData(intensiveListeningBeanArchReturnData, data->{
                dismissLoading();
                String url = data.getVideoUrl();
                // thread4Result runs the cache and network checks in the first lambda and passes
                // their PlayData to the second.
                ThreadExtByRxJava.thread4Result(()->{
                    boolean canDownload = NetworkUtils.isWifiAvailable() && NetworkUtils.isWifiConnected();
                    String localPath = FileCacheTask.getInstance().localPath(url);
                    // A download starts only with Wi-Fi and no cached copy. This pass still has an
                    // empty localPath, so it streams from the URL while the cache fills.
                    if (TextUtils.isEmpty(localPath) && canDownload) {
                        FileCacheTask.getInstance().cache(url);
                    }

                    // Playable when a cached copy exists or Wi-Fi allows fetching; for example, a
                    // cache miss on mobile data gives false.
                    boolean canStart = !TextUtils.isEmpty(localPath) || canDownload;
                    return new PlayVideoFragment.PlayData(url, localPath, canStart);
                }, (result)->{
                    // The view may have been destroyed while the checks ran.
                    if (vb == null) return;
                    DataSource dataSource = new DataSource();
                    // A cached file plays from its file URI; otherwise the remote URL is used.
                    if(TextUtils.isEmpty(result.getLocalUrl())){
                        dataSource.setData(result.getUrl());
                    }else{
                        dataSource.setUri(Uri.fromFile(new File(result.getLocalUrl())));
                    }
                    vb.videoView.setDataSource(dataSource);
                    vb.videoView.start();

                    // Lessons that start in landscape get no fullscreen toggle on the cover.
                    if(intensiveListeningViewModel.isStartLandscape()){
                        explanationCover.noFullscreen();
                    }else{
                        explanationCover.showFullscreen();
                    }
                });
            });
        });

        // Any emission pauses the video, whatever its value; nothing here resumes it.
        pauseStudyViewModel.pauseStudyLiveData().observe(getViewLifecycleOwner(), isPause -> _pauseVideo());
    }

    @Override
    public void onPause() {
        super.onPause();
        _pauseVideo();
    }

    private void _pauseVideo(){
        int state = vb.videoView.getState();
        // 6: playback complete
        if(state == 6)return;
        // Inside a playback state the video is paused so it can resume later; in any other state
        // it is stopped.
        if(vb.videoView.isInPlaybackState()){
            vb.videoView.pause();
        }else{
            vb.videoView.stop();
        }
    }
}
