/*
 * State of a merge task row: started, succeeded or failed.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

enum class TaskType {

    /**
     * 开始
     */
    START,

    /**
     * 成功
     */
    RIGHT,

    /**
     * 失败
     */
    ERROR,

}
