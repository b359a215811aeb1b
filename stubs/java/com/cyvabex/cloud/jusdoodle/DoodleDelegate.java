// Stand-in for the video-call SDK's shared whiteboard (com.cyvabex.cloud.jusdoodle.DoodleDelegate): calls here have no screen to draw on.
package com.cyvabex.cloud.jusdoodle;

import android.content.Context;

public final class DoodleDelegate {
    private DoodleDelegate() {
    }

    public static void init(Context context) {
    }

    /** The courseware pictures the pages would be drawn over. */
    public static void setBackgroundImages(String[] images) {
    }

    /** Would open the whiteboard with this many pages. */
    public static void startDoodle(int pageCount) {
    }
}
