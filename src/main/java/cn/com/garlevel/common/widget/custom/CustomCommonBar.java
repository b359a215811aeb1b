/*
 * A title bar built entirely in code: a left back control, a centred title and a right-aligned
 * label are created as TextViews, styled from XML attributes and added to the RelativeLayout.
 * initView passes one TypedArray through the left, title and right builders in that order and
 * recycles it. It then makes a tap on the left view finish its Activity. Callers change the title
 * through setTitle and reach each child through the getters.
 */
package cn.com.garlevel.common.widget.custom;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.ScreenUtils;

public class CustomCommonBar extends RelativeLayout {

    private TextView right;
    private TextView title;
    private TextView left;

    /**
     * Code-only construction creates the children with their default attribute values.
     */
    public CustomCommonBar(Context context) {
        super(context);
        initView(null);
    }

    public CustomCommonBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomCommonBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomCommonBar);
        // All three builders must run before recycle, which invalidates the array. The listener is
        // set after addLeftView, so left is non-null.
        addLeftView(array);
        addTitleView(array);
        addRightView(array);

        array.recycle();

        // the left view acts as a back button
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap finishes the screen only when the context is itself an Activity; with a
                // wrapper context, a tap does nothing.
                if (v.getContext() instanceof Activity) {
                    ((Activity) v.getContext()).finish();
                }
            }
        });
    }

    private void addLeftView(TypedArray array) {
        left = new TextView(getContext());
        left.setGravity(Gravity.CENTER);

        // An absent left_text gives null, which shows as empty text.
        CharSequence text = array.getString(R.styleable.CustomCommonBar_left_text);
        left.setText(text);
        // The pixel size goes to setTextSize as raw pixels, so it is scaled only once; the default
        // is 20 sp.
        int textSize = array.getDimensionPixelSize(R.styleable.CustomCommonBar_left_textSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        left.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // A color state list lets the text color change per state, such as pressed; without the
        // attribute the text is plain white.
        ColorStateList colors = array.getColorStateList(R.styleable.CustomCommonBar_left_textColor);
        if (colors == null) {
            colors = ColorStateList.valueOf(Color.WHITE);
        }
        left.setTextColor(colors);
        Drawable image = array.getDrawable(R.styleable.CustomCommonBar_left_background);
        // The drawable sits left of the text at its intrinsic size; a null drawable leaves no
        // icon.
        left.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        // The integer goes straight to setVisibility, so it must be a View constant: 0 visible, 4
        // invisible or 8 gone.
        int visibility = array.getInteger(R.styleable.CustomCommonBar_left_visibility, View.VISIBLE);
        left.setVisibility(visibility);
        int padding = ScreenUtils.dp2px(getContext(), 10);
        left.setPadding(padding, 0, padding, 0);

        // With no position rule, the left view sits at the bar's left edge and fills its height.
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(left, params);
    }

    private void addTitleView(TypedArray array) {
        title = new TextView(getContext());
        title.setGravity(Gravity.CENTER);
        CharSequence text = array.getString(R.styleable.CustomCommonBar_title_text_label);
        title.setText(text);
        // Example: at a scaled density of 2.0, the 20 sp default becomes 40 and is applied as 40
        // px.
        int textSize = array.getDimensionPixelSize(R.styleable.CustomCommonBar_title_textSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ColorStateList colors = array.getColorStateList(R.styleable.CustomCommonBar_title_textColor);
        if (colors == null) {
            colors = ColorStateList.valueOf(Color.WHITE);
        }
        title.setTextColor(colors);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // -1 equals RelativeLayout.TRUE. The title is centred in the whole bar, whatever the
        // widths of the side views.
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        addView(title, params);
    }

    /**
     * Null or empty text is ignored, and the previous title stays.
     */
    public void setTitle(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            title.setText(txt);
        }
    }

    private void addRightView(TypedArray array) {
        right = new TextView(getContext());
        right.setGravity(Gravity.CENTER);
        CharSequence text = array.getString(R.styleable.CustomCommonBar_right_text);
        right.setText(text);
        int textSize = array.getDimensionPixelSize(R.styleable.CustomCommonBar_right_textSize, 20);
        // As with left and title, this size is applied as raw pixels; unlike theirs, its 20 default
        // means 20 px.
        right.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        ColorStateList colors = array.getColorStateList(R.styleable.CustomCommonBar_right_textColor);
        if (colors == null) {
            colors = ColorStateList.valueOf(Color.WHITE);
        }
        right.setTextColor(colors);
        Drawable image = array.getDrawable(R.styleable.CustomCommonBar_right_background);
        // The drawable is placed to the left of this label's text, as for the left view.
        right.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
        int visibility = array.getInteger(R.styleable.CustomCommonBar_right_visibility, View.VISIBLE);
        right.setVisibility(visibility);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.rightMargin = ScreenUtils.dp2px(getContext(), 10);
        // The label is pinned to the right edge with a 10 dp margin from ScreenUtils, while the
        // left view uses inner padding instead.
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
        addView(right, params);
    }

    public TextView getRightView() {
        return right;
    }

    public TextView getLeftView() {
        return left;
    }

    public TextView getTitleView() {
        return title;
    }
}
