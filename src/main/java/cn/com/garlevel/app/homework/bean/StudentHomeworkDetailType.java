package cn.com.garlevel.app.homework.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 描述：我的作业adapter的itemtype
 */
@Retention(RetentionPolicy.SOURCE)
public @interface StudentHomeworkDetailType {
    /**
     * 顶部大标题
     */
    int TYPE_BIG_TITLE = 100;

    /**
     * 小标题
     */
    int TYPE_SMALL_TITLE = 200;

    /**
     * 文字
     */
    int TYPE_TXT = 300;

    /**
     * 语音
     */
    int TYPE_VOICE = 400;

    /**
     * 图片
     */
    int TYPE_PIC = 500;

    /**
     * 分割线
     */
    int TYPE_DIVISION = 600;
    /**
     * 折叠标题
     */
    int TYPE_SHRINK_TITLE = 700;
    /**
     * 更新作业
     */
    public static final int TYPE_UPDATE_HOMEWORK = 800;
}
