package cn.com.garlevel.talk;

/**
 * The user data sent with the current call (courseware, appointment time), kept for the screens
 * opened during the call.
 */
public class TransferDataDelegate {
    private static String sTalkTransferData;

    public static void setTalkTransferData(String data) {
        sTalkTransferData = data;
    }

    public static String getTalkTransferData() {
        return sTalkTransferData;
    }

    public static void clearTalkTransferData() {
        sTalkTransferData = null;
    }
}
