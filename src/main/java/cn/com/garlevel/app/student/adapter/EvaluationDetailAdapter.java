/*
 * Lists the impression descriptions from an evaluation, one text row per impression. getCount
 * treats a null list as empty.
 */
package cn.com.garlevel.app.student.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.com.garlevel.app.R;
import cn.com.garlevel.app.http.result.MyEvaluationResultBean;

import java.util.List;

public class EvaluationDetailAdapter extends BaseAdapter{

    private Context context;
    private LayoutInflater inflater;
    private List<MyEvaluationResultBean.ImpressionEntity> impressions;

    public EvaluationDetailAdapter(Context context,List<MyEvaluationResultBean.ImpressionEntity> impressions){
        this.context = context;
        this.impressions = impressions;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return impressions == null ? 0 : impressions.size();
    }

    @Override
    public Object getItem(int i) {
        return impressions.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * A new row is inflated on every call and convertView is not reused. Inflating with a null
     * parent means the layout params of the item's root are not applied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.evaluation_detail_item, null);
        TextView tv_teacherClicked = (TextView) inflate.findViewById(R.id.tv_teacherClicked);
        tv_teacherClicked.setText(impressions.get(position).impressDesc);
        return inflate;
    }
}
