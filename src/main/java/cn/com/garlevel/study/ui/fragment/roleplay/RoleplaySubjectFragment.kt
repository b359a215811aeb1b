/*
 * Builds the role-play subject pager. It reports the ROLE_PLAY category and turns each subject
 * into a page fragment chosen by its type, in list order, through the base class's addFrg.
 * Subjects of any other type get no page.
 */
package cn.com.garlevel.study.ui.fragment.roleplay

import android.os.Bundle
import cn.com.garlevel.study.bean.RoundTypeEnum
import cn.com.garlevel.study.bean.SubjectTypeEnum
import cn.com.garlevel.study.bean.SubjectsResponse
import cn.com.garlevel.study.ui.fragment.BaseSubjectListViewPagerFragment
import cn.com.garlevel.study.ui.fragment.listening.PlayVoice_ChooseAnswerFragment
import cn.com.garlevel.study.ui.fragment.listening.ShowPic_PlaySingleVideo2NextFragment
import cn.com.garlevel.study.ui.fragment.listening.ShowPic_PlaySingleVoice2NextFragment
import cn.com.garlevel.study.util.RolePlayDataManager

/**
 * 角色扮演
 */
class RoleplaySubjectFragment : BaseSubjectListViewPagerFragment() {

    override fun getCategory() = RoundTypeEnum.ROLE_PLAY

    /**
     * A scene-video subject gets a video page, a scene-choice subject an answer-choice page and a
     * scene subject a voice page, and each page receives its subject item.
     */
    override fun getFragment(subjects: ArrayList<SubjectsResponse>) {
        for (item in subjects) {
            when (item.type) {
                SubjectTypeEnum.SCENE_VIDEO -> {
                    //场景设计-视频
                    addFrg(ShowPic_PlaySingleVideo2NextFragment.newInstance(item))
                }
                SubjectTypeEnum.SCENE_CHOICE -> {
                    //场景设计-选择
                    addFrg(PlayVoice_ChooseAnswerFragment.newInstance(item))
                }
                SubjectTypeEnum.SCENE -> {
                    //场景设计-语音
                    addFrg(ShowPic_PlaySingleVoice2NextFragment.newInstance(item))
                }
                else -> {
                }
            }
        }
    }

    companion object {
        private const val TAG = "RoleplaySubjectFragment"

        fun newInstance(): RoleplaySubjectFragment {
            val args = Bundle()
            // The lesson id is read from RolePlayDataManager when the fragment is created and is
            // stored under the key lessonId.
            args.putInt("lessonId", RolePlayDataManager.lessonId)
            val fragment = RoleplaySubjectFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
