/*
 * Holds one sentence of a result, with its words in the order the parser met them.
 */
package cn.com.garlevel.xfyy.result.entity;

import java.util.ArrayList;

/**
 * 评测结果中的一句
 */
public class Sentence {
    public String content;
    public ArrayList<Word> words = new ArrayList<>();
}
