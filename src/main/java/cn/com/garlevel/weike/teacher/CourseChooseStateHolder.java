/*
 * Caches the views of one selectable course row: the cover image, title, a check box, a download
 * progress bar and a download state icon. Each is looked up by id once, when the holder is
 * created, and the fields are public so the code that binds the row can set them directly.
 */
package cn.com.garlevel.weike.teacher;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;
import cn.com.garlevel.weike.widget.DownloadProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;

public class CourseChooseStateHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView image;
    public TextView title;
    public CheckBox cb;
    public DownloadProgressBar downloadBar;
    public ImageView imavDownloadState;

    public CourseChooseStateHolder(View view) {
        super(view);
        image = view.findViewById(R.id.wk_image);
        title = view.findViewById(R.id.wk_title);
        cb = view.findViewById(R.id.wk_cb);
        downloadBar = view.findViewById(R.id.downloadBar);
        imavDownloadState=view.findViewById(R.id.imavDownloadState);
    }
}
