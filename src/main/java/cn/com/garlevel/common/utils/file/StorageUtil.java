/*
 * Reports whether shared external storage is mounted for reading and writing.
 */
package cn.com.garlevel.common.utils.file;

import android.os.Environment;

public final class StorageUtil {

    private StorageUtil() {
    }

    public static boolean hasExternalStorage() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
