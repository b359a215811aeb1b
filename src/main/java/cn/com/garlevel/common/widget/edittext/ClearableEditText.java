/*
 * Keeps a clear icon in the right compound drawable slot while the field has focus and holds text,
 * checks that again on every focus or text change, and empties the field when a touch is released
 * over that icon.
 */
package cn.com.garlevel.common.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end, shown while it has focus and text.
 */
public class ClearableEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public ClearableEditText(Context context) {
        super(context);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // If this platform drawable can't be loaded, clearIcon stays null and no icon is ever
        // shown.
        clearIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            int size = (int) getTextSize();
            // setCompoundDrawables draws a drawable with its own bounds, so they must be set here;
            // the icon is a square as high as the text size.
            clearIcon.setBounds(0, 0, size, size);
        }
        // The focus listener is set here, so a later setOnFocusChangeListener on this view
        // replaces it and the icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearIcon());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // The hit test uses x only: with a width of 300, right padding of 16 and a 42 px icon, any
        // release at x 242 or more clears the field.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Clearing changes the text, so onTextChanged hides the icon again; returning true
            // keeps this release from the normal text handling.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
