/*
 * Lets the user pick one variant of a course package from up to four buttons and returns the
 * chosen PackageGoodsBean through DialogEvent. initView wires the views and builds the button
 * list, so setData must come after it. setData labels one button per combo entry, installs the
 * selection handler, greys out bought entries and selects the first one. Selecting a button
 * restyles every button and shows that entry's cover, price and names.
 */
package cn.com.garlevel.student.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.garlevel.common.utils.dialog.BaseDialog;
import cn.com.garlevel.student.R;
import cn.com.garlevel.student.http.bean.PackageGoodsBean;
import cn.com.garlevel.student.http.bean.PackageInfoBean;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 套餐课程选择的对话框
 */
public class SelectPackageDialog extends BaseDialog {

    private Button btnOK;
    private Button btnLevel0;
    private Button btnLevel1;
    private Button btnLevel2;
    private Button btnLevel3;
    private ImageView imavPic;
    private TextView tvPrice;
    private TextView tvPackageName;
    private TextView tvPackageSKUName;
    private View rlRoot;
    private PackageInfoBean data;
    /**
     * Index i matches data.comboList index i, and each visible button's tag holds that entry's
     * name, which is how a selection is mapped back to its data.
     */
    private ArrayList<Button> skuBtns;
    private DialogEvent event;
    /**
     * The last button clicked; the automatic first click in setBtnData sets it, and the OK handler
     * reads it.
     */
    private Button selectBtn;


    public SelectPackageDialog(Context context) {
        super(context, R.layout.dia_select_package);
    }

    @Override
    protected void initView() {

        btnOK = $(R.id.btnOK);
        btnLevel0 = $(R.id.btnLevel0);
        btnLevel1 = $(R.id.btnLevel1);
        btnLevel2 = $(R.id.btnLevel2);
        btnLevel3 = $(R.id.btnLevel3);

        imavPic = $(R.id.imavPic);
        tvPrice = $(R.id.tvPrice);
        tvPackageName = $(R.id.tvPackageName);
        tvPackageSKUName = $(R.id.tvPackageSKUName);
        rlRoot = $(R.id.rlRoot);

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then reports. The entry is found by comparing the selected tag
                // with each name, so with duplicate names the last match wins, and with no match
                // the listener receives null.
                dismiss();
                if (event != null) {
                    String tag = (String) selectBtn.getTag();
                    PackageGoodsBean packageGoodsBean = null;
                    for (PackageGoodsBean temp : data.comboList) {
                        if (tag.equals(temp.name)) {
                            packageGoodsBean = temp;
                        }
                    }
                    event.ok(packageGoodsBean);
                }
            }
        });
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        skuBtns = new ArrayList<>(4);
        skuBtns.add(btnLevel0);
        skuBtns.add(btnLevel1);
        skuBtns.add(btnLevel2);
        skuBtns.add(btnLevel3);

    }

    @Override
    protected void initData() {

    }

    /**
     * 设置回调事件
     *
     * @param event
     */
    public void setEvent(DialogEvent event) {
        this.event = event;
    }

    /**
     * 给界面设置数据
     *
     * @param data
     */
    public void setData(PackageInfoBean data) {
        this.data = data;
        setBtnData();
    }

    /**
     * 设置按钮的数据
     */
    private void setBtnData() {

        // With no combo entries, the buttons keep their layout state, get no listeners and nothing
        // is selected.
        if (data.comboList == null || data.comboList.size() == 0) {
            return;
        }

        // Labelling comes first, then listeners, disabling and a programmatic click on button 0.
        // performClick calls the listener directly, so entry 0 is selected even when it is
        // disabled.
        setBtnShowAndText();
        //设置点击事件
        for (Button btn : skuBtns) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Button tempBtn = (Button) v;
                    selectBtn = tempBtn;
                    for (Button button : skuBtns) {
                        // Tags are compared, so the clicked button gets the selected style and
                        // fills the details through showOtherData, while every other button gets
                        // the normal style.
                        if (tempBtn.getTag().equals(button.getTag())) {
                            button.setBackgroundResource(R.drawable.package_sku_select);
                            button.setTextColor(getContext().getResources().getColor(R.color.package_sku_text_color_select));
                            showOtherData((String) button.getTag());
                        } else {
                            button.setBackgroundResource(R.drawable.package_sku_bg);
                            button.setTextColor(getContext().getResources().getColor(R.color.package_sku_text_color_normal));
                        }
                    }

                    // The loop above resets bought entries to the normal look, so this call
                    // restores their disabled background and grey text.
                    setBtnStatus();

                }
            });
        }

        //设置一下不可以用的属性
        setBtnStatus();
        //显示默认选中的级别
        skuBtns.get(0).performClick();
    }

    private void setBtnStatus() {
        for (int i = 0; i < data.comboList.size(); i++) {
            // Entries with isBuy 0 stay enabled, and any other value disables and greys the
            // button; for isBuy values 0 and 1, button 0 is enabled and button 1 greyed.
            if (data.comboList.get(i).isBuy == 0) {
                skuBtns.get(i).setEnabled(true);
            } else {
                skuBtns.get(i).setEnabled(false);
                skuBtns.get(i).setBackgroundResource(R.drawable.package_sku_disable);
                skuBtns.get(i).setTextColor(Color.parseColor("#B7B7CC"));
            }
        }
    }

    /**
     * 设置按钮的文案以及显示
     */
    private void setBtnShowAndText() {
        //先隐藏
        for (Button btn : skuBtns) {
            btn.setVisibility(View.GONE);
        }

        //设置文案 和 显示正确的按钮个数
        for (int i = 0; i < data.comboList.size(); i++) {
            skuBtns.get(i).setVisibility(View.VISIBLE);
            skuBtns.get(i).setText(data.comboList.get(i).name);
            skuBtns.get(i).setTag(data.comboList.get(i).name);
        }
    }

    private void showOtherData(String teg) {
        for (PackageGoodsBean temp : data.comboList) {
            if (teg.equals(temp.name)) {

                // Every entry whose name equals the tag updates these views, so with duplicate
                // names the last matching entry's cover, price and names stay shown.
                Glide.with(getContext()).load(temp.coverUrl).into(imavPic);

                //关于价格的处理
                tvPrice.setText("￥" + temp.presentPrice);

                tvPackageName.setText(data.name);
                tvPackageSKUName.setText("已选：" + temp.name);
            }
        }
    }

    public interface DialogEvent {
        void ok(PackageGoodsBean packageGoodsBean);
    }
}
