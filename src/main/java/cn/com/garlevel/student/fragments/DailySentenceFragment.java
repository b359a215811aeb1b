/*
 * Shows a horizontal pager of daily-sentence images and, over it, a text panel with the date,
 * Chinese and English text and author of the page in view. onActivityCreated attaches the adapter
 * and then calls initData. initData parses the server's "listStartPage" array into the shared data
 * list, reverses it and jumps to the last page. Page changes update selectPos and the text panel,
 * and the share icon reads the same selectPos. Tapping an image slides the title and content
 * panels out or back in. The back icon and the back key both start the main activity and then
 * finish the host.
 */
package cn.com.garlevel.student.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.common.http.LLObserver;
import cn.com.garlevel.common.utils.ShareUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.activities.StudentStartMainActivity;
import cn.com.garlevel.student.http.bean.EveryDaySentence;
import cn.com.garlevel.student.presenter.StudentPresenter;

import com.bumptech.glide.Glide;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.Collections;

import me.yokeyword.fragmentation.SupportFragment;

import org.joda.time.DateTime;

import rx.functions.Action1;

public class DailySentenceFragment extends SupportFragment {
    private static final String TAG = "DailySentenceFragment";
    private TextView tvDay;
    private TextView tvMonthYear;
    private TextView tvChineseContent;
    private TextView tvEnglishContent;
    private TextView tvAuthor;
    private ViewPager viewPager;
    private View rlContent;
    private View rlTitle;
    private ImageView imavBack ;
    private ImageView imavShare ;

    /**
     * Created in onActivityCreated, after initView has found the pager; it reads this fragment's
     * data list directly instead of holding its own copy.
     */
    private DailySentenceAdapter adapter;
    private StudentPresenter studentPresenter;



    public static DailySentenceFragment newInstance() {
        Bundle args = new Bundle();
        DailySentenceFragment fragment = new DailySentenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The one list behind the pager's page count, each page's image, the text panel and sharing.
     * initData appends each parsed response to it without clearing it first.
     */
    public  ArrayList<EveryDaySentence> data = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fr_daily_sentence, container, false);
        initView(inflate);
        return inflate;
    }

    private void initView(View view) {
        tvDay = view.findViewById(R.id.tvDay);
        tvMonthYear = view.findViewById(R.id.tvMonthYear);
        tvChineseContent = view.findViewById(R.id.tvChineseContent);
        tvEnglishContent = view.findViewById(R.id.tvEnglishContent);
        tvAuthor = view.findViewById(R.id.tvAuthor);
        viewPager = view.findViewById(R.id.viewPager);
        rlContent = view.findViewById(R.id.rlContent);
        rlTitle = view.findViewById(R.id.rlTitle);
        imavBack  = view.findViewById(R.id.imavBack);
        imavShare  = view.findViewById(R.id.imavShare);
        imavBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener's start() finishes the host activity once the main activity is
                // launched. If the fragment is already detached, getActivity() is null, so it
                // shows a long toast instead.
                StudentStartMainActivity.startMainActivity(getActivity(), new StudentStartMainActivity.StartListener() {
                    @Override
                    public void start() {
                        if(getActivity() != null){
                            getActivity().finish();
                        }else{
                            ToastAlone.showLong("程序启动出现未知错误");
                        }

                    }
                });

            }
        });
        imavShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skips sharing when selectPos has no item, for example before any data has
                // arrived, when the size is 0 and selectPos is 0.
                if(data.size() <= selectPos) return;
                EveryDaySentence everyDaySentence = data.get(selectPos);
                // The share date is the item's showTime, converted to a Joda DateTime and
                // formatted as year-month-day.
                DateTime dateTime = new DateTime(data.get(selectPos).showTime);
                ShareUtil.getInstance(getActivity())
                        .studentShareSentence
                                (getActivity(), everyDaySentence.introduceEn, everyDaySentence.logoImageUrl, dateTime.toString("yyyy-MM-dd"));
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run after initView, because viewPager is only assigned there.
        adapter = new DailySentenceAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in a field so the share button can later find the sentence that is on
                // screen.
                selectPos = position;
                setTextContent(data.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set, because the response handler notifies that adapter and
        // moves the pager.
        initData();

    }

    @Override
    public boolean onBackPressedSupport() {
        // Same path as the back icon: open the main activity, then finish this one.
        StudentStartMainActivity.startMainActivity(getActivity(), new StudentStartMainActivity.StartListener() {
            @Override
            public void start() {
                if(getActivity() != null){
                    getActivity().finish();
                }else{
                    ToastAlone.showLong("程序启动出现未知错误");
                }

            }
        });
        // Returning true consumes the back press, so the default back handling does not run as
        // well.
        return true;
    }

    private void initData() {
        if (studentPresenter == null)
            studentPresenter = new StudentPresenter();
        studentPresenter.getStudentEveryDay()
                .subscribe(new LLObserver<JsonObject>() {
                    @Override
                    public void onNext(JsonObject jsonObject) {
                        YXLog.e(TAG, jsonObject.toString());


                        // A missing key or a non-array value adds nothing, but the reverse, notify
                        // and page jump below still run.
                        if (jsonObject.has("listStartPage")) {
                            JsonElement listStartPage = jsonObject.get("listStartPage");
                            if (listStartPage.isJsonArray()) {
                                JsonArray asJsonArray = jsonObject.getAsJsonArray("listStartPage");
                                for (JsonElement jsonElement : asJsonArray) {
                                    EveryDaySentence everyDaySentence = new Gson().fromJson(jsonElement, EveryDaySentence.class);
                                    data.add(everyDaySentence);
                                }
                            }
                        }
                        // Reverses the list so the server's first element ends up at the last
                        // index. The jump to size − 1 then opens on it: server order [A, B, C]
                        // becomes [C, B, A], and page 2 shows A.
                        Collections.reverse(data);
                        adapter.notifyDataSetChanged();
                        viewPager.setCurrentItem(data.size() - 1);
                        // ViewPager calls onPageSelected only when the current item changes. With
                        // a single item the pager stays on 0, so the text panel is filled directly
                        // here. With two or more items, the jump to the last index fills it
                        // through onPageSelected.
                        if (data.size() == 1) setTextContent(data.get(0));
                    }
                });
    }

    /**
     * Index of the page in view; it starts at 0 and is updated only by onPageSelected.
     */
    private int selectPos = 0;

    /**
     * The parameter shadows the data list field, so every read here uses the single sentence
     * passed in.
     */
    private void setTextContent(EveryDaySentence data) {

        // Fills the day as two digits (day 7 shows "07"). The month abbreviation from getMonth is
        // joined to the four-digit year with no space, so month 5 gives "May." followed directly
        // by the year.
        DateTime dateTime = new DateTime(data.showTime);


        tvDay.setText(dateTime.toString("dd"));
        tvMonthYear.setText(getMonth(dateTime) + dateTime.toString("yyyy"));
        tvChineseContent.setText(data.introduceCn);
        tvEnglishContent.setText(data.introduceEn);
        tvAuthor.setText("-- " + data.author);

    }

    /**
     * Maps Joda's month number, 1 for January through 12 for December, to an English abbreviation
     * ending in a dot. Any value outside 1–12 returns the empty string.
     */
    private String getMonth(DateTime dateTime) {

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


    /**
     * Static, so it holds the fragment only through this field. It builds one full-size ImageView
     * per page and uses that view as the page key.
     */
    private static class DailySentenceAdapter extends PagerAdapter {

        DailySentenceFragment fragment;

        DailySentenceAdapter(DailySentenceFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getCount() {
            return fragment.data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the ImageView itself, so a page matches only its own view.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(((View) object));
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page's ImageView fills the pager and is center-cropped. Glide is bound to the
            // fragment, so image loading follows the fragment's lifecycle.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(fragment)
                    .load(fragment.data.get(position).imageUrl)
                    .into(imageView);
            container.addView(imageView);


            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap anywhere on the image toggles the fragment's title and content panels.
                    fragment.changeShowHide();
                }
            });
            RxView.longClicks(imageView)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void mVoid) {
                        }
                    });
            return imageView;
        }

    }

    /**
     * Uses rlContent's visibility as the state for both panels. Hiding slides the content down and
     * the title up by half their heights over 300 ms, then sets them GONE when each animation
     * stops. Showing makes them VISIBLE when the animation starts, then slides them back to 0. For
     * a 400 px content panel, hiding moves it from 0 to 200.
     */
    private void changeShowHide() {
        if (rlContent.getVisibility() == View.VISIBLE) {
            ViewAnimator.animate(rlContent)
                    .translationY(0, rlContent.getHeight() / 2)
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            rlContent.setVisibility(View.GONE);
                        }
                    })
                    .start();
            ViewAnimator.animate(rlTitle)
                    .translationY(0, -rlTitle.getHeight() / 2)
                    .duration(300)
                    .onStop(new AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            rlTitle.setVisibility(View.GONE);
                        }
                    })
                    .start();
        } else {
            ViewAnimator.animate(rlContent)
                    .translationY(rlContent.getHeight() / 2, 0)
                    .duration(300)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            rlContent.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
            ViewAnimator.animate(rlTitle)
                    .translationY(-rlTitle.getHeight() / 2, 0)
                    .duration(300)
                    .onStart(new AnimationListener.Start() {
                        @Override
                        public void onStart() {
                            rlTitle.setVisibility(View.VISIBLE);
                        }
                    })
                    .start();
        }

    }


}
