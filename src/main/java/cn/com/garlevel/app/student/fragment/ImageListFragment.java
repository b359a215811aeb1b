/*
 * Declares a fragment that inflates an image-list layout and holds fields for local images,
 * videos, image groups and a popup. Its onCreate and initView only call the base class, so the
 * fields keep their initial values.
 */
package cn.com.garlevel.app.student.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.ui.image.ImageListAdapter;

import imageselect.ImageEntity;
import imageselect.ImageGroup;
import imageselect.ImageLoadTask;
import imageselect.VideoLoadTask;

import java.util.ArrayList;

/**
 * 本地图片列表
 */

public class ImageListFragment extends AppBaseFragment {

    /**
     * Public and non-final, so callers can set these flags directly on the instance.
     */
    public boolean containTake = false;
    public boolean withSource = false;

    private GridView mImagesGv = null;
    private ArrayList<ImageEntity> mImages = new ArrayList<ImageEntity>();
    private ImageListAdapter mImageAdapter = null;
    private ImageLoadTask mImageLoadTask = null;
    private VideoLoadTask mVideoLoadTask = null;
    /**
     * Static, so one value is shared by every instance of this fragment.
     */
    private static String filePathOriginal;
    private PopupWindow popupWindow;
    private View view;
    private ListView lv_group;
    private LinearLayout llBottomBanner;
    private TextView tvCatelog;
    private TextView tvPerview;
    /**
     * Starts at zero, as no selection is recorded anywhere in this class.
     */
    private int selectSize;
    private ArrayList<ImageGroup> groups = new ArrayList<>();
    /**
     * Starts as false, matching the image layout this fragment inflates.
     */
    private boolean bVideo = false;

    @Override
    public int getResId() {
        return R.layout.fragment_image_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
    }
}
