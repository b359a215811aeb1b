/*
 * In-memory record of one call recording: its call ID, remote URL, local file path and upload
 * flag. toTable copies all four into a new CallRecorderTable row for saving.
 */
package cn.com.garlevel.common.db.call_recorder;

public class CallRecorder {

    /**
     * 通话记录的id
     */
    public String callId;

    /**
     * 通话的录音地址
     */
    public String url;

    /**
     * 本地保存路径
     */
    public String localPath;

    /**
     * 是否上传
     */
    public int uploadFlag;

    CallRecorderTable toTable() {
        CallRecorderTable call = new CallRecorderTable();
        call.setCallId(this.callId);
        call.setUrl(this.url);
        call.setLocalPath(this.localPath);
        call.setUploadFlag(this.uploadFlag);
        return call;
    }

    /**
     * Only the value 1 counts as uploaded; 0 or any other value reads as not uploaded.
     */
    public boolean isUpload() {
        return 1 == uploadFlag;
    }

}
