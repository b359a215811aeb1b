package cn.com.garlevel.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import cn.com.garlevel.common.R;

/**
 * Empty space whose height follows its width by the asr_ratio attribute (height / width), so a
 * picture area keeps its shape on every screen width. Without the attribute it is as high as the
 * layout makes it (0 for wrap_content), like a Space.
 */
public class AspectRatioSpace extends View {
    private final float ratio;

    public AspectRatioSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioSpace);
        ratio = array.getFloat(R.styleable.AspectRatioSpace_asr_ratio, 0f);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(Math.round(width * ratio), heightMeasureSpec));
    }
}
