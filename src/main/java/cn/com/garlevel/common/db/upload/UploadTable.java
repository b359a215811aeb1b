/*
 * ActiveAndroid model mapped to the t_upload table, with one row per upload record. Its column
 * names are constants, so UploadDB builds its where and set clauses from the same strings the
 * annotations use. fromBean and toBean copy all five fields between a row and the UploadBean that
 * callers handle, so a round trip keeps every field.
 */
package cn.com.garlevel.common.db.upload;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "t_upload")
public class UploadTable extends Model {

    /**
     * Package-visible column names shared with UploadDB's query strings; changing a value here
     * renames the stored column as well as the queries.
     */
    static final String C_WAIT_UPLOAD_PATH = "c_wait_upload_path";
    static final String C_FILE_TYPE = "c_file_type";
    /**
     * UploadDB matches rows on this column to decide between insert and update.
     */
    static final String C_QINIU_PATH = "c_qiniu_path";
    static final String C_UPLOAD_STATE = "c_upload_state";
    static final String C_CALL_ID = "c_call_id";

    @Column(name = C_WAIT_UPLOAD_PATH)
    private String waitUploadPath;

    @Column(name = C_FILE_TYPE)
    private String fileType;

    @Column(name = C_QINIU_PATH)
    private String qiniuPath;

    /**
     * UploadDB reads states 0 and 1 as still waiting for upload.
     */
    @Column(name = C_UPLOAD_STATE)
    private int uploadState;

    @Column(name = C_CALL_ID)
    private String callId;

    public String getWaitUploadPath() {
        return waitUploadPath;
    }

    public void setWaitUploadPath(String waitUploadPath) {
        this.waitUploadPath = waitUploadPath;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getQiniuPath() {
        return qiniuPath;
    }

    public void setQiniuPath(String qiniuPath) {
        this.qiniuPath = qiniuPath;
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }


    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    /**
     * Builds a new unsaved row from the bean; the caller must call save to insert it, as UploadDB
     * does.
     */
    public static UploadTable fromBean(UploadBean bean) {
        UploadTable table = new UploadTable();
        table.setWaitUploadPath(bean.waitUploadPath);
        table.setFileType(bean.fileType);
        table.setQiniuPath(bean.qiniuPath);
        table.setUploadState(bean.uploadState);
        table.setCallId(bean.callId);
        return table;
    }

    /**
     * Copies the stored fields into a new UploadBean, which is the form UploadDB returns to
     * callers.
     */
    public UploadBean toBean(){
        UploadBean bean=new UploadBean();
        bean.waitUploadPath=getWaitUploadPath();
        bean.fileType=getFileType();
        bean.qiniuPath=getQiniuPath();
        bean.uploadState=getUploadState();
        bean.callId=getCallId();
        return bean;
    }
}
