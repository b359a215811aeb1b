/*
 * Groups three lists of KnowledgeItemBean so they can travel together through Java serialization,
 * which succeeds only if every list element is serializable too.
 */
package cn.com.garlevel.weike.http.result;

import cn.com.garlevel.weike.teacher.knowledge.KnowledgeItemBean;

import java.io.Serializable;
import java.util.ArrayList;

public class KnowledgePointBean implements Serializable {

    public ArrayList<KnowledgeItemBean> wordListMap;
    public ArrayList<KnowledgeItemBean> sentenceListMap;
    public ArrayList<KnowledgeItemBean> patternListMap;
}
