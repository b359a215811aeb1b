/*
 * Holds the app-wide image selection as two lazily created lists of paths: one feeding the gallery
 * view and one of files actually to load. Callers reach the single instance through getInstance,
 * add or remove paths, and call clearDate to empty both lists, which otherwise keep their contents
 * across screens. Both add methods reject a duplicate path or a full list by returning false.
 */
package cn.com.garlevel.common.data;

import android.content.Context;

import cn.com.garlevel.common.Constant;
import cn.com.garlevel.common.R;
import cn.com.garlevel.common.utils.ToastAlone;

import java.util.ArrayList;

/**
 * 图片选择数据
 * 数据的唯一
 */
public class ImageDate {
    private static ImageDate imageDate;
    private ArrayList<String> mSelectedList;//目录图片的数据源
    private ArrayList<String> mSelectedSourceList;//真正要加载的filepath

    public static ImageDate getInstance() {
        if (imageDate == null) {
            imageDate = new ImageDate();
        }
        return imageDate;
    }

    /**
     * 添加图片
     */
    public boolean addImage(Context mContext, String path, boolean bVideo, int selectMaxSize) {
        // contains compares with String.equals, so the same path text counts as a duplicate.
        if (getSelectedImgs().contains(path)) {//如果缓存里面已经存在，则不添加直接返回false
            return false;
        } else if (getSelectedImgs().size() >= selectMaxSize) {//如果已经超过限制最大值
            // bVideo only selects which tip text is shown.
            ToastAlone.showShort(mContext.getString(bVideo ? R.string.image_select_video_max_tip : R.string.image_select_pic_max_tip, selectMaxSize));
            return false;
        } else {
            getSelectedImgs().add(path);
        }
        return true;
    }

    /**
     * 移除图片
     *
     * @param path 图片路径
     */
    public void deleteImage(String path) {
        getSelectedImgs().remove(path);
    }

    /**
     * 获取已存在的图片
     */
    public ArrayList<String> getSelectedImgs() {
        // Created on first use so callers never get null; the list itself is returned, so changes
        // made by callers alter the selection.
        if (mSelectedList == null) {
            mSelectedList = new ArrayList<>();
        }
        return mSelectedList;
    }


    /**
     * 添加真正的数据图片
     */
    public boolean addSourceImage(String path) {
        if (getSelectedSourceList().contains(path)) {//如果缓存里面已经存在，则不添加直接返回false
            return false;
        } else if (getSelectedSourceList().size() == Constant.ImageSelector.IMAGE_MAX) {//如果已经达到限制最大值
            return false;
        } else {
            getSelectedSourceList().add(path);
        }
        return true;
    }

    /**
     * 移除真正的图片
     *
     * @param path 图片路径
     */
    public void deleteSourceImage(String path) {
        getSelectedSourceList().remove(path);
    }

    /**
     * 获取真正的数据源的图片
     */
    public ArrayList<String> getSelectedSourceList() {
        if (mSelectedSourceList == null) {
            mSelectedSourceList = new ArrayList<>();
        }
        return mSelectedSourceList;
    }

    /**
     * 清空已选择的数据
     */
    public void clearDate() {
        // clear keeps the list objects, so references obtained earlier see the emptied lists.
        if (mSelectedList != null) {
            mSelectedList.clear();
        }
        if(mSelectedSourceList != null) {
            mSelectedSourceList.clear();
        }
    }
}
