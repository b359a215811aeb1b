/*
 * Contract for starting, pausing, stopping and reading a recorded duration.
 */
package org.galrodex.app.lib.util;

public interface SaveDuration {

    long getDuration();

    void startRecordDuration();

    void pauseRecordDuration();

    void stopRecordDuration();
}
