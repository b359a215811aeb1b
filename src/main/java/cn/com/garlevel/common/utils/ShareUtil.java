package cn.com.garlevel.common.utils;

import android.app.Activity;
import android.content.Context;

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
