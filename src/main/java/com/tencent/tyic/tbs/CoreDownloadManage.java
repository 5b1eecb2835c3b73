package com.tencent.tyic.tbs;

import com.tencent.tyic.common.callback.ProgressCallback;
import com.tencent.tyic.common.http.HttpHandler;
import com.tencent.tyic.common.log.Logger;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static com.tencent.tyic.Constants.LOG_MODULE;

/**
 * Downloads the X5 core file and checks it against the MD5 published beside it.
 */
public enum CoreDownloadManage {
    INSTANCE;

    private static final int TIMEOUT = 3000;

    /**
     * Reads the hash at md5Url (the first word of the file) on the calling thread. "" when it
     * cannot be read.
     */
    public String getRemoteFileMd5(String md5Url) {
        try {
            URLConnection connection = new URL(md5Url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String line = reader.readLine();
                return line == null ? "" : line.trim().split("\\s+")[0];
            }
        } catch (IOException e) {
            Logger.e(LOG_MODULE, "getRemoteFileMd5", md5Url, -1, e.toString());
            return "";
        }
    }

    /**
     * Lower-case hex MD5 of the file; "" when it cannot be read.
     */
    public String getLocalFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            return String.format("%032x", new BigInteger(1, digest.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            Logger.e(LOG_MODULE, "getLocalFileMd5", path, -1, e.toString());
            return "";
        }
    }

    /**
     * Downloads url to localPath; force deletes an existing file first.
     */
    public void downloadX5Core(String url, String localPath, ProgressCallback<String> callback, boolean force) {
        HttpHandler.getInstance().downloadFile(url, localPath, callback, force);
    }
}
