/*
 * Drives a grid of ImageEntity thumbnails, optionally with a leading "take new picture/video" cell
 * at position 0 when containTake is set. The adapter does not store which items are selected. That
 * state lives in the shared ImageDate instance. A tap on a cell's click area adds or removes the
 * entry's path there, within selectMaxSize, and also records it as a source image when withSource
 * is set. It then rebinds the grid and fires SelectImageCallBack. On each bind, the checkbox and
 * the dimming are re-derived from ImageDate's selected list. In video mode, thumbnails come from
 * loadVideo, a play icon is shown, and the click area is hidden.
 */
package cn.com.garlevel.app.ui.image;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.utils.StrUtil;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;

import com.ll.utils.ViewUtils;

import imageselect.ImageEntity;

import java.util.ArrayList;

/**
 * 图片列表GridView及里面单个项目Item适配器
 */
public class ImageListAdapter extends BaseAdapter {

    // ------------------------------------------------------------------------
    // |
    // Fields |
    // ------------------------------------------------------------------------
    private Context ctx = null;
    /**
     * Replaced wholesale by the constructor or setmDataList, so it may be null; getCount treats
     * null as an empty list.
     */
    private ArrayList<ImageEntity> mDataList = new ArrayList<ImageEntity>();
    /**
     * Must be non-null: getCount, getItem and getView read its flags without a null check.
     */
    private ImageListDate mImageListDate = null;
    private ImageListAdapter.SelectImageCallBack mSelectImageCallBack = null;


    // ------------------------------------------------------------------------
    // |
    // Constructor Method |
    // ------------------------------------------------------------------------
    public ImageListAdapter(Context ctx, ArrayList<ImageEntity> mDataList, ImageListDate mImageListDate, ImageListAdapter.SelectImageCallBack mSelectImageCallBack) {
        // Keeps the caller's list reference, so later changes to it show up after
        // notifyDataSetChanged.
        this.mDataList = mDataList;
        this.ctx = ctx;
        this.mImageListDate = mImageListDate;
        this.mSelectImageCallBack = mSelectImageCallBack;
    }

    // ------------------------------------------------------------------------
    // |
    // Public Method |
    // ------------------------------------------------------------------------
    public void setmDataList(ArrayList<ImageEntity> mDataList) {
        this.mDataList = mDataList;
        // Makes the grid call getCount again and rebind the visible cells with the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (mDataList == null) {
            // With no list there is at most the take cell: one cell when containTake is set,
            // otherwise none.
            return mImageListDate.containTake ? 1 : 0;
        }
        // The take cell adds one to the data size, e.g. 5 entries with containTake gives 6 cells.
        return mDataList.size() + (mImageListDate.containTake ? 1 : 0);
    }

    @Override
    public ImageEntity getItem(int position) {
        // Grid position 0 is the take cell when there is one, so data index = position - 1 then.
        // The upper check lets index == size through, so get() would throw there; callers stay below getCount().
        position = position - (mImageListDate.containTake ? 1 : 0);
        if (position < 0 || position > mDataList.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the grid index, so it shifts when the take cell is toggled or the list is
        // replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A recycled cell still shows the previous position's state, so the branches below set
        // every view's visibility explicitly.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.image_list_item, null);
            holder.mImageIv = (ImageView) view.findViewById(R.id.list_item_iv);
            holder.mClickArea = view.findViewById(R.id.list_item_cb_click_area);
            holder.mSelectedCb = (ImageView) view.findViewById(R.id.list_item_cb);
            holder.llTalkPhoto = (RelativeLayout) view.findViewById(R.id.ll_take_photo);
            holder.rlImage = (RelativeLayout) view.findViewById(R.id.rl_image_list);
            holder.tvTake = (TextView) view.findViewById(R.id.tv_take);
            holder.ivPlay = (ImageView) view.findViewById(R.id.iv_video_play);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // Only position 0 becomes the take cell, and only when containTake is set; otherwise
        // position 0 is the first data entry.
        if (position == 0 && mImageListDate.containTake) {
            if (mImageListDate.isbVideo) {
                // The take cell has no selection checkbox area.
                ViewUtils.hideView(holder.mClickArea);
                holder.tvTake.setText(R.string.z_take_new_video);
                ViewUtils.showView(holder.ivPlay);
            } else {
                ViewUtils.hideView(holder.mClickArea);
                holder.tvTake.setText(R.string.z_take_new_pic);
                ViewUtils.hideView(holder.ivPlay);
            }
            ViewUtils.showView(holder.llTalkPhoto);
            ViewUtils.hideView(holder.rlImage);

        } else {
            // In video mode every data cell shows the play overlay.
            if (mImageListDate.isbVideo) {
                ViewUtils.showView(holder.ivPlay);
            } else {
                ViewUtils.hideView(holder.ivPlay);
            }
            ViewUtils.showView(holder.mClickArea);
            ViewUtils.hideView(holder.llTalkPhoto);
            ViewUtils.showView(holder.rlImage);
        }
        // Overrides the showView above, so in video mode the click area is hidden on data cells
        // too.
        if (mImageListDate.isbVideo) {
            ViewUtils.hideView(holder.mClickArea);
        }
        // Only data cells get a click listener and a thumbnail. The take cell at position 0 is
        // skipped.
        if (position > 0 || !mImageListDate.containTake) {
            // Final copies are needed so the anonymous listener can capture the holder and entity
            // of this bind.
            final ViewHolder holder2 = holder;
            final ImageEntity entity = getItem(position);
            final View mClickArea = holder.mClickArea;

            // A new listener replaces the old one on every bind, so a recycled view always acts on
            // the entity at its current position.
            mClickArea.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The current state is read from the checkbox view, which the previous bind
                    // synced with ImageDate.
                    boolean selected = holder2.mSelectedCb.isSelected();
                    if (!selected) {
                        // If addImage returns false, the early return leaves the checkbox, the
                        // grid and the callback untouched.
                        if (ImageDate.getInstance().addImage(ctx, entity.getPath(), mImageListDate.isbVideo, mImageListDate.selectMaxSize)) {
                            if (mImageListDate.withSource) {
                                // 加入一份路径信息到原图选择中
                                ImageDate.getInstance().addSourceImage(entity.getPath());
                            }
                        } else {
                            return;
                        }
                    } else {
                        // Deselecting removes the path from both lists, even when withSource was
                        // off when it was added.
                        ImageDate.getInstance().deleteImage(entity.getPath());
                        ImageDate.getInstance().deleteSourceImage(entity.getPath());
                    }
                    // The checkbox is flipped for immediate feedback; the rebind from
                    // notifyDataSetChanged then derives it again from ImageDate.
                    holder2.mSelectedCb.setSelected(!selected);
                    notifyDataSetChanged();
                    if (mSelectImageCallBack != null) {
                        // Fired after ImageDate is updated, so the listener reads the new selected
                        // count.
                        mSelectImageCallBack.selectImage();
                    }
                }
            });

            // Entries with an empty path skip the thumbnail load and the selected-state refresh.
            if (StrUtil.notEmptyOrNull(entity.getPath())) {
                if (mImageListDate.isbVideo) {
                    // Video entries get a thumbnail through loadVideo from their local URI, with a
                    // pressed-state drawable as placeholder.
                    BitmapUtils.loadVideo(ctx, holder.mImageIv, Uri.parse(entity.getLocalUri().toString()), R.drawable.actionsheet_single_pressed);
                } else {
                    BitmapUtils.load(ctx, holder.mImageIv, entity.getLocalUri().toString(), EnumData.ImageSizeEnum.BIG.value(), R.drawable.util_pic_thumb);
                }
                // Membership is a substring test on the text form of the selected list, so a path
                // matches if it appears anywhere in that text.
                if (ImageDate.getInstance().getSelectedImgs().toString().contains(entity.getPath())) {
                    holder.mSelectedCb.setSelected(true);
                    // Selected thumbnails are drawn at 0.4 alpha; unselected ones are restored to
                    // full opacity.
                    setImageSeclet(holder.mImageIv, true);
                } else {
                    holder.mSelectedCb.setSelected(false);
                    setImageSeclet(holder.mImageIv, false);
                }
            }
        }
        return view;
    }

    // ------------------------------------------------------------------------
    // |
    // Private Method |
    // ------------------------------------------------------------------------
    private void setImageSeclet(ImageView iv, boolean isSelected) {
        // View.setAlpha(float) exists only from API 11, so older devices skip the dimming.
        if (android.os.Build.VERSION.SDK_INT < 11) {
            return;
        }
        if (iv != null) {
            if (isSelected) {
                iv.setAlpha(0.4f);
            } else {
                iv.setAlpha(1.0f);
            }
        }
    }

    // ------------------------------------------------------------------------
    // |
    // Inner Class |
    // ------------------------------------------------------------------------
    public interface SelectImageCallBack {
        /**
         * Called after each successful select or deselect tap, once ImageDate reflects the change.
         */
        void selectImage();
    }

    /**
     * Holds the views looked up once per inflated cell; it is stored as the view's tag for reuse.
     */
    static class ViewHolder {
        public ImageView mImageIv, mSelectedCb, ivPlay;
        public TextView tvTake;
        public View mClickArea;
        public RelativeLayout llTalkPhoto;
        public RelativeLayout rlImage;
    }

}
