// Stand-in for com.tencent.smtt.export.external.interfaces.SslError (the X5 browser engine is not
// on Maven Central): the SSL error of a page request.
package com.tencent.smtt.export.external.interfaces;

public interface SslError {
    String getUrl();

    int getPrimaryError();
}
