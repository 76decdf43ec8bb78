/*
 * Robolectric tests that drive the launcher activity through its buttons, back key and permission
 * callback, then check which intents it starts, which permissions it requests and which toasts or
 * panels it shows. Every test opens the screen through start(), which pumps the main looper until
 * the native ad reaches its placeholder. The ad objects live in static fields, so clearAds empties
 * them before each test. click() and goOffline() let the same button be tested both online and
 * with the default network switched off.
 */
package com.dalladex.hijabfashionsuits;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dalladex.hijabfashionsuits.Ads.AdmobConsent;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd2;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void clearAds() {
        // These ad fields are statics, so they outlive a single activity; clearing them before
        // every test keeps the ad asserts from passing on objects loaded by an earlier test.
        AdmobConsent.sharedPreferences_consent = null;
        AdmobFullScreenAd.interstitialAd_admob = null;
        AdmobFullScreenAd2.interstitialAd_admob_share = null;
        MyApplicationClass.nativeAppInstallAd2 = null;
    }

    /** Starts the launcher screen and waits for its consent worker to hand the ads to the UI. */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // Polls at most 300 rounds, about 3 seconds: each round runs queued main-thread tasks,
        // then sleeps 10 ms so work off the main thread can post its result. The loop stops as
        // soon as the placeholder has a child; on timeout the activity is still returned and the
        // ad asserts fail.
        for (int i = 0; i < 300 && placeholder.getChildCount() == 0; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return activity;
    }

    private static void goOffline(Context context) {
        // With the default network inactive, the screen's connectivity checks find no connection,
        // so link buttons show a toast instead of starting an activity.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    }

    private static Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null when the click started nothing, which the offline cases rely on; each call
        // also takes the intent off the recorded queue.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void mainScreenOpens() throws Exception {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.start_button.getVisibility());
        assertEquals(View.GONE, activity.exitlayout.getVisibility());
        // From API 33 no storage permission is asked for.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void withConsentTheAdsLoadAndTheNativeAdFillsThePlaceholder() throws Exception {
        MainActivity activity = start();
        // Consent is read back from the same shared preferences the screen wrote, so the assert
        // checks the stored flag and not a field of the activity.
        assertTrue(AdmobConsent.sharedPreferences_consent.getBoolean("consent", false));
        FrameLayout placeholder = activity.findViewById(R.id.fl_adplaceholder);
        // The stubbed loader posts one native ad, so the placeholder ends up with exactly one
        // child, and that child is a NativeAdView.
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof NativeAdView);
        assertEquals(View.GONE, activity.privacyConsentView.getVisibility());
        assertNotNull(AdmobFullScreenAd.interstitialAd_admob);
        assertNotNull(AdmobFullScreenAd2.interstitialAd_admob_share);
        assertNotNull(MyApplicationClass.nativeAppInstallAd2);
    }

    @Test
    public void startOpensThePhotoScreen() throws Exception {
        Intent intent = click(start(), R.id.start_btn);
        assertEquals(ChooseActivity.class.getName(), intent.getComponent().getClassName());
        // REORDER_TO_FRONT brings an existing photo screen forward instead of stacking a second
        // one.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void belowApi33StartWaitsForBothStoragePermissions() throws Exception {
        MainActivity activity = start();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static final, so ReflectionHelpers overwrites it to send the activity down
        // its pre-33 branch; the finally block puts the real level back for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            activity.findViewById(R.id.start_btn).performClick();
            // Each click requests only the first missing permission: WRITE first, then READ once
            // WRITE has been granted.
            assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            shadowOf(activity.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
            activity.findViewById(R.id.start_btn).performClick();
            assertEquals(READ_EXTERNAL_STORAGE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
            // Only the permission requests went out so far; the photo screen did not open.
            for (Intent sent; (sent = shadowOf(activity).getNextStartedActivity()) != null; ) {
                // Draining the queue here also leaves the intent from the next click at the head
                // of the queue.
                assertNull(sent.getComponent());
            }
            shadowOf(activity.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE);
            Intent intent = click(activity, R.id.start_btn);
            assertEquals(ChooseActivity.class.getName(), intent.getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void backShowsTheExitPanelWhoseNoHidesItAndYesCloses() throws Exception {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitlayout.getVisibility());
        activity.findViewById(R.id.no).performClick();
        // No sets the panel to INVISIBLE, not GONE; a second back press shows it again before Yes
        // finishes the activity.
        assertEquals(View.INVISIBLE, activity.exitlayout.getVisibility());
        activity.onBackPressed();
        activity.findViewById(R.id.yes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyPolicyOpensTheBrowserAndToastsOffline() throws Exception {
        MainActivity activity = start();
        Intent intent = click(activity, R.id.privacy_policy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://203.0.113.10/privacypolicynew.php", intent.getDataString());
        goOffline(activity);
        assertNull(click(activity, R.id.privacy_policy));
        // The offline toasts differ in wording and case between buttons ("Internet", "the
        // Internet", "To Internet"); each assert must match its own handler's text exactly.
        assertEquals("Please connect to Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentIconOpensThePrivacyOptionsFormAndToastsOffline() throws Exception {
        MainActivity activity = start();
        activity.privacyConsentView.performClick();
        // Robolectric clears its toast record between tests, so null here means this click showed
        // no toast at all.
        assertNull(ShadowToast.getLatestToast());
        goOffline(activity);
        activity.privacyConsentView.performClick();
        assertEquals("Please connect to the Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherAppsAndMoreAppsOpenTheirStorePages() throws Exception {
        MainActivity activity = start();
        int[] ids = {R.id.armyphotosuit, R.id.armyphotosuit_text, R.id.kidsphotoeditor,
                R.id.kidsphotoeditor_text, R.id.fight, R.id.fight_text};
        String[] apps = {"com.dalladex.armyphotosuit.policesuit.suit", "dalladex.com.kidsphotoeditor",
                "com.dalladex.fightphotoeditor"};
        for (int i = 0; i < ids.length; i++) {
            Uri page = click(activity, ids[i]).getData();
            assertEquals("play.google.com", page.getHost());
            // ids pairs each icon with its caption, so both share apps[i / 2]: i = 0 and 1 check
            // the first package, i = 4 and 5 the third.
            assertEquals(apps[i / 2], page.getQueryParameter("id"));
        }
        assertEquals("https://play.google.com/store/apps/developer?id=Dalladex+Technologies",
                click(activity, R.id.moreapps).getDataString());
        goOffline(activity);
        assertNull(click(activity, R.id.moreapps));
        assertEquals("Please Connect To Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedStorageShowsASnackbarWhoseEnableOpensAppSettings() throws Exception {
        MainActivity activity = start();
        // Calls the callback directly, as if the system had answered request 51 with a denial,
        // with no permission dialog involved.
        activity.onRequestPermissionsResult(51, new String[]{WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        View bar = activity.snackbar.getView();
        // The Material library's own ids locate the snackbar's message and action views inside its
        // layout.
        TextView text = bar.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("App Requires Storage Permissions Please Enable it", text.getText().toString());
        assertEquals(Color.WHITE, text.getCurrentTextColor());
        bar.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // "package:" followed by the package name is the URI form the app-details settings screen
        // expects.
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }
}
