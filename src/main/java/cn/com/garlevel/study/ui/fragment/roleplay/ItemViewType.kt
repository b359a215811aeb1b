/*
 * Lists the four kinds of item that an ItemView's tag can hold.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

enum class ItemViewType {
    CONVERT,
    MERGE_VOICE,
    UPLOAD,
    MERGE_VOICE_UPLOAD
}
