/*
 * Binds one unit row of the unit list: a title and a grid of cells, two per row, built in code
 * from the unit's cell list. handleData chooses lockItem or unLockItem from the unit state. Both
 * rebuild the rows in llCells and add a vertical divider to rlLines. In the unlocked form, a cell
 * tap first asks the item's ZipManager whether the unit's zip exists. If it does not, the zip is
 * downloaded behind a progress dialog. If it does, the cell's screen opens through the navigation
 * controller: study content after unzipping, the summary index, or teacher comments. bindViews
 * must run before handleData, because it looks up the views and creates the dialog.
 */
package cn.com.garlevel.soundmark.adapter.unit_list;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import cn.com.garlevel.common.BaseActivity;
import cn.com.garlevel.common.db.config.ConfigManager;
import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.DensityUtil;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.log.YXLog;
import cn.com.garlevel.common.widget.download.DownloadDialog;
import cn.com.garlevel.soundmark.R;
import cn.com.garlevel.soundmark.bean.SingleUnit;
import cn.com.garlevel.soundmark.bean.SingleUnitCell;
import cn.com.garlevel.soundmark.ui.fragment.study.UnitListFragmentDirections;
import cn.com.garlevel.soundmark.util.ZipManager;

import java.util.ArrayList;

import kale.adapter.item.AdapterItem;

public class UnitItem implements AdapterItem<SingleUnit> {
    private static final String TAG = "UnitItem";
    private TextView        tvTitle;
    private LinearLayout    llCells;
    private RelativeLayout  rlLines;
    private View            vCover;
    /**
     * One manager per item instance, shared by the title click, every cell click, the download and
     * the unzip.
     */
    private ZipManager      mZipManager = new ZipManager();
    /**
     * Created in bindViews and reused for every download started from this item.
     */
    private DownloadDialog downloadDialog;

    /**
     * Package-private, so only code in this package, such as the adapter, can create it.
     */
    UnitItem() {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.soundmark_item_unit_content;
    }

    @Override
    public void bindViews(View root) {
        tvTitle = root.findViewById(R.id.tvTitle);
        llCells = root.findViewById(R.id.llCells);
        rlLines = root.findViewById(R.id.rlLines);
        vCover = root.findViewById(R.id.vCover);
        // The dialog is built from the row's context once per bound view, not once per download.
        downloadDialog = new DownloadDialog(llCells.getContext());
    }

    @Override
    public void setViews() {

    }

    @Override
    public void handleData(SingleUnit singleUnit, int position) {
        int unitState = singleUnit.getUnitState();
        // A state other than 1 or 2 leaves the views exactly as the previous binding left them.
        switch (unitState) {
            case 2: {
                unLockItem(singleUnit, position);

                break;
            }
            case 1: {
                lockItem(singleUnit, position);

                break;
            }
        }
    }

    /**
     * 未锁
     *
     * @param singleUnit 单元信息
     * @param position   位置
     */
    private void unLockItem(final SingleUnit singleUnit, final int position) {
        // Hiding the cover undoes a lockItem binding on a recycled view.
        vCover.setVisibility(View.GONE);
        tvTitle.setText(singleUnit.getUnitName());
        tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg);

        // Tapping the title only starts a missing download; once the zip exists, a title tap does
        // nothing.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean b = mZipManager.checkZipExists(singleUnit);
                if (!b) {
                    // zip包不存在时下载
                    downloadZip(singleUnit);
                }

            }
        });

        // Rows are rebuilt on every bind; without this, the rows of an earlier unit would stay
        // above the new ones.
        llCells.removeAllViews();
        ArrayList<SingleUnitCell> list = singleUnit.getList();
        int size = list.size();
        // Each pass builds one row from cells i and i+1. With 5 cells the passes run at i = 0, 2
        // and 4, giving 3 rows.
        for (int i = 0; i < size; i = i + 2) {

            // A separator goes before every row except the first, so 3 rows get 2 separators.
            if (i != 0) {
                View view0 = new View(tvTitle.getContext());
                view0.setBackgroundColor(Color.parseColor("#EEEEEE"));
                // The separator is 1dp high, matches the parent's width and is inset 20dp on each
                // side.
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(tvTitle.getContext(), 1));
                linearParams.setMargins(DensityUtil.dip2px(tvTitle.getContext(), 20), 0, DensityUtil.dip2px(tvTitle.getContext(), 20), 0);
                view0.setLayoutParams(linearParams);
                llCells.addView(view0);
            }

            View inflate = View.inflate(tvTitle.getContext(), R.layout.soundmark_layout_unit_item_cell, null);
            TextView tvLeft = inflate.findViewById(R.id.tvLeft);
            TextView tvRight = inflate.findViewById(R.id.tvRight);
            // The left cell is always bound. The right cell is bound only if it has a partner, so
            // with 5 cells the last row's right view stays as the layout inflated it.
            ds(singleUnit, tvLeft, list.get(i), position);
            if (i + 1 != size) {
                ds(singleUnit, tvRight, list.get(i + 1), position);
            }

            llCells.addView(inflate);
        }

        // 添加一个竖线
        View view = new View(tvTitle.getContext());
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // It is 1dp wide, centred in rlLines, aligned to the top and bottom of llCells and inset
        // 20dp at both ends.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(tvTitle.getContext(), 1), RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, DensityUtil.dip2px(tvTitle.getContext(), 20), 0, DensityUtil.dip2px(tvTitle.getContext(), 20));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.llCells);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.llCells);
        view.setLayoutParams(params);
        rlLines.addView(view);
    }

    /**
     * Binds one cell view by cell type. Despite its name, tvRight receives both left and right
     * views. A cell type other than 0, 1 or 2 leaves the view as inflated, with no text and no
     * click.
     */
    private void ds(final SingleUnit singleUnit, TextView tvRight, final SingleUnitCell singleUnitCell, final int position) {

        switch (singleUnitCell.getCellType()) {
            case 0: {
                // Type 0 opens the unit's study content, but only after the zip is present and has
                // been unzipped.
                setTextShow(tvRight, singleUnitCell, v -> {
                    boolean b = mZipManager.checkZipExists(singleUnit);
                    if (!b) {
                        // zip包不存在时下载
                        downloadZip(singleUnit);
                    } else {
                        // The loading indicator appears only when the row's context is a
                        // BaseActivity; any other host gets no indicator.
                        if (tvTitle.getContext() instanceof BaseActivity) {
                            ((BaseActivity) tvTitle.getContext()).showLoading("准备数据中");
                        }
                        // ZipManager reports through the callback. Both done and failed dismiss
                        // the loading indicator, so it cannot be left showing on either path.
                        unZip(singleUnit, new ZipManager.Callback() {
                            @Override
                            public void done() {
                                if (tvTitle.getContext() instanceof BaseActivity) {
                                    ((BaseActivity) tvTitle.getContext()).dismissLoading();
                                }


                                // 解压成功 , 展示提示
                                ConfigManager.getInstance().setShowSoundmarkStudyTip(position == 0);

                                // The controller is found from the tapped cell, and the cell
                                // itself is passed as the navigation argument.
                                NavController navController = Navigation.findNavController(v);
                                NavDirections action = UnitListFragmentDirections.actionUnitListNavUnitStudyContent(singleUnitCell);
                                navController.navigate(action);
                            }

                            @Override
                            public void failed() {
                                // On failure the loading is only dismissed; the user sees no
                                // message and no navigation happens.
                                if (tvTitle.getContext() instanceof BaseActivity) {
                                    ((BaseActivity) tvTitle.getContext()).dismissLoading();
                                }
                            }

                            @Override
                            public void progress(int progress) {

                            }
                        });
                    }
                });
                break;
            }
            // Type 1 opens the summary or review index for the cell.
            case 1: {
                setTextShow(tvRight, singleUnitCell, clicked -> {
                    boolean b = mZipManager.checkZipExists(singleUnit);
                    if (!b) {
                        // zip包不存在时下载
                        downloadZip(singleUnit);
                    } else {
                        // The lock check runs only after the zip is confirmed present. State 1 is
                        // the locked state, coloured as locked in setTextShow; a dialog explains
                        // that every lesson in the unit must be finished with at least 3 stars per
                        // card, and the return stops navigation.
                        if (1 == singleUnitCell.getState()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(clicked.getContext());
                            builder.setTitle("提示")
                                    .setMessage("解锁总结／复习，请先完成本单元的课程学习，并且每个卡片至少获得3颗星。")
                                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                            return;
                        }

                        // Sets the same first-position tip flag as type 0 before navigating.
                        ConfigManager.getInstance().setShowSoundmarkStudyTip(position == 0);
                        NavController navController = Navigation.findNavController(clicked);
                        NavDirections action = UnitListFragmentDirections.actionUninListNavSummarizeIndex(singleUnitCell);
                        navController.navigate(action);
                    }
                });
                break;
            }
            // Type 2 opens the teacher comments for the unit.
            case 2: {
                setTextShow(tvRight, singleUnitCell, clicked -> {
                    boolean b = mZipManager.checkZipExists(singleUnit);
                    if (!b) {
                        // zip包不存在时下载
                        downloadZip(singleUnit);
                    } else {

                        // Same lock rule as type 1; the dialog says the unit's lessons must be
                        // finished first, and the return stops navigation.
                        if (1 == singleUnitCell.getState()) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(clicked.getContext());
                            builder.setTitle("提示")
                                    .setMessage("解锁老师点评，请先完成本单元课程学习。老师会逐步点评学习结果")
                                    .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                            return;
                        }
                        // 打开点评
                        NavController navController = Navigation.findNavController(clicked);

                        // This screen receives the unit id rather than the cell, and the tip flag
                        // is not touched on this path.
                        NavDirections action = UnitListFragmentDirections.actionUnitListNavShowComment(singleUnit.getUnitId());
                        navController.navigate(action);
                    }
                });
                break;
            }
        }
    }


    /**
     * Unpacks the unit's zip, identified by unit id and zip URL, and reports back through the
     * given callback.
     */
    private void unZip(SingleUnit singleUnit, ZipManager.Callback callback) {
        mZipManager.unZip(singleUnit.getUnitId(), singleUnit.getZipUrl(), callback);
    }

    /**
     * 下载 zip包
     *
     * @param singleUnit 单元信息
     */
    private void downloadZip(SingleUnit singleUnit) {
        // The dialog is shown before the download starts, and each callback below updates or
        // closes it.
        downloadDialog.show();
        mZipManager.download(singleUnit.getUnitId(), singleUnit.getZipUrl(), new ZipManager.Callback() {
            @Override
            public void done() {
                // Completion only shows a toast and closes the dialog; the cell is not opened, so
                // the user must tap again to continue.
                ToastAlone.showLong("下载完成");
                downloadDialog.dismiss();
            }

            @Override
            public void failed() {
                downloadDialog.dismiss();
            }

            @Override
            public void progress(int progress) {
                // Each progress value is logged and forwarded to the dialog.
                YXLog.d(TAG, "progress() called with: progress = [" + progress + "]");
                downloadDialog.setProgress(progress);
            }
        });
    }

    /**
     * Makes the view visible, sets the cell's text and click handler, then colours the text by
     * cell state.
     */
    private void setTextShow(TextView tvView, SingleUnitCell singleUnitCell, View.OnClickListener onClickListener) {
        tvView.setVisibility(View.VISIBLE);
        tvView.setText(singleUnitCell.getContent());
        // The method reference adapts the OnClickListener to the click form that ViewExt expects.
        ViewExt.click(tvView, onClickListener::onClick);
        // States 1, 2 and 3 select the locked, unlocked and done colours. Any other state keeps
        // whatever colour the view already had.
        switch (singleUnitCell.getState()) {
            case 1: {
                // 锁定
                tvView.setTextColor(tvTitle.getContext().getResources()
                    .getColor(R.color.soundmark_cell_text_lock));
                break;
            }
            case 2: {
                // 解锁
                tvView.setTextColor(tvTitle.getContext().getResources()
                    .getColor(R.color.soundmark_cell_text_unlock));

                break;
            }
            case 3: {
                // done
                tvView.setTextColor(tvTitle.getContext().getResources()
                    .getColor(R.color.soundmark_cell_text_done));

                break;
            }
            default: {
                break;
            }

        }

    }

    /**
     * 锁定
     *
     * @param singleUnit 单元信息
     * @param position   位置
     */
    private void lockItem(final SingleUnit singleUnit, int position) {
        tvTitle.setText(singleUnit.getUnitName());
        tvTitle.setBackgroundResource(R.drawable.soundmark_unit_title_bg_disabled);
        ViewExt.click(tvTitle, v -> ToastAlone.showLong("未解锁，需要完成上一个单元的总结复习模块"));

        // The cover is made visible, clickable and enabled so that taps on it produce the same
        // toast as the title.
        vCover.setVisibility(View.VISIBLE);
        vCover.setClickable(true);
        vCover.setEnabled(true);
        ViewExt.click(vCover, v -> ToastAlone.showLong("未解锁，需要完成上一个单元的总结复习模块"));

        // Rows are rebuilt the same way as in unLockItem, with a separator before each row after
        // the first.
        llCells.removeAllViews();
        ArrayList<SingleUnitCell> list = singleUnit.getList();
        int size = list.size();
        for (int i = 0; i < size; i = i + 2) {

            if (i != 0) {
                View view0 = new View(tvTitle.getContext());
                view0.setBackgroundColor(Color.parseColor("#EEEEEE"));
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(tvTitle.getContext(), 1));
                linearParams.setMargins(DensityUtil.dip2px(tvTitle.getContext(), 20), 0, DensityUtil.dip2px(tvTitle.getContext(), 20), 0);
                view0.setLayoutParams(linearParams);
                llCells.addView(view0);
            }

            View inflate = View.inflate(tvTitle.getContext(), R.layout.soundmark_layout_unit_item_cell, null);
            TextView tvLeft = inflate.findViewById(R.id.tvLeft);
            TextView tvRight = inflate.findViewById(R.id.tvRight);
            // The left cell always shows its content in the locked colour.
            tvLeft.setText(list.get(i).getContent());
            tvLeft.setTextColor(tvTitle.getContext().getResources()
                .getColor(R.color.soundmark_cell_text_lock));
            // The right view starts hidden and is shown only when cell i+1 exists. With 5 cells:
            // at i=0, 2<5 shows cell 1; at i=2, 4<5 shows cell 3; at i=4, neither test holds, so
            // it stays hidden. With 4 cells at i=2, 4<4 fails but 3==3 shows cell 3.
            tvRight.setVisibility(View.INVISIBLE);
            if (i + 2 < size) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(list.get(i + 1).getContent());
                tvRight.setTextColor(tvTitle.getContext().getResources()
                    .getColor(R.color.soundmark_cell_text_lock));
            }
            if (i + 1 == size - 1) {
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText(list.get(i + 1).getContent());
                tvRight.setTextColor(tvTitle.getContext().getResources()
                    .getColor(R.color.soundmark_cell_text_lock));
            }

            llCells.addView(inflate);
        }

        // 添加一个竖线
        View view = new View(tvTitle.getContext());
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DensityUtil.dip2px(tvTitle.getContext(), 1), RelativeLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(0, DensityUtil.dip2px(tvTitle.getContext(), 20), 0, DensityUtil.dip2px(tvTitle.getContext(), 20));
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.llCells);
        params.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.llCells);
        view.setLayoutParams(params);
        rlLines.addView(view);
    }
}
