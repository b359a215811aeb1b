/*
 * Lets the user enter a course trial code and checks it through StudentNewBiz. When the server
 * reports the trial as granted, the dialog closes and posts a CourseExperienceDoneEvent with the
 * returned data on the default EventBus. Each check's subscription is kept in a
 * CompositeSubscription, which dismiss unsubscribes to cancel a check still in flight. A copy
 * label puts a fixed text on the clipboard.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.utils.CopyUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.event.CourseExperienceDoneEvent;
import cn.com.garlevel.student.http.bean.EasyZoneExperienceBean;
import cn.com.garlevel.student.presenter.StudentNewBiz;

import de.greenrobot.event.EventBus;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

/**
 * 课程体验码弹窗
 */
public class CourseExperienceCodeDialog extends BaseDialog {

    private EditText etTestCode;
    private Button btnConfirm;
    private Button btnCancel;
    private TextView tvCopy;
    private ImageView iv_top;
    private StudentNewBiz studentNewBiz;
    /**
     * Owned by this dialog for its whole life. Once dismiss unsubscribes it, RxJava 1 also
     * unsubscribes anything added later, so checks only run until the first dismiss.
     */
    private CompositeSubscription subscriptions;
    private Context context;

    public CourseExperienceCodeDialog(Context context) {
        super(context, R.layout.dia_course_experience_code);
        this.context = context;
        subscriptions = new CompositeSubscription();
        studentNewBiz = new StudentNewBiz();
    }

    @Override
    protected void initView() {
        etTestCode = ($(R.id.et_test_code));
        btnConfirm = ($(R.id.btn_confirm));
        btnCancel = ($(R.id.btn_cancel));
        iv_top = ($(R.id.iv_top));
        tvCopy = findViewById(R.id.tvCopy);

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 核验课程体验码，通过后关闭弹窗
                String strCode = etTestCode.getText().toString();
                // Empty input shows a prompt and sends no request; any non-empty text is sent
                // exactly as typed, without trimming.
                if (!TextUtils.isEmpty(strCode)) {
                    subscriptions.add(
                            studentNewBiz.easyZoneExperience(strCode).subscribe(new Observer<Result<EasyZoneExperienceBean>>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onNext(Result<EasyZoneExperienceBean> result) {
                                    if (result.isError()) {
                                        ToastAlone.showLong(result.getErrorText());
                                    } else {
                                        // A successful result with experienceSate false leaves the
                                        // dialog open with no feedback. Only true closes it, and
                                        // dismiss runs before the event is posted.
                                        if (result.data.experienceSate == true) {
                                            dismiss();
                                            EventBus.getDefault().post(new CourseExperienceDoneEvent(result.data));
                                        }
                                    }
                                }
                            })
                    );

                } else {
                    ToastAlone.showShort("请输入课程体验码");
                }


            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toast appears only when CopyUtil reports that the copy succeeded.
                if (CopyUtil.copyText(v.getContext(), "sample_user_0001")) {
                    ToastAlone.showLong("复制成功");
                }
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Unsubscribing after the base dismiss means a response that arrives later is dropped
        // instead of reaching onNext.
        subscriptions.unsubscribe();
    }

    @Override
    protected void initData() {

    }

}
