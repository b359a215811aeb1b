/*
 * Event holding a knowledge point id, which stays 0 until the poster sets it.
 */
package cn.com.garlevel.common.event;

public class KnowledgeClickCollectionEvent {
    public int id;//知识点id
}
