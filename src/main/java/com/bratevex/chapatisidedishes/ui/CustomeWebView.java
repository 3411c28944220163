package com.bratevex.chapatisidedishes.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bratevex.chapatisidedishes.activity.HomeActivity;

/** Shows the page at the extra "openURL" inside the app, under the extra "title". */
public class CustomeWebView extends AppCompatActivity {
    int FromActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        FromActivity = getIntent().getIntExtra("FromActivity", -1);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("openURL"));
    }

    @Override
    public void onBackPressed() {
        // The splash has finished when it opens this page: go home instead of leaving the app.
        if (FromActivity == 0) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }
}
