/*
 * Shows the page whose address arrives in the "LoginUrl" intent extra inside an embedded WebView,
 * with JavaScript enabled. If the extra is absent, nothing is loaded and the view stays blank.
 */
package com.apps.VITTASHREE.ui.Webview;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.apps.VITTASHREE.databinding.ActivityWebviewActivityBinding;

public class WebViewActivity extends AppCompatActivity {
    ActivityWebviewActivityBinding binding;

    String LoginUrl = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding  = ActivityWebviewActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // getStringExtra returns null when the extra is missing, which replaces the "" default;
        // that is why the null check below is needed.
        LoginUrl= getIntent().getStringExtra("LoginUrl");
        Log.e("TAG", "onCreate: "+LoginUrl );
        if(LoginUrl!=null) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            // With a plain WebViewClient set, clicked links load inside this WebView instead of
            // being handed to another app.
            binding.webView.setWebViewClient(new WebViewClient());

            binding.webView.loadUrl(LoginUrl);
        }
    }
}
