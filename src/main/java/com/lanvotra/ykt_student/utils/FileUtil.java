package com.lanvotra.ykt_student.utils;

import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.text.DecimalFormat;

/**
 * File and folder deletion and sizes.
 */
public class FileUtil {

    /**
     * Deletes a folder and everything in it.
     */
    public static boolean deleteDirectory(String dirPath) {
        return delete(new File(dirPath));
    }

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.isFile() && file.delete();
    }

    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /**
     * Size of a file or folder in the unit sizeType: 1 B, 2 KB, 3 MB, 4 GB.
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        return getFolderSize(new File(path)) / Math.pow(1024, sizeType - 1);
    }

    /**
     * Size in bytes of a file, or of a folder with everything in it.
     */
    public static long getFolderSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Readable size such as "12.3MB".
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new DecimalFormat("0.##").format(size) + units[i];
    }

    /**
     * Whether the app still sees shared storage the pre-Android-10 way.
     */
    public static boolean isExternalStorageLegacy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.isExternalStorageLegacy();
        }
        return true;
    }
}
