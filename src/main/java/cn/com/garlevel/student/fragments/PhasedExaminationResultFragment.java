/*
 * Shows the outcome of one phased check: a header with the total score, followed by one row per
 * question result, all in a single RecyclerView through a vlayout DelegateAdapter. onCreate reads
 * the check id and share text from the arguments. initView starts the results request, and its
 * onNext appends the two sub-adapters, so the list stays empty until a result arrives. A scroll
 * listener keeps a running vertical offset and uses it to switch the title bar between a
 * transparent style and an opaque one that fades in. The back button closes the activity, and the
 * result link opens a shareable web page for the same check.
 */
package cn.com.garlevel.student.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidwheelview.dusunboy.github.com.library.util.DensityUtil;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.BaseFragment;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.PhasedExaminationResult;
import cn.com.garlevel.student.presenter.StudentPresenter;
import cn.com.garlevel.user.UserManager;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.ArrayList;

public class PhasedExaminationResultFragment extends BaseFragment {
    private static final String TAG = "PhasedExaminationResult";
    private RecyclerView recyclerView;
    private TextView tvCheckResult;
    private DelegateAdapter delegateAdapter;
    private ImageView imavBack;
    private TextView tvTitle;
    private View rlTitle;
    private View vTitleLine;

    /**
     * Running sum of each dy passed to onScrolled; it is the only scroll position the title fade
     * uses.
     */
    private int scrollY;
    /**
     * Offsets in dp where the title bar starts turning opaque and where its fade reaches full
     * opacity; initView converts them to pixels in TOP_PX_START and TOP_PX_END.
     */
    private static final int TOP_DP_START = 100;
    private static final int TOP_DP_END = 250;
    /**
     * Pixel forms of the dp bounds, zero until initView converts them for the current display
     * density.
     */
    private int TOP_PX_START;
    private int TOP_PX_END;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Bundle.getInt yields 0 and getString yields null when the key is absent; phaseCheckId
        // feeds both the results request and the web page URL, while shareContent only goes to the
        // share screen.
        phaseCheckId = arguments.getInt("phaseCheckId");
        shareContent = arguments.getString("shareContent");
    }

    private int phaseCheckId;
    private String shareContent;

    @Override
    public void initView(View contentView) {
        recyclerView = $(contentView, R.id.recyclerView);
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager, true);
        recyclerView.setAdapter(delegateAdapter);

        StudentPresenter presenter = new StudentPresenter();
        // The request runs asynchronously and is registered through addSubscription; rows appear
        // only once onNext adds the adapters.
        addSubscription(presenter.studentLookPhaseCheckResults(phaseCheckId).subscribe(new LLObserver<PhasedExaminationResult>() {
            @Override
            public void onNext(PhasedExaminationResult result) {
                final int score = result.score;
                // The header adapter is added first so it sits above the per-question rows,
                // because DelegateAdapter lays out sub-adapters in the order they are added.
                delegateAdapter.addAdapter(new PhasedExaminationResultHeaderAdapter(score));
                // result.list is handed over as is; the content adapter treats a null list as zero
                // rows.
                delegateAdapter.addAdapter(new PhasedExaminationResultAdapter(PhasedExaminationResultFragment.this, result.list));
            }
        }));

        // Converted here, so the thresholds the scroll listener compares against match this
        // device's density.
        TOP_PX_START = DensityUtil.dp2px(getActivity(), TOP_DP_START);
        TOP_PX_END = DensityUtil.dp2px(getActivity(), TOP_DP_END);

        rlTitle = $(contentView, R.id.rlTitle);
        tvTitle = $(contentView, R.id.tvTitle);
        imavBack = $(contentView, R.id.imavBack);
        vTitleLine = $(contentView, R.id.vTitleLine);
        tvCheckResult = $(contentView, R.id.tvCheckResult);
        int white = getResources().getColor(android.R.color.white);
        int black = getResources().getColor(android.R.color.black);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
            }

            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                super.onScrolled(rv, dx, dy);
                scrollY = scrollY + dy;
                YXLog.d(TAG, "onScrolled() called with: scrollY = [" + scrollY + "], dy = [" + dy + "]");

                // Past the start offset the title bar turns opaque and fades in until the end offset
                if (scrollY >= TOP_PX_START) {
                    rlTitle.setBackgroundColor(white);
                    vTitleLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
                    tvTitle.setTextColor(black);
                    tvCheckResult.setTextColor(black);
                    // Alpha grows linearly from 0 at TOP_PX_START to 1 at TOP_PX_END. For example,
                    // where one dp is two pixels the bounds are 200 and 500 px, so scrollY 350
                    // gives 150 / 300 = 0.5. Beyond 500 px the value exceeds 1, which the next
                    // line clamps.
                    float alpha = (scrollY - TOP_PX_START) / (float) (TOP_PX_END - TOP_PX_START) * 1.0f;
                    rlTitle.setAlpha(alpha >= 1.0f ? 1.0f : alpha);
                    imavBack.setImageResource(R.mipmap.wk_back_black);
                } else {
                    imavBack.setImageResource(R.mipmap.wk_back);
                    // Below the start offset, the bar and divider get zero-alpha backgrounds, the
                    // texts turn white and the bar's alpha returns to 1, so scrolling back up
                    // undoes the opaque style.
                    rlTitle.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    vTitleLine.setBackgroundColor(Color.parseColor("#00FFFFFF"));
                    tvTitle.setTextColor(white);
                    tvCheckResult.setTextColor(white);
                    rlTitle.setAlpha(1.0f);
                }
            }
        });


        imavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        tvCheckResult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fills Constant.H5.PHASE_CHECK_URL with the current user id and then
                // phaseCheckId, both as strings, and opens that page in the common web view screen
                // with fixed title texts and shareContent as the share text.
                GarleVelCommonWebViewActivity
                        .startActForShare(getActivity(), "考试试卷", String.format(Constant.H5.PHASE_CHECK_URL, String.valueOf(UserManager.getUserId()), String.valueOf(phaseCheckId)), "示例课堂-阶段考核", shareContent, "");
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.fragment_phased_examination_result;
    }

    /**
     * Holds the header's views: the score block with its text, and an image that is shown in place
     * of that block.
     */
    private static class ResultHeaderViewHolder extends RecyclerView.ViewHolder {
        private View rlScore;
        private TextView tvScore;
        private View done;

        public ResultHeaderViewHolder(View itemView) {
            super(itemView);
            done = itemView.findViewById(R.id.imavDone);
            rlScore = itemView.findViewById(R.id.rlScore);
            tvScore = itemView.findViewById(R.id.tvScore);
        }
    }

    private static class PhasedExaminationResultHeaderAdapter extends DelegateAdapter.Adapter<ResultHeaderViewHolder> {

        /**
         * Total score from the result; it decides which of the two header variants is bound.
         */
        int score = 0;

        public PhasedExaminationResultHeaderAdapter(int score) {
            this.score = score;
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new SingleLayoutHelper();
        }

        @Override
        public ResultHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultHeaderViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_phased_examination_result_header, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultHeaderViewHolder holder, int position) {
            // A score of exactly 0 hides the score block and shows the imavDone image instead; any
            // other value, negative included, is printed as a number.
            if (score == 0) {
                holder.rlScore.setVisibility(View.GONE);
                holder.done.setVisibility(View.VISIBLE);
            } else {
                holder.rlScore.setVisibility(View.VISIBLE);
                holder.done.setVisibility(View.GONE);
                holder.tvScore.setText(String.valueOf(score));
            }
        }

        @Override
        public int getItemCount() {
            // Always exactly one row, placed by the SingleLayoutHelper above.
            return 1;
        }
    }


    private static class ResultContentViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TextView tvPos;

        TextView tvScore;

        TextView tvContent;


        ResultContentViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPos = itemView.findViewById(R.id.tvPos);
            tvScore = itemView.findViewById(R.id.tvScore);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }

    /**
     * Binds one row per PhasedExaminationResult.Result in list order; the rows are stacked
     * vertically by a LinearLayoutHelper.
     */
    private static class PhasedExaminationResultAdapter extends DelegateAdapter.Adapter<ResultContentViewHolder> {

        /**
         * Used only for its activity, which serves as the inflation context.
         */
        private PhasedExaminationResultFragment fragment;
        private ArrayList<PhasedExaminationResult.Result> data;

        PhasedExaminationResultAdapter(PhasedExaminationResultFragment fragment, ArrayList<PhasedExaminationResult.Result> data) {
            this.fragment = fragment;
            this.data = data;
        }

        @Override
        public ResultContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ResultContentViewHolder(LayoutInflater.from(fragment.getActivity())
                    .inflate(R.layout.item_phased_examination_result, parent, false));
        }

        @Override
        public void onBindViewHolder(ResultContentViewHolder holder, int position) {
            PhasedExaminationResult.Result result = data.get(position);
            // Row labels are one-based, so position 0 shows P1.
            holder.tvPos.setText("P" + (position+1));
            holder.tvTitle.setText(result.typeName + "(" + result.typeSorce + ")");
            // Only isDo values 1 and 2 set the score text: 1 prints sorce followed by a unit
            // character, and 2 prints a fixed placeholder.
            if(1==result.isDo) {
                holder.tvScore.setText(String.valueOf(result.sorce) + "分");
            } else if(2==result.isDo) {
                holder.tvScore.setText("未评价");
            }
            // A non-empty review is shown as is. Without one, isDo 1 and 2 each get their own
            // fixed message, and other values leave tvContent untouched.
            if (TextUtils.isEmpty(result.review)) {
                if (1 == result.isDo) {
                    holder.tvContent.setText("请查看试卷，参考老师详细点评");
                } else if (2 == result.isDo) {
                    holder.tvContent.setText("老师暂时未批改");
                }
            } else {
                holder.tvContent.setText(result.review);
            }
            // Seven styles repeat, shifted by one. Position 0 gives pos 1 and uses style 2,
            // position 5 gives pos 6 and style 7, and position 6 wraps to 0 and uses style 1.
            int pos = (position + 1) % 7;
            int backgroundRes = 0;
            int color = 0;
            switch (pos) {
                case 0:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_1;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_1);
                    break;
                case 1:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_2;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_2);
                    break;
                case 2:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_3;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_3);
                    break;
                case 3:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_4;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_4);
                    break;
                case 4:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_5;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_5);
                    break;
                case 5:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_6;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_6);
                    break;
                case 6:
                    backgroundRes = R.drawable.bg_phased_examination_result_pos_7;
                    color = holder.tvScore.getContext().getResources().getColor(R.color.phased_examination_result_pos_7);
                    break;
            }
            // The label background and the score text color always come from the same case, so
            // each row's two colors match.
            holder.tvPos.setBackgroundResource(backgroundRes);
            holder.tvScore.setTextColor(color);
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter works whether or not data is present.
            if(null==data) return 0;
            return data.size();
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new LinearLayoutHelper();
        }
    }

}
