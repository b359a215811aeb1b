package cn.com.garlevel.app.student.adapter.item;

/**
 * A practice record checked or unchecked for batch upload.
 */
public class VoiceRecordCheckEvent {
    public String callId;
    public boolean isCheck;

    public VoiceRecordCheckEvent(String callId, boolean isCheck) {
        this.callId = callId;
        this.isCheck = isCheck;
    }
}
