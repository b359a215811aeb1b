/*
 * A settings-style row that inflates its layout with left and right images, left and right texts,
 * top and bottom divider lines and a tip marker, then configures them from XML attributes in the
 * constructor. The only constructor takes an attribute set, so the row is built by XML inflation.
 * Afterwards the getters expose the children, the setters replace the stored references, and
 * showTip toggles the marker.
 */
package cn.com.garlevel.common.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.common.R;

public class CustomItem extends RelativeLayout {

    private ImageView leftImageView;
    private TextView leftTextView;
    private TextView rightTextView;
    private ImageView rightImageView;
    private View topLineView, bottomLineView;
    private View iv_tip;

    public CustomItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With a non-null root and no attach flag, inflate attaches the layout's views to this
        // row, which the findViewById calls rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_custom_item, this);
        leftImageView = (ImageView) findViewById(R.id.left_image);
        leftTextView = (TextView) findViewById(R.id.left_text);
        rightImageView = (ImageView) findViewById(R.id.right_image);
        rightTextView = (TextView) findViewById(R.id.rightText);
        topLineView = findViewById(R.id.top_line);
        bottomLineView = findViewById(R.id.bottom_line);
        iv_tip = findViewById(R.id.iv_tip);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomItem);
        if (typedArray != null) {
            // The text is always set, so an absent attribute gives null and clears any text from
            // the layout to empty.
            String left_text = typedArray.getString(R.styleable.CustomItem_ci_left_text);
            leftTextView.setText(left_text);
            // Colors change only when given; otherwise the layout's colors stay.
            if (typedArray.hasValue(R.styleable.CustomItem_ci_left_text_color)) {
                int color = typedArray.getColor(R.styleable.CustomItem_ci_left_text_color, Color.WHITE);
                leftTextView.setTextColor(color);
            }
            String right_text = typedArray.getString(R.styleable.CustomItem_ci_right_text);
            rightTextView.setText(right_text);
            if (typedArray.hasValue(R.styleable.CustomItem_ci_right_text_color)) {
                int color = typedArray.getColor(R.styleable.CustomItem_ci_right_text_color, Color.WHITE);
                rightTextView.setTextColor(color);
            }
            // images are shown unless explicitly set to "n"
            boolean left_image = typedArray.getString(R.styleable.CustomItem_ci_left_image_show) == null || !typedArray.getString(R.styleable.CustomItem_ci_left_image_show).equals("n");
            if (left_image) {
                leftImageView.setVisibility(VISIBLE);
                // The image resource is set only when given, so a shown image otherwise keeps the
                // drawable from the layout.
                if (typedArray.hasValue(R.styleable.CustomItem_ci_left_image)) {
                    int resourceId = typedArray.getResourceId(R.styleable.CustomItem_ci_left_image, -1);
                    leftImageView.setImageResource(resourceId);
                }
            } else {
                leftImageView.setVisibility(GONE);
            }
            // Both images follow the same rule: an absent attribute or any value other than "n"
            // shows the image, so "y" and "no" both show it.
            boolean right_image = typedArray.getString(R.styleable.CustomItem_ci_right_image_show) == null || !typedArray.getString(R.styleable.CustomItem_ci_right_image_show).equals("n");
            if (right_image) {
                rightImageView.setVisibility(VISIBLE);
                if (typedArray.hasValue(R.styleable.CustomItem_ci_right_image)) {
                    int resourceId = typedArray.getResourceId(R.styleable.CustomItem_ci_right_image, -1);
                    rightImageView.setImageResource(resourceId);
                }
            } else {
                rightImageView.setVisibility(GONE);
            }
        }
        // Divider lines differ from the images: if the attribute is absent, visibility stays as
        // the layout sets it; "n" hides the line and any other value shows it.
        if (typedArray.getString(R.styleable.CustomItem_ci_top_line) != null) {
            boolean top = !typedArray.getString(R.styleable.CustomItem_ci_top_line).equals("n");
            if (!top) {
                topLineView.setVisibility(GONE);
            } else {
                topLineView.setVisibility(VISIBLE);
            }
        }

        if (typedArray.getString(R.styleable.CustomItem_ci_botton_line) != null) {
            boolean bottom = !typedArray.getString(R.styleable.CustomItem_ci_botton_line).equals("n");
            if (!bottom) {
                bottomLineView.setVisibility(GONE);
            } else {
                bottomLineView.setVisibility(VISIBLE);
            }
        }
        // Recycled only after the last read of the divider attributes.
        typedArray.recycle();
    }

    public ImageView getLeftImageView() {
        return leftImageView;
    }

    /**
     * Each setter replaces the stored reference only; the inflated view stays in the row and is
     * not updated.
     */
    public void setLeftImageView(ImageView leftImageView) {
        this.leftImageView = leftImageView;
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public void setLeftTextView(TextView leftTextView) {
        this.leftTextView = leftTextView;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public void setRightTextView(TextView rightTextView) {
        this.rightTextView = rightTextView;
    }

    public ImageView getRightImageView() {
        return rightImageView;
    }

    public void setRightImageView(ImageView rightImageView) {
        this.rightImageView = rightImageView;
    }

    /**
     * Shows or removes the tip view; GONE also frees its layout space, unlike INVISIBLE.
     */
    public void showTip(boolean show) {
        iv_tip.setVisibility(show ? VISIBLE : GONE);
    }
}
