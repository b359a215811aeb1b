/*
 * Shows a grid of device images or videos, chosen by the select_type extra, and collects the
 * user's choice. Loading runs in ImageLoadTask or VideoLoadTask; the result becomes an "all" group
 * followed by folder groups, and the grid adapter is rebuilt from whichever group is chosen.
 * Selected paths live in the ImageDate instance shared with ImageBrowseActivity, which image taps
 * open; video taps ask for confirmation and return the video directly. With containTake set, grid
 * position 0 is a camera cell that starts a photo or video capture. A confirmed choice ends with
 * RESULT_OK and the activity finishing.
 */
package cn.com.garlevel.app.ui.image;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseTopBarActivity;
import cn.com.garlevel.app.R;
import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.sharedperference.StatedPerference;
import cn.com.garlevel.common.utils.GlobalUtil;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.dialog.DialogUtil;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.common.utils.file.PathUtil;
import cn.com.garlevel.common.utils.file.StorageUtil;

import imageselect.ImageEntity;
import imageselect.ImageGroup;
import imageselect.ImageLoadTask;
import imageselect.TaskUtil;
import imageselect.VideoLoadTask;
import imageselect.service.OnTaskResultListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;

public class ImageListActivity extends AppBaseTopBarActivity implements
		AdapterView.OnItemClickListener {
	private GridView mImagesGv = null;
	private ArrayList<ImageEntity> mImages = new ArrayList<ImageEntity>();
	private ImageListAdapter mImageAdapter = null;
	private ImageLoadTask mImageLoadTask = null;
	private VideoLoadTask mVideoLoadTask = null;
	private View view;
	private ListView lv_group;
	private PopupWindow popupWindow;
	private ArrayList<ImageGroup> groups = new ArrayList<ImageGroup>();
	private TextView tvPerview;// 预览
	private TextView tvCatelog;// 选择目录
	/**
	 * When true, the first grid cell is the camera entry, so in the image grid positions run one
	 * ahead of mImages indices.
	 */
	private boolean containTake = false;// 是否包含照相
	private int selectMaxSize;
	/**
	 * Target file of the pending camera shot; also stored in StatedPerference under
	 * take_photo_path so it can be recovered when this field is empty.
	 */
	private String filePathOriginal;
	private boolean withSource = false;// 是否显示原图支持
	private int type;// 图片、视频
	private boolean bVideo = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_list);
		containTake = true;
		selectMaxSize = getIntent().getIntExtra("select_size",
				Constant.ImageSelector.IMAGE_MAX);
		withSource = getIntent().getBooleanExtra("withSource", false);
		type = getIntent().getIntExtra("select_type",
				EnumData.AttachType.PICTURE.value());
		// Only a fresh start clears the shared selection; a recreated activity keeps what was
		// chosen before.
		if (savedInstanceState == null) {
			ImageDate.getInstance().clearDate();
		}
		initView();
	}

	@Override
	protected void initView() {
		super.initView();
		mImagesGv = (GridView) findViewById(R.id.images_gv);
		tvCatelog = (TextView) findViewById(R.id.tv_catelog);
		tvPerview = (TextView) findViewById(R.id.tv_perview);
		tvCatelog.setOnClickListener(this);
		tvPerview.setOnClickListener(this);
		if (type == EnumData.AttachType.VIDEO.value()) {
			bVideo = true;
		}
		if (bVideo) {
			setTopBarTitle(getString(R.string.image_select_video));
			tvCatelog.setText(R.string.image_all_video);
			// 加载视频
			loadVideo();
		} else {
			setTopBarTitle(getString(R.string.image_select_pic));
			tvCatelog.setText(R.string.image_all_pic);
			// 加载图片
			loadImages();
		}
	}

	/** 设置右边按钮文字 */
	private void setRightBt() {
		// Example for images: with 2 selected and selectMaxSize 9, the top bar shows
		// image_top_bar_complete2 formatted with 2 and 9, and the preview label uses
		// image_preview2 with 2; with none selected it falls back to image_preview1.
		if (bVideo) {
			tvPerview.setVisibility(View.GONE);
		} else {
			tvPerview.setVisibility(View.VISIBLE);
			int selectSize = ImageDate.getInstance().getSelectedImgs().size();
			setTopBarRightTitle(getString(
					R.string.image_top_bar_complete2,
					selectSize, selectMaxSize));
			if (selectSize == 0) {
				tvPerview.setText(R.string.image_preview1);
			} else {
				tvPerview.setText(getString(R.string.image_preview2,
						selectSize));
			}
		}
	}

	/**
	 * 
	 * @Describe:加载图片
	 */
	private void loadImages() {
		// Without external storage nothing loads and the grid is left without an adapter.
		if (!StorageUtil.hasExternalStorage()) {
			return;
		}
		// A load that is already running is left to finish instead of starting a second one.
		if (mImageLoadTask != null
				&& (mImageLoadTask.getStatus() == AsyncTask.Status.RUNNING)) {
			return;
		}
		mImageLoadTask = new ImageLoadTask(this, new OnTaskResultListener() {
			@Override
			public void onResult(boolean bEabled, String msg, Object obj) {
				// Only a successful result that is a list of groups is used; anything else leaves
				// the current grid untouched.
				if (bEabled && obj != null && obj instanceof ArrayList<?>) {
					ArrayList<ImageGroup> gs = (ArrayList<ImageGroup>) obj;
					// The merged list feeds both the "all" group and the grid, so both show the
					// same entities.
					ArrayList<ImageEntity> es = getAllEntits(gs);
					ImageGroup group = new ImageGroup();
					group.setDirName(getString(R.string.image_all_pic));
					group.setSelected(true);
					group.setImages(es);
					// Results replace the previous groups, so a reload keeps one "all" group and
					// each folder once.
					groups.clear();
					groups.add(group);
					groups.addAll(gs);
					mImages = es;
					setAdapter(mImages);
					// 设置右边按钮
					setRightBt();
				}
			}
		});

		TaskUtil.execute(mImageLoadTask);
	}

	/**
	 * 
	 * @Describe:加载视频
	 */
	private void loadVideo() {
		if (!StorageUtil.hasExternalStorage()) {
			return;
		}
		if (mVideoLoadTask != null
				&& (mVideoLoadTask.getStatus() == AsyncTask.Status.RUNNING)) {
			return;
		}
		mVideoLoadTask = new VideoLoadTask(this, new OnTaskResultListener() {
			@Override
			public void onResult(boolean bEabled, String msg, Object obj) {
				// As in loadImages, a successful list of groups becomes an "all" group, named for
				// videos, followed by the folder groups.
				if (bEabled && obj != null && obj instanceof ArrayList<?>) {
					ArrayList<ImageGroup> gs = (ArrayList<ImageGroup>) obj;
					ArrayList<ImageEntity> es = getAllEntits(gs);
					ImageGroup group = new ImageGroup();
					group.setDirName(getString(R.string.image_all_video));
					group.setSelected(true);
					group.setImages(es);
					groups.add(group);
					groups.addAll(gs);
					mImages = es;
					setAdapter(mImages);
					// 设置右边按钮
					setRightBt();
				}
			}
		});
		TaskUtil.execute(mVideoLoadTask);
	}

	private void setAdapter(ArrayList<ImageEntity> list) {
		// The flags are read into a fresh ImageListDate here, so containTake and mImages must
		// already hold their new values when this is called, as showWindow ensures.
		ImageListDate date = new ImageListDate();
		date.containTake = containTake;
		date.isbVideo = bVideo;
		date.selectMaxSize = selectMaxSize;
		date.withSource = withSource;
		mImageAdapter = new ImageListAdapter(this, list, date,
				new ImageListAdapter.SelectImageCallBack() {
					@Override
					public void selectImage() {
						setRightBt();
					}
				});
		mImagesGv.setAdapter(mImageAdapter);
		mImagesGv.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (bVideo) {
			// In the video grid, position 0 is the record cell; once selectMaxSize is reached a
			// tip is shown instead of recording.
			if (containTake && position == 0) {
				try {
					if (ImageDate.getInstance().getSelectedImgs().size() >= selectMaxSize) {
						ToastAlone.showShort(getString(
								R.string.image_select_video_max_tip,
								selectMaxSize));
						return;
					}
					takeVideo();
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
			ImageEntity imageEntity = mImageAdapter.getItem(position);
			if (imageEntity != null) {
				sendConfirm(imageEntity);
			}
		} else {
			if (containTake) {
				if (position == 0) {
					try {
						if (ImageDate.getInstance().getSelectedImgs().size() >= selectMaxSize) {
							ToastAlone.showShort(getString(
									R.string.image_select_pic_max_tip,
									selectMaxSize));
							return;
						}
						takePicture();
					} catch (Exception e) {
						e.printStackTrace();
					}
					return;
				}
				// Shifts past the camera cell, so grid position 3 becomes index 2 in mImages.
				position--;
			}
			final Intent i = new Intent(this, ImageBrowseActivity.class);
			// The browser gets every non-empty path of the shown group and starts at the tapped
			// index; its OK result reaches the generic branch at the end of onActivityResult under
			// request 101.
			ArrayList<String> strs = new ArrayList<String>();
			for (ImageEntity img : mImages) {
				if (StrUtil.notEmptyOrNull(img.getPath())) {
					strs.add(img.getPath());
				}
			}
			i.putExtra("extra_images", strs);
			i.putExtra("extra_index", position);
			i.putExtra("select_size", selectMaxSize);
			i.putExtra("withSource", withSource);
			startActivityForResult(i, 101);
		}
	}

	private void sendConfirm(final ImageEntity imageEntity) {
		String size = FileUtil.getAutoFileOrFilesSize(imageEntity.getPath());
		// The message ends with the file size from FileUtil; only the positive button returns the
		// video, and any other button just closes the dialog.
		Dialog dlg = DialogUtil.initCommonDialog(ImageListActivity.this,
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (which == DialogInterface.BUTTON_POSITIVE) {
							sendVideo(imageEntity);
						}
						dialog.dismiss();
					}
				}, getString(R.string.z_confirm_sendfile) + size + ")?");

		dlg.show();
	}

	private void sendVideo(ImageEntity imageEntity) {
		Intent i = new Intent();
		// The cast binds before the division, so a duration of 65432 becomes 65; integer division
		// drops the remainder.
		i.putExtra("video_time", (int) imageEntity.getDuration() / 1000);
		i.putExtra("video_path", imageEntity.getPath());
		i.putExtra("video_uri", imageEntity.getLocalUri());
		setResult(RESULT_OK, i);
		finish();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("filePathOriginal", filePathOriginal);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v == tvCatelog) {
			showWindow(tvCatelog);
		} else if (v == tvPerview) {// 预览
			ArrayList<String> strs = ImageDate.getInstance()
					.getSelectedImgs();
			// Preview needs at least one selected path; the browser then pages only through the
			// selection.
			if (strs.size() == 0) {
				return;
			}
			final Intent i = new Intent(this, ImageBrowseActivity.class);
			i.putExtra("extra_images", strs);
			i.putExtra("extra_index", 0);
			i.putExtra("withSource", withSource);
			startActivityForResult(i, 101);
		} else if (v.getId() == R.id.view_empty) {// 取消下拉选择相册目录菜单
			if (popupWindow != null) {
				popupWindow.dismiss();
			}
		}
	}

	@Override
	public void onClickTopBarRightTxt() {
		super.onClickTopBarRightTxt();
		// Returns OK without extras; the chosen paths stay in the ImageDate instance.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mImageAdapter != null) {// 重新选择原图时刷新界面，选择完原图也会刷新界面
			mImageAdapter.notifyDataSetChanged();
			setRightBt();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mImages != null) {
			mImages.clear();
		}
		if (groups != null) {
			groups.clear();
		}
		if (mImageLoadTask != null) {
			mImageLoadTask.cancel();
		}
		if (mVideoLoadTask != null) {
			mVideoLoadTask.cancel();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A finished photo goes to the browser under request code 10003 instead of returning at
		// once.
		if (requestCode == 10001) {// 拍照
			if (resultCode == RESULT_OK) {
				takePictureResult(withSource, false);
				return;
			}
		} else if (requestCode == 10002) {// 拍视频
			if (resultCode == RESULT_OK) {
				// The recorder's result is forwarded with the same keys sendVideo uses, plus a uri
				// looked up from the path.
				int time = data.getExtras().getInt("video_time");
				String path = data.getExtras().getString("video_path");
				Intent i = new Intent();
				i.putExtra("video_time", time);
				i.putExtra("video_path", path);
				i.putExtra("video_uri",
						GlobalUtil.getVideoUriByPath(ImageListActivity.this,
								path));
				setResult(RESULT_OK, i);
				finish();
				return;
			}
		} else if (requestCode == 10003) {// 拍照后重新选择
			// After the single-photo browser confirms, the grid reloads so the scanned photo
			// appears; the activity stays open.
			if (resultCode == RESULT_OK) {
				loadImages();
				return;
			}
		}
		// Any other OK result, such as request 101 after ImageBrowseActivity confirms, also ends
		// this screen with OK; canceled results from 10001 and 10002 fall through and change
		// nothing.
		if (resultCode == RESULT_OK) {
			setResult(RESULT_OK);
			filePathOriginal = null;
			finish();
		}
	}

	private void showWindow(View vi) {
		// The popup and its list are built only on the first call; the item click listener is
		// bound again on every call.
		PicViewAdapter groupAdapter = new PicViewAdapter(this, bVideo);
		if (popupWindow == null) {
			LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = mLayoutInflater.inflate(
					R.layout.custom_pic_full_screen_dialog, null);
			lv_group = (ListView) view.findViewById(R.id.lv_pic_item);
			lv_group.setAdapter(groupAdapter);
			groupAdapter.setItems(groups);
			view.findViewById(R.id.view_empty).setOnClickListener(this);
			popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
					WindowManager.LayoutParams.WRAP_CONTENT, true);

		}
		// 设置listView的点击事件
		lv_group.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (popupWindow != null) {
					popupWindow.dismiss();
				}
				ImageGroup g = groups.get(position);
				// Picking the group already shown only closes the popup.
				if (g.isSelected()) {
					return;
				}
				if (g != null) {
					for (int i = 0; i < groups.size(); i++) {
						if (i == position) {
							groups.get(i).setSelected(true);
						} else {
							groups.get(i).setSelected(false);
						}
					}
					// Position 0 is the "all" group, the only one with a camera cell; an empty
					// "all" list is rebuilt from every group.
					if (position == 0) {
						ArrayList<ImageEntity> list = g.getImages();
						if (list == null || list.size() == 0) {
							list = getAllEntits(groups);// 所有图片
						}
						mImages = list;
						containTake = true;
					} else {
						mImages = g.getImages();
						containTake = false;
					}
					groupAdapter.setItems(groups);
					setAdapter(mImages);
				}
			}
		});
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation(vi, Gravity.BOTTOM, 0, 0);
	}

	/** 获取所有图片 */
	private ArrayList<ImageEntity> getAllEntits(ArrayList<ImageGroup> gs) {
		// Flattens the groups and sorts by ImageEntity's natural ordering, so the result order
		// does not depend on group order.
		ArrayList<ImageEntity> el = new ArrayList<ImageEntity>();
		for (ImageGroup g : gs) {
			el.addAll(g.getImages());
		}
		Collections.sort(el);
		return el;
	}

	/** 拍视频 */
	private void takeVideo() {
		Intent i = new Intent(this, VideoRecordActivity.class);
		startActivityForResult(i, 10002);
	}

	/** 拍照 */
	private void takePicture() {
		try {
			Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The file is named from the current time in yyyyMMdd_HHmmss form, so two shots within
			// the same second share a name.
			filePathOriginal = PathUtil.getWQPath(getApplicationContext())
					+ File.separator
					+ new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date())
					+ ".jpg";
			// Stored before launching the camera so takePictureResult can find the path even when
			// filePathOriginal is empty on return.
			StatedPerference.getInstance(getApplicationContext()).put(
					"take_photo_path", filePathOriginal);
			// EXTRA_OUTPUT asks the camera app to write the full picture to this file.
			i.putExtra(MediaStore.EXTRA_OUTPUT,
					Uri.fromFile(new File(filePathOriginal)));
			startActivityForResult(i, 10001);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void takePictureResult(boolean withSource, boolean chooseFirst) {
		// Falls back to the stored path; with neither available, nothing is selected.
		if (StrUtil.isEmptyOrNull(filePathOriginal)) {
			filePathOriginal = StatedPerference.getInstance(
					getApplicationContext()).get(
					"take_photo_path", String.class);
		}
		if (StrUtil.isEmptyOrNull(filePathOriginal)) {
			return;
		}
		// The new photo is added to the selection directly, so the browser opens with it already
		// selected.
		ImageDate.getInstance().getSelectedImgs().add(filePathOriginal);
		Intent i = new Intent(ImageListActivity.this,
				ImageBrowseActivity.class);
		ArrayList<String> strs = new ArrayList<String>();
		strs.add(filePathOriginal);
		// 通知多媒体数据库更新相册、
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri
				.parse("file://" + filePathOriginal)));
		i.putExtra("extra_images", strs);
		i.putExtra("extra_index", 0);
		i.putExtra("extra_photo", true);
		// 强制选择一张
		i.putExtra("select_size", 1);
		i.putExtra("withSource", withSource);
		// onActivityResult passes false, so this extra is not set on that path.
		if (chooseFirst) {
			i.putExtra("bChooseFirst", "bChooseFirst");
		}
		startActivityForResult(i, 10003);
	}
}
