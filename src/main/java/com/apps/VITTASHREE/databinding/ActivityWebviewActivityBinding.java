/*
 * Inflates a layout whose only view is a WebView and exposes it both as the root and as webView.
 */
package com.apps.VITTASHREE.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;

import com.apps.VITTASHREE.R;

/**
 * View binding for layout activity_webview_activity.
 */
public final class ActivityWebviewActivityBinding {
    private final WebView rootView;
    public final WebView webView;

    private ActivityWebviewActivityBinding(WebView rootView) {
        this.rootView = rootView;
        // The root is the WebView itself, so no lookup is needed and both fields refer to one
        // view.
        webView = rootView;
    }

    public static ActivityWebviewActivityBinding inflate(LayoutInflater inflater) {
        return new ActivityWebviewActivityBinding((WebView) inflater.inflate(R.layout.activity_webview_activity, null, false));
    }

    public WebView getRoot() {
        return rootView;
    }
}
