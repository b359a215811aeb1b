/*
 * Receives an FFmpegUtil job's outcome: the written file or the exception that stopped it.
 */
package cn.com.garlevel.ffmpeg;

import java.io.File;

/**
 * 音频转换结果回调，在主线程调用
 */
public interface IConvertCallback {

    void onSuccess(File convertedFile);

    void onFailure(Exception error);
}
