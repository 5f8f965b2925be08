package com.ixtano.cargo.activity.util;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the WebView instead of opening a browser.
 */
public class MyWebViewClient extends WebViewClient {

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Every URL, whatever its scheme, loads in this view, and true stops any other handler.
        view.loadUrl(url);
        return true;
    }
}
