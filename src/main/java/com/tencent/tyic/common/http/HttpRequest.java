package com.tencent.tyic.common.http;

/**
 * One request for HttpThinClient: the url, and for a POST the body bytes.
 */
public class HttpRequest {
    private String url;
    private byte[] data;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public byte[] getData() {
        return data;
    }

    public void setData(byte[] data) {
        this.data = data;
    }
}
