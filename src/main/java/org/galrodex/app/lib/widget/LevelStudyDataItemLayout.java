/*
 * Shows one study-data row made of an icon, a main line and a sub line, inflated from a layout
 * into this frame. The views are looked up once during construction. setData fills them and
 * attaches the caller's click handler to the row's inner root view.
 */
package org.galrodex.app.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import org.galrodex.app.lib.R;

public class LevelStudyDataItemLayout extends FrameLayout {


    private ImageView imavIcon;
    private TextView  tvMainText;
    private TextView  tvSubMainText;
    private View      rlRoot;

    public LevelStudyDataItemLayout(@NonNull Context context) {
        super(context);
        init();
    }

    public LevelStudyDataItemLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LevelStudyDataItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public LevelStudyDataItemLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mst_app_layout_level_study_data_item, this);

        rlRoot = view.findViewById(R.id.rlRoot);
        imavIcon = view.findViewById(R.id.imavIcon);
        tvMainText = view.findViewById(R.id.tvMainText);
        tvSubMainText = view.findViewById(R.id.tvSubMainText);

    }


    /**
     * The method reference onClickListener::onClick is evaluated here, so a null listener fails at
     * this call rather than at tap time. Clickable and focusable are set on this outer frame,
     * while the handler goes to rlRoot, the root of the inflated layout.
     */
    public void setData(@DrawableRes int leftIcon, String mainText, String subMainText, View.OnClickListener onClickListener) {
        setClickable(true);
        setFocusable(true);

        imavIcon.setImageResource(leftIcon);
        tvMainText.setText(mainText);
        tvSubMainText.setText(subMainText);

        ViewExt.click(rlRoot, onClickListener::onClick);
    }

}
