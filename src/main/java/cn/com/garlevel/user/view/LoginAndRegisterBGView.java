/*
 * Frame layout whose measured width is set to 1.8 times the screen height. Its measured height is
 * the size carried by the height spec, whatever the spec's mode.
 */
package cn.com.garlevel.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import cn.com.garlevel.common.utils.ScreenUtils;

public class LoginAndRegisterBGView extends FrameLayout {
    private static final double FLAG = 1.8;

    public LoginAndRegisterBGView(Context context) {
        super(context);
    }

    public LoginAndRegisterBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginAndRegisterBGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The children are measured with the original specs first, and only this view's own size
        // is overwritten afterwards.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        measure(widthMeasureSpec);
        int heightMeasure = measure(heightMeasureSpec);
        // Example: if getScreenHeight returns 1920, the width is (int)(1.8 × 1920) = 3456,
        // truncated toward zero.
        setMeasuredDimension((int) (FLAG * ScreenUtils.getScreenHeight(this.getContext())), heightMeasure);
    }

    //获取宽高值
    private int measure(int measureSpec) {
        //模式
        View.MeasureSpec.getMode(measureSpec);
        //值
        return View.MeasureSpec.getSize(measureSpec);
    }
}
