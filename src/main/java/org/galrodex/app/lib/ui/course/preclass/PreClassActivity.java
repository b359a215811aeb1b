/*
 * Reads a PreClassParam from the intent, hands it to PreClassViewModel and shows the page data as
 * a multi-type list. The introduction's open state is kept in the view model and drawn only by the
 * openDesLiveData observer. Both the click and refresh therefore go through setOpenDes. refresh
 * turns each question into a Choose, Fill or Answer item by its questionType. Submitting relies on
 * the view model already holding the page data.
 */
package org.galrodex.app.lib.ui.course.preclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.com.garlevel.common.adapter.RecyclerViewMultiTypeAdapterBinding;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.ArrayList;
import java.util.List;

import org.galrodex.app.lib.arch.viewmodel.course.PreClassViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.bean.preclass.Answer;
import org.galrodex.app.lib.bean.preclass.BaseItem;
import org.galrodex.app.lib.bean.preclass.Choose;
import org.galrodex.app.lib.bean.preclass.Fill;
import org.galrodex.app.lib.bean.preclass.InterveneQuestion;
import org.galrodex.app.lib.bean.preclass.SmallTitle;
import org.galrodex.app.lib.bean.resp.MstLessonPreClassBean;
import org.galrodex.app.lib.databinding.MstAppActPreClassBinding;

/**
 * The pre-class exercise of a lesson (or of a course unit): its introduction, which opens and
 * closes, then its questions (choose, fill in, answer) one under another; submitting sends every
 * answer and closes the screen.
 */
public class PreClassActivity extends BaseMstActivity {
    private static final String PARAM = "param";

    private PreClassParam param;
    private MstAppActPreClassBinding vb;
    private PreClassViewModel preClassViewModel;
    private RecyclerViewMultiTypeAdapterBinding adapterBinding;

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // start always puts a PreClassParam here. A launch without the extra hands null to
        // initParams.
        param = getIntent().getParcelableExtra(PARAM);
    }

    @Override
    protected void onCreateInitViewModel() {
        preClassViewModel = PreClassViewModel.getInstance(this);
        preClassViewModel.initParams(param);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        vb = MstAppActPreClassBinding.inflate(getLayoutInflater());
        return vb.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        vb.tvDesTitle.setText("课前导学");
        // The click flips the stored state, and the observer then shows or hides the text and
        // switches the label.
        ViewExt.click(vb.vOpenDesClick, v -> preClassViewModel.setOpenDes(!preClassViewModel.isOpenDes()));
        preClassViewModel.openDesLiveData().observe(this, open -> {
            vb.tvDesInfo.setVisibility(open ? View.VISIBLE : View.GONE);
            vb.tvOpenDesInfo.setText(open ? "收起" : "展开");
        });
        ViewExt.click(vb.btnSubmit, v -> {
            // Submitting before the page data has loaded does nothing.
            if (preClassViewModel.getPageData() == null) {
                return;
            }
            showLoading("提交中");
            preClassViewModel.submit();
        });

        adapterBinding = new RecyclerViewMultiTypeAdapterBinding(vb.recyclerview);
        // All three answer binders get this callback, which does nothing, so answering a question
        // starts no check on this screen.
        PreClassAdapter.ItemCheckCallback noCheck = () -> {
        };
        // Each item class must be registered before refresh adds items of that class.
        adapterBinding.register(SmallTitle.class, new PreClassAdapter.InfoViewBinder());
        adapterBinding.register(Answer.class, new PreClassAdapter.AnswerViewBinder(noCheck));
        adapterBinding.register(Choose.class, new PreClassAdapter.ChooseViewBinder(noCheck));
        adapterBinding.register(Fill.class, new PreClassAdapter.FillViewBinder(noCheck));

        preClassViewModel.pageDataLiveData().observe(this, data -> parseData(data, this::refresh));
        // On a successful submit, the loading from the submit click is dismissed and the screen
        // closes.
        preClassViewModel.submitLiveData().observe(this, data -> parseData(data, r -> {
            dismissLoading();
            ToastAlone.showShort("提交成功");
            finish();
        }));
        showLoading();
        preClassViewModel.request();
    }

    private void refresh(MstLessonPreClassBean bean) {
        dismissLoading();
        vb.tvDesInfo.setText(bean.interveneVideo == null ? "" : bean.interveneVideo.text);
        // Passes the current open state back to setOpenDes, the same call the click uses, so the
        // introduction is drawn again with the new text.
        preClassViewModel.setOpenDes(preClassViewModel.isOpenDes());
        List<Object> items = new ArrayList<>();
        items.add(new SmallTitle("课前导学", "Pre-class"));
        // A null question list gives a page that has only the heading.
        List<InterveneQuestion> questions = bean.interveneQuestions == null ? new ArrayList<>() : bean.interveneQuestions;
        for (int i = 0; i < questions.size(); i++) {
            InterveneQuestion q = questions.get(i);
            BaseItem item;
            // Any questionType other than CHOICE_QUESTION or FILL_QUESTION, null included, becomes
            // an Answer item.
            if ("CHOICE_QUESTION".equals(q.questionType)) {
                // sysQuestionId is narrowed to int. i is the 0-based position among the questions
                // and does not count the heading row.
                item = new Choose(q, (int) q.sysQuestionId, i);
            } else if ("FILL_QUESTION".equals(q.questionType)) {
                item = new Fill(q, (int) q.sysQuestionId, i);
            } else {
                item = new Answer(q, (int) q.sysQuestionId, i);
            }
            // Every item receives the total number of questions, so with 3 questions each item
            // gets 3.
            item.setCount(questions.size());
            items.add(item);
        }
        // All rows are replaced, so a repeated page result does not add duplicate rows.
        adapterBinding.clearAllAddAllItems(items);
    }

    public static void start(Context context, int lessonId) {
        Intent intent = new Intent(context, PreClassActivity.class);
        intent.putExtra(PARAM, new PreClassParam(lessonId));
        context.startActivity(intent);
    }
}
