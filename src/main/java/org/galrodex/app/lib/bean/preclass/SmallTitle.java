/*
 * Holds the two lines of a pre-class heading; both are set once in the constructor and only read
 * afterwards.
 */
package org.galrodex.app.lib.bean.preclass;

/**
 * A two-line heading of the pre-class exercise.
 */
public class SmallTitle {
    private final String t1;
    private final String t2;

    public SmallTitle(String t1, String t2) {
        this.t1 = t1;
        this.t2 = t2;
    }

    public String getT1() {
        return t1;
    }

    public String getT2() {
        return t2;
    }
}
