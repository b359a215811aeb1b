/*
 * Shows the result of one finished study step for a unit and decides where the done button leads.
 * onCreate reads the CardResultPageData from the navigation arguments. onActivityCreated then
 * fills in the unit name, score and stars, hides every action button, and lets a switch on the
 * category show and wire the done button, set the two card texts and, for a summary, start two
 * network calls. The summary branch stores the completeSummary result in completeSummaryData. The
 * review-start handler reads that value to choose between opening the review subject screen and
 * showing a medal dialog first.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.result;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.CardResultPageData;
import cn.com.garlevel.soundmark.bean.CategoryEnum;
import cn.com.garlevel.soundmark.bean.MedalImageText;
import cn.com.garlevel.soundmark.bean.UnitSummaryStar;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.view.StudyMedalDialog;
import cn.com.garlevel.soundmark.view.StudyResultStarProgressBar;

import java.util.ArrayList;

import rx.Observer;

public class ResultFragment extends BaseSoundmarkFragment {

    private TextView tvUnitName;
    private StudyResultStarProgressBar resultStar;
    private Button btnCheckStudyData;
    private Button btnDone;
    private Button btnShowErrorSubject;

    /**
     * Set once in onCreate and read by every handler and navigation action; each action passes on
     * its unit cell.
     */
    private CardResultPageData mResultPageData;
    private TextView tvScore, tvScorePrefix, tvScoreSuffix;
    private TextView tvCardText1, tvCardText2;
    private ImageView imavClose;
    //完成总结数据
    private int completeSummaryData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fromBundle throws if the required data argument is missing or null, so the fragment
        // cannot be shown without it.
        mResultPageData = ResultFragmentArgs.fromBundle(getArguments()).getData();
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_result;
    }

    @Override
    public void initView(View rootView) {

        imavClose = $(rootView, R.id.imavClose);
        btnCheckStudyData = $(rootView, R.id.btnCheckStudyData);
        btnDone = $(rootView, R.id.btnDone);
        // TODO 查看错题情况
        btnShowErrorSubject = $(rootView, R.id.btnShowErrorSubject);

        tvUnitName = $(rootView, R.id.tvUnitName);
        tvScore = $(rootView, R.id.tvScore);

        tvScorePrefix = $(rootView, R.id.tvScorePrefix);
        tvScoreSuffix = $(rootView, R.id.tvScoreSuffix);

        resultStar = $(rootView, R.id.resultStar);

        tvCardText1 = $(rootView, R.id.tvCardText1);
        tvCardText2 = $(rootView, R.id.tvCardText2);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvUnitName.setText(mResultPageData.getSingleUnitCell().getUnitName());

        // A summary shows the unit's accuracy in place of a score, and its stars come later from
        // the network; every other category shows the score and stars from the page data right
        // away.
        if (CategoryEnum.SUMMARY == mResultPageData.getCategory()) {
            tvScore.setText(String.valueOf(mResultPageData.getSingleUnitCell().getAccuracy()));
        } else {
            tvScore.setText(String.valueOf(mResultPageData.getScore()));
            resultStar.setProgress(mResultPageData.getStar());
        }

        // All three buttons start hidden, and only the switch below shows the done button;
        // btnCheckStudyData and btnShowErrorSubject stay hidden in every category.
        btnCheckStudyData.setVisibility(View.INVISIBLE);
        btnDone.setVisibility(View.INVISIBLE);
        btnShowErrorSubject.setVisibility(View.INVISIBLE);

        String cardText1 = "";
        // This second card line stays for explain, practice and test results; summary, review and
        // the other categories clear it.
        String cardText2 = "开始的讲解部分可以模仿跟读练习，多多练习可以提升你的发音哦，下次试试吧！";
        switch (mResultPageData.getCategory()) {
            case EXPLAIN:
                doneButtonInfoExplain();
                cardText1 = "恭喜完成发音讲解";
                break;
            case PRACTICE:
                doneButtonInfoExplain();
                cardText1 = "恭喜完成发音练习";
                break;
            case TEST:
            case NEW_TEST:
                // The pass rule is strictly greater than 75: a score of 76 passes with a done
                // button, while 75 gets the retest button.
                if (mResultPageData.getScore() > 75) {
                    doneButtonInfoExplain();
                    cardText1 = "恭喜发音测试已达标";
                } else {
                    doneButtonInfoReTest();
                    cardText1 = "发音测试未能达标";
                }
                break;
            case SUMMARY:
                // A summary shows a percentage, so the prefix label appears and the suffix becomes
                // a percent sign.
                tvScorePrefix.setVisibility(View.VISIBLE);
                tvScoreSuffix.setText("%");
                // The star progress for a summary is filled only when this request returns; until
                // then the bar keeps its initial state.
                SoundmarkBiz.INSTANCE.getUnitSummaryStar(mResultPageData.getSingleUnitCell().getUnitId())
                        .subscribe(new LLObserver<Result<UnitSummaryStar>>() {
                            @Override
                            public void onNext(Result<UnitSummaryStar> unitSummaryStarResult) {
                                resultStar.setProgress(unitSummaryStarResult.data.getStar());
                            }
                        });
                imavClose.setVisibility(View.VISIBLE);
                // Both the close icon and the done button lead back to the summary index with the
                // same unit cell.
                ViewExt.click(imavClose, v -> Navigation.findNavController(v)
                        .navigate(ResultFragmentDirections.actionNavSummarizeIndexfragment(mResultPageData.getSingleUnitCell())));
                btnDone.setVisibility(View.VISIBLE);
                btnDone.setText("完成");
                ViewExt.click(btnDone, v -> Navigation.findNavController(v)
                        .navigate(ResultFragmentDirections.actionNavSummarizeIndexfragment(mResultPageData.getSingleUnitCell())));

                // The loading overlay is dismissed when completeSummary returns a result or fails.
                showLoading("提交结果");
                //完成总结
                completeSummary();
                // The second card line is cleared for summaries.
                cardText1 = "恭喜完成音标总结";
                cardText2 = "";
                break;
            // REVIEW sets up its done button and then continues into the default branch, which
            // clears the second card line.
            case REVIEW:
                doneButtonInfoReview();
            default:
                cardText2 = "";
                break;
        }
        // Both card texts are applied once after the switch, so each branch only has to choose the
        // strings.
        tvCardText1.setText(cardText1);
        tvCardText2.setText(cardText2);
    }


    /**
     * ━━━━━━━状态 --- 或者操作 — 完成━━━━━━━
     */
    private void doneButtonInfoExplain() {
        // Used for explain, practice and passed tests: the done button returns to the unit's study
        // content with the same unit cell.
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setText("完成");
        ViewExt.click(btnDone, v -> Navigation.findNavController(v)
                .navigate(ResultFragmentDirections.actionNavUnitStudyContent2(mResultPageData.getSingleUnitCell())));
    }

    //━━━━━━状态 --- 或者操作 — 再测一次━━━━━━>
    private void doneButtonInfoReTest() {
        // Used for tests at or below the pass score: the done button reopens the test for the same
        // unit.
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setText("再测一次");
        ViewExt.click(btnDone, v -> Navigation.findNavController(v)
                .navigate(ResultFragmentDirections.actionNavTestfragment(mResultPageData.getSingleUnitCell())));
    }

    //━━━━━━状态 --- 或者操作 — 复习总结━━━━━━>
    private void doneButtonInfoSummary() {
        // Uses a plain click listener whose choice depends on completeSummaryData at the moment of
        // the click, not at setup time.
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setText("开始复习");
        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 0, the field's default, means there is no medal to show, so the button goes
                // straight to the review subject screen.
                if (0 == completeSummaryData) {
                    Navigation.findNavController(v)
                            .navigate(ResultFragmentDirections.actionNavReviewSubjectFragment(mResultPageData.getSingleUnitCell()));
                }else {
                    // A non-zero value is treated as a medal level; the dialog's dismiss handler
                    // then opens the same review screen.
                    showMedal(completeSummaryData);

                }

            }

        });
    }
    //━━━━━━状态 --- 或者操作 — 复习━━━━━━>
    private void doneButtonInfoReview() {
        // The review result's done button returns to the summary index.
        btnDone.setVisibility(View.VISIBLE);
        btnDone.setText("完成");
        ViewExt.click(btnDone, v -> Navigation.findNavController(v)
                .navigate(ResultFragmentDirections.actionNavSummarizeIndexfragment(mResultPageData.getSingleUnitCell())));
    }

    //完成总结
    private void completeSummary() {
        // Submits the summary for this unit; the returned integer is kept for the review-start
        // handler.
        SoundmarkBiz.INSTANCE.completeSummary(mResultPageData.getSingleUnitCell().getUnitId())
                .subscribe(new Observer<Result<Integer>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Result<Integer> integerResult) {
                        dismissLoading();
                        // Until this result arrives, completeSummaryData stays 0; the Integer is
                        // unboxed when it is stored in the int field.
                        completeSummaryData = integerResult.data;
                    }
                });
    }

    /**
     * Created on first use and reused on later calls, so the dismiss listener and data are
     * replaced on the same dialog.
     */
    private StudyMedalDialog medalDialog;

    //完成总结后，展示奖牌
    private void showMedal(Integer level) {
        if (medalDialog == null) {
            medalDialog = new StudyMedalDialog(getActivity());
        }
        // The list holds six medals in order, three basic and three advanced; the position of each
        // is its level minus one.
        ArrayList<MedalImageText> medalImageTexts = new ArrayList<>(6);
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_basics_1_grey,
                R.drawable.soundmark_medal_basics_1_greyt_show,
                R.drawable.soundmark_medal_basics_1_highlight,
                R.drawable.soundmark_medal_basics_1_highlight_show,
                true,
                "基础A1",
                "解锁Unit 1-2 单元"));
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_basics_2_grey,
                R.drawable.soundmark_medal_basics_2_greyt_show,
                R.drawable.soundmark_medal_basics_2_highlight,
                R.drawable.soundmark_medal_basics_2_highlight_show,
                true,
                "基础A2",
                "解锁Unit 3-4 单元"));
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_basics_3_grey,
                R.drawable.soundmark_medal_basics_3_greyt_show,
                R.drawable.soundmark_medal_basics_3_highlight,
                R.drawable.soundmark_medal_basics_3_highlight_show,
                true,
                "基础A3",
                "解锁Unit 5-6 单元"));
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_advanced_1_grey,
                R.drawable.soundmark_medal_advanced_1_greyt_show,
                R.drawable.soundmark_medal_advanced_1_highlight,
                R.drawable.soundmark_medal_advanced_1_highlight_show,
                true,
                "进阶A1",
                "解锁Unit 7-8 单元"));
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_advanced_2_grey,
                R.drawable.soundmark_medal_advanced_2_greyt_show,
                R.drawable.soundmark_medal_advanced_2_highlight,
                R.drawable.soundmark_medal_advanced_2_highlight_show,
                true,
                "进阶A2",
                "解锁Unit 9-10 单元"));
        medalImageTexts.add(new MedalImageText(null,
                R.drawable.soundmark_medal_advanced_3_grey,
                R.drawable.soundmark_medal_advanced_3_greyt_show,
                R.drawable.soundmark_medal_advanced_3_highlight,
                R.drawable.soundmark_medal_advanced_3_highlight_show,
                true,
                "进阶A3",
                "解锁Unit 11-12 单元"));
        // Level 1 selects the first entry and level 6 the last; any level outside 1 to 6 makes get
        // throw IndexOutOfBoundsException.
        medalDialog.setData(medalImageTexts.get(level - 1).getSelectMedal(), medalImageTexts.get(level - 1).getLevelText());
        medalDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Navigation starts from the fragment's root view, so the dialog must be dismissed
                // while that view still exists.
                Navigation.findNavController(getView())
                        .navigate(ResultFragmentDirections.actionNavReviewSubjectFragment(mResultPageData.getSingleUnitCell()));
            }
        });
        medalDialog.show();
    }
}
