// Stands in for Qiniu's FixedZone: the storage region; uploads here all go to the backend stand-in.
package com.qiniu.android.common;

public final class FixedZone {
    public static final FixedZone zone0 = new FixedZone();

    private FixedZone() {
    }
}
