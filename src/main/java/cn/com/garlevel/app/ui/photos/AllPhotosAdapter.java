/*
 * Backs the all-photos grid with one cell per ImageEntity. It has no take cell and no video
 * handling. As in the image-list adapter, selection is kept in the shared ImageDate instance. A
 * tap on a cell's click area adds or removes its path within selectMaxSize, optionally records a
 * source image, then rebinds the grid and fires SelectImageCallBack. Each bind reads ImageDate
 * again and marks selected cells with the checkbox and the list_select_v overlay.
 */
package cn.com.garlevel.app.ui.photos;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.ui.image.ImageListDate;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.data.ImageDate;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;


import imageselect.ImageEntity;

import java.util.ArrayList;

/**
 * 全部图片列表Adapter
 */
public class AllPhotosAdapter extends BaseAdapter {

    // ------------------------------------------------------------------------
    // |
    // Fields |
    // ------------------------------------------------------------------------
    private Context ctx = null;
    /**
     * May be null: AllPhotosActivity passes null until loading finishes; getCount and getItem then
     * report 0 and null.
     */
    private ArrayList<ImageEntity> mDataList = new ArrayList<>();
    private ImageListDate mImageListDate = null;
    private SelectImageCallBack mSelectImageCallBack = null;

    // ------------------------------------------------------------------------
    // |
    // Constructor Method |
    // ------------------------------------------------------------------------
    public AllPhotosAdapter(Context ctx, ArrayList<ImageEntity> mDataList, ImageListDate mImageListDate, SelectImageCallBack mSelectImageCallBack) {
        // The list reference is kept as is; setmDataList swaps it later and triggers a rebind.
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
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public ImageEntity getItem(int position) {
        if (mDataList == null || position < 0 || position > mDataList.size()) {
            return null;
        }
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the grid position itself.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;
        ViewHolder holder = null;
        // Fetched before the view setup so that a view is returned even when there is no entity.
        final ImageEntity entity = getItem(position);
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(ctx).inflate(R.layout.all_photos_list_item, null);
            holder.list_item_iv = (ImageView) view.findViewById(R.id.list_item_iv);
            holder.list_item_cb = (ImageView) view.findViewById(R.id.list_item_cb);
            holder.list_item_cb_click_area = view.findViewById(R.id.list_item_cb_click_area);
            holder.list_select_v = view.findViewById(R.id.list_select_v);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // With no entity, the inflated or recycled view is returned without rebinding.
        if (entity == null) {
            return view;
        }

        final ViewHolder holder2 = holder;
        // The listener is replaced on every bind so a recycled cell acts on its current entity.
        holder2.list_item_cb_click_area.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The checkbox view's selected flag, synced from ImageDate at bind time, decides
                // between add and remove.
                boolean selected = holder2.list_item_cb.isSelected();

                if (!selected) {
                    // A false return from addImage ends the tap with nothing changed.
                    if (ImageDate.getInstance().addImage(ctx, entity.getPath(), mImageListDate.isbVideo, mImageListDate.selectMaxSize)) {
                        if (mImageListDate.withSource) {
                            // 加入一份路径信息到原图选择中
                            ImageDate.getInstance().addSourceImage(entity.getPath());
                        }
                    } else {
                        return;
                    }
                } else {
                    // Removal clears the path from both the selected and the source lists.
                    ImageDate.getInstance().deleteImage(entity.getPath());
                    ImageDate.getInstance().deleteSourceImage(entity.getPath());
                }
                holder2.list_item_cb.setSelected(!selected);
                // Rebinding redraws every visible cell's selection from ImageDate; the callback
                // then updates the caller's counter.
                notifyDataSetChanged();
                if (mSelectImageCallBack != null) {
                    mSelectImageCallBack.selectImage();
                }
            }
        });

        // Empty paths get neither a thumbnail nor a selection refresh.
        if (!TextUtils.isEmpty(entity.getPath())) {
            BitmapUtils.load(ctx, holder.list_item_iv, entity.getLocalUri().toString(), EnumData.ImageSizeEnum.BIG.value(), R.mipmap.wk_supervise_default_photo);
            // Selection is found by searching the selected list's text form for the path; a match
            // shows the checkbox and the overlay.
            if (ImageDate.getInstance().getSelectedImgs().toString().contains(entity.getPath())) {
                holder.list_item_cb.setSelected(true);
                holder.list_select_v.setVisibility(View.VISIBLE);
            } else {
                holder.list_item_cb.setSelected(false);
                holder.list_select_v.setVisibility(View.GONE);
            }
        }
        return view;
    }

    // ------------------------------------------------------------------------
    // |
    // Inner Class |
    // ------------------------------------------------------------------------
    public interface SelectImageCallBack {
        void selectImage();
    }

    private class ViewHolder {
        public ImageView list_item_iv, list_item_cb;
        public View list_item_cb_click_area;
        public View list_select_v;
    }
}
