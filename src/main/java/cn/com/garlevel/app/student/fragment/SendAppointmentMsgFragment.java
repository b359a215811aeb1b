/*
 * Lets the student edit an appointment message and send it to a teacher over IM. The teacher id
 * and the starting text come from the fragment arguments, and submit sends the trimmed text
 * through IMSendMsgUtil and then closes the host activity.
 */
package cn.com.garlevel.app.student.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;

import com.im.utils.IMSendMsgUtil;

public class SendAppointmentMsgFragment extends AppBaseFragment {
    private Button btn_submit;
    private EditText et_opinion;
    private String appointmentMsg;
    private int teacherId;

    @Override
    public int getResId() {
        return R.layout.fragment_send_appointment_msg;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Missing arguments default to teacher id 0 and empty text.
        teacherId = getArguments().getInt("teacherId",0);
        appointmentMsg = getArguments().getString("appointmentMsg","");
        et_opinion = (EditText) $(view,R.id.et_opinion);
        et_opinion.setText(appointmentMsg);
        btn_submit = (Button) $(view,R.id.btn_submit);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.btn_submit :
                String article = et_opinion.getText().toString().trim();
                // Returns without sending only when teacherId is non-zero and the trimmed text is
                // empty; every other case sends.
                if(teacherId != 0 && TextUtils.isEmpty(article)){
                    return;
                }
                IMSendMsgUtil.getInstance().sendAppointmentMsg(String.valueOf(teacherId),article);
                // This finishes the whole host activity, not only this fragment.
                getActivity().finish();
                break;
        }
    }
}
