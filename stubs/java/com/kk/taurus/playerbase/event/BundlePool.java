// Stands in for PlayerBase's BundlePool: hands out the Bundle that carries an event's data.
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public final class BundlePool {
    private BundlePool() {
    }

    /** A fresh Bundle: receivers may keep the ones they are given. */
    public static Bundle obtain() {
        return new Bundle();
    }
}
