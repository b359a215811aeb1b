/*
 * Asks for an evaluating code and, when the server accepts it, starts the graded exercise activity
 * and closes. Confirm sends a non-empty code through DivideExercisesPresenter and keeps the
 * resulting Subscription in a CompositeSubscription. The overridden dismiss unsubscribes that
 * CompositeSubscription, so a request still running when the dialog closes delivers nothing.
 * Tapping the tip text opens a help page, and setType can swap the header image.
 */
package cn.com.garlevel.exercises.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.component.ComponentManager;
import cn.com.garlevel.common.ui.GarleVelCommonWebViewActivity;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.exercises.R;
import cn.com.garlevel.exercises.http.presenter.DivideExercisesPresenter;

import java.util.HashMap;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class DivideTestCodeDialog extends BaseDialog {
    private TextView tvTip2;

    private EditText etTestCode;
    private Button btnConfirm, btnCancel;
    private DivideExercisesPresenter presenter = new DivideExercisesPresenter();
    private CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Used to launch activities; the confirm path casts it to Activity, so the dialog must be
     * created with an Activity context.
     */
    private Context context;
    private ImageView iv_top;

    public DivideTestCodeDialog(Context context) {
        super(context, R.layout.dialog_divide_test_code);
        this.context = context;
    }

    @Override
    protected void initView() {
        etTestCode = $(R.id.et_test_code);
        btnConfirm = $(R.id.btn_confirm);
        btnCancel = $(R.id.btn_cancel);
        iv_top = $(R.id.iv_top);
        tvTip2 = $(R.id.tvTip2);

        // Opens the help page with an ACTION_VIEW intent. If that throws, for instance when no app
        // can handle the link, the same page opens in the app's own web view activity.
        tvTip2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse("http://help.example/level-test");
                    intent.setData(content_url);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    GarleVelCommonWebViewActivity.startActForCommon(context, "", "http://help.example/level-test");
                }
            }
        });
        btnConfirm.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View view) {
                String code = etTestCode.getText().toString();
                // An empty field sends nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(code)) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("evaluatingCode", code);
                    // Results are observed on the main thread because onNext starts an activity
                    // and dismisses the dialog.
                    Subscription sub = presenter
                            .getEvaluatingCodeCanUse(map)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable e) {
                                }

                                @Override
                                public void onNext(Object result) {
                                    // Any emitted value counts as an accepted code; the value 1001
                                    // is passed to the target under divide_page_flag.
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("divide_page_flag", 1001);
                                    // Starts the target by its registered component name rather
                                    // than by a class reference.
                                    ComponentManager.getInstance().startActivity((Activity) context, "exercises_DivideCommonActivity", map);
                                    // Dismissing here also unsubscribes this same subscription,
                                    // through the overridden dismiss.
                                    dismiss();
                                }
                            });
                    // Tracking the subscription lets dismiss cancel it; each confirm tap adds
                    // another, so repeated taps start separate requests.
                    subscriptions.add(sub);
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancels every tracked request after the dialog closes. An unsubscribed
        // CompositeSubscription stays unsubscribed, so any subscription added afterwards is
        // cancelled at once.
        subscriptions.unsubscribe();
    }

    /**
     * Only type 2 changes the image; any other value keeps the layout's default. iv_top is
     * assigned in initView, so that must have run first.
     */
    public void setType(int type) {
        if (2 == type) {
            iv_top.setImageResource(R.mipmap.pic_level_test_milestone);
        }
    }
}
