/*
 * Maps the evaluator's sil and fil markers to display labels; any other content, including null,
 * passes through unchanged.
 */
package cn.com.garlevel.xfyy.result.util;

/**
 * 评测结果内容的转换
 */
public final class ResultTranslateUtil {

    private ResultTranslateUtil() {
    }

    /**
     * 评测结果中的特殊内容转为中文：sil 为“静音”，fil 为“噪音”，其他内容原样返回。
     */
    public static String getContent(String content) {
        if ("sil".equals(content)) {
            return "静音";
        }
        if ("fil".equals(content)) {
            return "噪音";
        }
        return content;
    }
}
