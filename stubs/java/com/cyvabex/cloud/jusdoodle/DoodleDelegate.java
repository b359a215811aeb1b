// Stand-in for the video-call SDK's shared whiteboard (com.cyvabex.cloud.jusdoodle.DoodleDelegate): opens the stand-in whiteboard screen (DoodleActivity), which shows the courseware's pictures; no drawing.
package com.cyvabex.cloud.jusdoodle;

import android.content.Context;
import android.content.Intent;

public final class DoodleDelegate {
    private static Context sContext;
    private static String[] sImages = new String[0];

    private DoodleDelegate() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The courseware pictures (files) the pages are drawn over. */
    public static void setBackgroundImages(String[] images) {
        sImages = images == null ? new String[0] : images;
    }

    static String[] backgroundImages() {
        return sImages;
    }

    /** Opens the whiteboard with this many pages. */
    public static void startDoodle(int pageCount) {
        sContext.startActivity(new Intent(sContext, DoodleActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(DoodleActivity.EXTRA_PAGE_COUNT, pageCount));
    }
}
