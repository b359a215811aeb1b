/*
 * Receives upload progress percentages and the end of processing.
 */
package cn.com.garlevel.soundmark.viewmodel;

/**
 * <p>
 * 测试数据处理回调接口
 * </p>
 */
public interface DataProcessCallback {
  void process(int progress);

  void processingDone();
}
