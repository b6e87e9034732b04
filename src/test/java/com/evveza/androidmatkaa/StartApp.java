package com.evveza.androidmatkaa;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The start command (README): starts the stand-in server, launches splash under Robolectric, follows the screens
 * it opens and prints the screen it reaches and the text it shows. Not part of the test run.
 */
public class StartApp extends ScreenTest {

    @Test
    public void start() throws Exception {
        System.out.println("Stand-in server at " + server.baseUrl());
        Activity screen = launch(splash.class);
        // Each screen reached is launched with the intent that opened it, so its extras arrive.
        // The loop ends at the first screen that opens nothing within the tries.
        for (Intent next = opened(screen); next != null; next = opened(screen)) {
            screen = launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        }
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        System.out.println(textOf(screen));
    }

    /** The screen this one opens within a few seconds, or null when it stays. */
    private static Intent opened(Activity screen) {
        // Five checks with a settle between each, so a screen that opens the next one only after a
        // delay or a server reply is still followed.
        for (int tries = 0; tries < 5; tries++) {
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            settle();
        }
        return null;
    }
}
