/*
 * Pages full-screen through a list of image paths passed in the intent, starting at a given index.
 * A select button on each page adds or removes the shown path in the shared ImageDate selection
 * within the passed limit. A label shows the selected count against that limit. initView must run
 * before the extras are read, because their handling writes to the label and the pager. The left
 * button and the back key both finish with RESULT_OK, so the caller always refreshes its grid.
 */
package cn.com.garlevel.app.ui.photos;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.ui.image.ImagePagerAdapter;
import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.data.ImageDate;

import java.util.ArrayList;

/**
 * 图片浏览
 */
public class PhotoBrowseActivity extends BaseActivity implements View.OnClickListener {

    // ------------------------------------------------------------------------
    // |
    // Fields |
    // ------------------------------------------------------------------------
    private ArrayList<String> mDatas = new ArrayList<String>();
    /**
     * The starting page, from "extra_index".
     */
    private int mPageIndex = 0;
    private ImagePagerAdapter mImageAdapter = null;
    private ViewPager mViewPager = null;
    private ImageButton btn_left_btn;
    private TextView tv_confirm_select;
    private ImageButton bt_sel;
    /**
     * The limit passed to addImage and shown in the label; defaults to 9.
     */
    private int mSelectMaxSize;

    // ------------------------------------------------------------------------
    // |
    // Override Method |
    // ------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_photo_browse);
        // Looks up the views first, because the extras handling below writes to them.
        initView();

        Intent intent = getIntent();
        // Without "extra_images", the pager gets no adapter and mDatas stays empty.
        if (intent.hasExtra("extra_images")) {
            mDatas = intent.getStringArrayListExtra("extra_images");
            mPageIndex = intent.getIntExtra("extra_index", 0);
            mSelectMaxSize = intent.getIntExtra("select_size", 9);
            tv_confirm_select.setText(getString(R.string.all_photos_btn_confirm, ImageDate.getInstance().getSelectedImgs().size(), mSelectMaxSize));
            mImageAdapter = new ImagePagerAdapter(mDatas);
            mViewPager.setAdapter(mImageAdapter);
            // The button state is set directly for the starting page rather than waiting for a
            // page-change event.
            mViewPager.setCurrentItem(mPageIndex);
            setSelectedInfo(mPageIndex);
        }
    }

    protected void initView() {
        mViewPager = (ViewPager) findViewById(R.id.image_vp);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Syncs the select button with the newly shown page.
                setSelectedInfo(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
        btn_left_btn = (ImageButton) findViewById(R.id.btn_left_btn);
        bt_sel = (ImageButton) findViewById(R.id.bt_sel);
        tv_confirm_select = (TextView) findViewById(R.id.tv_confirm_select);
        btn_left_btn.setOnClickListener(this);
        bt_sel.setOnClickListener(this);
    }

    protected void setSelectedInfo(int position) {
        // The position must be a valid index into mDatas.
        String path = mDatas.get(position);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // This is an exact contains on the list itself, unlike the adapters' text search.
        if (ImageDate.getInstance().getSelectedImgs().contains(path)) {
            bt_sel.setSelected(true);
        } else {
            bt_sel.setSelected(false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left_btn) {
            // Returns RESULT_OK so AllPhotosActivity redraws its grid from ImageDate.
            setResult(RESULT_OK);
            finish();
        } else if (v.getId() == R.id.bt_sel) {
            if (mViewPager == null || mDatas == null) {
                return;
            }
            int position = mViewPager.getCurrentItem();
            // Guards against a current item past the end of the list.
            if (mDatas.size() <= position) {
                return;
            }
            String path = mDatas.get(position);
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // Toggles the current page's path in the shared selection; it is always added as a
            // non-video item.
            if (ImageDate.getInstance().getSelectedImgs().contains(path)) {
                bt_sel.setSelected(false);
                ImageDate.getInstance().deleteImage(path);
            } else {
                bt_sel.setSelected(true);
                ImageDate.getInstance().addImage(this, path, false, mSelectMaxSize);
            }
            // The label is recomputed from ImageDate after every toggle.
            tv_confirm_select.setText(getString(R.string.all_photos_btn_confirm, ImageDate.getInstance().getSelectedImgs().size(), mSelectMaxSize));

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also finishes with RESULT_OK instead of the default cancelled result, so
        // the caller still refreshes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
