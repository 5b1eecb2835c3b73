/*
 * Builds OkHttp multipart upload parts. getRequestBody turns the file into a request body, and
 * uploadFile wraps it as a form field called name, with the file's own name as the filename.
 */
package com.lanvotra.ykt_student.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Multipart parts for file uploads.
 */
public class RequestFileUtil {

    public static RequestBody getRequestBody(File file) {
        return RequestBody.create(file, MediaType.parse("multipart/form-data"));
    }

    public static MultipartBody.Part uploadFile(String name, File file) {
        return MultipartBody.Part.createFormData(name, file.getName(), getRequestBody(file));
    }
}
