/*
 * Runs a level's placement paper. It fetches the level's questions, makes one page for each known
 * question type and advances when a DivideExercisesProgressEvent for the shown question arrives on
 * the bus. After the last question it uploads each local recording in turn and writes the returned
 * address back into the answer. It then hands in all answers with the level and opens the common
 * divide screen on its result page. current indexes fragments and is set only by show.
 */
package cn.com.garlevel.exercises.divide.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.qiniu.QiniuLoadManager;
import cn.com.garlevel.common.rxbus.RxBus;
import cn.com.garlevel.exercises.databinding.ActivityDivideExercisesBinding;
import cn.com.garlevel.exercises.divide.fragment.DivideExercisesBaseFragment;
import cn.com.garlevel.exercises.divide.fragment.grammar.DivideGrammarCombinationFragment;
import cn.com.garlevel.exercises.divide.fragment.grammar.DivideGrammarCorrectorFragment;
import cn.com.garlevel.exercises.divide.fragment.grammar.DivideGrammarSelectFragment;
import cn.com.garlevel.exercises.divide.fragment.listen.DivideListenFragment;
import cn.com.garlevel.exercises.divide.fragment.spoken.DivideSpokenFragment;
import cn.com.garlevel.exercises.divide.fragment.spoken.DivideSpokenSentenceFragment;
import cn.com.garlevel.exercises.divide.fragment.vocabulary.DivideVocabularyFillInFragment;
import cn.com.garlevel.exercises.divide.fragment.vocabulary.DivideVocabularySelectFragment;
import cn.com.garlevel.exercises.event.DivideExercisesProgressEvent;
import cn.com.garlevel.exercises.http.presenter.DivideExercisesPresenter;
import cn.com.garlevel.exercises.http.result.EvaluatingPaperResultBean;
import cn.com.garlevel.exercises.widget.DivideExercisesUploadVoiceDialog;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 分级测试: the questions of a level's paper one after another, each with its time limit; at the end
 * the recordings are uploaded, the answers handed in and the result shown.
 */
public class DivideExercisesActivity extends BaseActivity {
    /**
     * This key names the level both as the intent extra and as the request field when fetching and
     * handing in.
     */
    private static final String PARAM_LEVEL = "level";
    /** divide_page_flag of the common divide screen showing the result of the paper just handed in. */
    public static final int PAGE_RESULT = 1002;

    private final DivideExercisesPresenter presenter = new DivideExercisesPresenter();
    private final List<DivideExercisesBaseFragment> fragments = new ArrayList<>();
    private ActivityDivideExercisesBinding vb;
    private int level;
    private int current;
    private DivideExercisesUploadVoiceDialog uploadDialog;

    public static void startDivideExercisesActivity(Context context, int level) {
        Intent starter = new Intent(context, DivideExercisesActivity.class);
        starter.putExtra(PARAM_LEVEL, level);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vb = ActivityDivideExercisesBinding.inflate(getLayoutInflater());
        setContentView(vb.getRoot());
        // Without the extra, level 1 is used.
        level = getIntent().getIntExtra(PARAM_LEVEL, 1);
        vb.btnClose.setOnClickListener(v -> finish());
        // The subscription starts before the paper arrives; onAnswered ignores events while there
        // are no pages.
        addSubscription(RxBus.obtainEvent(DivideExercisesProgressEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAnswered));
        HashMap<String, Object> map = new HashMap<>();
        map.put(PARAM_LEVEL, level);
        showLoading();
        addSubscription(presenter.getEvaluatingPaper(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new LLObserver<EvaluatingPaperResultBean>() {
            @Override
            public void onNext(EvaluatingPaperResultBean paper) {
                dismissLoading();
                showPaper(paper.list);
            }
        }));
    }

    private void showPaper(List<EvaluatingPaperResultBean.ListBean> questions) {
        for (EvaluatingPaperResultBean.ListBean question : questions) {
            DivideExercisesBaseFragment fragment = fragmentOf(question.type);
            // Questions of a type that has no page are dropped, so there can be fewer pages than
            // questions.
            if (fragment != null) {
                fragment.setData(question);
                fragments.add(fragment);
            }
        }
        if (fragments.isEmpty()) {
            // A paper with no usable question closes the screen at once.
            finish();
            return;
        }
        // Only the first page gets first_flag, and show gives it no countdownTime call.
        fragments.get(0).first_flag = true;
        vb.progressBar.setMax(fragments.size());
        vb.viewpager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        show(0);
    }

    /** The page of a question type: vocabulary 16-22, grammar 23-28, listening 29-34, speaking 35-44. */
    private static DivideExercisesBaseFragment fragmentOf(int type) {
        // The checks run in order, so an earlier one wins where ranges overlap: 24 goes to the
        // combination page before 23..26 is tried, and 40 and 41 go to the sentence page, which
        // leaves 37-39 and 42-44 for the spoken page. Any other type gets null.
        if (type >= 16 && type <= 20) {
            return new DivideVocabularySelectFragment();
        } else if (type == 21 || type == 22) {
            return new DivideVocabularyFillInFragment();
        } else if (type == 24) {
            return new DivideGrammarCombinationFragment();
        } else if (type >= 23 && type <= 26) {
            return new DivideGrammarSelectFragment();
        } else if (type == 27 || type == 28) {
            return new DivideGrammarCorrectorFragment();
        } else if (type >= 29 && type <= 34) {
            return new DivideListenFragment();
        } else if (type == 35 || type == 36 || type == 40 || type == 41) {
            return new DivideSpokenSentenceFragment();
        } else if (type >= 37 && type <= 44) {
            return new DivideSpokenFragment();
        }
        return null;
    }

    private void show(int position) {
        current = position;
        // The page changes without animation; progress counts from one, so the third of ten pages
        // shows 3 of 10.
        vb.viewpager.setCurrentItem(position, false);
        vb.progressBar.setProgress(position + 1);
        DivideExercisesBaseFragment fragment = fragments.get(position);
        if (position > 0) {
            fragment.countdownTime();
        }
        fragment.refreshFragment();
        fragment.delayAutomaticallyPlay();
    }

    /** A question was answered or ran out of time: the next one, or the paper is done. */
    private void onAnswered(DivideExercisesProgressEvent event) {
        DivideExercisesBaseFragment shown = fragments.isEmpty() ? null : fragments.get(current);
        // An event whose id is not the shown question's, such as a late one from a page already
        // left, is dropped, so one question can't advance the paper twice.
        if (shown == null || shown.getData().questionId != event.divide_exercises_id) {
            return;
        }
        // The shown page's pending automatic play is cancelled before the pager leaves it.
        shown.cancelDelayAutomaticallyPlay();
        if (current + 1 < fragments.size()) {
            show(current + 1);
        } else {
            uploadRecordings(0);
        }
    }

    /** Local recordings of the spoken answers, replaced one by one by their uploaded addresses. */
    private List<Object[]> recordings() {
        List<Object[]> files = new ArrayList<>();
        for (DivideExercisesBaseFragment fragment : fragments) {
            Object result = fragment.getData().result;
            // A String result counts only while it names an existing file; once it holds the
            // returned address it fails isFile and drops out of the list.
            if (result instanceof String && new File((String) result).isFile()) {
                // Each entry pairs the result's owner with the local path, so the upload callback
                // knows where to write the address.
                files.add(new Object[]{fragment.getData(), result});
            } else if (result instanceof List) {
                for (Object item : (List<?>) result) {
                    if (item instanceof DivideSpokenSentenceFragment.Sentence
                            && ((DivideSpokenSentenceFragment.Sentence) item).getResult() != null
                            && new File(((DivideSpokenSentenceFragment.Sentence) item).getResult()).isFile()) {
                        files.add(new Object[]{item, ((DivideSpokenSentenceFragment.Sentence) item).getResult()});
                    }
                }
            }
        }
        return files;
    }

    private void uploadRecordings(int done) {
        // The list is rebuilt on every call, so what remains is read from the answers rather than
        // kept in a counter.
        List<Object[]> files = recordings();
        if (files.isEmpty()) {
            // With nothing left, a dialog opened for earlier uploads is closed; if nothing needed
            // uploading, no dialog was shown.
            if (uploadDialog != null) {
                uploadDialog.setSuccess();
                uploadDialog.dismiss();
            }
            handIn();
            return;
        }
        if (uploadDialog == null) {
            uploadDialog = new DivideExercisesUploadVoiceDialog(this);
            // The dialog can't be cancelled, so the user can't back out between uploads.
            uploadDialog.setCancelable(false);
            uploadDialog.show();
        }
        // done plus the remaining count is the total: after 2 uploads with 3 left, the dialog
        // shows 2 of 5.
        uploadDialog.setProgress(done, done + files.size());
        Object[] next = files.get(0);
        String path = (String) next[1];
        String key = "voice/evaluating/" + UserManager.getUserId() + "/" + new File(path).getName();
        // The result is handled on the main thread before it touches the dialog or the answers.
        QiniuLoadManager.getInstance().uploadPhasedExamination(path, key, url -> runOnUiThread(() -> {
            if (url.isEmpty()) {
                // An empty url marks a failed upload; the retry runs this step again with the same
                // count, and the failed file is still first in the list.
                uploadDialog.setError(v -> uploadRecordings(done));
                return;
            }
            if (next[0] instanceof EvaluatingPaperResultBean.ListBean) {
                ((EvaluatingPaperResultBean.ListBean) next[0]).result = url;
            } else {
                ((DivideSpokenSentenceFragment.Sentence) next[0]).setResult(url);
            }
            // The written address takes this file out of the next recordings() list, so the next
            // call uploads the following one.
            uploadRecordings(done + 1);
        }));
    }

    private void handIn() {
        List<EvaluatingPaperResultBean.ListBean> answers = new ArrayList<>();
        for (DivideExercisesBaseFragment fragment : fragments) {
            // By now the answers carry returned addresses in place of local paths, in page order.
            answers.add(fragment.getData());
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(PARAM_LEVEL, level);
        map.put("list", answers);
        showLoading();
        addSubscription(presenter.putEvaluatingPaper(map).observeOn(AndroidSchedulers.mainThread()).subscribe(new LLObserver<JsonObject>() {
            @Override
            public void onNext(JsonObject result) {
                dismissLoading();
                HashMap<String, Object> page = new HashMap<>();
                // PAGE_RESULT makes DivideCommonActivity load the result fragment; finishing this
                // screen keeps back navigation from returning to the paper.
                page.put("divide_page_flag", PAGE_RESULT);
                ComponentManager.getInstance().startActivity(DivideExercisesActivity.this, "exercises_DivideCommonActivity", page);
                finish();
            }
        }));
    }
}
