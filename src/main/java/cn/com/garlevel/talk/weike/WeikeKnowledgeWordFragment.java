package cn.com.garlevel.talk.weike;

import cn.com.garlevel.common.download.ppt.PPTDownloadManager;

/**
 * The knowledge panel's page of the courseware's words.
 */
public class WeikeKnowledgeWordFragment extends WeikeKnowledgeListFragment {
    @Override
    protected String knowledgeJson(String pptUrl) {
        return PPTDownloadManager.getInstance().getWordJsonData(pptUrl);
    }
}
