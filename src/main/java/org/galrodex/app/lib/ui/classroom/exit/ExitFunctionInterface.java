package org.galrodex.app.lib.ui.classroom.exit;

/**
 * What a classroom step screen does when asked to leave (the exit panel), to go on or to move to
 * the step after or before it.
 */
public interface ExitFunctionInterface {
    void showExit();

    void goonStudy();

    void exitStudy();

    /**
     * The step is done and the next one may follow by itself.
     */
    void autoNextFunction();

    default void clickNextFunction() {
    }

    default void clickPreFunction() {
    }
}
