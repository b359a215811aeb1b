package cn.com.garlevel.talk;

import java.util.List;

/**
 * One web phrase of a translation: the phrase and its translations.
 */
public class TranslationWeb {
    private String key;
    private List<String> value;

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }
}
