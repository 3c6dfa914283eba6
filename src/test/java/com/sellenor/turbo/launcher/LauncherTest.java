/*
 * Launches Launcher under Robolectric with the default time zone shifted so that local time falls
 * in a chosen minute, then checks what the ad stubs logged and how Launcher.startAppCounter
 * changed.
 */
package com.sellenor.turbo.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.net.ConnectivityManager;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest{

    // Starts the launcher half a minute into the given minute.
    private static void startAt(int minute){
        // Milliseconds into the current UTC hour; for example, at 12:20:10 UTC this is 1210000.
        long hour = System.currentTimeMillis() % 3600000;
        // The offset puts local time at minute:30 of the hour; for minute 0 at 12:20:10 it is
        // 30000 - 1210000, so local time reads 12:00:30.
        TimeZone.setDefault(new SimpleTimeZone((int) (minute * 60000 + 30000 - hour), "T"));
        Robolectric.buildActivity(Launcher.class).setup();
    }

    @Test
    public void startShowsTheMinutesAdAndResetsTheCounter(){
        Launcher.startAppCounter = 2;
        startAt(0);
        assertEquals("show ca-app-pub-0000000000000000/0000000001", getLogsForTag("InterstitialAd").get(0).msg);
        assertEquals(0, Launcher.startAppCounter);
    }

    @Test
    public void fourthFailedLoadInARowShowsStartApp(){
        Launcher.startAppCounter = 0;
        // With no active network, the stub's loadAd reports a failure.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // The first three failures only raise the counter, and no StartApp ad is shown yet.
        for(int i = 1; i <= 3; i++){
            startAt(0);
            assertEquals(i, Launcher.startAppCounter);
        }
        assertTrue(getLogsForTag("StartAppAd").isEmpty());
        startAt(0);
        assertEquals(1, getLogsForTag("StartAppAd").size());
        assertEquals(0, Launcher.startAppCounter);
    }
}
