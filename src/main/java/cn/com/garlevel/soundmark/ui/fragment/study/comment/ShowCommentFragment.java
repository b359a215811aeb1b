/*
 * Shows a teacher's written comment for one study unit. The unit id comes from the navigation
 * arguments when the view is set up, and a fixed default message fills the text view at once. Once
 * the activity exists, the unit comment is requested, and a successful result replaces that
 * message.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.comment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.widget.custom.CustomBar;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.UnitComment;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;

import rx.Subscriber;

public class ShowCommentFragment extends BaseSoundmarkFragment {
    private static final String TAG = "ShowCommentFragment";
    private int unitId;
    private CustomBar customBar;
    private TextView tvComment;

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_show_comment;
    }

    @Override
    public void initView(View view) {
        // Throws IllegalArgumentException when the arguments have no unitId, so the page cannot
        // open without a unit.
        unitId = ShowCommentFragmentArgs.fromBundle(getArguments()).getUnitId();
        customBar = view.findViewById(R.id.customBar);
        tvComment = view.findViewById(R.id.tvComment);
        // The bar's left image acts as a back button and hands the press to the host activity.
        ViewExt.click(customBar.getLeftImage(), v -> getActivity().onBackPressed());
        // Default text stays visible until a successful result arrives in onNext.
        tvComment.setText("老师比较忙，暂时未做评价，同学们可以先往下继续学习哦！");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the unitId read in initView; if the request fails through onError, nothing changes
        // and the default text stays.
        SoundmarkBiz.INSTANCE.getUnitComment(unitId).subscribe(new Subscriber<Result<UnitComment>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Result<UnitComment> result) {
                // Error results keep the default text and show the error message as a long toast
                // instead.
                if (!result.isError()) {
                    tvComment.setText(result.data.getWritingComment());
                } else {
                    ToastAlone.showLong(result.getErrorText());
                }
            }
        });
    }
}
