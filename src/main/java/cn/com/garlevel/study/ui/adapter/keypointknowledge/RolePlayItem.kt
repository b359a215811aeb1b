/*
 * Binds a knowledge-point role-play entry to a SimplePlayer by giving it the entry's voice URL on
 * each bind.
 */
package cn.com.garlevel.study.ui.adapter.keypointknowledge

import android.view.View

import cn.com.garlevel.study.R
import cn.com.garlevel.study.bean.SubjectsResponseKnowledge
import cn.com.garlevel.study.widget.SimplePlayer

import kale.adapter.item.AdapterItem

/**
 * 描述: 知识点, 角色扮演
 */
class RolePlayItem : AdapterItem<SubjectsResponseKnowledge> {
    private lateinit var simplePlayer: SimplePlayer


    override fun setViews() {}

    override fun getLayoutResId() = R.layout.yx_study_item_kpk_roleplay

    override fun bindViews(root: View) {
        simplePlayer = root.findViewById(R.id.simplePlayer)
    }

    override fun handleData(t: SubjectsResponseKnowledge?, position: Int) {
        val voicePath = t?.keyPointRolePlayVoiceUrl
        // Requires both t and its keyPointRolePlayVoiceUrl to be non-null; otherwise !! throws
        // NullPointerException while the row is bound.
        simplePlayer.setVoicePlay(voicePath!!)
    }
}
