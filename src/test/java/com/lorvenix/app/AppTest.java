/*
 * Robolectric tests that drive both screens on the JVM: the welcome screen's timed hand-off,
 * measured by stepping the main looper, and the main screen's page load and exit.
 */
package com.lorvenix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void welcomeShowsTheNameThenStartsMainAfterTwoSeconds() {
        WeicomActivity welcome = Robolectric.buildActivity(WeicomActivity.class).create().get();
        assertEquals(welcome.getString(R.string.app_name),
                ((TextView) welcome.findViewById(R.id.textView)).getText().toString());

        // Advancing the looper 1 ms short of the 2000 ms delay shows the posted hand-off has not
        // run yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertNull(shadowOf(welcome).peekNextStartedActivity());
        assertFalse(welcome.isFinishing());

        // The remaining 1 ms reaches exactly 2000 ms, so the delayed runnable fires, starting
        // MainActivity and finishing the welcome screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void mainLoadsThePageAndExitFinishes() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        WebView webView = main.findViewById(R.id.webview);
        assertEquals("file:///android_asset/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening and closing the asset checks that index.html is really packaged, since the URL
        // check alone never reads the file.
        main.getAssets().open("index.html").close();

        assertFalse(main.isFinishing());
        main.findViewById(R.id.textViewexit).performClick();
        assertTrue(main.isFinishing());
    }
}
