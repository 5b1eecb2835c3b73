// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceResponse (the X5 browser
// engine is not on Maven Central): the HTTP answer of a failed request.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceResponse {
    int getStatusCode();

    String getReasonPhrase();
}
