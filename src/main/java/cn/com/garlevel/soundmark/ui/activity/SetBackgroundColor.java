package cn.com.garlevel.soundmark.ui.activity;

/**
 * A soundmark screen whose fragments recolour the area they are shown in.
 */
public interface SetBackgroundColor {
    void setBackgroundColor(int color);
}
