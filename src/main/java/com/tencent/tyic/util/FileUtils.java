package com.tencent.tyic.util;

import java.io.File;
import java.io.IOException;

public class FileUtils {

    /**
     * @return true if the directory exists afterwards
     */
    public static boolean createOrExistsDir(String dirPath) {
        File dir = new File(dirPath);
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * Length in bytes; 0 when the file does not exist.
     */
    public static long getFileLength(File file) {
        return file.length();
    }

    /**
     * Deletes the file if present and creates it empty, with any missing parent directories.
     *
     * @return true if the empty file now exists
     */
    public static boolean createFileByDeleteOldFile(String filePath) {
        File file = new File(filePath);
        if (file.exists() && !file.delete()) {
            return false;
        }
        if (!createOrExistsDir(file.getParent())) {
            return false;
        }
        try {
            return file.createNewFile();
        } catch (IOException e) {
            return false;
        }
    }
}
