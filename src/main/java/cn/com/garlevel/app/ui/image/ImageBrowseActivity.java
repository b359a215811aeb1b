/*
 * Lets the user page through a list of image paths and mark each one as selected or as a source
 * image. The paths, the start index and the limits arrive as intent extras. A ViewPager's page
 * changes call setSelectedInfo, which syncs the title and both toggle buttons with the current
 * path. Selection state is kept in the ImageDate instance, which ImageListActivity also reads, so
 * toggles made here appear there once it resumes.
 */
package cn.com.garlevel.app.ui.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.com.garlevel.app.AppBaseTopBarActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.file.FileUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * @Describe:图片浏览界面
 */
public class ImageBrowseActivity extends AppBaseTopBarActivity {
    private ArrayList<String> mDatas = new ArrayList<>();
    private int mPageIndex = 0;
    private ImagePagerAdapter mImageAdapter = null;
    private ViewPager mViewPager = null;
    private ImageButton btSel, btSource;
    private TextView tvSel, tvSource;
    private boolean bPhoto;//是否是拍照选择
    /**
     * Upper limit handed to ImageDate.addImage when the user selects an image here.
     */
    private int selectSize;
    private boolean withSource = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_browse);
        initView();
        Intent i = getIntent();
        withSource = i.getExtras().getBoolean("withSource", false);
        if (i.hasExtra("extra_images")) {
            mDatas = i.getStringArrayListExtra("extra_images");
            mPageIndex = i.getIntExtra("extra_index", 0);
            bPhoto = i.getBooleanExtra("extra_photo", false);
            selectSize = i.getIntExtra("select_size", Constant.ImageSelector.IMAGE_MAX);
            mImageAdapter = new ImagePagerAdapter(mDatas);
            mViewPager.setAdapter(mImageAdapter);
            mViewPager.setCurrentItem(mPageIndex);
            // Called directly so the first page's title and buttons are set even if the pager
            // raises no page-selected event for the starting index.
            setSelectedInfo(mPageIndex);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTopBarTitle(getString(R.string.image_select_pic));
        titleBar.setAlpha(0.7f);
        mViewPager = (ViewPager) findViewById(R.id.image_vp);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                setSelectedInfo(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        btSel = (ImageButton) findViewById(R.id.bt_sel);
        tvSel = (TextView) findViewById(R.id.tv_sel);
        btSource = (ImageButton) findViewById(R.id.bt_source);
        tvSource = (TextView) findViewById(R.id.tv_source);
        btSel.setOnClickListener(this);
        tvSel.setOnClickListener(this);
        btSource.setOnClickListener(this);
        tvSource.setOnClickListener(this);
    }

    protected void setSelectedInfo(int arg0) {
    	// The index can be out of range when the list is empty or shorter than the requested start
    	// index; nothing is updated then.
    	if(arg0>=mDatas.size()){
    		return;
    	}
        String path = mDatas.get(arg0);
        if (StrUtil.notEmptyOrNull(path)) {
        	setTopBarTitle((new File(path)).getName());
            if (ImageDate.getInstance().getSelectedImgs().contains(path)) {
                btSel.setSelected(true);
            } else {
                btSel.setSelected(false);
            }
            //未选中的放入源图片集合中
            if (withSource && !btSel.isSelected()) {
                ImageDate.getInstance().addSourceImage(path);
            }
            if (ImageDate.getInstance().getSelectedSourceList().contains(path)) {
                btSource.setSelected(true);
            } else {
                btSource.setSelected(false);
            }
            tvSource.setText(getString(R.string.image_rigon_pic, FileUtil.getAutoFileOrFilesSize(path)));
        }
    }

    public void onClickTopBarLeftBtn() {
        super.onClickTopBarLeftBtn();

    }

    @Override
    public void onClickTopBarRightTxt() {
        super.onClickTopBarRightTxt();
        // RESULT_OK lets ImageListActivity react, finishing for request 101 or reloading for
        // 10003; leaving while the current page is unselected sends no OK code.
        if (btSel.isSelected()) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void onClick(View arg0) {
        super.onClick(arg0);
        // Clicks act on the page currently shown, so a missing pager, a missing list or a stale
        // index ends here without changing any state.
        if (mViewPager==null||mDatas==null) {
			return;
		}
        int p=mViewPager.getCurrentItem();
        if(mDatas.size()<=p){
        	return;
        }
        String path = mDatas.get(p);
        if(StrUtil.isEmptyOrNull(path)){
        	return;
        }
        if (arg0 == btSel || arg0 == tvSel) {
            if (!btSel.isSelected()) {
            	//添加到已选择集合中
            	boolean add=ImageDate.getInstance().addImage(getApplicationContext(), path, false, selectSize);
            	// When addImage refuses the path, the button keeps its state; the toggle below
            	// runs only after a successful add or a delete.
            	if(!add){
            		return;
            	}
            } else {
            	ImageDate.getInstance().deleteImage(path);
            }
            btSel.setSelected(!btSel.isSelected());
        } else if (arg0 == btSource || arg0 == tvSource) {
        	btSourceClick(path);
        }
    }

    protected void btSourceClick(String path) {
        if (!btSource.isSelected()) {
            //添加到已选择集合中
        	boolean add= ImageDate.getInstance().addSourceImage(path);
        	// A refused add leaves btSource unselected.
        	if(!add){
        		return;
        	}
        } else {
            ImageDate.getInstance().deleteSourceImage(path);
        }
        btSource.setSelected(!btSource.isSelected());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back discards the whole shared selection, not only the changes made on this screen.
        ImageDate.getInstance().clearDate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
