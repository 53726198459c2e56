/*
 * Shows the welcome layout, then after a fixed two-second delay on the main thread opens the main
 * screen and closes itself.
 */
package com.lorvenix.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/** The welcome screen: shows the image and the app's name, then hands on to the main screen. */
public class WeicomActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weicom);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing after the start keeps Back from returning to the welcome screen.
            finish();
        }, 2000);
    }
}
