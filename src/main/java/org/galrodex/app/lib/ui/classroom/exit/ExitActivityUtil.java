package org.galrodex.app.lib.ui.classroom.exit;

import java.util.ArrayList;
import java.util.List;

/**
 * The classroom screens open in this classroom visit, so that leaving the classroom closes them
 * all.
 */
public final class ExitActivityUtil {
    private static final List<CacheAct> ACTS = new ArrayList<>();

    private ExitActivityUtil() {
    }

    /**
     * Keeps the screen (name and from are for the log of who opened it).
     */
    public static void addAct(CacheAct act, String name, String from) {
        if (!ACTS.contains(act)) {
            ACTS.add(act);
        }
    }

    /**
     * Closes every kept screen.
     */
    public static void finishCacheAct() {
        List<CacheAct> acts = new ArrayList<>(ACTS);
        ACTS.clear();
        for (CacheAct act : acts) {
            act.removeCache();
        }
    }
}
