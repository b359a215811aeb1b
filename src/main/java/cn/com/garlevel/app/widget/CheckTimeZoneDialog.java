/*
 * Tells a teacher that the current time zone has changed and shows the stored teacher zone inside
 * the notice. Both buttons first store the "don't remind" choice in AppPreferences. Cancel then
 * only dismisses. OK asks TeacherModifyPresenter to change the teacher's time zone, and once that
 * emits it dismisses and opens AppointmentTimeActivity. initData and setShowTips both use views
 * that initView looks up, so initView has to run first.
 */
package cn.com.garlevel.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.presenter.TeacherModifyPresenter;
import cn.com.garlevel.app.teacher.activity.AppointmentTimeActivity;
import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.preference.AppPreferences;
import cn.com.garlevel.common.preference.PreferencesManager;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.common.utils.timezone.TimeZoneUtil;
import cn.com.garlevel.user.UserManager;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxCompoundButton;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CheckTimeZoneDialog extends BaseDialog {
    private CheckBox chbUnTipTimeZoneChange;
    private TextView tvUnTip;
    private TextView tvTipContent;
    private Button btnCancel;
    private Button btnOK;
    private View llIsSync;

    public CheckTimeZoneDialog(Context context) {
        super(context, R.layout.dia_check_time_zone);
    }

    @Override
    protected void initView() {
        chbUnTipTimeZoneChange = (CheckBox) $(R.id.chbUnTipTimeZoneChange);
        tvUnTip = (TextView) $(R.id.tvUnTip);
        tvTipContent = (TextView) $(R.id.tvTipContent);
        btnCancel = (Button) $(R.id.btnCancel);
        btnOK = (Button) $(R.id.btnOK);
        llIsSync = $(R.id.llIsSync);
    }

    @Override
    protected void initData() {
        // The %s in item 3 is filled with UserManager.getTeacherTimeZone(), which is the zone that
        // stays in force if the user does not reset.
        String tz = "1、We find your current time zone changed, please reset in time;\n" +
                "2、Once you reset the time zone, all the schedule will be cleaned and reset;\n" +
                "3、if not reset your time zone, your standard time zone will follow the previous one (%s);\n" +
                "4、if not need to update the time zone, please reset it in the Settings.";
        tvTipContent.setText(String.format(tz, UserManager.getTeacherTimeZone()));

        // Recolours the label beside the checkbox to match its state. RxBinding's checkedChanges
        // emits the current state on subscribe, so the colour is right from the moment the dialog
        // opens.
        RxCompoundButton.checkedChanges(chbUnTipTimeZoneChange).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if(aBoolean){
                    tvUnTip.setTextColor(Color.parseColor("#85D62C"));
                }else {
                    tvUnTip.setTextColor(Color.parseColor("#B7B7CC"));
                }
            }
        });

        RxView.clicks(btnCancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // When checked, the stored value is the teacher zone followed by the device zone.
                // When unchecked, an empty string is stored instead.
                if (chbUnTipTimeZoneChange.isChecked()) {
                    PreferencesManager.getPreference(AppPreferences.class).setTimeZoneChange(UserManager.getTeacherTimeZone() + TimeZoneUtil.getCurrentTimeZone());
                } else {
                    PreferencesManager.getPreference(AppPreferences.class).setTimeZoneChange("");
                }
                dismiss();
            }
        });

        RxView.clicks(btnOK).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Here the device zone comes first and the teacher zone second, the reverse of the
                // Cancel path. For the same pair of zones, the two buttons therefore store
                // different strings.
                if (chbUnTipTimeZoneChange.isChecked()) {
                    PreferencesManager.getPreference(AppPreferences.class).setTimeZoneChange(TimeZoneUtil.getCurrentTimeZone() + UserManager.getTeacherTimeZone());
                } else {
                    PreferencesManager.getPreference(AppPreferences.class).setTimeZoneChange("");
                }
                // The dialog stays open while the request runs. Dismissing and opening
                // AppointmentTimeActivity happen only in onNext.
                TeacherModifyPresenter presenter = new TeacherModifyPresenter();
                presenter.teacherChangerTimezone().observeOn(AndroidSchedulers.mainThread()).subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        dismiss();
                        AppointmentTimeActivity.start(getContext());
                    }
                });
            }
        });
    }

    private boolean isShowTips;

    /**
     * llIsSync is assigned in initView, so this has to be called after the views are set up. GONE
     * removes the sync row from the layout entirely.
     */
    public void setShowTips(boolean showTips) {
        isShowTips = showTips;
        llIsSync.setVisibility(isShowTips ? View.VISIBLE : View.GONE);
    }
}
