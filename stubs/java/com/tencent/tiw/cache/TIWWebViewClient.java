// Stand-in for com.tencent.tiw.cache.TIWWebViewClient (the web-page cache SDK is not on Maven
// Central). The real one serves cached page resources; this one serves none and is just the
// WebViewClient the classroom page extends.
package com.tencent.tiw.cache;

import com.tencent.smtt.sdk.WebViewClient;

public class TIWWebViewClient extends WebViewClient {
}
