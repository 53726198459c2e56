/*
 * Runs the app end to end from the package manager's launch intent rather than a named class. It
 * follows each started intent and prints the text, URL and finish state seen at each step.
 */
package com.lorvenix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does and prints what a user sees: mvn -B -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity welcome = start(launch);
        System.out.println("Welcome screen: " + ((TextView) welcome.findViewById(R.id.textView)).getText());

        // Two seconds of looper time is exactly the welcome delay, so the intent for the main
        // screen is queued by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Activity main = start(shadowOf(welcome).getNextStartedActivity());
        System.out.println("Page: " + shadowOf(main.<WebView>findViewById(R.id.webview)).getLastLoadedUrl());

        main.findViewById(R.id.textViewexit).performClick();
        System.out.println("Exit tapped, app finished: " + main.isFinishing());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Resolves the activity class by name from the intent's component, so whichever class the
        // intent targets is built; a class that is not an Activity makes asSubclass throw
        // ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
