/*
 * Holds the text, icon resource id, a more flag with its label, and a click listener for one text
 * row. The constructor only copies its arguments.
 */
package cn.com.garlevel.student.http.bean;

import android.view.View;

public class IndexTextItemBean {
    public String mText;
    public int mIconRes;
    public boolean mIsMore;
    public String moreText;
    public View.OnClickListener mListener;

    public IndexTextItemBean(String text,int iconRes,boolean isMore,String moreText,View.OnClickListener listener){
        mText = text;
        mIconRes = iconRes;
        mIsMore = isMore;
        this.moreText = moreText;
        mListener = listener;
    }
}
