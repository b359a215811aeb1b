package org.galrodex.app.lib.ui.playvoice.event;

/**
 * The outcome of adding audios to or removing them from a playlist, posted on the event bus.
 */
public final class AddRemoveEvent {
    private final boolean success;
    private final String msg;

    private AddRemoveEvent(boolean success, String msg) {
        this.success = success;
        this.msg = msg;
    }

    public static AddRemoveEvent genSuccess() {
        return new AddRemoveEvent(true, "");
    }

    public static AddRemoveEvent genErrorEvent(String msg) {
        return new AddRemoveEvent(false, msg);
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
