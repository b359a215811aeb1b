/*
 * Shows the entry page of a unit's summary step: the unit name, a star bar and a start button.
 * onCreate reads the SingleUnitCell from the "data" argument, initView binds the views and the
 * back button, and onActivityCreated fills in the name and wires the start button. Pressing start
 * first reports the summary as done to the server, and only then navigates to the summary subject
 * page with the same cell. onResume refreshes the star bar each time the page comes back into
 * view.
 */
package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.NullUtil;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.base.BaseSoundmarkFragment;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.bean.UnitSummaryStar;
import cn.com.garlevel.soundmark.net.SoundmarkBiz;
import cn.com.garlevel.soundmark.view.StudyCardStarProgressBar;

import rx.Observer;

public class SummarizeIndexFragment extends BaseSoundmarkFragment {

    private static final String TAG = "SummarizeIndexFragment";
    /**
     * Set in onCreate and then read by onActivityCreated, onResume and the start button, so all of
     * them rely on onCreate having run first.
     */
    private SingleUnitCell mSingleUnitCell;

    private TextView tvUnitName;
    private ImageView imavBack;
    private StudyCardStarProgressBar starProgressBar;
    private Button btnStartStudy;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSingleUnitCell = SummarizeIndexFragmentArgs.fromBundle(getArguments()).getData();
    }

    @Override
    public int getResId() {
        return R.layout.soundmark_frg_summarize_index;
    }

    @Override
    public void initView(View rootView) {
        tvUnitName = (TextView) $(rootView,R.id.tvUnitName);
        imavBack = (ImageView)$(rootView,R.id.imavBack);
        starProgressBar = (StudyCardStarProgressBar)$(rootView,R.id.starProgressBar);
        btnStartStudy = (Button)$(rootView,R.id.btnStartStudy);
        // The back button hands off to the activity's onBackPressed, so leaving this page follows
        // the host activity's own back handling.
        ViewExt.click(imavBack,v -> {
            NullUtil.nonCallback(getActivity(),ComponentActivity::onBackPressed);
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses tvUnitName and btnStartStudy, which initView binds, so initView must have run
        // before this point.
        tvUnitName.setText(mSingleUnitCell.getUnitName());
        ViewExt.click(btnStartStudy, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only in onNext, after the server accepts completeSummary.
                // onError is empty: on a failed call the shared error handler has shown the
                // message, and the user stays on this page.
                SoundmarkBiz.INSTANCE.completeSummary(mSingleUnitCell.getUnitId())
                        .subscribe(new Observer<Result<Integer>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(Result<Integer> stringResult) {
                                // The NavController is found from the clicked view v captured by
                                // onClick. The destination receives the same cell under the key
                                // "singleUnitCell".
                                NavController navController = Navigation.findNavController(v);
                                navController.navigate(SummarizeIndexFragmentDirections.actionNavSummarizeSubjectFragment(mSingleUnitCell));
                            }
                        });
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only state 3 fetches the star count from the server; any other state resets the bar to
        // 0. Because this runs on every resume, returning from the subject page reloads the stars.
        if(mSingleUnitCell.getState() == 3){
            SoundmarkBiz.INSTANCE.getUnitSummaryStar(mSingleUnitCell.getUnitId())
                    .subscribe(new LLObserver<Result<UnitSummaryStar>>() {
                        @Override
                        public void onNext(Result<UnitSummaryStar> response) {
                            starProgressBar.setProgress(response.data.getStar());
                        }
                    });
        }else {
            starProgressBar.setProgress(0);
        }
    }
}
