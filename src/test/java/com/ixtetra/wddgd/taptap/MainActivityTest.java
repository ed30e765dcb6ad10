/*
 * Launches MainActivity through the manifest's launcher intent and checks the permission step that
 * follows. The step either requests three runtime permissions, shows ads, or sends the user to the
 * app's settings screen and finishes. The tests also check the toast that reports the splash
 * result passed in as extras. Ads are detected by a log line under "AdsLog". ShadowLog.clear is
 * called before a second launch or result in the same test, so that check sees only the later
 * step.
 */
package com.ixtetra.wddgd.taptap;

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
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The start, the permission step and the splash result. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * assertArrayEquals compares element by element, so this order must match the order of the
     * request.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION};

    /** Launches MainActivity as Android does, from the manifest's launcher entry. */
    static MainActivity launch(Intent extras) {
        // The launcher intent carries the manifest's component, so a broken launcher entry fails
        // here as it would on a device.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) {
            // Extras are merged into the launcher intent rather than replacing it.
            intent.putExtras(extras);
        }
        // setup() runs the lifecycle through resume, so onCreate's permission check has already
        // run on return.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static boolean adsShown() {
        return ShadowLog.getLogsForTag("AdsLog").stream().anyMatch(l -> l.msg.equals("MosAdsTool adsShow:"));
    }

    @Test
    public void launchStartsSdkAndRequestsTheThreePermissions() {
        PermissionsRequest request = shadowOf(launch(null)).getLastRequestedPermission();
        // Results must come back with 1024, the code the activity checks in
        // onRequestPermissionsResult.
        assertEquals(1024, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // While the request is pending, ads are not shown.
        assertFalse(adsShown());
    }

    @Test
    public void adsShowWithoutRequestWhenGrantedOrBelowApi23() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PERMISSIONS);
        // When every permission is already held, there is no request and ads are shown at once.
        assertNull(shadowOf(launch(null)).getLastRequestedPermission());
        assertTrue(adsShown());

        shadowOf(app).denyPermissions(PERMISSIONS);
        ShadowLog.clear();
        // The real SDK level is saved so the finally block can restore it even if the assertion
        // fails; otherwise later tests would run at API 22.
        int sdk = Build.VERSION.SDK_INT;
        // Below API 23 there are no runtime permissions, so even denied permissions lead straight
        // to ads.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            assertNull(shadowOf(launch(null)).getLastRequestedPermission());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertTrue(adsShown());
    }

    @Test
    public void grantedOrEmptyResultSucceeds() {
        MainActivity activity = launch(null);
        int granted = PackageManager.PERMISSION_GRANTED;
        activity.onRequestPermissionsResult(1024, PERMISSIONS, new int[] {granted, granted, granted});
        assertTrue(adsShown());

        ShadowLog.clear();
        // An empty result, as Android gives when a request is cancelled, counts as success: ads
        // are shown, no toast appears and the activity stays open.
        activity.onRequestPermissionsResult(1024, new String[0], new int[0]);
        assertTrue(adsShown());
        assertFalse(activity.isFinishing());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void denialOrOtherCodeOpensSettingsAndFinishes() {
        int granted = PackageManager.PERMISSION_GRANTED;
        // The pairs are read by index. Case 0 is code 1024 with one denial. Case 1 is an unknown
        // code 7 with everything granted, which shows that a wrong code alone takes the failure
        // path.
        int[][] results = {{granted, PackageManager.PERMISSION_DENIED, granted}, {granted, granted, granted}};
        int[] codes = {1024, 7};
        for (int i = 0; i < codes.length; i++) {
            MainActivity activity = launch(null);
            activity.onRequestPermissionsResult(codes[i], PERMISSIONS, results[i]);

            assertFalse(adsShown());
            assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
            Intent settings = shadowOf(activity).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The settings screen opens for this app's own package.
            assertEquals("package:com.ixtetra.wddgd.taptap", settings.getDataString());
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void splashResultIsToastedOnlyWhenGiven() {
        launch(null);
        // Without extras, no splash toast appears.
        assertNull(ShadowToast.getLatestToast());

        Intent extras = new Intent()
                .putExtra("isSDKInitSuccess", true)
                .putExtra("isSplashSuccess", false)
                .putExtra("errCode", "4001")
                .putExtra("errMsg", "no fill");
        launch(extras);
        String text = ShadowToast.getTextOfLatestToast();
        // All four extra values must appear in the toast text, whatever the wording around them.
        assertTrue(text, text.contains("true") && text.contains("false")
                && text.contains("4001") && text.contains("no fill"));
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }
}
