/*
 * On a first start, splash is expected to save the whatsapp, all and delhi values in preferences
 * and then open login.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;

public class StartTest extends ScreenTest {

    @Test
    public void firstStartStoresTheConfigAndGoesToLogin() {
        splash start = launch(splash.class);
        Intent next = nextScreen(start);
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000001", prefs().getString("whatsapp", null));
        assertEquals("1", prefs().getString("all", null));
        assertEquals("1", prefs().getString("delhi", null));
    }
}
