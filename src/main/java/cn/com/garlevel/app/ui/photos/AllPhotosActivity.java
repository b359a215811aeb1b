/*
 * Lets the user pick up to a maximum number of images from every image on the device, shown in one
 * grid. initView clears the shared ImageDate selection, reads the limit from the intent, and
 * attaches an adapter with no data yet. It then starts an ImageLoadTask. The task's result is
 * flattened from groups into one sorted list, passed to the adapter, and used to lower the limit
 * when there are fewer images. Tapping a cell opens PhotoBrowseActivity on all paths. When that
 * screen returns RESULT_OK, the grid and the confirm button are refreshed from ImageDate. Confirm
 * finishes with RESULT_OK; the chosen paths stay in ImageDate and are not put into the result.
 */
package cn.com.garlevel.app.ui.photos;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;

import cn.com.garlevel.app.AppBaseTopBarActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.app.ui.image.ImageListDate;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.file.StorageUtil;

import imageselect.ImageEntity;
import imageselect.ImageGroup;
import imageselect.ImageLoadTask;
import imageselect.TaskUtil;
import imageselect.service.OnTaskResultListener;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 全部图片列表
 */
public class AllPhotosActivity extends AppBaseTopBarActivity implements AdapterView.OnItemClickListener {

    private GridView gv_all_photos;
    private Button btn_confirm;

    // 全部图片列表适配器
    private AllPhotosAdapter mAllPhotosAdapter = null;
    // 图片加载Task线程
    private ImageLoadTask mImageLoadTask = null;
    // 系统图片列表
    private ArrayList<ImageEntity> mImages = new ArrayList<>();

    // 可选择图片最大数量
    private int selectMaxSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_all_photos);
        initView();
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs first, so every visit starts with an empty shared selection.
        ImageDate.getInstance().clearDate();
        // Defaults to 9 when the caller passes no "select_size" extra.
        selectMaxSize = getIntent().getIntExtra("select_size", 9);
        gv_all_photos = findViewById(R.id.gv_all_photos);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(this);

        ImageListDate imageListDate = new ImageListDate();
        imageListDate.selectMaxSize = selectMaxSize;
        // Starts with a null list, so the grid is empty until the load task delivers its result.
        mAllPhotosAdapter = new AllPhotosAdapter(this, null, imageListDate, new AllPhotosAdapter.SelectImageCallBack() {
            @Override
            public void selectImage() {
                //数量改变
                int size = ImageDate.getInstance().getSelectedImgs().size();
                btn_confirm.setText(getString(R.string.all_photos_btn_confirm, size, selectMaxSize));
                // Confirm stays disabled while nothing is selected.
                btn_confirm.setEnabled(size > 0);
            }
        });
        gv_all_photos.setAdapter(mAllPhotosAdapter);

        gv_all_photos.setOnItemClickListener(this);

        // Called after the adapter exists, so the load result has somewhere to go.
        loadImages();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void loadImages() {
        // Without external storage the grid simply stays empty.
        if (!StorageUtil.hasExternalStorage()) {
            return;
        }
        // A second call while a load is running is ignored instead of starting a parallel task.
        if (mImageLoadTask != null && mImageLoadTask.getStatus() == AsyncTask.Status.RUNNING) {
            return;
        }
        mImageLoadTask = new ImageLoadTask(this, new OnTaskResultListener() {
            @Override
            public void onResult(boolean success, String error, Object value) {
                // Only the outer type is checked; the elements are cast as ImageGroup without a
                // check.
                if (success && value != null && value instanceof ArrayList<?>) {
                    @SuppressWarnings("unchecked") ArrayList<ImageEntity> images = getAllEntits((ArrayList<ImageGroup>) value);
                    mImages = images;
                    if (mAllPhotosAdapter != null) {
                        mAllPhotosAdapter.setmDataList(mImages);
                    }
                    // Caps the limit at the number of images, e.g. a limit of 9 with 4 images
                    // makes the label read 0/4.
                    if (mImages.size() < selectMaxSize) {
                        selectMaxSize = mImages.size();
                    }
                    btn_confirm.setText(getString(R.string.all_photos_btn_confirm, 0, selectMaxSize));
                }
            }
        });
        TaskUtil.execute(mImageLoadTask);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The browser gets the paths of all loaded images, with empty paths dropped.
        Intent intent = new Intent(AllPhotosActivity.this, PhotoBrowseActivity.class);
        ArrayList<String> images = new ArrayList<>();
        for (ImageEntity entity : mImages) {
            if (StrUtil.notEmptyOrNull(entity.getPath())) {
                images.add(entity.getPath());
            }
        }
        intent.putExtra("extra_images", images);
        // The tapped grid position becomes the browser's starting page.
        intent.putExtra("extra_index", position);
        intent.putExtra("select_size", selectMaxSize);
        // Request code 101 is what onActivityResult checks for.
        startActivityForResult(intent, 101);
    }

    private ArrayList<ImageEntity> getAllEntits(ArrayList<ImageGroup> imageGroups) {
        ArrayList<ImageEntity> imageEntities = new ArrayList<ImageEntity>();
        for (ImageGroup group : imageGroups) {
            // Every group's images are merged, then sorted by ImageEntity's own natural ordering.
            imageEntities.addAll(group.getImages());
        }
        // 排序
        Collections.sort(imageEntities);

        return imageEntities;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImageLoadTask != null) {
            mImageLoadTask.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The browser may have changed the shared selection, so the checkmarks are redrawn and the
        // count and enabled state are recomputed.
        if (resultCode == RESULT_OK && requestCode == 101) {
            if (mAllPhotosAdapter != null) {
                mAllPhotosAdapter.notifyDataSetChanged();
            }
            //数量改变
            int size = ImageDate.getInstance().getSelectedImgs().size();
            btn_confirm.setText(getString(R.string.all_photos_btn_confirm, size, selectMaxSize));
            btn_confirm.setEnabled(size > 0);
        }
    }


}
