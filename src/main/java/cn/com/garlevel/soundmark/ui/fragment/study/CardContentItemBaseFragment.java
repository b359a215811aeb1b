/*
 * Shared base for the study card fragments. It restores a SubjectSet and a test-mode flag, sets
 * the small title and help button from the set's category and prompt, and gives subclasses helpers
 * for media files, audio playback and pronunciation scoring. Timing runs through
 * CardContentHandler: delayStart(long) posts a message that later calls the no-argument
 * delayStart(), and a countdown message re-posts itself each second while calling countDown().
 * Scoring goes through XFYun, and the result reaches the two gradingResult hooks unless
 * stopRecordAndScore has marked the recording as failed.
 */
package cn.com.garlevel.soundmark.ui.fragment.study;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import cn.com.garlevel.common.media.SimpleCallback;
import cn.com.garlevel.common.media.YxMediaUtil;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.SubjectSet;
import cn.com.garlevel.soundmark.bean.SubjectSetKt;
import cn.com.garlevel.soundmark.ui.activity.HelpActivity;
import cn.com.garlevel.soundmark.util.ZipManager;
import cn.com.garlevel.soundmark.view.SmallTitleLayout;
import cn.com.garlevel.xfyy.SimpleEvaluatorListener;
import cn.com.garlevel.xfyy.new_util.IseCategory;
import cn.com.garlevel.xfyy.new_util.XFYun;
import cn.com.garlevel.xfyy.result.Result;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Subclasses implement start() and override the empty hooks gradingResult, countDown and
 * delayStart() to react to scores, ticks and delayed starts.
 */
public abstract class CardContentItemBaseFragment extends BaseSoundmarkFragment {
    private static final String TAG = "CardContentItemBaseFrag";

    /**
     * Each key is used both in the creation arguments and in the saved-state bundle, so both
     * restore paths read the same names.
     */
    protected static final String PARAM_SUBJECT_SET = "SubjectSet";
    protected static final String PARAM_IS_TEST_MODE = "testMode";

    /**
     * These message codes only tell the two handler messages apart; they are not delays.
     */
    private static final int HANDLER_WHAT_DELAY_MILLIS_START = 1000;
    /**
     * Nothing in this class posts this code; once a subclass posts it, the handler re-posts it
     * every second.
     */
    protected static final int HANDLER_WHAT_COUNTDOWN_TIME = 2000;

    /**
     * Created lazily by delayStart(long), so it stays null until the first delayed start.
     */
    protected CardContentHandler mCardContentHandler;
    protected SubjectSet mSubjectSet;
    protected SmallTitleLayout smallTitleLayout;
    protected ZipManager mZipManager;
    protected boolean testMode;

    /**
     * Set by stopRecordAndScore and read when an evaluation result arrives; it keeps its last
     * value for later evaluations until stopRecordAndScore is called again.
     */
    private boolean isRecordFailed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments win over saved state, which is read only when the fragment has no arguments at
        // all.
        Bundle arguments = getArguments();

        if (arguments != null) {
            // A missing subject-set string falls back to an empty JSON object before parsing.
            mSubjectSet = SubjectSetKt.gson2SubjectSet(arguments.getString(PARAM_SUBJECT_SET, "{}"));
            if (arguments.containsKey(PARAM_IS_TEST_MODE)) {
                testMode = arguments.getBoolean(PARAM_IS_TEST_MODE, false);
            } else {
                testMode = false;
            }
        } else if (savedInstanceState != null) {
            mSubjectSet = SubjectSetKt.gson2SubjectSet(savedInstanceState.getString(PARAM_SUBJECT_SET, "{}"));
            testMode = savedInstanceState.getBoolean(PARAM_IS_TEST_MODE, false);
        }

        mZipManager = new ZipManager();
    }

    @Override
    public void initView(View rootView) {
        smallTitleLayout = $(rootView, R.id.smallTitleLayout);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The default title is kept for REVIEW and SUMMARY. For example, TEST or NEW_TEST switches
        // to the test title, and a category not listed blanks the title.
        String title = "总结复习";
        String test_title = "发音测试";

        switch (mSubjectSet.getCategory()) {
            case PRACTICE:
                title = "发音练习";
                break;
            case NEW_TEST:
            case TEST:
                title = test_title;
                break;
            case EXPLAIN:
                title = "发音讲解";
                break;
            case REVIEW:
            case SUMMARY:
                break;
            default:
                title = "";
                break;
        }

        // Test mode overrides the category's choice, so a PRACTICE set opened in test mode still
        // shows the test title.
        if (testMode) {
            title = test_title;
        }

        smallTitleLayout.setSmallTitle(title);

        // The help button appears only for a non-empty prompt; a click opens HelpActivity with
        // that prompt if the fragment still has an activity.
        if (!TextUtils.isEmpty(mSubjectSet.getPrompt())) {
            smallTitleLayout.showHelp(v -> NullUtil.nonCallback(getActivity(), activity ->
                    HelpActivity.Companion.start(activity, mSubjectSet.getPrompt())));
        }
    }

    public abstract void start();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // When no set was parsed, nothing is written, so a later restore from this bundle falls
        // back to the empty-object default.
        if (mSubjectSet != null) {
            outState.putString(PARAM_SUBJECT_SET, SubjectSetKt.subjectSet2Gson(mSubjectSet));
        }
        outState.putBoolean(PARAM_IS_TEST_MODE, testMode);

        super.onSaveInstanceState(outState);
    }

    /**
     * Removes a pending delayed start and releases the shared YxMediaUtil player.
     */
    public void stop() {
        removeHandlerMessages();
        YxMediaUtil.getInstance().release();
    }


    protected void gradingResult(Result pResult) {

    }

    protected void gradingResult(int score) {

    }

    protected void countDown() {

    }

    protected void delayStart() {

    }

    /**
     * The posted message makes the handler call the no-argument delayStart() if a subject set
     * exists. For example, delayStart(1500) runs that hook about 1.5 s later.
     */
    protected void delayStart(long delayMillis) {
        if (mCardContentHandler == null) {
            mCardContentHandler = new CardContentHandler(this);
        }
        mCardContentHandler.sendEmptyMessageDelayed(HANDLER_WHAT_DELAY_MILLIS_START, delayMillis);
    }

    protected void removeHandlerMessages() {
        if (mCardContentHandler != null) {
            mCardContentHandler.removeMessages(HANDLER_WHAT_DELAY_MILLIS_START);
        }
    }

    /**
     * Static, with a weak reference, so queued messages don't hold the fragment; messages that
     * arrive after the fragment is gone are dropped.
     */
    public static class CardContentHandler extends Handler {
        private WeakReference<CardContentItemBaseFragment> fragmentRef;

        public CardContentHandler(CardContentItemBaseFragment pFragment) {
            fragmentRef = new WeakReference<>(pFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (null == fragmentRef || null == fragmentRef.get()) {
                return;
            }
            CardContentItemBaseFragment fragment = fragmentRef.get();
            switch (msg.what) {
                case HANDLER_WHAT_DELAY_MILLIS_START: {
                    if (fragment.mSubjectSet != null) {
                        fragment.delayStart();
                    }
                }
                break;
                case HANDLER_WHAT_COUNTDOWN_TIME: {
                    // The countdown loop ends once the title view is gone.
                    if (fragment.smallTitleLayout == null) {
                        removeMessages(HANDLER_WHAT_COUNTDOWN_TIME);
                        return;
                    }
                    // The next tick is queued before countDown() runs, so ticks keep coming about
                    // once a second until the title view check stops them.
                    sendEmptyMessageDelayed(HANDLER_WHAT_COUNTDOWN_TIME, 1000);
                    fragment.countDown();
                }
                break;
                default:
                    break;
            }
        }
    }

    /**
     * These getters find the unpacked course files through ZipManager, keyed by the set's unit and
     * subject ids, so they need mSubjectSet to be set.
     */
    protected File getSubjectImageFile() {
        return mZipManager.getSubjectImageFile(mSubjectSet.getUnitId(), mSubjectSet.getSubjectId());
    }

    protected File getSubjectMp3File() {
        return mZipManager.getSubjectMp3File(mSubjectSet.getUnitId(), mSubjectSet.getSubjectId());
    }

    protected File getSubjectMp4File() {
        return mZipManager.getSubjectMp4File(mSubjectSet.getUnitId(), mSubjectSet.getSubjectId());
    }

    /**
     * Word audio is keyed by unit id and a caller-chosen index instead of the subject id.
     */
    protected File getWordMp3File(int audioIndex) {
        return mZipManager.getWordMp3File(mSubjectSet.getUnitId(), audioIndex);
    }

    public interface VoicePathCallback {
        void path(String path);
    }

    /**
     * With an empty answer nothing is scored; if a local file and a callback were given, the
     * callback gets an empty path. Otherwise any recording that can be stopped is cancelled first,
     * so only one evaluation runs.
     */
    protected void startRecordAndScore(String answer, String localFilePath, VoicePathCallback path) {
        if (TextUtils.isEmpty(answer)) {
            if (!TextUtils.isEmpty(localFilePath) && path != null) {
                path.path("");
            }
            return;
        } else {
            if (XFYun.getInstance().isCanStopRecord()) {
                XFYun.getInstance().cancelRecord();
            }
        }

        String cleanAnswer = answer.trim().toLowerCase();

        // For example, " Good Morning " becomes "good morning", which contains a space and is
        // scored as SENTENCE, while "Cat" becomes "cat" and is scored as WORD.
        IseCategory iseCategory = cleanAnswer.contains(" ") ? IseCategory.SENTENCE : IseCategory.WORD;

        String voicePath = "";

        // With a local file, readVoice turns it into the path passed to the evaluator, and the
        // callback gets that path before scoring starts; without a file an empty path is passed.
        if (!TextUtils.isEmpty(localFilePath)) {
            voicePath = SimpleEvaluatorListener.readVoice(localFilePath);
            if (path != null) {
                path.path(voicePath);
            }
        }

        XFYun.getInstance().startEvaluating(getActivity(), cleanAnswer, iseCategory, voicePath,
                it -> {
                    // A failure flag turns the result into a cancel. Otherwise both grading hooks
                    // get the result, score first, and an unsuccessful result also shows its error
                    // text as a toast.
                    if (isRecordFailed) {
                        if (XFYun.getInstance().isCanStopRecord()) {
                            XFYun.getInstance().cancelRecord();
                        }
                    } else {
                        gradingResult(it.getScore());
                        gradingResult(it.getResult());
                        if (!it.isSuccess()) {
                            ToastAlone.showShort(it.getErrorMsg());
                        }
                    }

                }, "【语音飞行计划课程】内容学习", 0);
    }

    protected void startRecordAndScore(String answer) {
        startRecordAndScore(answer, "", null);
    }

    /**
     * Stores the flag for the pending result callback and cancels the recording if XFYun reports
     * that it can be stopped.
     */
    protected void stopRecordAndScore(Boolean isFailed){
        isRecordFailed = isFailed;
        if (XFYun.getInstance().isCanStopRecord()) {
            XFYun.getInstance().cancelRecord();
        }
    }

    public interface PlaySingleVoiceCallback {
        void start();

        void done();

        void error(Exception e);
    }

    /**
     * A rawId of 0 plays filePath parsed as a Uri; any other rawId plays that raw resource and
     * ignores filePath. Each player event runs SimpleCallback's own handling first, then forwards
     * to the optional callback.
     */
    protected void playSingleVoice(String filePath, int rawId, PlaySingleVoiceCallback callback) {
        if (rawId == 0) {
            YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), Uri.parse(filePath)) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (callback != null) {
                        callback.start();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();

                    if (callback != null) {
                        callback.done();
                    }
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    if (callback != null) {
                        callback.error(e);
                    }
                }
            });
        } else {
            YxMediaUtil.getInstance().play(new SimpleCallback(getActivity(), rawId) {
                @Override
                public void onStart() {
                    super.onStart();
                    if (callback != null) {
                        callback.start();
                    }
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    if (callback != null) {
                        callback.done();
                    }
                }

                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    if (callback != null) {
                        callback.error(e);
                    }
                }
            });
        }
    }

    /**
     * These overloads fill in 0 or an empty path, so the main method picks the file branch or the
     * raw-resource branch.
     */
    protected void playSingleVoice(String filePath, PlaySingleVoiceCallback callback) {
        playSingleVoice(filePath, 0, callback);
    }

    protected void playSingleVoice(String filePath) {
        playSingleVoice(filePath, null);
    }

    protected void playSingleVoice(int rawId, PlaySingleVoiceCallback callback) {
        playSingleVoice("", rawId, callback);
    }

    protected void playSingleVoice(int rawId) {
        playSingleVoice(rawId, null);
    }

}
