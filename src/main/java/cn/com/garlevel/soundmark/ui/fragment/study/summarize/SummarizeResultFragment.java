package cn.com.garlevel.soundmark.ui.fragment.study.summarize;

import cn.com.garlevel.soundmark.ui.fragment.study.result.ResultFragment;

/**
 * 总结结果页
 */
public class SummarizeResultFragment extends ResultFragment {
}
