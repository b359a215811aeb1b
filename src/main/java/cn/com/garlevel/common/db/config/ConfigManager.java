/*
 * Typed settings API over the ConfigDB key-value store. Each setter wraps a ConfigKey, sometimes
 * with a suffix, and a string value into a ConfigBean and saves it; each getter reads the row back
 * and converts it. Flags are encoded in different ways: some count any non-empty value as true,
 * some need exactly "1", and some are true while the row is missing. Every call hits the database
 * synchronously, and clearConfig returns every getter to its missing-row default.
 */
package cn.com.garlevel.common.db.config;

import android.text.TextUtils;

import cn.com.garlevel.common.download.common.MD5Util;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;
import java.util.UUID;

import org.joda.time.DateTime;

public class ConfigManager {

    public static ConfigManager getInstance() {
        return ourInstance;
    }

    private static final ConfigManager ourInstance = new ConfigManager();

    private ConfigManager() {
    }

    /**
     * Set when the singleton is built during class initialization; every read and write goes
     * through this one ConfigDB instance.
     */
    private ConfigDB mConfigDB = ConfigDB.getInstance();

    public void clearConfig(){
        mConfigDB.clearConfig();
    }

    private void saveConfig(ConfigBean bean) {
        mConfigDB.saveConfig(bean);
    }

    private ConfigBean readConfig(String configKey) {
        return mConfigDB.readConfig(configKey);
    }

    /**
     * 保存 app 版本号
     */
    public void setAppVersion(String appVersion) {
        saveConfig(new ConfigBean(ConfigKey.APP_VERSION_NAME, appVersion));
    }

    public String getAppVersion() {
        ConfigBean configBean = readConfig(ConfigKey.APP_VERSION_NAME);
        // A missing row gives an empty string, so callers cannot tell "never saved" from a saved
        // empty version.
        if (configBean == null) return "";
        return configBean.value;
    }


    /**
     * 保存 是否只显示一个价格
     */
    public void setOnlyOnePrice(boolean isOnlyOnePrice) {
        // False is written as an empty string rather than deleting the row; isOnlyOnePrice treats
        // a missing row and an empty value both as false.
        saveConfig(new ConfigBean(ConfigKey.ONLY_ONE_PRICE,isOnlyOnePrice?"true":""));
    }

    public boolean isOnlyOnePrice(){
        ConfigBean configBean = readConfig(ConfigKey.ONLY_ONE_PRICE);
        return configBean != null && !TextUtils.isEmpty(configBean.value);
    }

    /**
     * 设计是否需要关闭充值功能
     */
    public void setCloseRecharge(boolean isCloseRecharge){
        saveConfig(new ConfigBean(ConfigKey.CLOSE_RECHARGE,isCloseRecharge?"true":""));
    }

    public boolean isCloseRecharge(){
        ConfigBean configBean = readConfig(ConfigKey.CLOSE_RECHARGE);
        return configBean != null && !TextUtils.isEmpty(configBean.value);
    }

    /**
     * 设计是否需要关闭老师页面的课程定价专区入口
     */
    public void setCloseTeacherPriceSetting(boolean isCloseTeacherPriceSetting){
        saveConfig(new ConfigBean(ConfigKey.NO_TEACHER_SETTING,isCloseTeacherPriceSetting?"true":""));
    }

    public boolean isCloseTeacherPriceSetting(){
        ConfigBean configBean = readConfig(ConfigKey.NO_TEACHER_SETTING);
        return configBean != null && !TextUtils.isEmpty(configBean.value);
    }

    /**
     * 设置切换课程是提示信息的展示
     */
    public void setPromptIsShowById(int lessonId){
        // One row per lesson: for lesson 12 the key is StudyMainActivity_is_show_prompt_12. The
        // stored value is never read; only the row's presence matters.
        saveConfig(new ConfigBean(ConfigKey.PROMPT_IS_SHOW_ID_ + lessonId,String.valueOf(lessonId)));
    }

    /**
     * 是否展示切换课程是提示信息
     */
    public boolean isNeedShowPromptById(int lessonId) {
        ConfigBean configBean = readConfig(ConfigKey.PROMPT_IS_SHOW_ID_ +lessonId);
        // True until setPromptIsShowById runs for this lesson, then false until clearConfig
        // removes the row.
        return configBean == null;
    }

    /**
     * 设置是否显示角色扮演Fragment页面
     */
    public void setRolePlayIntroduceFragmentShow(){
        saveConfig(new ConfigBean(ConfigKey.ROLEPLAY_INTRODUCE_FRAGMENT_SHOW,"1"));
    }

    public boolean isRolePlayIntroduceFragmentShow(){
        ConfigBean configBean = readConfig(ConfigKey.ROLEPLAY_INTRODUCE_FRAGMENT_SHOW);
        // Inverted presence flag: true while no row exists, false once
        // setRolePlayIntroduceFragmentShow has run, whatever value was stored.
        return configBean == null;
    }

    /**
     * 选则老年龄时保存
     */
    public void setChooseAge(int age){
        saveConfig(new ConfigBean(ConfigKey.CHOOSE_AGE,String.valueOf(age)));
    }

    public int getChooseAge(){
        ConfigBean configBean = readConfig(ConfigKey.CHOOSE_AGE);
        // 0 means no age has been chosen yet.
        if (configBean == null) return 0;
        // setChooseAge writes this key with String.valueOf(int), so the parse reverses it; a
        // non-numeric stored value would throw NumberFormatException.
        return Integer.parseInt(configBean.value);
    }

    /**
     * 选则老性别时保存
     */
    public void setChooseSex(int sexId){
        saveConfig(new ConfigBean(ConfigKey.CHOOSE_SEX_ID,String.valueOf(sexId)));
    }

    public int getChooseSex(){
        ConfigBean configBean = readConfig(ConfigKey.CHOOSE_SEX_ID);
        if (configBean == null) return 0;
        return Integer.parseInt(configBean.value);
    }

    /**
     * FFmpeg 是否已加载成功
     */
    public void setFFmpegLoadState(boolean isLoadSuccess){
        // Success is stored as "1" and failure as an empty string; isFFmpegLoadSuccess accepts any
        // non-empty value.
        saveConfig(new ConfigBean(ConfigKey.FFMPEG_LOAD_STATE,isLoadSuccess?"1":""));
    }

    public boolean isFFmpegLoadSuccess(){
        ConfigBean configBean = readConfig(ConfigKey.FFMPEG_LOAD_STATE);
        return configBean != null && !TextUtils.isEmpty(configBean.value);
    }

    /*角色扮演当前课程学习次数 */
    public void addLessonRolePlayStudyNum(int lessonId){
        int lessonRolePlayStudyNum = getLessonRolePlayStudyNum(lessonId);
        // Caps the count at 8: a stored 7 becomes 8, a stored 8 stays 8, and a value above 8 is
        // pulled back to 8. A lesson with no row starts from 0 and becomes 1.
        if (lessonRolePlayStudyNum > 7){
            lessonRolePlayStudyNum = 8;
        }else {
            lessonRolePlayStudyNum++;
        }
        saveConfig(new ConfigBean(ConfigKey.ROLE_PLAY_STUDY_NUM + lessonId, String.valueOf(lessonRolePlayStudyNum)));
    }

    public int getLessonRolePlayStudyNum(int lessonId){
        ConfigBean configBean = readConfig(ConfigKey.ROLE_PLAY_STUDY_NUM + lessonId);
        if (configBean == null) return 0;
        // An empty stored value counts as 0, so Integer.parseInt never sees an empty string.
        if (TextUtils.isEmpty(configBean.value)) return 0;
        return Integer.parseInt(configBean.value);
    }

    public void addTalkInTextReadCount(String text){
        int talkInTextReadCount = getTalkInTextReadCount(text);
        // The key uses MD5Util.md16 of the text rather than the raw text, so equal texts share one
        // counter. The count is read first and then written back plus one, for example 2 becomes
        // 3.
        saveConfig(new ConfigBean(ConfigKey.TALK_IN_TEXT_READ_COUNT + MD5Util.md16(text), String.valueOf(talkInTextReadCount + 1)));
    }

    public int getTalkInTextReadCount(String text){
        ConfigBean configBean = readConfig(ConfigKey.TALK_IN_TEXT_READ_COUNT + MD5Util.md16(text));
        if (configBean == null) return 0;
        if (TextUtils.isEmpty(configBean.value)) return 0;
        return Integer.parseInt(configBean.value);
    }

    public void setTalkInModuleShow(int pos) {
        // One row per position: position 2 writes talk_in_module_tip_is_show_pos_2 with value "1".
        saveConfig(new ConfigBean(ConfigKey.TALK_IN_MODULE_TIP_IS_SHOW_POS + pos, "1"));
    }

    public boolean isTalkInModuleShow(int pos) {
        ConfigBean configBean = readConfig(ConfigKey.TALK_IN_MODULE_TIP_IS_SHOW_POS + pos);
        if (configBean == null) return false;
        // Only the exact value "1" counts as shown; any other stored value reads as false.
        return "1".equals(configBean.value);
    }

    public boolean mstIsShowKnowledgeItemAnim() {
        ConfigBean configBean = readConfig(ConfigKey.MST_IS_SHOW_KNOWLEDGE_ITEM_ANIM);
        if (configBean == null) return false;
        return "1".equals(configBean.value);
    }

    public void setShowKnowledgeItemAnim() {
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_KNOWLEDGE_ITEM_ANIM, "1"));
    }

    public boolean mstIsShowStartTip() {
        ConfigBean configBean = readConfig(ConfigKey.MST_IS_SHOW_START_TIP);
        if (configBean == null) return false;
        return "1".equals(configBean.value);
    }

    public void setShowStartTip() {
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_START_TIP, "1"));
    }

    public boolean mstIsShowStudyTip() {
        ConfigBean configBean = readConfig(ConfigKey.MST_IS_SHOW_STUDY_TIP);
        if (configBean == null) return false;
        // True only when the stored date equals today's yyyy-MM-dd date. A date saved yesterday
        // therefore reads as false today without any write.
        return DateTime.now().toString("yyyy-MM-dd").equals(configBean.value);
    }

    public void setShowStudyTip() {
        // Stores today's date rather than a flag, so mstIsShowStudyTip resets each calendar day.
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_STUDY_TIP, DateTime.now().toString("yyyy-MM-dd")));
    }

    public boolean mstIsShowGuide(String pageType) {
        // 不读取保存的记录, 始终返回 true
        return true;
    }

    public void setShowGuide(String pageType) {
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_GUIDE + pageType, "1"));
    }

    public boolean mstIsShowRepeatedTip(boolean isListening) {
        // The boolean is added as text, giving the keys mst_is_show_repeated_tip_true and
        // mst_is_show_repeated_tip_false, so listening and other tips are tracked apart.
        ConfigBean configBean = readConfig(ConfigKey.MST_IS_SHOW_REPEATED_TIP + isListening);
        if (configBean == null) return false;
        return "1".equals(configBean.value);
    }

    public void setShowRepeatedTip(boolean isListening) {
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_REPEATED_TIP + isListening, "1"));
    }

    public void setSoundmarkDialogShow() {
        saveConfig(new ConfigBean(ConfigKey.MAIN_SOUNDMARK_DIALOG_SHOW, "1"));
    }

    public boolean isSoundmarkDialogShow() {
        ConfigBean configBean = readConfig(ConfigKey.MAIN_SOUNDMARK_DIALOG_SHOW);
        if (configBean == null) return false;
        if (TextUtils.isEmpty(configBean.value)) return false;
        return "1".equals(configBean.value);
    }

    public void setMstCourseRepeatData(String flag, String absolutePath) {
        // Stores a file path, not the data; readMstCourseRepeatData loads the file contents
        // through this path.
        saveConfig(new ConfigBean(ConfigKey.MST_COURSE_REPEAT_DATA_FALG_ + flag, absolutePath));
    }

    public String readMstCourseRepeatData(String flag) {
        ConfigBean configBean = readConfig(ConfigKey.MST_COURSE_REPEAT_DATA_FALG_ + flag);
        // Returns null if no row exists, the path is empty or the file no longer exists; otherwise
        // it returns the file read as a string.
        if (configBean == null) return null;
        if (TextUtils.isEmpty(configBean.value)) return null;
        File file = new File(configBean.value);
        if (!file.exists()) return null;
        return FileIOUtils.readFile2String(configBean.value);
    }

    public boolean mstYearDataIsShow2019() {
        ConfigBean configBean = readConfig(ConfigKey.MST_IS_SHOW_YEAR_DATA_2019);
        if (configBean == null) return false;
        return !TextUtils.isEmpty(configBean.value);
    }

    public void setMstYearDataIsShow2019() {
        // The value only has to be non-empty, because the getter checks TextUtils.isEmpty, not
        // equality.
        saveConfig(new ConfigBean(ConfigKey.MST_IS_SHOW_YEAR_DATA_2019, "111"));
    }

    public boolean isShowStartDialog() {
        ConfigBean configBean = readConfig(ConfigKey.APP_START_DIALOG_SHOW);
        if (configBean == null) return false;
        return !TextUtils.isEmpty(configBean.value);
    }

    public void setStartDialogShow() {
        saveConfig(new ConfigBean(ConfigKey.APP_START_DIALOG_SHOW, "111"));
    }

    public void genClassroomBatch() {
        // Each call replaces the batch with a new random UUID; getClassroomBatch returns that same
        // value until the next call.
        saveConfig(new ConfigBean(ConfigKey.MST_CLASSROOM_BATCH, UUID.randomUUID().toString()));
    }

    public String getClassroomBatch() {
        // Returns an empty string if genClassroomBatch has never run or after clearConfig.
        ConfigBean configBean = readConfig(ConfigKey.MST_CLASSROOM_BATCH);
        if (configBean == null) return "";
        return configBean.value;
    }

    public void setShowSoundmarkStudyTip(boolean show) {
        // Hiding the tip writes an empty string, which isShowSoundmarkStudyTip reads as false, the
        // same as a missing row.
        saveConfig(new ConfigBean(ConfigKey.SOUNDMARK_SHOW_STUDY_TIP, show ? "1" : ""));
    }

    public boolean isShowSoundmarkStudyTip() {
        ConfigBean configBean = readConfig(ConfigKey.SOUNDMARK_SHOW_STUDY_TIP);
        if (configBean == null) return false;
        return !TextUtils.isEmpty(configBean.value);
    }

    public void setShowPermissionsTip() {
        // Presence flag: the getter is false until this runs, then true until clearConfig.
        saveConfig(new ConfigBean(ConfigKey.PERMISSIONS_SHOW_TIP,  "1"));
    }

    public boolean isShowPermissionsTip() {
        ConfigBean configBean = readConfig(ConfigKey.PERMISSIONS_SHOW_TIP);
        if (configBean == null) return false;
        return !TextUtils.isEmpty(configBean.value);
    }
}
