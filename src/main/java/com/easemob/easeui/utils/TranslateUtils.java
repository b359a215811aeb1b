package com.easemob.easeui.utils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Translations of chat messages by message id, and which of them are shown under their message.
 * Kept for the open chat; cleared when it closes.
 */
public class TranslateUtils {
    private static TranslateUtils instance;
    private final Map<String, String> translations = new HashMap<>();
    private final Set<String> shown = new HashSet<>();

    public static TranslateUtils getInstace() {
        if (instance == null) {
            instance = new TranslateUtils();
        }
        return instance;
    }

    public boolean hasTranslate(String msgId) {
        return translations.containsKey(msgId);
    }

    /** Keeps the translation and shows it. */
    public void showTranslate(String msgId, String translation) {
        translations.put(msgId, translation);
        shown.add(msgId);
    }

    public boolean showTranslate(String msgId) {
        return shown.contains(msgId);
    }

    /** Shows a translation kept before. */
    public void setShow(String msgId) {
        if (hasTranslate(msgId)) {
            shown.add(msgId);
        }
    }

    public void removeShow(String msgId) {
        shown.remove(msgId);
    }

    public String getTranslate(String msgId) {
        return translations.get(msgId);
    }

    public void clearTranslate() {
        translations.clear();
        shown.clear();
    }
}
