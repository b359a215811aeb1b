/*
 * Inflates the lesson card once and rebuilds its exercise rows on every setData call, so a reused
 * view keeps no rows from an earlier lesson. Each available category gets its own inflated row.
 * Every row's click closure keeps the lesson and category it was built for and passes them, with
 * the card's position, to whatever listener is set at click time.
 */
package org.galrodex.app.lib.ui.course.lesson;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import cn.com.garlevel.common.ext.ViewExt;

import java.util.Locale;

import org.galrodex.app.lib.R;
import org.galrodex.app.lib.bean.resp.MstUnitLessonBean;
import org.galrodex.app.lib.databinding.MstAppItemSingleLessonItemBinding;
import org.galrodex.app.lib.databinding.MstAppLayoutMstCourseLessonBinding;

/**
 * One lesson card: its picture and titles, then a row per exercise (category) with the stars won of
 * its full stars, whether it is the one being learned and whether it is still locked; a tap on a
 * row goes to the listener.
 */
public class SingleLessonLayout extends FrameLayout {

    public interface LessonItemOnClickListener {
        void lessonItemClick(int lessonPosition, MstUnitLessonBean.LessonsBean lessonsBean,
                             MstUnitLessonBean.LessonsBean.CategoriesBean categoriesBean);
    }

    private final MstAppLayoutMstCourseLessonBinding vb;
    /**
     * May be null or replaced later. Rows read it when clicked, not when they are built.
     */
    private LessonItemOnClickListener listener;

    public SingleLessonLayout(Context context) {
        this(context, null);
    }

    public SingleLessonLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        vb = MstAppLayoutMstCourseLessonBinding.inflate(LayoutInflater.from(context), this, true);
        // Rows are stacked one under another.
        vb.llAllStudyItem.setOrientation(LinearLayout.VERTICAL);
    }

    public void setLessonItemOnClickListener(LessonItemOnClickListener listener) {
        this.listener = listener;
    }

    public void setData(int lessonPosition, MstUnitLessonBean.LessonsBean lesson) {
        // lessonPosition is 0-based and the label is 1-based, so 0 shows Lesson 1.
        vb.tvLessonPart.setText(String.format(Locale.CHINA, "Lesson %d", lessonPosition + 1));
        vb.tvLessonTitleCn.setText(lesson.title);
        vb.tvLessonTitleEn.setText(lesson.titleEn);
        vb.sdvTopPic.setImageURI(lesson.image);
        // Old rows are removed before the null check, so a lesson without categories shows no
        // rows.
        vb.llAllStudyItem.removeAllViews();
        if (lesson.categories == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (MstUnitLessonBean.LessonsBean.CategoriesBean category : lesson.categories) {
            // A category that is not available gets no row at all. Locked ones are still shown,
            // faded.
            if (!category.isAvailable()) {
                continue;
            }
            MstAppItemSingleLessonItemBinding item = MstAppItemSingleLessonItemBinding.inflate(inflater, vb.llAllStudyItem, true);
            item.tvItemName.setText(category.title);
            item.tvItemTypeName.setText(category.titleEn);
            ImageView[] stars = {item.imavStar1, item.imavStar2, item.imavStar3, item.imavStar4, item.imavStar5};
            // Five star views: fullStar sets how many are shown, and obtainedStar sets how many
            // use the first icon. For example, fullStar 3 with obtainedStar 2 gives two first
            // icons and one second icon, and the last two are hidden. Values above 5 act like 5.
            for (int i = 0; i < stars.length; i++) {
                stars[i].setVisibility(i < category.fullStar ? View.VISIBLE : View.GONE);
                stars[i].setImageResource(i < category.obtainedStar ? R.drawable.mst_app_ic_star_1 : R.drawable.mst_app_ic_star_2);
            }
            item.tvNowLearning.setVisibility(category.learning ? View.VISIBLE : View.GONE);
            item.imavNowLearning.setVisibility(category.learning ? View.VISIBLE : View.GONE);
            // A locked row is drawn at 40% opacity but keeps its click handler, so the listener
            // also receives locked categories.
            item.getRoot().setAlpha(category.unLocked ? 1f : 0.4f);
            ViewExt.click(item.getRoot(), v -> {
                if (listener != null) {
                    listener.lessonItemClick(lessonPosition, lesson, category);
                }
            });
        }
    }
}
