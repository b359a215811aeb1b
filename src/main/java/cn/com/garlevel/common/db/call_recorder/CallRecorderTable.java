/*
 * ActiveAndroid model for t_call_recorder_info, one row per call recording with call ID, remote
 * URL, local path and upload flag. The column names are constants also used in CallRecorderDB
 * query strings. toBean copies all four columns into a CallRecorder, the reverse of
 * CallRecorder.toTable.
 */
package cn.com.garlevel.common.db.call_recorder;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "t_call_recorder_info")
public class CallRecorderTable extends Model {
    @Column(name = COLUMN_CALL_ID)
    private String callId;//通话记录的id


    @Column(name = COLUMN_REMOTE_URL)
    private String url;//通话的录音地址

    @Column(name = COLUMN_LOCAL_PATH)
    private String localPath;//本地保存路径

    /**
     * 0 marks a row that getUnUpload will return; updateUrl sets 1.
     */
    @Column(name = COLUMN_UPLOAD_FLAG)
    private int uploadFlag;//是否上传

    /**
     * Shared by the annotations above and by CallRecorderDB's where and set clauses, so both must
     * use the same names.
     */
    static final String COLUMN_CALL_ID = "call_id";
    static final String COLUMN_REMOTE_URL = "remote_url";
    static final String COLUMN_LOCAL_PATH = "local_path";
    static final String COLUMN_UPLOAD_FLAG = "upload_flag";

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public int getUploadFlag() {
        return uploadFlag;
    }

    public void setUploadFlag(int uploadFlag) {
        this.uploadFlag = uploadFlag;
    }

    CallRecorder toBean() {
        CallRecorder call = new CallRecorder();
        call.callId = this.callId;
        call.url = this.url;
        call.localPath = this.localPath;
        call.uploadFlag = this.uploadFlag;
        return call;
    }
}
