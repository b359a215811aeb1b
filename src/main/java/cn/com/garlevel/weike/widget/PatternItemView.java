package cn.com.garlevel.weike.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.databinding.WidgetPatternItemBinding;

/**
 * One study module's tile on the course overview: its title (attribute piv_title) and its state.
 */
public class PatternItemView extends RelativeLayout {
    private final WidgetPatternItemBinding vb;
    private final String title;

    public PatternItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = WidgetPatternItemBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PatternItemView);
        title = a.getString(R.styleable.PatternItemView_piv_title);
        a.recycle();
        vb.title.setText(title);
    }

    public String getTitle() {
        return title;
    }

    /**
     * 1: to study; 2: done, marked; 3: not part of this course, greyed out and not clickable.
     */
    public void setStateBackground(int state) {
        vb.mark.setVisibility(state == 2 ? VISIBLE : GONE);
        setEnabled(state != 3);
        setAlpha(state == 3 ? 0.4f : 1f);
    }
}
