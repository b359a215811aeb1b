/*
 * Shows the signed-in teacher's profile by reading the login account and the teacher record from
 * UserManager once, inside initView, and writing them into the bound views. initView must bind
 * every view and fill the tag list before loadData runs, because loadData writes to all of them.
 * Either record may be null, and each read then falls back to empty text or zero. With empty text,
 * text views keep their layout defaults, while counters show zero. The back button pops the
 * fragment, and onDestroy stops voice playback when the play flag is set.
 */
package cn.com.garlevel.app.teacher.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.garlevel.app.AppBaseActivity;
import cn.com.garlevel.app.AppBaseFragment;
import cn.com.garlevel.app.R;
import cn.com.garlevel.common.download.common.MD5Util;
import cn.com.garlevel.common.download.video.VideoDownloadManager;
import cn.com.garlevel.common.utils.MediaPlayerManager;
import cn.com.garlevel.user.UserManager;
import cn.com.garlevel.user.bean.LoginAccount;
import cn.com.garlevel.user.bean.Nation;
import cn.com.garlevel.user.bean.Teacher;
import cn.com.garlevel.weike.presenter.TeacherDetailsPresenter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ll.utils.ViewUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 老师详情
 */

public class TeacherDetailsFragment extends AppBaseFragment {

    private ImageButton btn_play;
    private SimpleDraweeView iv_teacher_portrait;
    private ImageView iv_gender;
    private ImageView iv_online_state;
    private SimpleDraweeView iv_country;
    private TextView txt_money_num;
    private ImageView iv_voice;
    private ImageView iv_chat;
    private SimpleDraweeView iv_video_thumb;
    private TextView txt_teacher_name;//姓名
    private TextView txt_teacher_declaration;//宣言
    private TextView txt_teacher_introduce;//介绍
    private TextView txt_star;//评分
    private TextView txt_fans;//粉丝
    private TextView txt_practice_time;//阅历
    private TextView txt_tag_1;
    private TextView txt_tag_2;
    private TextView txt_tag_3;
    private TextView txt_tag_4;
    private LinearLayout ll_picture;
    private TextView txt_picture_num;

    /**
     * Created in loadData from the animation drawable resource and used as the voice button's
     * background. onDestroy stops it.
     */
    private AnimationDrawable mVoicePlayAnimation;
    /**
     * Checked in onDestroy to decide whether the animation and the shared media player need
     * stopping.
     */
    private boolean mVoicePlayFlag;

    private String mVideoFileAddress;//视频播放路径

    /**
     * The four tag views in display order, indexed in step with the teacher's label list, so label
     * 0 goes to txt_tag_1.
     */
    private List<TextView> mTagList = new ArrayList<TextView>();

    private TeacherDetailsPresenter alPresenter = new TeacherDetailsPresenter();

    @Override
    public int getResId() {
        return R.layout.fragment_teacher_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        btn_play = (ImageButton) view.findViewById(R.id.btn_play);
        iv_teacher_portrait = (SimpleDraweeView) view.findViewById(R.id.iv_teacher_portrait);
        iv_gender = (ImageView) view.findViewById(R.id.iv_gender);
        iv_online_state = (ImageView) view.findViewById(R.id.iv_online_state);
        iv_country = (SimpleDraweeView) view.findViewById(R.id.iv_country);
        txt_money_num = (TextView) view.findViewById(R.id.txt_money_num);
        iv_voice = (ImageView) view.findViewById(R.id.iv_voice);
        iv_chat = (ImageView) view.findViewById(R.id.iv_chat);
        iv_video_thumb = (SimpleDraweeView) view.findViewById(R.id.iv_video_thumb);
        txt_teacher_name = (TextView) view.findViewById(R.id.txt_teacher_name);
        txt_teacher_declaration = (TextView) view.findViewById(R.id.txt_teacher_declaration);
        txt_teacher_introduce = (TextView) view.findViewById(R.id.txt_teacher_introduce);
        txt_star = (TextView) view.findViewById(R.id.txt_star);
        txt_fans = (TextView) view.findViewById(R.id.txt_fans);
        txt_practice_time = (TextView) view.findViewById(R.id.txt_practice_time);
        txt_tag_1 = (TextView) view.findViewById(R.id.txt_tag_1);
        txt_tag_2 = (TextView) view.findViewById(R.id.txt_tag_2);
        txt_tag_3 = (TextView) view.findViewById(R.id.txt_tag_3);
        txt_tag_4 = (TextView) view.findViewById(R.id.txt_tag_4);

        ll_picture = (LinearLayout) view.findViewById(R.id.ll_picture);
        txt_picture_num = (TextView) view.findViewById(R.id.txt_picture_num);

        mTagList.add(txt_tag_1);
        mTagList.add(txt_tag_2);
        mTagList.add(txt_tag_3);
        mTagList.add(txt_tag_4);

        ViewUtils.bindClickListenerOnViews(view, this,
                R.id.btn_top_back,
                R.id.btn_play,
                R.id.iv_voice,
                R.id.iv_teacher_portrait);
        loadData();
    }

    private void loadData() {
        LoginAccount account = UserManager.getLoginAccount();
        Teacher teacher = UserManager.getTeacher();
        // TextUtils.isEmpty is true for null or empty text, so the dereference inside runs only
        // when account is non-null and the field has content. The same guard pattern protects
        // every teacher field below.
        if (!TextUtils.isEmpty(account == null ? "" : account.avatarOri)) {
            iv_teacher_portrait.setImageURI(account.avatarOri);
        }
        if (!TextUtils.isEmpty(teacher == null ? "" : teacher.videoIntroduceCover)) {
            // A fixed query suffix is appended to the cover URL before it is loaded.
            iv_video_thumb.setImageURI(teacher.videoIntroduceCover + "?imageView2/2/w/720");
        }
        if (!TextUtils.isEmpty(account == null ? "" : account.nickname)) {
            txt_teacher_name.setText(account.nickname);
        }
        txt_money_num.setText(String.format(getString(R.string.t_min), (teacher == null ? 0.0 : teacher.priceMin)));
        // Locale.CHINA keeps a dot as the decimal separator whatever the device locale; a rating
        // of 4.25 shows as 4.3.
        txt_star.setText(String.format(Locale.CHINA, "%.1f", teacher == null ? 0 : teacher.rating));//评分

        String fansNum = "0";
        // Counts of 10000 or more are capped to the text 9999+. Smaller counts go through
        // String.valueOf, where the 0.0F branch promotes the conditional to a floating type, so a
        // count of 12 shows as 12.0.
        if ((teacher == null ? 0 : teacher.studentCount) >= 10000) {
            fansNum = "9999+";
        } else {
            fansNum = String.valueOf(teacher == null ? 0.0F : teacher.studentCount);
        }
        txt_fans.setText(fansNum);

        String practiceTimeString = "0";//阅历
        // Served time is converted from seconds to hours: 5400 seconds gives 1.5, and 7200 gives
        // 2.0 because the 0.0 pattern always keeps one decimal. 3,600,000 seconds or more (1000
        // hours) shows as 999.9+.
        if (((teacher == null ? 0 : (float) teacher.durationSec / (float) 3600) >= 1000)) {
            practiceTimeString = "999.9+";
        } else {
            DecimalFormat df = new DecimalFormat("0.0");//格式化小数
            String s = df.format(teacher == null ? 0 : (float) teacher.durationSec / (float) 3600);
            practiceTimeString = s;
        }
        txt_practice_time.setText(practiceTimeString);

        if (!TextUtils.isEmpty(teacher == null ? "" : teacher.declaration)) {
            txt_teacher_declaration.setText(teacher.declaration);
        }
        if (!TextUtils.isEmpty(teacher == null ? "" : teacher.textIntroduce)) {
            txt_teacher_introduce.setText(teacher.textIntroduce);
        }
        // Status 0, 1 and 2 pick the offline, online and busy icons, and a null account counts as
        // 0. Any other value leaves the layout's image in place.
        switch (account == null ? 0 : account.onlineStatus) {
            case 0:
                iv_online_state.setImageResource(R.mipmap.wk_off_line);
                break;
            case 1:
                iv_online_state.setImageResource(R.mipmap.wk_on_line);
                break;
            case 2:
                iv_online_state.setImageResource(R.mipmap.wk_be_busy);
                break;
            default:
                break;
        }
        // A null account falls back to the male icon. A sex value matching neither constant leaves
        // the image unchanged.
        switch (account == null ? LoginAccount.SEX_MAN : account.sex) {
            case LoginAccount.SEX_MAN:
                iv_gender.setImageResource(R.mipmap.wk_man2);
                break;
            case LoginAccount.SEX_WOMAN:
                iv_gender.setImageResource(R.mipmap.wk_woman2);
                break;
        }
        mVoicePlayAnimation = (AnimationDrawable) getResources().getDrawable(R.drawable.td_voice_play_animation);
        iv_voice.setBackgroundDrawable(mVoicePlayAnimation);

        // Zero or negative photo counts hide the whole picture row. Otherwise the row and its
        // count text are shown, with the count put through the t_picture_num format.
        if ((teacher == null ? 0 : teacher.numPhoto) <= 0) {
            ll_picture.setVisibility(View.GONE);
        } else {
            ll_picture.setVisibility(View.VISIBLE);
            txt_picture_num.setText(String.format(getString(R.string.t_picture_num), teacher == null ? 0 : teacher.numPhoto));
            txt_picture_num.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(teacher == null ? "" : teacher.videoIntroduce)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("fileUrl", teacher.videoIntroduce);
            // The MD5 of the URL becomes the stored file name, so the same video URL always maps
            // to the same file. Setting showNotification to 0 keeps the download in the
            // background.
            map.put("fileName", MD5Util.md32(teacher.videoIntroduce));
            map.put("showNotification", "0");//实现后台下载
            VideoDownloadManager.getInstance().downVideo(map);// 下载视频
        }
        // The flag view is shown only when the nation exists and its image URL is non-empty; in
        // every other case it is hidden.
        Nation nation = teacher == null ? null : teacher.nation;
        if (nation != null) {
            if (nation.imgUrl != null && nation.imgUrl.length() != 0) {
                iv_country.setVisibility(View.VISIBLE);
                iv_country.setImageURI(teacher.nation.imgUrl);
            } else {
                iv_country.setVisibility(View.GONE);
            }
        } else {
            iv_country.setVisibility(View.GONE);
        }
        List<String> sgList = teacher == null ? null : teacher.goodatLabers;
        // With labels present, the tag view at index i shows label i, or is hidden when the list
        // is shorter. For example, two labels fill tags 1 and 2 and hide 3 and 4, and labels past
        // the fourth are dropped. A null or empty list leaves the tag views untouched.
        if (sgList != null && sgList.size() != 0) {
            for (int i = 0; i < mTagList.size(); i++) {
                TextView txtTag = mTagList.get(i);
                if (i < sgList.size()) {
                    txtTag.setText(sgList.get(i));
                    txtTag.setVisibility(View.VISIBLE);
                } else {
                    txtTag.setVisibility(View.GONE);
                }
            }
        }


    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the back button is acted on here. It pops this fragment off the hosting activity's
        // back stack, so the host must be an AppBaseActivity.
        if (view.getId() == R.id.btn_top_back) {
            ((AppBaseActivity) getActivity()).popBackStackFragment();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animation and the shared player are stopped only while the flag is set.
        if (mVoicePlayFlag) {
            mVoicePlayAnimation.stop();
            MediaPlayerManager.getInstance().stop();
        }
    }
}
