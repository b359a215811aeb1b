/*
 * Lists nationalities for a ListView, showing a flag image loaded with Glide and the English name,
 * and recycles rows through a tag-stored holder. It also implements SectionIndexer so that jumping
 * by letter works. A section index is treated as a character code and compared with the first
 * letter of each name. The list is given through setData, which redraws at once.
 */
package cn.com.garlevel.app.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.NationalityResultBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.List;

public class NationalityAdapter extends BaseAdapter implements SectionIndexer {

    private Context context;
    private List<NationalityResultBean> datas;
    private LayoutInflater inflater;
    private RequestManager glide;

    public NationalityAdapter(Context context){
        this.context = context;
        inflater = LayoutInflater.from(context);
        glide = Glide.with(context);
    }


    @Override
    public int getCount() {
        // Before setData is called, the list is null and the adapter reports zero rows instead of
        // failing.
        return datas==null?0:datas.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // New rows are inflated and their holder is stored in the tag. Recycled rows reuse that
        // holder, so the two findViewById calls run once per row view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.nationality_item,null);
            holder.image = (ImageView) convertView.findViewById(R.id.image);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NationalityResultBean bean = datas.get(position);
        // Glide loads the image into the reused ImageView and replaces whatever image a recycled
        // row still showed.
        glide.load(bean.listImgUrl).into(holder.image);
        holder.text.setText(bean.nationalityEn);
        return convertView;
    }

    @Override
    public Object[] getSections() {
        return new Object[0];
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // This is a linear scan for the first name whose upper-cased first character equals
        // sectionIndex read as a char code. For example, 'G' (71) matches the first name starting
        // with g or G. It returns -1 when nothing matches. An empty name throws on charAt(0).
        for (int i = 0; i < getCount(); i++) {
            String sortStr = datas.get(i).nationalityEn;
            if(sortStr.toUpperCase().charAt(0) == sectionIndex){
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {

        // Returns the raw first character of the name as its code, without upper-casing. For
        // example, "France" gives 70.
        return datas.get(position).nationalityEn.charAt(0);
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, then asks the ListView to redraw.
     */
    public void setData(List<NationalityResultBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder{
        ImageView image;
        TextView text;
    }
}
