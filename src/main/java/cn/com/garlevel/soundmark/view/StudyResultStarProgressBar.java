/*
 * Shows a row of five star images inflated from a layout, with a given number of them, counting
 * from the left, shown in yellow and the rest in gray. The constructors ignore the attributes and
 * build the view in one step, which ends by showing three stars. After that, setProgress is the
 * only thing that changes the images.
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

public class StudyResultStarProgressBar extends FrameLayout {

    private LayoutInflater mInflater;
    private ImageView imavStars1;
    private ImageView imavStars2;
    private ImageView imavStars3;
    private ImageView imavStars4;
    private ImageView imavStars5;
    private ArrayList<ImageView> imavS;

    public StudyResultStarProgressBar(Context context) {
        super(context);
        init(null);
    }

    public StudyResultStarProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public StudyResultStarProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StudyResultStarProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        initView();
    }

    private void initView() {
        if (mInflater == null) {
            mInflater = LayoutInflater.from(getContext());
        }
        // Because this view is passed as the root and attached, the layout's children are added to
        // this FrameLayout. rootView is then this view itself, so the star lookups search its new
        // children.
        View rootView = mInflater.inflate(R.layout.soundmark_layout_study_result_star_progress_bar, this);
        imavStars1 = (ImageView) rootView.findViewById(R.id.imavStars1);
        imavStars2 = (ImageView) rootView.findViewById(R.id.imavStars2);
        imavStars3 = (ImageView) rootView.findViewById(R.id.imavStars3);
        imavStars4 = (ImageView) rootView.findViewById(R.id.imavStars4);
        imavStars5 = (ImageView) rootView.findViewById(R.id.imavStars5);

        // The list order fixes which star fills first: imavStars1 is the leftmost one filled by
        // setProgress.
        imavS = new ArrayList<>(5);
        imavS.add(imavStars1);
        imavS.add(imavStars2);
        imavS.add(imavStars3);
        imavS.add(imavStars4);
        imavS.add(imavStars5);
        setProgress(3);
    }

    /**
     * Every star is first reset to gray, so lowering the count works: going from 4 to 2 turns
     * stars 3 and 4 back to gray. A count of 0 or less leaves all five gray, and a count above 5
     * makes get throw once it reaches index 5.
     */
    public void setProgress(int c) {
        for (int i = 0; i < 5; i++) {
            imavS.get(i).setImageResource(R.drawable.soundmark_result_stars_gray);
        }
        for (int i = 0; i < c; i++) {
            imavS.get(i).setImageResource(R.drawable.soundmark_result_stars_yellow);
        }
    }

}
