/*
 * Shows one daily-sentence splash page: a background image, the day and month-year of the
 * sentence's show time, the English and Chinese text and its author. The EveryDaySentence comes in
 * as a Parcelable argument from newInstance. onCreate unpacks it and turns its showTime into a
 * Joda DateTime, and onCreateView then fills the views from those two fields. Tapping the
 * daily-sentence label swaps this page for DailySentenceFragment and, inside
 * StudentSplashActivity, also calls startOtherPager.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.StudentSplashActivity;
import cn.com.garlevel.student.http.bean.EveryDaySentence;

import com.facebook.drawee.view.SimpleDraweeView;

import me.yokeyword.fragmentation.SupportFragment;

import org.joda.time.DateTime;

public class StudentSplashDaySentenceFragment extends SupportFragment {

    private static final String TAG = StudentSplashDaySentenceFragment.class.getSimpleName();
    /**
     * Bundle key shared by newInstance, which writes the sentence, and onCreate, which reads it
     * back.
     */
    private static final String PARAM_EVERY_DAY_DATA = "everyDayData";
    private EveryDaySentence mEveryDaySentence;
    private SimpleDraweeView imavBg;
    private TextView tvChineseContent;
    private TextView tvAuthor;
    private TextView tvDay;
    private TextView tvMonthYear;
    private TextView tvDailySentence;
    private TextView tvEnglishContent;

    private DateTime dateTime;

    public StudentSplashDaySentenceFragment() {
    }

    /**
     * Arguments are set only here, and initView expects the sentence and its date to exist. The
     * data goes in the Bundle because fragment arguments are kept when the system re-creates the
     * fragment, while plain fields are not.
     */
    public static StudentSplashDaySentenceFragment newInstance(EveryDaySentence everyDaySentence) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_EVERY_DAY_DATA, everyDaySentence);
        StudentSplashDaySentenceFragment fragment = new StudentSplashDaySentenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mEveryDaySentence = getArguments().getParcelable(PARAM_EVERY_DAY_DATA);
            // Joda builds the DateTime in the default time zone, so the day and month shown follow
            // the device's zone.
            dateTime = new DateTime(mEveryDaySentence.showTime);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs here, after onCreate, so mEveryDaySentence and dateTime are already filled
        // in by the time the views read them.
        View rootView = inflater.inflate(R.layout.fr_student_splash, container, false);
        initView(rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initView(View rootView) {
        imavBg = (SimpleDraweeView) rootView.findViewById(R.id.imavBg);
        tvDay = (TextView) rootView.findViewById(R.id.tvDay);
        tvMonthYear = (TextView) rootView.findViewById(R.id.tvMonthYear);
        tvDailySentence = (TextView) rootView.findViewById(R.id.tvDailySentence);

        imavBg.setImageURI(mEveryDaySentence.imageUrl);
        // The "dd" pattern pads the day to two digits, so the 5th shows as 05.
        tvDay.setText(dateTime.toString("dd"));
        // getMonth supplies the abbreviation with its period, and " yyyy" adds a space and the
        // year, so month 3 renders as "Mar. " followed by the four-digit year.
        tvMonthYear.setText(getMonth() + dateTime.toString(" yyyy"));
        tvDailySentence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                replaceFragment(DailySentenceFragment.newInstance(), false);
                // Other host activities only get the fragment swap, with no call into the
                // activity.
                if (_mActivity instanceof StudentSplashActivity) {
                    ((StudentSplashActivity) _mActivity).startOtherPager();
                }
            }
        });

        tvAuthor = (TextView) rootView.findViewById(R.id.tvAuthor);
        // The author is shown after a "--" prefix, so an author value of X displays as "--X".
        tvAuthor.setText("--" + mEveryDaySentence.author);
        tvEnglishContent = (TextView) rootView.findViewById(R.id.tvEnglishContent);
        tvEnglishContent.setText(mEveryDaySentence.introduceEn);
        tvChineseContent = (TextView) rootView.findViewById(R.id.tvChineseContent);
        tvChineseContent.setText(mEveryDaySentence.introduceCn);
    }

    /**
     * Maps Joda's 1-based month, where January is 1, to a three-letter English abbreviation with a
     * trailing period. The result stays empty only for a value outside 1 to 12.
     */
    private String getMonth() {
        String month = "";
        switch (dateTime.getMonthOfYear()) {
            case 1:
                month = "Jan.";
                break;
            case 2:
                month = "Feb.";
                break;
            case 3:
                month = "Mar.";
                break;
            case 4:
                month = "Apr.";
                break;
            case 5:
                month = "May.";
                break;
            case 6:
                month = "Jun.";
                break;
            case 7:
                month = "Jul.";
                break;
            case 8:
                month = "Aug.";
                break;
            case 9:
                month = "Sep.";
                break;
            case 10:
                month = "Oct.";
                break;
            case 11:
                month = "Nov.";
                break;
            case 12:
                month = "Dec.";
                break;
        }
        return month;
    }

    private void initData() {
    }

}
