/*
 * Reads the call's end JSON from the scoreData argument to show the teacher's name and avatar, the
 * duration and the amount. The student then sets stars, picks tags and writes a comment. The star
 * count decides which tags the tag layout offers. submit() sends the stars, the comment, the
 * chosen tags as JSON and the work record id taken from the same JSON.
 */
package cn.com.garlevel.app.student.fragment;

import android.view.View;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.FragmentMyEvaluationBinding;
import cn.com.garlevel.app.presenter.CallCommentPresenter;
import cn.com.garlevel.common.utils.ToastAlone;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * The student rates the teacher once a call ended (argument scoreData: the server's answer to the
 * call's end, with its teacher and workRecord): stars, the tags the stars offer, a comment.
 */
public class MyEvaluationFragment extends AppBaseFragment {
    private FragmentMyEvaluationBinding vb;
    private int workRecordId;

    @Override
    public int getResId() {
        return R.layout.fragment_my_evaluation;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        vb = FragmentMyEvaluationBinding.bind(view);
        setTopBarTitle(getString(R.string.s_evaluation_title));
        // The argument must hold JSON with a workRecord object that has an id. The teacher and the
        // other shown keys may be missing.
        JsonObject end = new Gson().fromJson(getArguments().getString("scoreData"), JsonObject.class);
        JsonObject teacher = end.getAsJsonObject("teacher");
        JsonObject record = end.getAsJsonObject("workRecord");
        workRecordId = record.get("id").getAsInt();
        vb.tvTeacherName.setText(text(teacher, "nickName"));
        vb.sdvTeacherAvatar.setImageURI(text(teacher, "avatarOri"));
        vb.tvTime.setText(text(record, "durationSecStr"));
        vb.tvFee.setText(getString(R.string.show_balance, text(end, "amount")));
        // Ratings below one still load the one-star tags: 0.5 casts to 0 and is raised to 1, while
        // 3.7 truncates to 3.
        vb.ratingBar.setOnRatingChangeListener((bar, rating) -> vb.evaluationTagLayout.setData(Math.max(1, (int) rating)));
        vb.btnComplete.setOnClickListener(v -> submit());
    }

    private static String text(JsonObject json, String key) {
        // A missing key, a JSON-null value or a null object all show as empty text.
        return json != null && json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
    }

    private void submit() {
        // Uses the same floor as the tag listener, so an untouched bar submits "1".
        int stars = Math.max(1, (int) vb.ratingBar.getRating());
        showLoading();
        addSubscription(new CallCommentPresenter()
                .setWorkCommentV243(workRecordId, String.valueOf(stars), vb.etComment.getText().toString().trim(),
                        new Gson().toJson(vb.evaluationTagLayout.getTags()), 0, false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastAlone.showShort(R.string.s_evaluation_done);
                    // On success the loading is dismissed by the completion callback; on error it
                    // is dismissed below, since completion does not follow an error.
                    requireActivity().finish();
                }, e -> {
                    e.printStackTrace();
                    dismissLoading();
                    ToastAlone.showShort(e.toString());
                }, this::dismissLoading));
    }
}
