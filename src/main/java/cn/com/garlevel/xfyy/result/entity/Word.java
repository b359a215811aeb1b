package cn.com.garlevel.xfyy.result.entity;

/**
 * 评测结果中的一个词，content 为小写的单词，sil、fil 分别表示静音和噪音
 */
public class Word {
    public String content;
    /**
     * 5 分制得分
     */
    public float total_score;
}
