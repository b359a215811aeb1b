package cn.com.garlevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.garlevel.common.widget.edittext.ClearableEditText;

/**
 * Search box of the translation screens: an EditText with a clear button, the same behaviour as
 * {@link ClearableEditText} under the name their layouts use.
 */
public class ClearEditText extends ClearableEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
