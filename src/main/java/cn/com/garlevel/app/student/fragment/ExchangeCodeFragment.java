/*
 * Lets the user type a code and submit it. Tapping tv_sure trims the input and shows a toast if it
 * is empty. Otherwise it builds a CodeParamBean with the code, the fixed device "android" and the
 * current user id, and submits it through CodePresenter. The subscription is handed to the base
 * class via addSubscription. Any onNext shows the success toast, and errors show nothing.
 */
package cn.com.garlevel.app.student.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.param.CodeParamBean;
import cn.com.garlevel.app.presenter.CodePresenter;
import com.ll.utils.ViewUtils;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.user.UserManager;

import rx.Observer;

public class ExchangeCodeFragment extends AppBaseFragment {

    /**
     * One presenter per fragment instance, reused for every submit.
     */
    private CodePresenter presenter = new CodePresenter();

    private EditText etCode;

    @Override
    public int getResId() {
        return R.layout.fragment_exchange_code;
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        etCode = (EditText) contentView.findViewById(R.id.et_code);
        // Routes clicks on tv_sure to this fragment's onClick.
        ViewUtils.bindClickListenerOnViews(contentView, this, R.id.tv_sure);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; only tv_sure triggers a request here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_sure:
                request();
                break;
        }
    }

    private void request() {
        // Trimming makes whitespace-only input count as empty.
        String code = etCode.getText().toString().trim();
        if (code == null || code.length() == 0) {
            Toast.makeText(getActivity(), getString(R.string.s_content_null), Toast.LENGTH_SHORT).show();
        } else {
            CodeParamBean paramBean = new CodeParamBean();
            paramBean.code = code;
            paramBean.device = "android";
            paramBean.uid = UserManager.getUserId();
            // Registering through addSubscription lets the base class keep hold of the request's
            // subscription.
            addSubscription(presenter.setCode(paramBean).subscribe(new Observer<Result<Void>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Result<Void> voidResult) {
                    // Every emitted Result counts as success; its contents are not inspected.
                    Toast.makeText(getActivity(), getString(R.string.s_code_success), Toast.LENGTH_SHORT).show();
                }
            }));

        }
    }
}
