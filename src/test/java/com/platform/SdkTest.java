/*
 * Tests of the static sdk calls that the game makes, with UnityPlayerActivity running. The results
 * are read from the log: "UnitySendMessage" holds each message sent to the game as object, method
 * and argument; "PlatformSDK" and "MobAd" hold the ad events. Ad answers are posted to the main
 * looper, so most tests call run() before asserting. The order of messages is part of what each
 * test checks.
 */
package com.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unity3d.player.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The game's calls on sdk, with the game's activity running; the game's messages are read from the log. */
@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private UnityPlayerActivity game;
    /**
     * The game's android.R.id.content, where banners are added; its child count shows whether a
     * banner is on.
     */
    private ViewGroup content;

    @Before
    public void startGame() {
        // sdk keeps its ads in static fields, which outlive a test.
        sdk.mBanner = null;
        sdk.mInterstitial = null;
        sdk.mRewardVideo = null;
        sdk.mNativeBannerAD = null;
        sdk.mNativeAD = null;
        // Robolectric.setupActivity takes the game activity through create, start and resume.
        game = Robolectric.setupActivity(UnityPlayerActivity.class);
        content = game.findViewById(android.R.id.content);
    }

    private static void run() {
        // Also runs delayed tasks, such as the reward video's end after VIDEO_SECONDS.
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
    }

    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        // Keeps the log's order, so assertions compare whole sequences.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> messages() {
        return logs("UnitySendMessage");
    }

    @Test
    public void bannerIsShownThenHiddenByDestroying() {
        sdk.ShowBanner(true);
        run();
        assertEquals(1, content.getChildCount());
        // The argument 1 follows the banner's ready-and-show answer; exactly one message is
        // expected.
        assertEquals(Arrays.asList("JSWrapper OnBannerCreated 1"), messages());
        sdk.ShowBanner(false);
        run();
        assertEquals(0, content.getChildCount());
        assertNull(sdk.mBanner);
    }

    @Test
    public void bannerFailureAndCloseReachTheGame() {
        sdk.ShowBanner(true);
        // Failure and close are fired synchronously before the looper runs. Their messages
        // therefore come before the "Created 1" from the posted ready answer.
        sdk.mBanner.onAdFailed(3, "no fill");
        sdk.mBanner.onAdClose();
        run();
        assertEquals(Arrays.asList("JSWrapper OnBannerCreated 0", "JSWrapper OnBannerHide ",
                "JSWrapper OnBannerCreated 1"), messages());
    }

    @Test
    public void interstitialShowsOnceReady() {
        sdk.ShowInterstitial();
        // The interstitial is shown only after onAdReady, which is posted, so nothing is shown
        // before run().
        assertFalse(logs("PlatformSDK").contains("interstitial onAdShow"));
        run();
        assertEquals(Arrays.asList("interstitial onAdReady", "interstitial onAdShow"), logs("PlatformSDK"));
    }

    @Test
    public void rewardVideoIsReadyAfterItsLoadAndRewards() {
        assertFalse(sdk.IsRewardVideoReady());
        sdk.CreateRewardVideo();
        assertFalse(sdk.IsRewardVideoReady());
        run();
        // Readiness turns true only once the posted load answer has run.
        assertTrue(sdk.IsRewardVideoReady());
        sdk.ShowRewardVideo();
        run();
        // run() reaches the video's end, whose reward and close answers produce these two messages
        // in this order.
        assertEquals(Arrays.asList("JSWrapper OnRewardVideoClosed 1", "JSWrapper OnRewardVideoClosed 0"), messages());
    }

    @Test
    public void rewardVideoLoadFailureReachesTheGame() {
        sdk.CreateRewardVideo();
        sdk.mRewardVideo.onAdFailed(3, "no fill");
        // Destroy drops the still-pending success, so only the failure reaches the game and the
        // video stays unready.
        sdk.mRewardVideo.Destroy();
        run();
        assertEquals(Arrays.asList("JSWrapper OnRewardVideoFailed "), messages());
        assertFalse(sdk.IsRewardVideoReady());
    }

    @Test
    public void nativeAdIsSentToTheGameAndReportsReachTheAd() {
        // Reports made before any native ad exists must not reach an ad; the final MobAd assertion
        // shows that only the "ext" pair was logged.
        sdk.ReportNativeADShow("7", "before");
        sdk.ReportNativeADClick("7", "before");
        sdk.CreateNativeAD("7");
        run();
        // One load yields the begin and end markers and, between them, one message for each ad
        // field, in this order.
        assertEquals(Arrays.asList("JSWrapper OnNativeADLoadBegin 7", "JSWrapper OnDefineNativeADBegin ",
                "JSWrapper OnDefineNativeADID 7", "JSWrapper OnDefineNativeADTitle 原生广告 389287",
                "JSWrapper OnDefineNativeADDesc 广告描述",
                "JSWrapper OnDefineNativeADIcon https://ads.invalid/389287/icon.png",
                "JSWrapper OnDefineNativeADImageURL https://ads.invalid/389287/img.png",
                "JSWrapper OnDefineNativeADLogo https://ads.invalid/389287/logo.png",
                "JSWrapper OnDefineNativeADBtnText 查看详情", "JSWrapper OnDefineNativeADCreativeTypeStr 7",
                "JSWrapper OnDefineNativeADInteractionTypeStr 1", "JSWrapper OnDefineNativeADEnd ",
                "JSWrapper OnNativeADLoadEnd 7"), messages());
        sdk.ReportNativeADShow("7", "ext");
        sdk.ReportNativeADClick("7", "ext");
        run();
        assertEquals(Arrays.asList("native ad shown: 389287", "native ad clicked: 389287"), logs("MobAd"));
    }

    @Test
    public void nativeBannerIsPutOnAndTakenOff() {
        sdk.ShowNativeBannerAD(true);
        run();
        // The only child of content is the native banner TextView, holding the title and
        // description on two lines.
        TextView banner = (TextView) content.getChildAt(0);
        assertEquals("原生广告 389287\n广告描述", banner.getText().toString());
        // The click is forwarded to the ad's onAdClick. The "shown" entry was logged by onAdShow
        // when the banner was attached.
        banner.performClick();
        assertEquals(Arrays.asList("native ad shown: 389287", "native ad clicked: 389287"), logs("MobAd"));
        sdk.ShowNativeBannerAD(false);
        run();
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void exitCommandEndsTheGame() {
        // Command 1 finishes the game synchronously, with no looper run.
        sdk.ExecuteCmd(1);
        assertTrue(game.isFinishing());
    }

    @Test
    public void agreementCommandOpensItsAddress() {
        // Command 2 starts its address as an ACTION_VIEW intent.
        sdk.ExecuteCmd(2);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://agreement.example", intent.getDataString());
    }
}
