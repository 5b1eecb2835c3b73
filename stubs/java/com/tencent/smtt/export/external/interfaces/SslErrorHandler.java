// Stand-in for com.tencent.smtt.export.external.interfaces.SslErrorHandler (the X5 browser engine
// is not on Maven Central): the answer to an SSL error.
package com.tencent.smtt.export.external.interfaces;

public interface SslErrorHandler {
    void cancel();
}
