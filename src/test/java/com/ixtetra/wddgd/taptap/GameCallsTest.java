/*
 * Drives the calls the Unity game makes on a launched MainActivity and checks their effects only
 * through Robolectric's captured log. What reaches Unity appears under the tag "Unity",
 * interstitial events under "AdsLog", and finished reward-video loads are counted under "v3广告". A
 * load completes only when the main looper is idled, so the tests idle between steps to let that
 * posted work run.
 */
package com.ixtetra.wddgd.taptap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** What the Unity game calls on MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {

    /**
     * Messages come back in logging order, so list assertions also check the order of the calls.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private static long loads() {
        // Matches the exact message, trailing space included, so the count is how many loads have
        // finished so far.
        return logs("v3广告").stream().filter(m -> m.equals("广告加载成功: ")).count();
    }

    private static void idle() {
        // Runs all work posted to the main looper, including the queued load completions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rewardVideoReachesUnityOnceLoaded() {
        MainActivity activity = MainActivityTest.launch(null);
        activity.loadGDTRewardVideo();
        activity.showGDTRewardVideo();
        // Nothing has loaded before idling, so the first show sends nothing to Unity.
        assertEquals(List.of(), logs("Unity"));
        idle();
        // Two loads finish, the explicit one and one more queued before idling.
        assertEquals(2, loads());

        activity.showGDTRewardVideo();
        assertEquals(Arrays.asList("SDKManager onAdShow 10080", "SDKManager onAdClick 10080",
                "SDKManager onAdClose 10080"), logs("Unity"));
        idle();
        // Only the show ran since the last idle, so the show itself queued the third load.
        assertEquals(3, loads());
    }

    @Test
    public void interstitialIsShownAndClosed() {
        MainActivity activity = MainActivityTest.launch(null);
        // Drops the launch's log lines so the list holds only the interstitial's messages.
        ShadowLog.clear();
        activity.showAD();
        assertEquals(Arrays.asList(" 显示插屏广告  !!", " onADShow  !!",
                "InterActivity MosInterstitialAD showAD onADClose !!"), logs("AdsLog"));
    }

    @Test
    public void payAnswersMainCamera() {
        MainActivityTest.launch(null).pay();
        assertEquals(List.of("Main Camera Result ccccc"), logs("Unity"));
    }
}
