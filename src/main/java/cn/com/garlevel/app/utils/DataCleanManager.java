/*
 * Static helpers that walk a folder tree recursively: one sums file lengths and formats the total
 * as a readable size, the other deletes children depth-first before their parent.
 */
package cn.com.garlevel.app.utils;

import java.io.File;
import java.util.Locale;

/**
 * Measures and deletes the app's cached files.
 */
public final class DataCleanManager {

    private DataCleanManager() {
    }

    /**
     * The folder's size as text, e.g. "1.5MB".
     */
    public static String getCacheSize(File file) {
        return formatSize(folderSize(file));
    }

    /**
     * Deletes everything under the path; the folder itself too when deleteThisPath is set.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        File file = new File(filePath);
        // This is null for a plain file or a missing path, so a file is treated as a leaf and
        // deleted on its own when asked.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are always deleted themselves, because File.delete only removes a
                // folder once it is empty.
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    private static long folderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        }
        String[] units = {"KB", "MB", "GB"};
        double size = bytes / 1024d;
        int unit = 0;
        // Divides until the size is below 1024 or the unit reaches GB. For example, 1572864 bytes
        // becomes 1536KB, then 1.5MB.
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f%s", size, units[unit]);
    }
}
