/*
 * Declares stored UI and study-data values as Favor getter/setter pairs, all kept as strings.
 * Callers obtain the implementation through PreferencesManager.getPreference and encode numbers or
 * lists as text themselves.
 */
package cn.com.garlevel.common.preference;

import com.cocosw.favor.AllFavor;
import com.cocosw.favor.Default;

@AllFavor
public interface DataPreferences {

    /**
     * 作业时间记录提示显示标签
     */
    @Default("")
    String getStudentTimeTip();
    void setStudentTimeTip(String tip);

    /**
     * 所有推送消息的uuid
     */
    @Default("")
    String getAllPushUuid();
    void setAllPushUuid(String uuid);

    /**
     * 判断本周的数据最后一次展示时间
     */
    @Default("")
    String getLastShowWeekDataDay();
    void setLastShowWeekDataDay(String showDay);

    /**
     * 测验提示标记
     */
    @Default("")
    String getCourseTestTipRecord();
    void setCourseTestTipRecord(String tipRecord);

    /**
     * 保存上一次展示的自己学习的奖励数量
     */
    @Default("0")
    String getLastStudyStar();
    /**
     * The star count is text with default "0", so callers parse and format it.
     */
    void setLastStudyStar(String number);

    /**
     * 保存逐词听写成功是否有显示过练习的提示弹窗
     */
    @Default("")
    String getPracticeRecordDialogTipsStatus();
    void setPracticeRecordDialogTipsStatus(String status);

    /**
     * 阶段测验词形转换页面的展示状态
     */
    @Default("")
    String getShowPhasedExaminationWordTransformationFragment();
    void setShowPhasedExaminationWordTransformationFragment(String status);

    /**
     * 获取单元数据
     */
    @Default("")
    String getUnitFileCount();
    void setUnitFileCount(String unitId);

    /**
     * 学生数据存储功能
     */
    @Default("")
    String getStudentSaveHomeworkListData();
    /**
     * The whole homework list lives in one string value; each write replaces the previous list
     * entirely.
     */
    void setStudentSaveHomeworkListData(String homeworkListData);
}
