/*
 * Shows a row of five stars. Every constructor inflates a layout holding five ImageViews into this
 * FrameLayout, keeps them in order in imavS and starts at three stars. setProgress repaints every
 * star gray, then the first progress stars blue.
 */
package cn.com.garlevel.soundmark.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.com.garlevel.soundmark.R;

import java.util.ArrayList;

public class StudyCardStarProgressBar extends FrameLayout {

    private LayoutInflater mInflater;
    private ArrayList<ImageView> imavS;
    private ImageView imavStars1,imavStars2,imavStars3,imavStars4,imavStars5;

    public StudyCardStarProgressBar(Context context) {
        super(context);
        init(null);
    }

    public StudyCardStarProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StudyCardStarProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StudyCardStarProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }


    /**
     * attrs is accepted but not read; every constructor inflates the same layout.
     */
    private void init(AttributeSet attrs) {
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        // Inflating with this as root attaches the stars to this view and returns it, so the
        // findViewById calls search the inflated content.
        View rootView = mInflater.inflate(R.layout.soundmark_layout_study_card_star_progress_bar, this);
        imavStars1 = rootView.findViewById(R.id.imavStars1);
        imavStars2 = rootView.findViewById(R.id.imavStars2);
        imavStars3 = rootView.findViewById(R.id.imavStars3);
        imavStars4 = rootView.findViewById(R.id.imavStars4);
        imavStars5 = rootView.findViewById(R.id.imavStars5);
        imavS=new ArrayList<>(5);
        imavS.add(imavStars1);
        imavS.add(imavStars2);
        imavS.add(imavStars3);
        imavS.add(imavStars4);
        imavS.add(imavStars5);
        setProgress(3);
    }


    /**
     * Resets all five stars before lighting the first progress ones, so lowering the value also
     * clears stars. A value of 0 or below leaves all five gray; a value above 5 throws
     * IndexOutOfBoundsException from imavS.get once i reaches 5.
     */
    public void setProgress(int progress){
        for(int i=0;i<5;i++){
            imavS.get(i).setImageResource(R.drawable.soundmark_card_stars_gray);
        }
        for(int i=0;i<progress;i++){
            imavS.get(i).setImageResource(R.drawable.soundmark_card_stars_blue);
        }
    }
}
