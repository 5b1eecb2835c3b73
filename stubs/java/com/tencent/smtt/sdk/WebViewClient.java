// Stand-in for com.tencent.smtt.sdk.WebViewClient, the X5 browser engine's page callbacks (not on
// Maven Central). It is a system WebViewClient that hands each system callback on to the X5-typed
// method of the same name, so subclasses written against X5 work on the system WebView.
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

/**
 * Unlike the X5 class, this one is an android.webkit.WebViewClient, and each system callback casts
 * its view to the X5 WebView, so setting it on a plain system WebView throws ClassCastException.
 */
public class WebViewClient extends android.webkit.WebViewClient {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    /** @return true if the app handled the URL itself */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    /** By default the request is cancelled. */
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    // System callbacks, handed on.

    @Override
    public void onPageStarted(android.webkit.WebView view, String url, Bitmap favicon) {
        onPageStarted((WebView) view, url, favicon);
    }

    @Override
    public void onPageFinished(android.webkit.WebView view, String url) {
        onPageFinished((WebView) view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        return shouldOverrideUrlLoading((WebView) view, url);
    }

    @Override
    public void onReceivedSslError(android.webkit.WebView view, android.webkit.SslErrorHandler handler,
                                   android.net.http.SslError error) {
        // The wrapped handler offers only cancel, while X5's SslErrorHandler also has proceed, so
        // an override here cannot accept the certificate.
        onReceivedSslError((WebView) view, handler::cancel, new SslError() {
            @Override
            public String getUrl() {
                return error.getUrl();
            }

            @Override
            public int getPrimaryError() {
                return error.getPrimaryError();
            }
        });
    }

    @Override
    public void onReceivedHttpError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                    android.webkit.WebResourceResponse response) {
        onReceivedHttpError((WebView) view, request::getUrl, new WebResourceResponse() {
            @Override
            public int getStatusCode() {
                return response.getStatusCode();
            }

            @Override
            public String getReasonPhrase() {
                return response.getReasonPhrase();
            }
        });
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
        onReceivedError((WebView) view, errorCode, description, failingUrl);
    }

    @Override
    public void onReceivedError(android.webkit.WebView view, android.webkit.WebResourceRequest request,
                                android.webkit.WebResourceError error) {
        onReceivedError((WebView) view, request::getUrl, new WebResourceError() {
            @Override
            public int getErrorCode() {
                return error.getErrorCode();
            }

            @Override
            public CharSequence getDescription() {
                return error.getDescription();
            }
        });
    }
}
