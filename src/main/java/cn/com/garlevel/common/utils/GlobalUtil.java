package cn.com.garlevel.common.utils;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public final class GlobalUtil {

    private GlobalUtil() {
    }

    /**
     * The media store's Uri of the video file, or its file Uri when the media store does not know it.
     */
    public static Uri getVideoUriByPath(Context context, String path) {
        Uri videos = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor cursor = context.getContentResolver().query(videos, new String[]{MediaStore.Video.Media._ID},
                MediaStore.Video.Media.DATA + " = ?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(videos, cursor.getLong(0));
            }
        }
        return Uri.fromFile(new File(path));
    }
}
