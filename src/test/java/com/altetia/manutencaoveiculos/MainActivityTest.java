/*
 * Launches MainActivity under Robolectric.
 */
package com.altetia.manutencaoveiculos;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launchLoadsStartUrl() {
        // setup() runs the activity through create, start and resume, so the bridge's web view has
        // already been given its start URL.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("http://localhost", activity.getBridge().getWebView().getUrl());
        // getResourceName returns "package:type/name", so this checks that the splash drawable
        // resolves within the app's own package.
        assertEquals(activity.getPackageName() + ":drawable/splash", activity.getResources().getResourceName(R.drawable.splash));
    }
}
