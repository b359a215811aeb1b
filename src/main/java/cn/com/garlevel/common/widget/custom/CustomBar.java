/*
 * A title bar that inflates its own layout with a centre title, left and right text labels and
 * left and right image buttons, then sets each child's text, color, image and visibility from XML
 * attributes. Only the two- and three-argument constructors run this setup. With the context-only
 * constructor no layout is inflated and every field stays null. Callers then reach the children
 * through the getters and setters, and give the four side controls one shared click listener
 * through setClick.
 */
package cn.com.garlevel.common.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.R;

public class CustomBar extends RelativeLayout {

    private TextView title;
    private TextView leftTitle;
    private TextView rightTitle;
    private ImageButton leftImage;
    private ImageButton rightImage;

    public CustomBar(Context context) {
        super(context);
    }

    public CustomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public CustomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // Attaching to this (third argument true) makes the inflated views children of the bar, so
        // the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_custom_bar, this, true);
        title = findViewById(R.id.tv_title);
        leftTitle = findViewById(R.id.tv_left_title);
        rightTitle = findViewById(R.id.tv_right_title);
        leftImage = findViewById(R.id.btn_left_btn);
        rightImage = findViewById(R.id.btn_right_btn);

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.CustomBar);
        // Each text attribute works the same way: if absent, the layout's own text and visibility
        // stay; if present but empty, the label is hidden; if non-empty, the text is set and the
        // label shown.
        if (array.hasValue(R.styleable.CustomBar_cb_title)) {
            String string = array.getString(R.styleable.CustomBar_cb_title);
            if (TextUtils.isEmpty(string)) {
                title.setVisibility(GONE);
            } else {
                title.setText(string);
                title.setVisibility(VISIBLE);
            }
        }
        if (array.hasValue(R.styleable.CustomBar_cb_left_title)) {
            String string = array.getString(R.styleable.CustomBar_cb_left_title);
            if (TextUtils.isEmpty(string)) {
                leftTitle.setVisibility(GONE);
            } else {
                leftTitle.setText(string);
                leftTitle.setVisibility(VISIBLE);
            }
        }

        // Colors are applied only when the attribute is set, so otherwise the layout's text color
        // stays.
        if (array.hasValue(R.styleable.CustomBar_cb_left_title_color)) {
            int color = array.getColor(R.styleable.CustomBar_cb_left_title_color, Color.WHITE);
            leftTitle.setTextColor(color);
        }
        if (array.hasValue(R.styleable.CustomBar_cb_right_title)) {
            String string = array.getString(R.styleable.CustomBar_cb_right_title);
            if (TextUtils.isEmpty(string)) {
                rightTitle.setVisibility(GONE);
            } else {
                rightTitle.setText(string);
                rightTitle.setVisibility(VISIBLE);
            }
        }
        if (array.hasValue(R.styleable.CustomBar_cb_right_title_color)) {
            int color = array.getColor(R.styleable.CustomBar_cb_right_title_color, Color.WHITE);
            rightTitle.setTextColor(color);
        }

        // left image is shown unless explicitly set to "n"
        boolean left = array.getString(R.styleable.CustomBar_cb_left_img_show) == null || !array.getString(R.styleable.CustomBar_cb_left_img_show).equals("n");
        // Example: with cb_left_img_show absent or "y", the button is shown, using cb_left_img as
        // its image when given; with "n" it is hidden.
        if (left) {
            if (array.hasValue(R.styleable.CustomBar_cb_left_img)) {
                int resourceId = array.getResourceId(R.styleable.CustomBar_cb_left_img, -1);
                leftImage.setImageResource(resourceId);
            }
            leftImage.setVisibility(VISIBLE);
        } else {
            leftImage.setVisibility(GONE);
        }

        // right image is shown only when explicitly set to "y"
        boolean right = array.getString(R.styleable.CustomBar_cb_right_img_show) != null && array.getString(R.styleable.CustomBar_cb_right_img_show).equals("y");
        // Unlike the left one, an absent cb_right_img_show hides the button, so a right image
        // needs the attribute set to "y".
        if (right) {
            if (array.hasValue(R.styleable.CustomBar_cb_right_img)) {
                int resourceId = array.getResourceId(R.styleable.CustomBar_cb_right_img, -1);
                rightImage.setImageResource(resourceId);
            }
            rightImage.setVisibility(VISIBLE);
        } else {
            rightImage.setVisibility(GONE);
        }

        // Recycling hands the TypedArray back to the framework, so it must come after every read
        // above.
        array.recycle();
    }

    /**
     * The same listener goes to all four side controls but not the title, so it must tell them
     * apart by the clicked view. The null checks let this run on a bar built without inflation.
     */
    public void setClick(OnClickListener click) {
        if (leftTitle != null) {
            leftTitle.setOnClickListener(click);
        }

        if (rightTitle != null) {
            rightTitle.setOnClickListener(click);
        }

        if (leftImage != null) {
            leftImage.setOnClickListener(click);
        }

        if (rightImage != null) {
            rightImage.setOnClickListener(click);
        }
    }

    public ImageButton getRightImage() {
        return rightImage;
    }

    /**
     * Only the drawable changes. The button keeps its visibility, so it stays hidden unless
     * cb_right_img_show was "y" or the caller shows it.
     */
    public void setRightImage(int rightImage) {
        this.rightImage.setImageResource(rightImage);
    }

    public TextView getTitle() {
        return title;
    }

    /**
     * Replaces the field only; the view inside the bar is not swapped, and later setTitle(String)
     * calls write to the new view.
     */
    public void setTitle(TextView title) {
        this.title = title;
    }

    /**
     * Null or empty text is ignored, so this cannot clear the title.
     */
    public void setTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            this.title.setText(title);
        }
    }

    public TextView getLeftTitle() {
        return leftTitle;
    }

    /**
     * As with setTitle(TextView), only the reference changes, and a later setClick attaches to the
     * new view.
     */
    public void setLeftTitle(TextView leftTitle) {
        this.leftTitle = leftTitle;
    }

    public TextView getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle.setText(rightTitle);
    }

    public ImageButton getLeftImage() {
        return leftImage;
    }

    public void setLeftImage(int leftImage) {
        this.leftImage.setImageResource(leftImage);
    }
}
