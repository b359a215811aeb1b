/*
 * Shows the package chosen on the previous screen and passes it on to payment. The JSON string in
 * the "data" argument is parsed into a PackageGoodsBean for the price, name and remark, and the OK
 * button forwards the same unparsed string to student_PaymentOrderFragment.
 */
package cn.com.garlevel.student.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.PackageGoodsBean;

import com.google.gson.Gson;

import java.util.HashMap;

public class ConfirmOrderFragment extends AppBaseFragment {

    private Button btnOK;
    private PackageGoodsBean goodsBean;
    private TextView tvPrice;
    private TextView tvPackageName;
    private TextView tvPackageContent;

    @Override
    public void initView(View view) {
        super.initView(view);
        // Requires arguments holding a "data" JSON string; it is final so the click listener can
        // forward it exactly as received.
        final String data = getArguments().getString("data");

        goodsBean = new Gson().fromJson(data, PackageGoodsBean.class);

        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        tvPackageName = (TextView) view.findViewById(R.id.tvPackageName);
        tvPackageContent = (TextView) view.findViewById(R.id.tvPackageContent);
        btnOK = (Button) view.findViewById(R.id.btnOK);

        tvPrice.setText("￥" + goodsBean.presentPrice);
        tvPackageName.setText(goodsBean.name);
        // The trailing blank lines add space below the remark.
        tvPackageContent.setText(goodsBean.remark + "\n\n");

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> hashMap = new HashMap<>(1);
                hashMap.put("data", data);
                gotoFragment("student_PaymentOrderFragment", hashMap);
            }
        });
    }

    @Override
    public int getResId() {
        return R.layout.fr_comfirm_order;
    }
}
