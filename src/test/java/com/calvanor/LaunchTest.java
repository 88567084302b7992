/*
 * Robolectric tests of the launch path: the splash asks for two permissions, shows its ad, then
 * leaves for the consent screen, or for the game when consent is already saved. The ad classes
 * answer on the main looper: LandSplashAd posts its show at once and its dismissal after
 * COUNTDOWN_MILLIS. That is why idle only runs due tasks and runToEndOfTasks also runs the
 * countdown. The activity started next is read from the shadow application.
 */
package com.calvanor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.platform.SharedPreferencesUtils;
import com.platform.YinsiActivity;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Taps the app's icon and allows the permissions that the splash asks for. */
    private ActivityController<LandSplashActivity> launchAndAllow() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry is the splash activity, so each test starts
        // where a user would.
        assertEquals(LandSplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<LandSplashActivity> splash = Robolectric.buildActivity(LandSplashActivity.class, launch).setup();
        // Runs what setup posted to the main looper before the permission request is read.
        shadowOf(Looper.getMainLooper()).idle();
        PermissionsRequest request = shadowOf(splash.get()).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION}, request.requestedPermissions);
        // Forgets activities started during setup, so that nextStarted sees only what follows the
        // grant.
        shadowOf(app).clearNextStartedActivities();
        // Permissions are granted on the shadow first, so checks made inside the callback pass.
        // The callback is then called by hand with both results granted.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        splash.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        return splash;
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void firstLaunchShowsSplashAdThenConsent() {
        LandSplashActivity splash = launchAndAllow().get();
        // idle runs only the zero-delay show, so the last PlatformSDK entry is onAdShow while the
        // 3000 ms dismissal is still pending and the splash is not finishing.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("PlatformSDK");
        assertEquals("onAdShow", logs.get(logs.size() - 1).msg);
        assertFalse(splash.isFinishing());
        // Advancing past the countdown delivers the dismissal, which finishes the splash and
        // starts YinsiActivity.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertTrue(splash.isFinishing());
        assertEquals(YinsiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void savedConsentGoesStraightToTheGame() {
        SharedPreferencesUtils.initSharedPreferences(app);
        // Consent is saved under "YinSiConfig", the same key ConsentTest reads, before the app is
        // launched.
        SharedPreferencesUtils.setBooleanDate("YinSiConfig", true);
        launchAndAllow();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertEquals(UnityPlayerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedSplashAdMovesOn() {
        LandSplashActivity splash = launchAndAllow().get();
        // The failure is delivered directly, without running the looper, and the splash moves on
        // at once.
        splash.onAdFailed(1, "no fill");
        assertTrue(splash.isFinishing());
        assertEquals(YinsiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void failedAdInitMovesOn() {
        // With no active network, MobAdManager.init answers onFailed. The activity is built
        // without the launch intent and without the permission step.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        LandSplashActivity splash = Robolectric.buildActivity(LandSplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertEquals(YinsiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dismissalWhilePausedWaitsForResume() {
        ActivityController<LandSplashActivity> splash = launchAndAllow();
        // While paused, the dismissal that the countdown delivers must not start anything; the
        // start is held until resume.
        splash.pause();
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        assertNull(nextStarted());
        splash.resume();
        assertEquals(YinsiActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
