/*
 * Checks TalkingData's order id and its enabled switch under Robolectric. The tests write statics
 * that persist between tests: GameConfig.isTalkingDataEnabled, SdkManager.dxIndexId and
 * SdkManager.context.
 */
package com.tellabex.privino.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.game.Launch;

import hfaw.privino.allConfig.GameConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TalkingDataTest {

    @Test
    public void beforeSSMakesTheOrderIdFromDxIndexIdAndTheTime() {
        GameConfig.isTalkingDataEnabled = true;
        Launch.controller();
        SdkManager.dxIndexId = 42;
        long before = System.currentTimeMillis();
        TalkingData.beforeSS();
        assertTrue(TalkingData.taOdId.startsWith("42"));
        // Dropping the two characters of 42 leaves the millisecond time, which must fall between
        // the two clock readings taken around beforeSS.
        long time = Long.parseLong(TalkingData.taOdId.substring(2));
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void disabledTalkingDataDoesNothing() {
        GameConfig.isTalkingDataEnabled = false;
        SdkManager.context = null;
        TalkingData.taOdId = "earlier";
        TalkingData.init();
        TalkingData.beforeSS();
        assertEquals("earlier", TalkingData.taOdId);
        // The flag is static and outlives this test, so it is turned back on for whatever runs
        // next.
        GameConfig.isTalkingDataEnabled = true;
    }
}
