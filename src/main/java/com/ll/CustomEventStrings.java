package com.ll;

/**
 * Ids of the analytics events the old screens count, by number.
 */
public class CustomEventStrings {

    public static final String[] customEvents = new String[38];

    static {
        for (int i = 0; i < customEvents.length; i++) {
            customEvents[i] = "custom_event_" + i;
        }
    }
}
