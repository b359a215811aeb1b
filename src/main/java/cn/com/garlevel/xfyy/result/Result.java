/*
 * Holds one evaluation result as filled in by XmlResultParser. The overall scores, is_rejected and
 * except_info come from the paper-level element, and the sentences hold their words in document
 * order. toString renders all of it as multi-line text.
 */
package cn.com.garlevel.xfyy.result;

import cn.com.garlevel.xfyy.result.entity.Sentence;
import cn.com.garlevel.xfyy.result.entity.Word;
import cn.com.garlevel.xfyy.result.xml.XmlResultParser;

import java.util.ArrayList;

/**
 * 讯飞评测结果，由 {@link XmlResultParser} 从评测返回的 xml 解析而来。分数都是 5 分制，界面上乘以 20 换成百分制。
 */
public class Result {
    /**
     * 评测文本
     */
    public String content;
    /**
     * Each score is 0 when its attribute is missing from the xml, because the parser's score
     * helper defaults to 0.
     */
    public float total_score;
    public float accuracy_score;
    public float fluency_score;
    public float integrity_score;
    /**
     * 是否乱读，为 true 时 {@link #except_info} 给出原因
     */
    public boolean is_rejected;
    /**
     * 异常码，"0" 为无异常，如 28673 无语音或音量太小、28676 乱读、28690 截幅
     */
    public String except_info = "0";
    /**
     * The list starts empty, so a result with no sentence elements can still be iterated.
     */
    public ArrayList<Sentence> sentences = new ArrayList<>();

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("content=").append(content)
                .append("\ntotal_score=").append(total_score)
                .append(" accuracy_score=").append(accuracy_score)
                .append(" fluency_score=").append(fluency_score)
                .append(" integrity_score=").append(integrity_score)
                .append("\nis_rejected=").append(is_rejected)
                .append(" except_info=").append(except_info);
        // Each sentence gets its own line: the content in brackets, then word=score pairs.
        for (Sentence sentence : sentences) {
            sb.append("\n[").append(sentence.content).append("]");
            for (Word word : sentence.words) {
                sb.append(' ').append(word.content).append('=').append(word.total_score);
            }
        }
        return sb.toString();
    }
}
