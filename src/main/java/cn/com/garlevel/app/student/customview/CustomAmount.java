/*
 * Shows one recharge amount. The constructor inflates the layout into itself, copies android:text
 * from the XML into the amount text and hides the tick; callers use the getters to show which
 * amount is chosen.
 */
package cn.com.garlevel.app.student.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.app.databinding.TopUpAmountBinding;

/**
 * One recharge amount to choose (its android:text), with a tick shown when chosen.
 */
public class CustomAmount extends FrameLayout {
    private final TopUpAmountBinding vb;

    public CustomAmount(Context context, AttributeSet attrs) {
        super(context, attrs);
        vb = TopUpAmountBinding.inflate(LayoutInflater.from(context), this, true);
        // Only android:text is requested, so index 0 of the array is that attribute, and getText
        // gives null when the XML omits it.
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        vb.tvAmount.setText(array.getText(0));
        array.recycle();
        // Every amount starts unchosen.
        vb.ivChoosed.setVisibility(INVISIBLE);
    }

    public ImageView getIvChoosed() {
        return vb.ivChoosed;
    }

    public TextView getTvAmount() {
        return vb.tvAmount;
    }
}
