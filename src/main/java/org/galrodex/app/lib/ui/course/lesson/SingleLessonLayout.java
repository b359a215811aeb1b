package org.galrodex.app.lib.ui.course.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.Locale;

import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;

/**
 * One lesson card: its title and a row per exercise (category) with the stars won and whether it
 * is still locked; a tap on a row goes to the listener.
 */
public class SingleLessonLayout extends LinearLayout {

    public interface LessonItemOnClickListener {
        void lessonItemClick(int lessonPosition, MstUnitLessonBean.LessonsBean lessonsBean,
                             MstUnitLessonBean.LessonsBean.CategoriesBean categoriesBean);
    }

    private LessonItemOnClickListener listener;

    public SingleLessonLayout(Context context) {
        this(context, null);
    }

    public SingleLessonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLessonItemOnClickListener(LessonItemOnClickListener listener) {
        this.listener = listener;
    }

    public void setData(int lessonPosition, MstUnitLessonBean.LessonsBean lesson) {
        removeAllViews();
        TextView title = row(String.format(Locale.CHINA, "%s %s", nonNull(lesson.title), nonNull(lesson.titleEn)));
        title.setTextSize(18);
        if (lesson.categories == null) {
            return;
        }
        for (MstUnitLessonBean.LessonsBean.CategoriesBean category : lesson.categories) {
            if (!category.isAvailable()) {
                continue;
            }
            TextView item = row(String.format(Locale.CHINA, "%s %s  %d/%d%s", nonNull(category.title),
                    nonNull(category.titleEn), category.obtainedStar, category.fullStar,
                    category.unLocked ? "" : " (未解锁)"));
            ViewExt.click(item, v -> {
                if (listener != null) {
                    listener.lessonItemClick(lessonPosition, lesson, category);
                }
            });
        }
    }

    private TextView row(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setMinHeight((int) (48 * getResources().getDisplayMetrics().density));
        addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return tv;
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
