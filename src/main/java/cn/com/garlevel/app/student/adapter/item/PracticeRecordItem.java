package cn.com.garlevel.app.student.adapter.item;

import android.view.View;

import androidx.fragment.app.Fragment;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.databinding.StudentRecordItemBinding;
import cn.com.garlevel.app.http.result.RecordResultBean;
import cn.com.garlevel.app.student.fragment.PracticeRecordFragment;
import cn.com.garlevel.app.ui.ShowTeacherCommentOnStudentActivity;
import cn.com.garlevel.common.db.call_recorder.CallRecorder;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;

import de.greenrobot.event.EventBus;

import kale.adapter.item.AdapterItem;

/**
 * One practice call in the student's record list: the teacher, when, the recording (tap to play;
 * a recording kept only on this device can be uploaded), the teacher's rating and comment. In batch
 * mode (isMove) the row shows its check box. Once the teacher commented the student, tapping the row shows it.
 */
public class PracticeRecordItem implements AdapterItem<RecordResultBean.WorkRecordPage.RowsEntity> {
    private final PracticeRecordFragment fragment;
    private StudentRecordItemBinding vb;

    public PracticeRecordItem(Fragment fragment) {
        this.fragment = (PracticeRecordFragment) fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.student_record_item;
    }

    @Override
    public void bindViews(View root) {
        vb = StudentRecordItemBinding.bind(root);
    }

    @Override
    public void setViews() {
    }

    @Override
    public void handleData(final RecordResultBean.WorkRecordPage.RowsEntity entity, int position) {
        final String callId = String.valueOf(entity.callId);
        BitmapUtils.loadPeople(vb.civPhoto, entity.avatarOri);
        vb.tvName.setText(entity.nickName);
        vb.tvTime.setText(entity.startTimeStr);
        vb.tvRecord.setText(entity.durationSec / 60 + "′" + entity.durationSec % 60 + "″");
        vb.ivVoice.setTag(entity.recordUrl);
        fragment.addPlayViews(entity.recordUrl, vb.ivVoice);
        vb.layoutRecord.setOnClickListener(v -> fragment.play(entity));

        boolean rated = entity.stuComment == 1;
        vb.csStar.setVisibility(rated ? View.VISIBLE : View.GONE);
        vb.csStar.setShowStarNum(entity.rating);
        vb.tvToEvaluate.setVisibility(rated ? View.GONE : View.VISIBLE);
        vb.tvTeacherComm.setText(entity.comment);
        vb.tvTeacherComm.setVisibility(entity.comment == null || entity.comment.isEmpty() ? View.GONE : View.VISIBLE);
        vb.getRoot().setOnClickListener(entity.teaComment == 1
                ? v -> ShowTeacherCommentOnStudentActivity.start(v.getContext(), entity.id) : null);

        CallRecorder local = fragment.isExistsInLocal(callId) ? fragment.getVoiceLocalPath(callId) : null;
        boolean canUpload = local != null && !local.isUpload();
        vb.imavUploadVoice.setVisibility(canUpload && !entity.isMove ? View.VISIBLE : View.GONE);
        vb.imavUploadVoice.setOnClickListener(v -> EventBus.getDefault().post(new VoiceRecordUploadEvent(callId)));

        vb.rlCheckArea.setVisibility(entity.isMove ? View.VISIBLE : View.GONE);
        vb.chBoxSelect.setVisibility(entity.isMove ? View.VISIBLE : View.GONE);
        vb.chBoxSelect.setOnCheckedChangeListener(null);
        vb.chBoxSelect.setChecked(entity.isCheck);
        vb.chBoxSelect.setOnCheckedChangeListener((button, checked) ->
                EventBus.getDefault().post(new VoiceRecordCheckEvent(callId, checked)));
    }
}
