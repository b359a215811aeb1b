/*
 * Builds a shareable card of study data for a day, week or month and lets the user save it as an
 * image or send it to another app. The type code arrives as an intent extra, and both the data
 * request and the date line depend on it. Data comes back through the view model's live data, and
 * the callback fills the stats, the daily sentence and the user info. Saving draws the card area
 * into a bitmap, writes it under the external storage path and adds it to the photo album. The
 * resulting path is kept so that later save or share taps reuse the same file.
 */
package org.galrodex.app.lib.ui.daydata;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import cn.com.garlevel.common.ext.ViewExt;
import cn.com.garlevel.common.utils.ToastAlone;
import cn.com.garlevel.common.utils.file.FileUtil;
import cn.com.garlevel.common.widget.custom.CustomBar;

import com.blankj.utilcode.util.SDCardUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qmuiteam.qmui.util.QMUIDeviceHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIDrawableHelper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import org.joda.time.DateTime;
import org.galrodex.app.lib.R;
import org.galrodex.app.lib.arch.viewmodel.ShareDataViewModel;
import org.galrodex.app.lib.base.BaseMstActivity;
import org.galrodex.app.lib.widget.LevelStudyDataSingleDataLayout;

public class ShareDataActivity extends BaseMstActivity {

    private static final String PARAM_TYPE = "type";
    /**
     * Share period from the intent: 1 is today, 2 this week, 3 this month; a missing extra gives
     * 0.
     */
    private int type = 0;
    /**
     * Absolute path of the saved image, empty until a save succeeds; both click handlers test it
     * to decide whether to save again.
     */
    private String localFile = "";

    private ShareDataViewModel shareDataViewModel;
    private CustomBar customBar;
    private ConstraintLayout clShareArea;
    private SimpleDraweeView sdvBg;
    private TextView tvSentenceEn;
    private TextView tvSentenceCn;
    private TextView tvSentenceAuthor;

    private SimpleDraweeView  sdvAvatar;
    private TextView  tvUsername;
    private TextView  tvTime;
    private TextView  tvInfo;

    private LevelStudyDataSingleDataLayout dataStudyDur;
    private LevelStudyDataSingleDataLayout dataStudyStar;
    private LevelStudyDataSingleDataLayout dataStudyKnowledge;
    private LevelStudyDataSingleDataLayout dataStudyRecordCount;
    private LevelStudyDataSingleDataLayout dataStudyRecordCountPercent;

    private TextView tvData1Text1;
    private TextView tvData2Text1;
    private TextView tvData3Text1;
    private TextView tvData4Text1;
    private TextView tvData5Text1;

    private View vClickSave;
    private View vClickShare;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ShareDataActivity.class);
        intent.putExtra(PARAM_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreateLoadIntentData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra(PARAM_TYPE, 0);
    }

    @Override
    protected void onCreateInitViewModel() {
        shareDataViewModel = ShareDataViewModel.getInstance(this);
    }

    @Override
    protected int onCreateLayoutId() {
        return R.layout.mst_app_act_share_data;
    }

    @Override
    protected void onCreateBindView() {
        customBar = findViewById(R.id.customBar);
        clShareArea = findViewById(R.id.clShareArea);
        sdvBg = findViewById(R.id.sdvBg);
        tvSentenceEn = findViewById(R.id.tvSentenceEn);
        tvSentenceCn = findViewById(R.id.tvSentenceCn);
        tvSentenceAuthor = findViewById(R.id.tvSentenceAuthor);

        sdvAvatar = findViewById(R.id.sdvAvatar);
        tvUsername = findViewById(R.id.tvUsername);
        tvTime = findViewById(R.id.tvTime);
        tvInfo = findViewById(R.id.tvInfo);

        dataStudyDur = findViewById(R.id.dataStudyDur);
        dataStudyStar = findViewById(R.id.data_study_record_count);
        dataStudyKnowledge = findViewById(R.id.dataStudyKnowledge);
        dataStudyRecordCount = findViewById(R.id.dataStudyRecordCount);
        dataStudyRecordCountPercent = findViewById(R.id.dataStudyRecordCountPercent);

        tvData1Text1 = findViewById(R.id.tvData1Text1);
        tvData2Text1 = findViewById(R.id.tvData2Text1);
        tvData3Text1 = findViewById(R.id.tvData3Text1);
        tvData4Text1 = findViewById(R.id.tvData4Text1);
        tvData5Text1 = findViewById(R.id.tvData5Text1);

        vClickSave = findViewById(R.id.vClickSave);
        vClickShare = findViewById(R.id.vClickShare);

        ViewExt.click(customBar.getLeftImage(), v -> finish());

        ViewExt.click(vClickSave, v -> {

            // Saves only once; later taps show the path of the file already written.
            if (TextUtils.isEmpty(localFile)) {
                saveFile();
            }

            // 显示Toast
            ToastAlone.showShort("图片保存为：\n" + localFile);
        });

        ViewExt.click(vClickShare, v -> {
            // A failed or skipped save leaves localFile empty, and then the share is abandoned
            // without starting an intent.
            if (TextUtils.isEmpty(localFile)) {
                saveFile();
            }
            if (TextUtils.isEmpty(localFile)) {
                return;
            }

            Intent it = new Intent(Intent.ACTION_SEND);
            it.setType("image/*");
            // The file is offered through a content URI from FileProvider under this authority,
            // not through a plain file path, and sent as EXTRA_STREAM.
            Uri imageUri = FileProvider.getUriForFile(ShareDataActivity.this, "cn.com.garlevel.student.fileProvider", new File(localFile));
            it.putExtra(Intent.EXTRA_STREAM, imageUri);

            startActivity(Intent.createChooser(it, "分享"));
        });
    }

    @Override
    protected boolean isEnableTranslucentStatus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseData unwraps the returned data and calls the lambda with the daily record, which
        // fills every view of the card.
        shareDataViewModel.getShareDataLiveData().observe(this, dataArchReturnData -> parseData(dataArchReturnData, daily -> {

            // update UI
            dataStudyDur.setData(daily.countDuration, "分钟", "练习总时长");
            dataStudyStar.setData(daily.obtainedStar, "颗", "获得星星数");
            dataStudyKnowledge.setData(daily.countKnowledge, "个", "掌握知识点");
            dataStudyRecordCount.setData(daily.countRecord, "次", "录音总次数");
            // The rate arrives as text with a percent sign; "85%" becomes the integer 85 after the
            // sign is removed.
            dataStudyRecordCountPercent.setData(Integer.parseInt(daily.recordRate.replace("%", "")), "%", "录音有效率");

            tvData1Text1.setText(String.valueOf(daily.sumListening));
            tvData2Text1.setText(String.valueOf(daily.sumRepetition));
            tvData3Text1.setText(String.valueOf(daily.sumRehearsal));
            tvData4Text1.setText(String.valueOf(daily.sumPreview));
            tvData5Text1.setText(String.valueOf(daily.sumTest));

            // daily sentence
            sdvBg.setImageURI(daily.dailySentence.imageUrl);
            tvSentenceEn.setText(daily.dailySentence.introduceEn);
            tvSentenceCn.setText(daily.dailySentence.introduceCn);
            // Prefixes the author with two dashes.
            tvSentenceAuthor.setText("--" + daily.dailySentence.author);

            // user info
            sdvAvatar.setImageURI(daily.avatar);
            tvUsername.setText(daily.username);

            // 时间
            DateTime dateTime = DateTime.now();

            String time = "";
            // Formats the date line by type: 1 gives year, month and day, 2 adds the word for
            // "this week", 3 gives only year and month. Type 0 or any other value leaves the line
            // empty.
            switch (type) {
                case 1:
                    time = String.format(Locale.CHINA, "%d 年 %d 月 %d 日", dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
                    break;
                case 2:
                    time = String.format(Locale.CHINA, "%d 年 %d 月 %d 日 本周", dateTime.getYear(), dateTime.getMonthOfYear(), dateTime.getDayOfMonth());
                    break;
                case 3:
                    time = String.format(Locale.CHINA, "%d 年 %d 月", dateTime.getYear(), dateTime.getMonthOfYear());
                    break;
            }
            tvTime.setText(time);

            if (QMUIDeviceHelper.isOppo()) {
                // OPPO 机型上重绘分享区域
                clShareArea.invalidate();
            }
        }));


        // Requests data for today, formatted as yyyy-MM-dd, together with the share type.
        shareDataViewModel.request(DateTime.now().toString("yyyy-MM-dd"), type);
    }

    /**
     * Does nothing when external storage is not available, so localFile stays empty and a later
     * tap tries again. On an IOException the stack trace is printed and the path is not set.
     */
    private void saveFile() {
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            final String sdcard = SDCardUtils.getSDCardPathByEnvironment();

            // Renders the share area into a bitmap; of the four edge values only the last is
            // non-zero, at 100dp.
            Bitmap bitmap = QMUIDrawableHelper.createBitmapFromView(
                    clShareArea,
                    0, 0, 0, QMUIDisplayHelper.dp2px(this, 100)
            );

            try {
                // The name is the current time to the second, as yyyy-MM-dd_HH-mm-ss.jpg, so saves
                // in different seconds get different files.
                String mTime = DateTime.now().toString("yyyy-MM-dd_HH-mm-ss") + ".jpg";
                FileUtil.saveFile(bitmap, sdcard + "/mst/pic/level/", mTime);

                File file = new File(sdcard + "/mst/pic/level/", mTime);
                localFile = file.getAbsolutePath();

                // Adds the saved file to the photo album.
                FileUtil.addPhotoAlbum(getApplicationContext(), file);

            } catch (IOException e) {

                e.printStackTrace();
            }

        }
    }
}
