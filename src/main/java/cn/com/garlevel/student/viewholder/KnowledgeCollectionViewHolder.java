/*
 * Holds the views of one collected-word row in a RecyclerView list. They are looked up once when
 * the holder is created, so an adapter can bind the title time, word, explanation, a play-voice
 * button and a delete action inside a swipe menu layout.
 */
package cn.com.garlevel.student.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.common.widget.smrv.SwipeMenuLayout;
import cn.com.garlevel.student.R;

public class KnowledgeCollectionViewHolder extends RecyclerView.ViewHolder {
    public SwipeMenuLayout menuLayout;
    public TextView tv_title_time, tv_delete, tv_word_name, tv_word_exp;
    public ImageView btn_play_voice;

    public KnowledgeCollectionViewHolder(@NonNull View itemView) {
        super(itemView);
        //控件
        menuLayout = itemView.findViewById(R.id.sml_view);
        tv_title_time = itemView.findViewById(R.id.tv_title_time);
        tv_word_name = itemView.findViewById(R.id.tv_word_name);
        tv_word_exp = itemView.findViewById(R.id.tv_word_exp);
        btn_play_voice = itemView.findViewById(R.id.btn_play_voice);
        tv_delete = itemView.findViewById(R.id.tv_delete);
    }
}
