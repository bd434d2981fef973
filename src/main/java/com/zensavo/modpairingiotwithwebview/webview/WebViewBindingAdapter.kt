/*
 * Data binding adapter that lets a layout set a WebView's client through the app:webViewClient
 * attribute.
 */
package com.zensavo.modpairingiotwithwebview.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@BindingAdapter("app:webViewClient")
fun setWebViewClient(webView: WebView, client: WebViewClient) {
    webView.webViewClient = client
}
