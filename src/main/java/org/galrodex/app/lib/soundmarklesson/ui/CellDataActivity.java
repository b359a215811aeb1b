/*
 * Shows a study summary card for one cell: intent extras give the cell id and names, the view
 * model loads the cell data, and an observer fills the card with scores, counts, the user's name
 * and today's date. Share and save both render the card area to a JPEG on external storage once
 * and reuse that file through localFile; share then sends it as a FileProvider URI to a chooser.
 */
package org.galrodex.app.lib.soundmarklesson.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.user.UserManager;

import com.blankj.utilcode.util.SDCardUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

import java.io.File;
import java.io.IOException;

import org.joda.time.DateTime;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.databinding.MstAppSoundmarkCellDataBinding;
import org.galrodex.app.lib.soundmarklesson.viewmodel.CellDataViewModel;

public class CellDataActivity extends BaseMstActivity {

    private MstAppSoundmarkCellDataBinding viewBinding;
    private int cellId;
    private String unitName;
    private String cellName;
    private CellDataViewModel cellDataViewModel;
    /**
     * Empty until saveFile writes an image; after that it holds the absolute path, so later save
     * or share taps reuse the same file instead of rendering again.
     */
    private String localFile = "";

    @Override
    protected void onCreateLoadIntentData(Bundle savedInstanceState) {
        // A missing cellId becomes 0; missing names come back null.
        cellId = getIntent().getIntExtra("cellId", 0);
        unitName = getIntent().getStringExtra("unitName");
        cellName = getIntent().getStringExtra("cellName");
    }

    @Override
    protected void onCreateInitViewModel() {
        // The view model must be set here, because onCreate uses it right after super.onCreate
        // returns.
        cellDataViewModel = CellDataViewModel.getInstance(this);
        cellDataViewModel.initData(cellId);
    }

    @Override
    protected int onCreateLayoutId() {
        return -1;
    }

    @Override
    protected View viewBinding() {
        viewBinding = MstAppSoundmarkCellDataBinding.inflate(getLayoutInflater());
        return viewBinding.getRoot();
    }

    @Override
    protected void onCreateBindView() {
        ViewExt.click(viewBinding.customBar.getLeftImage(), v -> {
            finish();
        });
        ViewExt.click(viewBinding.vClickShare, v -> {
            if (TextUtils.isEmpty(localFile)) {
                saveFile();
            }
            // If saveFile could not write (SD card unavailable or IOException), localFile is still
            // empty and there is nothing to share.
            if (TextUtils.isEmpty(localFile)) {
                return;
            }
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws.
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "cn.com.garlevel.student.fileProvider", new File(localFile)));
            startActivity(Intent.createChooser(intent, "分享"));
        });
        ViewExt.click(viewBinding.vClickSave, v -> {
            if (TextUtils.isEmpty(localFile)) {
                saveFile();
            }
            // If saveFile could not write, localFile is still empty and the toast shows only the
            // prefix.
            ToastAlone.showShort("图片保存为：\n" + localFile);
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each time the live data emits, the whole card is refilled from the value handed to this
        // lambda.
        cellDataViewModel.cellDataLiveData().observe(this, d -> parseData(d, v -> {
            viewBinding.tvUnitName.setText(unitName);
            viewBinding.tvCellName.setText(cellName);
            viewBinding.sdvBg.setImageURI(v.getMap().getImageUrl());
            viewBinding.tvText1.setText(v.getMap().getIntroduceEn());
            viewBinding.tvText2.setText(v.getMap().getIntroduceCn());
            viewBinding.tvText3.setText(v.getMap().getAuthor());
            viewBinding.sdvAvatar.setImageURI(UserManager.getLoginAccount().avatarOri);
            // The date is the device's current date when the data arrives, not a date taken from
            // the data.
            viewBinding.tvUserName.setText(UserManager.getNickName() + " " + DateTime.now().toString("yyyy 年 MM 月 dd 日"));
            viewBinding.tvUserDoneStudy.setText("在「语音飞行计划」完成了英语学习打卡");
            // Integer minutes: a getTotalTime of 150 gives 150 / 60 = 2 or 2.5, and the int cast
            // yields 2 either way.
            viewBinding.dataStudyTime.setData((int) (v.getTotalTime() / 60), "分钟", "练习时长");
            viewBinding.dataStudyExerciseScore.setData((int) v.getPronounceScore(), "分", "发音练习", ContextCompat.getColor(this, R.color.ll_public_new_blue));
            viewBinding.dataStudyTestScore.setData((int) v.getAccuracy(), "分", "发音测试", ContextCompat.getColor(this, R.color.ll_public_new_blue));
            // The 4Show view repeats the same accuracy as the view above; the valid-record rate
            // below uses the same pairing.
            viewBinding.dataStudyTestScore4Show.setData((int) v.getAccuracy(), "分", "发音测试", ContextCompat.getColor(this, R.color.ll_public_new_blue));
            viewBinding.dataStudyStarCount.setData((int) v.getStar(), "颗", "获得星星数");
            viewBinding.dataStudyRecordCount.setData((int) v.getTotalRecord(), "次", "录音次数");
            viewBinding.dataStudyValidRecordRate.setData(v.getValidRecordRateInt(), "%", "发音有效率");
            viewBinding.dataStudyValidRecordRate4Show.setData(v.getValidRecordRateInt(), "%", "发音有效率");
        }));
        // Requested after the observer is registered, so the response reaches it.
        cellDataViewModel.requestCellData();
    }

    /**
     * Does nothing when external storage is unavailable, which leaves localFile empty.
     */
    private void saveFile() {
        // 仅在 SD 卡可用时保存
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // 获取外部 SD 卡的路径
            final String SDCardRoot = SDCardUtils.getSDCardPathByEnvironment();
            final Bitmap shareLayout = QMUIDrawableHelper.createBitmapFromView(viewBinding.clShareArea, 0, 0, 0, QMUIDisplayHelper.dp2px(this, 100));
            try {
                // Names have second precision, so saves in different seconds get separate files;
                // an IOException leaves localFile unset because it is assigned only after the
                // write.
                final String fileName = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss") + ".jpg";
                FileUtil.saveFile(shareLayout, SDCardRoot + "/mst/pic/level/", fileName);
                File file = new File(SDCardRoot + "/mst/pic/level/", fileName);
                localFile = file.getAbsolutePath();
                // Registers the file with the photo album so the gallery lists it.
                FileUtil.addPhotoAlbum(getApplicationContext(), file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

}
