/*
 * Names the string keys under which ConfigManager stores settings. Most are fixed keys, but
 * ConfigManager adds a suffix to several of them to get one row per item. For example,
 * TALK_IN_MODULE_TIP_IS_SHOW_POS plus position 3 gives talk_in_module_tip_is_show_pos_3.
 */
package cn.com.garlevel.common.db.config;

/**
 * The string values, not the constant names, are what the table stores, so changing a value makes
 * existing saved settings unreachable.
 */
public interface ConfigKey {
    String TALK_IN_MODULE_TIP_IS_SHOW_POS = "talk_in_module_tip_is_show_pos_";
    String MST_IS_SHOW_START_TIP = "mst_is_show_start_tip_";
    String MST_IS_SHOW_STUDY_TIP = "mst_is_show_study_tip_";
    String MST_IS_SHOW_REPEATED_TIP = "mst_is_show_repeated_tip_";
    String MST_IS_SHOW_KNOWLEDGE_ITEM_ANIM = "mst_is_show_knowledge_item_anim_";
    String MST_IS_SHOW_GUIDE = "mst_is_show_guide_";
    String MAIN_SOUNDMARK_DIALOG_SHOW = "main_soundmark_dialog_show";
    /**
     * ConfigManager adds the caller's flag to this prefix, so the stored key reads
     * mst_course_repeat_data_lesson_ followed by the flag.
     */
    String MST_COURSE_REPEAT_DATA_FALG_ = "mst_course_repeat_data_lesson_";
    String MST_IS_SHOW_YEAR_DATA_2019 = "mst_is_show_year_data_2019";
    String APP_START_DIALOG_SHOW = "app_start_dialog_Show";
    String PERMISSIONS_SHOW_TIP = "permissions_study_tip";
    //app版本号
    String APP_VERSION_NAME = "app_version_name";
    //是否只显示一个价格
    String ONLY_ONE_PRICE = "onlyOnePrice";
    //是否关闭充值功能
    String CLOSE_RECHARGE = "closeRecharge";
    //是否关闭老师里面课程定价专区
    String NO_TEACHER_SETTING = "noTeacherSetting";

    //首页id提示信息
    String PROMPT_IS_SHOW_ID_ = "StudyMainActivity_is_show_prompt_";

    //是否展示角色扮演Fragment
    String ROLEPLAY_INTRODUCE_FRAGMENT_SHOW = "RolePlayIntroduceFragment_show";

    //选择老师时选择的年龄
    String CHOOSE_AGE = "choose_age";
    //选择老师时选择的性别
    String CHOOSE_SEX_ID = "choose_sex_id";
    //FFmpeg加载状态
    String FFMPEG_LOAD_STATE = "ffmpeg_load_state";
    //角色扮演学习次数
    String ROLE_PLAY_STUDY_NUM = "role_play_study_num_";
    //Talkin中 单课 单项中 文本 文本被阅读的次数
    String TALK_IN_TEXT_READ_COUNT = "talk_in_text_read_count_";
    //课堂批次
    String MST_CLASSROOM_BATCH = "mst_classroom_batch";
    //音标模块的学习提示
    String SOUNDMARK_SHOW_STUDY_TIP = "soundmark_show_study_tip";
}
