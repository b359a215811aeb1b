/*
 * A dialog built from the soundmark_diglog_stop_study layout with three buttons: btnGoOnStudy,
 * btnReStudy and btnExitStudy. The caller attaches their click handlers through setListener, and
 * setCancelable(false) keeps back presses and outside taps from dismissing it.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.soundmark.R;

public class StopStudyDialog extends BaseDialog {

    private Button btnGoOnStudy,btnReStudy,btnExitStudy;

    public StopStudyDialog(Context context) {
        super(context, R.layout.soundmark_diglog_stop_study);
    }

    @Override
    protected void initView() {
        btnGoOnStudy=(Button) $(R.id.btnGoOnStudy);
        btnReStudy=(Button) $(R.id.btnReStudy);
        btnExitStudy=(Button) $(R.id.btnExitStudy);
        setCancelable(false);
    }

    @Override
    protected void initData() {

    }

    /**
     * Needs the buttons found in initView; each listener is bound through a method reference, so a
     * null listener throws NullPointerException here rather than on click.
     */
    public void setListener(View.OnClickListener goOnStudyListener,View.OnClickListener reStudyListener,
                            View.OnClickListener exitStudyListener) {
        ViewExt.click(btnGoOnStudy,goOnStudyListener::onClick);
        ViewExt.click(btnReStudy,reStudyListener::onClick);
        ViewExt.click(btnExitStudy,exitStudyListener::onClick);
    }
}
