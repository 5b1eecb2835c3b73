// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceError (the X5 browser engine
// is not on Maven Central): why a request failed.
package com.tencent.smtt.export.external.interfaces;

public interface WebResourceError {
    int getErrorCode();

    CharSequence getDescription();
}
