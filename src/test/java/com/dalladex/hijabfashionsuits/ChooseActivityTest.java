/*
 * Drives the photo-choosing screen under Robolectric through the camera, the gallery and the crop
 * controls, and reads the results from the activity's fields and from the intents it starts. A
 * fake camera app is registered and its result is delivered by hand. Gallery picks are answered
 * with a file Uri and then polled until done. writePng and the timer-thread check are shared with
 * the other screens' tests.
 */
package com.dalladex.hijabfashionsuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.FileProvider;

import com.dalladex.hijabfashionsuits.Ads.AdmobConsent;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;
import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChooseActivityTest {
    /**
     * Rebuilt by setUp before every test, already created, started, resumed and visible.
     */
    private ChooseActivity activity;
    /**
     * Display width in pixels; the fitted sizes asserted below are derived from it.
     */
    private int screenWidth;

    /**
     * Fills the bitmap with solid blue so that pixel checks can look for Color.BLUE, writes it as
     * a lossless PNG and closes the stream, so each caller must pass a fresh stream.
     */
    static void writePng(OutputStream out, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
    }

    @Before
    public void setUp() throws Exception {
        // FileProvider caches each authority's roots, but every test has its own files directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Points the static consent preferences at a "consent" file before any activity is built;
        // the consent test later writes its key through this same field.
        AdmobConsent.sharedPreferences_consent =
                RuntimeEnvironment.getApplication().getSharedPreferences("consent", 0);
        activity = Robolectric.buildActivity(ChooseActivity.class).setup().get();
        screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
    }

    /** Taps camera; the camera app writes a width x height PNG (none if 0) and returns. */
    private void takePhoto(int width, int height, int resultCode) throws Exception {
        // A camera app is registered for ACTION_IMAGE_CAPTURE so that the intent sent by the tap
        // resolves.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.app";
        camera.activityInfo.name = "camera.app.Capture";
        shadowOf(activity.getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        activity.cameraButton.performClick();
        // The tap must have started an activity for result, and its EXTRA_OUTPUT Uri names the
        // file the camera is expected to fill.
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (width > 0) {
            // The photo is written to the external Pictures directory under the Uri's last path
            // segment, so the file name matches the one in the Uri.
            File photo = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    output.getLastPathSegment());
            writePng(new FileOutputStream(photo), width, height);
        }
        // The result carries no data intent, so the photo reaches the screen only through the
        // file.
        shadowOf(activity).receiveResult(capture.intent, resultCode, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps gallery, picks the file and waits up to 10 s for done. */
    private void pickFromGallery(File picked, BooleanSupplier done) throws Exception {
        activity.galleryButton.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picked)));
        // Runs at most 400 rounds of 25 ms, the 10 s limit. Each round sleeps first so background
        // loading can progress, then drains the main looper so its callbacks run.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Timer threads are found by the "Timer-" name prefix that java.util.Timer gives to timers
     * created without a name.
     */
    private static Set<Thread> timerThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.getName().startsWith("Timer-")).collect(Collectors.toSet());
    }

    /** Each resume starts one orientation timer thread, and the next pause ends it. */
    static void assertPauseEndsTheTimerThatResumeStarts(ActivityController<?> screen) throws Exception {
        // Two rounds show that a resume after a pause starts a new timer thread rather than
        // reusing the one that ended.
        for (int round = 0; round < 2; round++) {
            Set<Thread> before = timerThreads();
            screen.resume();
            Set<Thread> started = timerThreads();
            started.removeAll(before);
            assertEquals(1, started.size());
            screen.pause();
            Thread timer = started.iterator().next();
            // join waits up to 2 s for the thread to end, so a timer that stops a little after
            // pause still passes.
            timer.join(2000);
            assertFalse(timer.isAlive());
        }
    }

    @Test
    public void cameraPhotoIsFittedAndShownInCropView() throws Exception {
        // An 800 x 400 photo is scaled to the screen width and keeps its 2:1 ratio. On a 320 px
        // wide screen that gives 320 x 160, and the crop view's layout takes the same size.
        takePhoto(800, 400, Activity.RESULT_OK);

        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        assertEquals(screenWidth, activity.currentBitmap.getWidth());
        assertEquals(screenWidth / 2, activity.currentBitmap.getHeight());
        assertEquals(screenWidth, activity.cropImageView.getLayoutParams().width);
        assertEquals(screenWidth / 2, activity.cropImageView.getLayoutParams().height);
    }

    @Test
    public void cancelledOrTooThinPhotoLeavesCropViewHidden() throws Exception {
        // A cancelled result writes no file. It must not show the crop view, and the ad flag must
        // still be false 1.5 s later.
        takePhoto(0, 0, Activity.RESULT_CANCELED);
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(ConstantValues.mIntersterialAd_showing);

        // Fitted to the screen width, 4000 x 20 is at most 10 px high.
        takePhoto(4000, 20, Activity.RESULT_OK);
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertEquals("Incompatible image Bitmap", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void galleryPickIsLoadedByGlideIntoCropView() throws Exception {
        File picked = new File(activity.getFilesDir(), "picked.png");
        writePng(new FileOutputStream(picked), 500, 1000);
        pickFromGallery(picked, () -> activity.cropLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, activity.cropLayout.getVisibility());
        assertFalse(activity.progressDialog.isShowing());
        // The picture is fitted to the screen height minus 50 dp. With a 470 px screen at density
        // 1 the box is 420 px, so the 500 x 1000 picture becomes a 210 x 420 bitmap.
        int boxHeight = activity.getResources().getDisplayMetrics().heightPixels
                - (int) (50 * activity.getResources().getDisplayMetrics().density);
        assertEquals(boxHeight / 2, activity.currentBitmap.getWidth());
        assertEquals(boxHeight, activity.currentBitmap.getHeight());
        assertEquals(boxHeight / 2, activity.cropImageView.getLayoutParams().width);

        // The crop view covers the native-ad card: the card's middle shows the picture.
        View screen = activity.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(drawn));
        View card = activity.findViewById(R.id.card_view);
        // getLocationInWindow gives the card's top left in the same coordinates as the drawn decor
        // view, so the centre pixel is read from where the card appears on screen.
        int[] at = new int[2];
        card.getLocationInWindow(at);
        assertEquals(Color.BLUE, drawn.getPixel(at[0] + card.getWidth() / 2, at[1] + card.getHeight() / 2));
    }

    @Test
    public void galleryPickThatCannotBeDecodedClosesTheLoadingDialog() throws Exception {
        // The file's bytes are text, so decoding fails; only the loading dialog is expected to
        // close, and the crop view stays hidden.
        File picked = new File(activity.getFilesDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write("not a picture".getBytes());
        }
        pickFromGallery(picked, () -> !activity.progressDialog.isShowing());
        assertFalse(activity.progressDialog.isShowing());
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
    }

    @Test
    public void freeSizeSquareAndRotateSetTheCropWindow() throws Exception {
        takePhoto(800, 400, Activity.RESULT_OK);
        // w x h is the fitted photo, for example 320 x 160 on a 320 px wide screen.
        int w = screenWidth, h = screenWidth / 2;
        int selected = activity.getResources().getColor(R.color.selected);
        int white = activity.getResources().getColor(R.color.white);

        // Square limits the crop window to the shorter side, h x h. Its button turns the selected
        // colour while the free-size button turns white.
        activity.squareButton.performClick();
        Bitmap crop = activity.cropImageView.getCroppedImage();
        assertEquals(h, crop.getWidth());
        assertEquals(h, crop.getHeight());
        assertEquals(selected, activity.squareButton.getCurrentTextColor());
        assertEquals(white, activity.freeSizeButton.getCurrentTextColor());

        activity.freeSizeButton.performClick();
        assertEquals(w, activity.cropImageView.getCroppedImage().getWidth());
        assertEquals(selected, activity.freeSizeButton.getCurrentTextColor());

        // Rotate turns the picture a quarter turn, so the full crop becomes h wide and w high.
        activity.rotateButton.performClick();
        crop = activity.cropImageView.getCroppedImage();
        assertEquals(h, crop.getWidth());
        assertEquals(w, crop.getHeight());
        assertEquals(selected, activity.rotateButton.getCurrentTextColor());
        // The rotate button's highlight is temporary and is back to white after 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(white, activity.rotateButton.getCurrentTextColor());
    }

    @Test
    public void doneSavesCropAsPngAndOpensEditorWithIt() throws Exception {
        takePhoto(800, 400, Activity.RESULT_OK);
        // Square is chosen first, so the saved PNG is h x h and its size tells it apart from the
        // full photo.
        activity.squareButton.performClick();

        activity.doneButton.performClick();
        assertFalse(activity.doneButton.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), editor.getComponent().getClassName());
        // The "image_Uri" extra is a directory, and the crop is saved in it as temp_img.png.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(
                new File(editor.getStringExtra("image_Uri"), "temp_img.png")));
        assertEquals(screenWidth / 2, saved.getWidth());
        assertEquals(screenWidth / 2, saved.getHeight());
        assertFalse(activity.progressDialog.isShowing());

        ImageEditor shown = Robolectric.buildActivity(ImageEditor.class, editor).setup().get();
        assertEquals(screenWidth / 2,
                ((BitmapDrawable) shown.imageView.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void backHidesCropViewThenClosesScreen() throws Exception {
        takePhoto(800, 400, Activity.RESULT_OK);

        // The first back press only hides the crop view; the second one finishes the screen.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.cropLayout.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pauseEndsTheOrientationTimer() throws Exception {
        // The controller is created and started but not resumed, so the helper drives every resume
        // and pause itself.
        assertPauseEndsTheTimerThatResumeStarts(Robolectric.buildActivity(ChooseActivity.class).create().start());
    }

    @Test
    public void withConsentInterstitialOverlayShowsAndHidesAndAdsLoad() {
        // commit writes synchronously, so the value is in place before the activity is created.
        AdmobConsent.sharedPreferences_consent.edit().putBoolean("consent", true).commit();
        AdmobFullScreenAd.interstitialAd_admob = null;
        // The first visit loads the interstitial that the next visit shows.
        Robolectric.buildActivity(ChooseActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdmobFullScreenAd.interstitialAd_admob);

        ActivityController<ChooseActivity> second = Robolectric.buildActivity(ChooseActivity.class).create();
        assertEquals(View.VISIBLE, second.get().lottieAdLayout.getVisibility());
        second.start().resume().visible();
        // 2.5 s of simulated time lets the overlay hide and the ads load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));

        assertEquals(View.INVISIBLE, second.get().lottieAdLayout.getVisibility());
        assertNotNull(second.get().adView);
        assertEquals(1, ((FrameLayout) second.get().findViewById(R.id.fl_adplaceholder)).getChildCount());
    }
}
