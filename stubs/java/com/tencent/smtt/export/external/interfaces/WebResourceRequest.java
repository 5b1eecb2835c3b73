// Stand-in for com.tencent.smtt.export.external.interfaces.WebResourceRequest (the X5 browser
// engine is not on Maven Central): the request a page load error belongs to.
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

public interface WebResourceRequest {
    Uri getUrl();
}
