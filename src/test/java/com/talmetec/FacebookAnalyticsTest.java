/*
 * Checks that the game's FacebookAnalytics calls reach Facebook app events under Robolectric. Each
 * test launches GameActivity through Launch, runs the calls, and compares the event names read
 * from log entries tagged AppEventsLogger.
 */
package com.talmetec;

import static org.junit.Assert.assertEquals;

import com.game.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FacebookAnalyticsTest {

    private static List<String> eventsAfter(Runnable calls) {
        // ShadowLog keeps entries from earlier calls, so clearing it first leaves only the events
        // of the calls run here.
        ShadowLog.clear();
        calls.run();
        return ShadowLog.getLogsForTag("AppEventsLogger").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void gameEventsAreLoggedThroughAppEventsLogger() {
        Launch.controller();
        assertEquals(List.of("factory_level_3", "shop"), eventsAfter(() -> {
            FacebookAnalytics.android_statistics(1001, 3);
            FacebookAnalytics.logEvent("shop");
        }));
    }

    @Test
    public void statisticsNamesEachIndex() {
        Launch.controller();
        // The expected list says that after init with 1002 and 2, Statistics logs kuang_2; 1010
        // logs feiting with no trace of the 7; and the unknown 999 still logs an empty name.
        assertEquals(List.of("kuang_2", "feiting", ""), eventsAfter(() -> {
            FacebookAnalytics.init(1002, 2, 0, 0, 0, 0);
            FacebookAnalytics.Statistics();
            FacebookAnalytics.android_statistics(1010, 7);
            FacebookAnalytics.android_statistics(999, 1);
        }));
    }
}
