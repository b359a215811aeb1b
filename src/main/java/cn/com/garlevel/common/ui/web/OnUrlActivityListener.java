/*
 * Contract for claiming in-page links: urls() lists exact matches, and onUrlActivity handles one
 * of them.
 */
package cn.com.garlevel.common.ui.web;

import java.util.List;

public interface OnUrlActivityListener {
    List<String> urls();

    void onUrlActivity(String url);

    default void onUrlActivity(final String url, final Object o) {
    }
}
