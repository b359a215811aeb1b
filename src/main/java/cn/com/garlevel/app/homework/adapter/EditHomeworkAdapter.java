/*
 * Backs the homework editing list in a RecyclerView. Each HomeworkQuestionBean in a shared
 * LinkedList becomes one row, chosen by its type code (0 add bar, 1 text, 2 picture, 3 voice), and
 * the row's layout resource id doubles as its view type. Edits go back into the list directly,
 * because text rows write every change into the bean's content. Add and delete requests leave the
 * adapter as EventBus events for whoever owns the list. Voice rows hand their widgets to the
 * shared VoicePlayHelper for playback.
 */
package cn.com.garlevel.app.homework.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.homework.event.AddHomeworkEvent;
import cn.com.garlevel.app.homework.event.DeleteHomeworkEvent;
import cn.com.garlevel.app.homework.helper.VoicePlayHelper;
import cn.com.garlevel.app.http.bean.HomeworkQuestionBean;
import cn.com.garlevel.app.http.bean.VoicePlayView;
import cn.com.garlevel.common.utils.ScreenUtils;

import com.bumptech.glide.Glide;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.LinkedList;

public class EditHomeworkAdapter extends RecyclerView.Adapter<EditHomeworkAdapter.UploadHomeworkViewHolder> {

    private Activity mAct;
    /**
     * Screen width in pixels, read once in the constructor from the default display.
     */
    private int width = 0;
    /**
     * Side length of each button in the add bar: a quarter of the width left after 90 dp of
     * margins. addTypeWidthDP holds the same length converted to dp.
     */
    private int addTypeWidth = 0;
    private int addTypeWidthDP = 0;

    /**
     * Shared with the caller: text rows write into these beans and positions index straight into
     * it, so changes to the list need a matching notify call from the caller.
     */
    private LinkedList<HomeworkQuestionBean> data;

    /**
     * Maps each EditText instance to the one watcher it currently carries, so a recycled field can
     * shed the watcher bound to its previous position; it is created on the first text row bound.
     */
    private HashMap<EditText,TextWatcher> textTextWatcherHashMap;

    public EditHomeworkAdapter(Activity mAct) {
        this.mAct = mAct;

            width= getWidth(mAct);
            if (addTypeWidth == 0) {
                // For example, on a 1080 px wide screen where 90 dp converts to 270 px, (1080 -
                // 270) / 4 gives 202 px per button.
                addTypeWidth = (width - ScreenUtils.dp2px(mAct,90)) / 4;
                addTypeWidthDP = ScreenUtils.px2dip(mAct,addTypeWidth);
            }

    }

    @Override
    public UploadHomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        if (R.layout.item_add_homework_type == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_homework_type, parent, false);
            // The add bar row's height is forced to one button side plus 20 dp; with the figures
            // above and 20 dp as 60 px, that is 202 + 60 = 262 px.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, addTypeWidth + ScreenUtils.dp2px(mAct,20)));
        }


        if (R.layout.item_homework_type_text == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_type_text, parent, false);
        }
        if (R.layout.item_homework_type_pic == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_type_pic, parent, false);
        }
        if (R.layout.item_homework_type_voice == viewType) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homework_type_voice, parent, false);
        }


        // viewType is passed on so that the holder looks up only the views that exist in that
        // layout.
        return new UploadHomeworkViewHolder(itemView,viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if(data==null){
            return -1;
        }

        // 0: add bar, 1: text, 2: picture, 3: voice
        int type = -1;
        // Returns layout ids rather than the raw codes so that onCreateViewHolder and
        // onBindViewHolder can compare directly against R.layout values; codes outside 0 to 3 give
        // -1.
        switch (data.get(position).type){
            case 0:
                type = R.layout.item_add_homework_type;
                break;
            case 1:
                type = R.layout.item_homework_type_text;
                break;
            case 2:
                type = R.layout.item_homework_type_pic;
                break;
            case 3:
                type = R.layout.item_homework_type_voice;
                break;
        }
        return type;
    }

    @Override
    public void onBindViewHolder(UploadHomeworkViewHolder holder, int position) {
        // Each bind method reads only the holder fields filled for its own layout, so this
        // dispatch must stay in step with the checks in the holder constructor.
        int type = getItemViewType(position);

        if (R.layout.item_add_homework_type == type) {
            bindAddTypeItem(holder, position);
        }

        if (R.layout.item_homework_type_text == type) {
            bindTextItem(holder, position);
        }
        if (R.layout.item_homework_type_pic == type) {
            bindPicItem(holder, position);
        }
        if (R.layout.item_homework_type_voice == type) {
            bindVoiceItem(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return data==null?0:data.size();
    }


    /**
     * Only swaps the list reference and makes no notify call, so the caller refreshes the view
     * afterwards.
     */
    public void setData(LinkedList<HomeworkQuestionBean> data) {
        this.data = data;
    }


    /**
     * Fills only the fields of the layout it was built for; the others stay null, which is why
     * every bind path checks the type first.
     */
    class UploadHomeworkViewHolder extends RecyclerView.ViewHolder {

        public View rlAddText;
        public View rlAddPic;
        public View rlAddVoice;

        public View rlTitle;
        public View imavDelete;

        public EditText etContent;

        public ImageView imavPlayBtn;
        public TextView tvPlayTime;
        public TextView tvAllTime;
        public AppCompatSeekBar seekBar;

        public ImageView imavPic;

        public UploadHomeworkViewHolder(View itemView,int type) {
            super(itemView);
            if (R.layout.item_add_homework_type == type) {
                rlAddText = itemView.findViewById(R.id.rlAddText);
                rlAddPic = itemView.findViewById(R.id.rlAddPic);
                rlAddVoice = itemView.findViewById(R.id.rlAddVoice);
            }
            if (R.layout.item_homework_type_text == type) {
                imavDelete = itemView.findViewById(R.id.imavDelete);
                etContent = (EditText) itemView.findViewById(R.id.etContent);
                rlTitle = itemView.findViewById(R.id.rlTitle);
            }
            if (R.layout.item_homework_type_voice == type) {
                imavDelete = itemView.findViewById(R.id.imavDelete);
                rlTitle = itemView.findViewById(R.id.rlTitle);
                imavPlayBtn = (ImageView) itemView.findViewById(R.id.imavPlayBtn);
                tvPlayTime = (TextView) itemView.findViewById(R.id.tvPlayTime);
                tvAllTime = (TextView) itemView.findViewById(R.id.tvAllTime);
                seekBar = (AppCompatSeekBar) itemView.findViewById(R.id.seekBar);
            }
            if (R.layout.item_homework_type_pic == type) {
                imavDelete = itemView.findViewById(R.id.imavDelete);
                rlTitle = itemView.findViewById(R.id.rlTitle);
                imavPic = (ImageView) itemView.findViewById(R.id.imavPic);
            }
        }
    }

    private void bindPicItem(final UploadHomeworkViewHolder holder, final int position) {
        // The listener posts the position captured at bind time; the owner of the list handles the
        // removal.
        holder.imavDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeleteHomeworkEvent(position));
            }
        });
        // The picture loads from the bean's content URL with a fixed suffix appended.
        Glide.with(mAct).load(data.get(position).content+"?imageView2/2/w/720").into(holder.imavPic);
    }



    private void bindVoiceItem(final UploadHomeworkViewHolder holder, final int position) {



        holder.imavDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeleteHomeworkEvent(position));
            }
        });

        // Touch input on the seek bar is switched off so it can't be dragged; the play button is
        // this row's only control.
        holder.seekBar.setEnabled(false);
        holder.seekBar.setClickable(false);
        holder.seekBar.setTag(String.valueOf(position));
        holder.imavPlayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The path is read at click time, so it uses the bean's content as it stands when
                // the button is pressed.
                String path = data.get(position).content;

                // Bundles this row's button, time labels and bar so the singleton helper updates
                // the row that started playback.
                VoicePlayView voicePlayView = new VoicePlayView();
                voicePlayView.seekBar = holder.seekBar;
                voicePlayView.tvAllTime = holder.tvAllTime;
                voicePlayView.tvPlayTime = holder.tvPlayTime;
                voicePlayView.imavPlayBtn = holder.imavPlayBtn;

                VoicePlayHelper.getInstance().play(mAct, path, voicePlayView);
            }
        });


    }

    private void bindTextItem(UploadHomeworkViewHolder holder,final int position) {
        if(textTextWatcherHashMap ==null){
            textTextWatcherHashMap = new HashMap<>();
        }

        holder.imavDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new DeleteHomeworkEvent(position));
            }
        });

        // a recycled EditText keeps its old watcher, so drop it before binding the new position
        if(textTextWatcherHashMap.containsKey(holder.etContent)){
            // Without this removal, the setText below would fire the watcher of the previous
            // position and overwrite that other bean's content with this row's text.
            holder.etContent.removeTextChangedListener(textTextWatcherHashMap.get(holder.etContent));
        }
        // Attached before setText, so the text set here is written straight back into the same
        // bean and its content stays the same.
        HomeworkTextChanged watcher=new HomeworkTextChanged(position);
        holder.etContent.addTextChangedListener(watcher);
        textTextWatcherHashMap.put(holder.etContent,watcher);
        holder.etContent.setText(data.get(position).content);



    }

    /**
     * The three buttons post the same codes that getItemViewType maps to text (1), picture (2) and
     * voice (3), which the receiver can use to create a bean of that type.
     */
    private void bindAddTypeItem(UploadHomeworkViewHolder holder, int position) {
        holder.rlAddText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AddHomeworkEvent(1));
            }
        });


        holder.rlAddPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AddHomeworkEvent(2));
            }
        });
        holder.rlAddVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AddHomeworkEvent(3));
            }
        });
     
    }




    /**
     * Watcher tied to one list position; every change overwrites that bean's content with the
     * field's full current text, so typing "b" after "a" stores "ab".
     */
    private class HomeworkTextChanged implements TextWatcher{

        private int pos=-1;

        public HomeworkTextChanged(int pos){
            this.pos=pos;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            data.get(pos).content=charSequence.toString();
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * Reads the full pixel width of the default display through the window manager.
     */
    private int getWidth(Context context){
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

}
