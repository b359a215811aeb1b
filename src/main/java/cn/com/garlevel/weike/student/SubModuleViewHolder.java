/*
 * Holds the views of one wk_fragment_submodule_item row, looked up once in the constructor so that
 * SubModuleFragment's binder can set the cover, title, study label, sign and lock overlay
 * directly.
 */
package cn.com.garlevel.weike.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.weike.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class SubModuleViewHolder extends RecyclerView.ViewHolder {
    public SimpleDraweeView image;
    public TextView title;
    public TextView study;
    public ImageView sign;
    /**
     * Only its visibility is changed, by the binder, for locked courses and for a phase check
     * whose isOpen is 1.
     */
    public View rlLockLayout;

    public SubModuleViewHolder(View itemView) {
        super(itemView);
        image = (SimpleDraweeView) itemView.findViewById(R.id.wk_image);
        title = (TextView) itemView.findViewById(R.id.wk_title);
        study = (TextView) itemView.findViewById(R.id.wk_study);
        sign = (ImageView) itemView.findViewById(R.id.wk_sign);
        rlLockLayout = itemView.findViewById(R.id.rlLockLayout);
    }
}
