package com.ll.eventbus;

/**
 * Posted on the EventBus to ask screens to refresh; the type is an EnumData.RefreshEnum value.
 */
public class RefreshEvent {
    private final int type;

    public RefreshEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
