package cn.com.garlevel.common.utils.bitmap;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import cn.com.garlevel.common.R;
import cn.com.garlevel.common.data.EnumData;

import com.bumptech.glide.Glide;

/**
 * Loads images into views; a placeholder shows while loading and when there is no image.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * A person's photo, the default photo until it loads or when it fails.
     */
    public static void loadPeople(Context context, ImageView view, String url) {
        Glide.with(context).load(url).placeholder(R.mipmap.defalut_photo_bg).error(R.mipmap.defalut_photo_bg).into(view);
    }

    public static void loadPeople(ImageView view, String url) {
        loadPeople(view.getContext(), view, url);
    }

    /**
     * sizeValue is an EnumData.ImageSizeEnum value whose size suffix is added to the URL.
     */
    public static void load(Context context, ImageView view, String url, int sizeValue, int defaultRes) {
        String size = EnumData.ImageSizeEnum.getNameByValue(sizeValue);
        String sized = TextUtils.isEmpty(url) ? null : url + (size == null ? "" : size);
        Glide.with(context).load(sized).placeholder(defaultRes).error(defaultRes).into(view);
    }

    /**
     * A frame of the video.
     */
    public static void loadVideo(Context context, ImageView view, Uri video, int defaultRes) {
        Glide.with(context).load(video).placeholder(defaultRes).error(defaultRes).into(view);
    }
}
