/*
 * Robolectric tests of GameActivity as a whole: startup shows the Cocos2d-x surface, hides the
 * system bars, sets display cutout mode and starts analytics, AdMob, the screen receiver and
 * billing. Later tests drive pause, resume and destroy through the ActivityController, send screen
 * broadcasts and answer the exit dialog, checking the bar flags and the log lines the SDK code
 * writes.
 */
package com.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.adsdk.Ads_admob;
import com.adsdk.Ads_facebook;
import com.adsdk.AdsManager;
import com.tellabex.privino.sdk.SdkManager;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
    /**
     * The system UI flags the game uses to hide its bars; startup, pause, resume and unlocking are
     * each expected to leave exactly this value.
     */
    private static final int HIDDEN = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

    private static boolean logged(String tag, String message) {
        // True when any log entry under tag has exactly this message.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    @Test
    public void startShowsTheEngineViewAndStartsTheSdks() {
        GameActivity activity = Launch.controller().get();
        ShadowLooper.idleMainLooper();

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The GL surface view sits one level down, as the first child of content's first child.
        assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        assertEquals(HIDDEN, activity.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER,
                activity.getWindow().getAttributes().layoutInDisplayCutoutMode);
        assertSame(activity, SdkManager.context);
        assertTrue(logged("AppEventsLogger", "Activity Start"));
        assertTrue(Ads_admob.getBannerAdReady());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(wrapper -> wrapper.broadcastReceiver instanceof ScreenBroadcastReceiver));
        // Response code 0 is OK, so billing setup finished successfully.
        assertTrue(logged(AdsManager.TAG, "billing setup finished: 0"));
        assertSame(activity, GameActivity.rtnActivity());
    }

    @Test
    public void pauseAndResumeReachTheSdksAndDestroyReleasesTheAds() {
        ActivityController<GameActivity> controller = Launch.controller();
        View decor = controller.get().getWindow().getDecorView();
        ShadowLooper.idleMainLooper();

        // The flags are cleared before each pause and resume so the assert proves that step hid
        // the bars again.
        decor.setSystemUiVisibility(0);
        controller.pause();
        assertEquals(HIDDEN, decor.getSystemUiVisibility());
        assertTrue(logged(AdsManager.TAG, "admob pause"));
        decor.setSystemUiVisibility(0);
        controller.resume();
        assertEquals(HIDDEN, decor.getSystemUiVisibility());
        assertTrue(logged(AdsManager.TAG, "admob resume"));

        assertTrue(Ads_admob.getRewardAdReady());
        controller.pause().stop().destroy();
        // After destroy the AdMob rewarded video is no longer ready, and Audience Network is
        // marked destroyed.
        assertFalse(Ads_admob.getRewardAdReady());
        assertTrue(Ads_facebook.isGameDestroyed);
    }

    @Test
    public void screenOffPausesAndUnlockingResumes() {
        GameActivity activity = Launch.controller().get();
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(0);
        // Old log lines are cleared so that only this test's pause and resume messages count.
        ShadowLog.clear();

        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        activity.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        ShadowLooper.idleMainLooper();
        assertTrue(logged(AdsManager.TAG, "admob pause"));
        // Screen on only logs, so nothing resumes and the bar flags stay 0 until USER_PRESENT.
        assertFalse(logged(AdsManager.TAG, "admob resume"));
        assertEquals(0, decor.getSystemUiVisibility());

        activity.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        ShadowLooper.idleMainLooper();
        assertTrue(logged(AdsManager.TAG, "admob resume"));
        assertEquals(HIDDEN, decor.getSystemUiVisibility());
    }

    private static void answerExitDialog(int button) {
        GameActivity.callGameExit();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The looper is idled so the dismissal and any finish() take effect before the checks.
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void exitDialogCancelKeepsTheGameAndExitFinishesIt() {
        GameActivity activity = Launch.controller().get();

        answerExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        answerExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }
}
