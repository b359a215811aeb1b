package cn.com.garlevel.app.student.adapter.item;

/**
 * One practice record's recording to upload.
 */
public class VoiceRecordUploadEvent {
    public String callId;

    public VoiceRecordUploadEvent(String callId) {
        this.callId = callId;
    }
}
