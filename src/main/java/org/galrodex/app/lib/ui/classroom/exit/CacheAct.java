package org.galrodex.app.lib.ui.classroom.exit;

/**
 * A classroom screen that closes when the student leaves the classroom (see ExitActivityUtil).
 */
public interface CacheAct {
    void removeCache();
}
