// Stands in for ExoPlayer 2.11's ExoPlayerFactory (gone from 2.14): builds a SimpleExoPlayer with the defaults.
package com.google.android.exoplayer2;

import android.content.Context;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer.Builder(context).build();
    }
}
