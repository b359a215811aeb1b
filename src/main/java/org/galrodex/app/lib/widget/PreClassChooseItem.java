/*
 * Shows one pre-class choice row, a text with a check image, inflated through view binding into
 * this layout. setData sets the text, lets the caller style the check image right away through
 * StatusCallback, and wires a tap on the row to the click callback. The tap handler reads
 * mClickCallback only when a tap happens, so setClick can be called before or after setData.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.NullUtil;

import org.galrodex.app.lib.databinding.MstAppPreClassItemChooseItemBinding;

public final class PreClassChooseItem extends RelativeLayout {

    private MstAppPreClassItemChooseItemBinding vb;
    private ClickCallback                       mClickCallback;

    public PreClassChooseItem( Context context) {
        super(context);
        init();
    }
    public PreClassChooseItem( Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public PreClassChooseItem( Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public PreClassChooseItem( Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        vb = MstAppPreClassItemChooseItemBinding.inflate(LayoutInflater.from(getContext()),this);

    }

    public void setData(String content, StatusCallback statusCallback) {
        vb.tvText.setText(content);
        // Runs once, right away, so the caller can give the check image its starting look.
        statusCallback.callback(vb.imavCheck);
        ViewExt.click(vb.getRoot(),v -> {
            // NullUtil.nonCallback receives the stored callback and a lambda that hands it the
            // check image, letting the caller change that image on each tap.
            NullUtil.nonCallback(mClickCallback,clickCallback->{
                clickCallback.callback(vb.imavCheck);
            });

        });
    }

    public void setClick(ClickCallback callback) {
        mClickCallback = callback;
    }



    public interface ClickCallback{
        void callback(View imav);
    }
    public interface StatusCallback{
        void callback(View imav);
    }
}
