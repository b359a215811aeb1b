package cn.com.garlevel.common.utils.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File helpers: saving pictures, showing them in the gallery, sizes and copies.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Writes the bitmap as a JPEG named fileName in dir, creating dir when needed.
     */
    public static void saveFile(Bitmap bitmap, String dir, String fileName) throws IOException {
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (OutputStream out = new FileOutputStream(new File(folder, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
    }

    /**
     * Lets the media store index the file, so it shows in the photo album.
     */
    public static void addPhotoAlbum(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    /**
     * Size of a file, or of all files in a folder, with a fitting unit, e.g. "1.25MB".
     */
    public static String getAutoFileOrFilesSize(String path) {
        return FileUtils.getSize(path);
    }

    /**
     * Copies src over dest, creating dest's folder when needed.
     */
    public static boolean copyFileTo(File src, File dest) {
        return FileUtils.copy(src, dest);
    }
}
