/*
 * Fills the folder list of a media picker. setItems swaps in the groups and refreshes, and getView
 * reuses row views to show each group's cover from its first item, its name with the item count,
 * and a tick when it is selected. The constructor flag picks between a video frame and an image
 * load, with a placeholder for empty groups.
 */
package cn.com.garlevel.app.ui.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.common.data.EnumData;
import cn.com.garlevel.common.utils.bitmap.BitmapUtils;

import imageselect.ImageEntity;
import imageselect.ImageGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The folders of the picture (or video) picker: each with its first item, name and count, the
 * shown folder ticked.
 */
public class PicViewAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Fixed at construction; true makes every cover load as a video frame.
     */
    private final boolean video;
    /**
     * Starts empty so getCount is 0 before setItems. The list passed later is kept as given.
     */
    private List<ImageGroup> groups = new ArrayList<>();

    public PicViewAdapter(Context context, boolean video) {
        this.context = context;
        this.video = video;
    }

    public void setItems(List<ImageGroup> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return groups.size();
    }

    @Override
    public ImageGroup getItem(int position) {
        return groups.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.app_item_pic_group, parent, false);
        }
        ImageGroup group = getItem(position);
        ArrayList<ImageEntity> images = group.getImages();
        // A null image list counts as an empty folder, for example "Camera (0)" shown with the
        // placeholder cover.
        int count = images == null ? 0 : images.size();
        ImageView cover = view.findViewById(R.id.ivCover);
        if (count == 0) {
            cover.setImageResource(R.drawable.util_pic_thumb);
        } else if (video) {
            BitmapUtils.loadVideo(context, cover, images.get(0).getLocalUri(), R.drawable.util_pic_thumb);
        } else {
            BitmapUtils.load(context, cover, images.get(0).getLocalUri().toString(), EnumData.ImageSizeEnum.BIG.value(),
                    R.drawable.util_pic_thumb);
        }
        ((TextView) view.findViewById(R.id.tvName)).setText(group.getDirName() + " (" + count + ")");
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not it is ticked.
        view.findViewById(R.id.ivSelected).setVisibility(group.isSelected() ? View.VISIBLE : View.INVISIBLE);
        return view;
    }
}
