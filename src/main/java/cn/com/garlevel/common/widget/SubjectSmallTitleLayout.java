package cn.com.garlevel.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Small title row above a subject: the round's title, the score of the last recording, the
 * count-down of a timed subject and a help button, each shown only once it has something to show.
 */
public class SubjectSmallTitleLayout extends LinearLayout {

    /** Colour a score is shown in. */
    public enum ColorType {
        GREEN(0xFF27AE60), RED(0xFFE53935);

        public final int color;

        ColorType(int color) {
            this.color = color;
        }

        /** Green for a pass (80 and above), red below. */
        public static ColorType type80(int score) {
            return score >= 80 ? GREEN : RED;
        }
    }

    private final TextView title;
    private final TextView score;
    private final SubjectCircleProgressLayout countDown;
    private final TextView help;

    public SubjectSmallTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        title = text(context, 15, Color.DKGRAY);
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        score = text(context, 18, ColorType.GREEN.color);
        addView(score);
        countDown = new SubjectCircleProgressLayout(context);
        addView(countDown);
        help = text(context, 18, Color.GRAY);
        help.setText("?");
        addView(help);
        score.setVisibility(GONE);
        countDown.setVisibility(GONE);
        help.setVisibility(GONE);
    }

    private static TextView text(Context context, int sp, int color) {
        TextView view = new TextView(context);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setPadding(12, 0, 12, 0);
        return view;
    }

    public void setSmallTitle(String smallTitle) {
        title.setText(smallTitle);
    }

    public void setScore(int value, ColorType colorType) {
        score.setText(String.valueOf(value));
        score.setTextColor(colorType.color);
        score.setVisibility(VISIBLE);
    }

    public void hideScore() {
        score.setVisibility(GONE);
    }

    /** Time allowed in seconds; the count-down shows while it is above 0. */
    public void setMaxProgress(int maxProgress) {
        countDown.setMaxProgress(maxProgress);
        countDown.setVisibility(maxProgress > 0 ? VISIBLE : GONE);
    }

    /** Seconds used so far. */
    public void setProgress(int progress) {
        countDown.setProgress(progress);
    }

    /** Shows the help button, which runs the listener when tapped. */
    public void showHelp(OnClickListener listener) {
        help.setOnClickListener(listener);
        help.setVisibility(VISIBLE);
    }
}
