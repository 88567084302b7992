/*
 * Robolectric tests of the consent dialog in YinsiActivity and of the bundled privacy page.
 * Accepting saves "YinSiConfig" as true and starts the game, refusing finishes without saving, and
 * saved consent finishes at once. The neutral button opens DSwebViewActivity, and a new dialog
 * appears when the activity resumes.
 */
package com.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Shows the consent dialog and presses one of its buttons. */
    private ActivityController<YinsiActivity> press(int which) {
        ActivityController<YinsiActivity> yinsi = Robolectric.buildActivity(YinsiActivity.class).setup();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The message must begin with the app's name, which confirms that the latest dialog is the
        // consent dialog.
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString().startsWith("《Calvanor》"));
        dialog.getButton(which).performClick();
        // Runs work that the button handler posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return yinsi;
    }

    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void acceptSavesConsentAndStartsTheGame() {
        assertTrue(press(DialogInterface.BUTTON_POSITIVE).get().isFinishing());
        // This test never calls initSharedPreferences; the read uses whatever instance is already
        // set.
        assertTrue(SharedPreferencesUtils.getBooleanDate("YinSiConfig"));
        assertEquals(UnityPlayerActivity.class.getName(), nextStarted());
    }

    @Test
    public void refuseFinishesWithoutConsent() {
        assertTrue(press(DialogInterface.BUTTON_NEGATIVE).get().isFinishing());
        assertFalse(SharedPreferencesUtils.getBooleanDate("YinSiConfig"));
        // A null next activity means the refusal started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void consentGivenBeforeFinishesAtOnce() {
        SharedPreferencesUtils.initSharedPreferences(app);
        SharedPreferencesUtils.setBooleanDate("YinSiConfig", true);
        // Only create runs: the activity must already be finishing after onCreate, and no dialog
        // was shown.
        assertTrue(Robolectric.buildActivity(YinsiActivity.class).create().get().isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPolicyOpensTheBundledPageAndTheDialogComesBack() {
        ActivityController<YinsiActivity> yinsi = press(DialogInterface.BUTTON_NEUTRAL);
        AlertDialog first = (AlertDialog) ShadowDialog.getLatestDialog();
        // The neutral button dismisses the first dialog while the page opens.
        assertFalse(first.isShowing());
        assertEquals(DSwebViewActivity.class.getName(), nextStarted());
        // Pausing and resuming must build a fresh dialog, not reshow the old one.
        yinsi.pause().resume();
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void bundledPageLoadsAndItsCloseButtonFinishesIt() throws Exception {
        DSwebViewActivity page = Robolectric.buildActivity(DSwebViewActivity.class).setup().get();
        WebView webView = page.findViewById(R.id.webview);
        // The WebView must have loaded the asset page.
        assertEquals("file:///android_asset/web/index.html", shadowOf(webView).getLastLoadedUrl());
        // Opening the asset proves the file is in the package; the stream is closed straight away.
        page.getAssets().open("web/index.html").close();
        // The close button must finish the page.
        page.findViewById(R.id.web_close).performClick();
        assertTrue(page.isFinishing());
    }
}
