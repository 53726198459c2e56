/*
 * Loads the page bundled in the app's assets into the layout's web view and makes the exit view
 * close this screen.
 */
package com.lorvenix.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The main screen: the app's page in a web view, and Exit, which ends the app. */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl("file:///android_asset/index.html");
        // The click only calls finish(), ending this activity.
        findViewById(R.id.textViewexit).setOnClickListener(v -> finish());
    }
}
