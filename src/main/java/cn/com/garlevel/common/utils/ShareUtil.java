package cn.com.garlevel.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.com.garlevel.common.Constant;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares pages to QQ and WeChat through Umeng Share; a failed share is told to the user.
 */
public final class ShareUtil {
    private static final ShareUtil INSTANCE = new ShareUtil();

    private ShareUtil() {
    }

    public static ShareUtil getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * Shares the sentence of the day: its English text and its picture (the link opens the picture), titled with its date.
     */
    public void studentShareSentence(Activity activity, String text, String picUrl, String date) {
        webShare(activity, date, text, picUrl, picUrl);
    }

    /**
     * Shares a student's answer to a homework: its page, titled with the homework, with its first
     * picture (or, without one, its first video).
     */
    public void studentShareHomework(Activity activity, String title, String picUrl, String videoUrl, String homeworkId,
                                     String uid) {
        webShare(activity, title, title, picUrl.isEmpty() ? videoUrl : picUrl,
                String.format(Constant.H5.STUDENT_HOMEWORK_SHARE_URL, homeworkId, uid));
    }

    /**
     * Shares a teacher's homework: its page, with its first text and first picture.
     */
    public void shareHomework(Activity activity, String title, String text, String picUrl, String homeworkId) {
        webShare(activity, title, text, picUrl, String.format(Constant.H5.TEACHER_HOMEWORK_SHARE_URL, homeworkId));
    }

    /**
     * Shares the web page a screen shows (its extras pagerTitle, pagerUrl and pagerPicUrl).
     */
    public void share(Activity activity) {
        Intent intent = activity.getIntent();
        webShare(activity, intent.getStringExtra("pagerTitle"), intent.getStringExtra("pagerTitle"),
                intent.getStringExtra("pagerPicUrl"), intent.getStringExtra("pagerUrl"));
    }

    public void webShare(Activity activity, String title, String content, String picUrl, String url) {
        UMWeb web = new UMWeb(url, title, content, new UMImage(activity, picUrl));
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        ToastAlone.showShort("分享成功");
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        ToastAlone.showShort("分享失败：" + t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                    }
                })
                .withMedia(web)
                .open();
    }
}
