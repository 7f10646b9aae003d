package com.velnora.lewaimai.fastdistribution;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's start, run by the README's start command (not by the test suite: its name is not a
 * test's): the replacement server on this machine, then the manifest's launcher activity under
 * Robolectric, and the texts its first screen shows.
 */
public class StartApp extends ServerTest {

    @Test
    public void start() {
        Activity activity = launchApp();
        System.out.println("== " + activity.getClass().getSimpleName() + " shows:");
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
