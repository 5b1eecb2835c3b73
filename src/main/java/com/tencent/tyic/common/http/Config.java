package com.tencent.tyic.common.http;

/**
 * Timeouts of HttpThinClient, in milliseconds.
 */
public class Config {
    int connectTimeout = 15000;
    int readTimeout = 15000;
}
