/*
 * Opens the hand-crop screen on a two-colour picture and drives it with synthetic touch events
 * sent straight to the tracing view, which is the first child of cropLayout. Each test traces a
 * path, taps the screen's buttons and checks the cut bitmap, the saved file, the toasts and which
 * layouts are visible. The main looper is idled for the delays the screen uses. The traced points
 * live in a static list on HandCropCalss, so they are read without a view instance and must be
 * emptied whenever the screen resets.
 */
package com.dalladex.hijabfashionsuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HandCropActivityTest {
    private HandCropActivity activity;

    /** Opens the screen on a 560 x 400 PNG, left half red, right half blue. */
    @Before
    public void setUp() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // getDir gives a private directory; the screen receives its path and reads temp_img.png
        // from it.
        File dir = app.getDir("picked", Context.MODE_PRIVATE);
        Bitmap image = Bitmap.createBitmap(560, 400, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.RED);
        Canvas canvas = new Canvas(image);
        // Clipping to the right half makes drawColor paint only x 280 to 560 blue, so the red/blue
        // edge sits in the middle.
        canvas.clipRect(280, 0, 560, 400);
        canvas.drawColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity = open(dir.getAbsolutePath());
    }

    private static HandCropActivity open(String dir) {
        Context app = RuntimeEnvironment.getApplication();
        HandCropActivity a = Robolectric.buildActivity(HandCropActivity.class,
                new Intent(app, HandCropActivity.class).putExtra("image", dir)).setup().get();
        // Running the due tasks once lets the work the screen posted during setup finish before a
        // test touches it.
        idle(0);
        return a;
    }

    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private HandCropCalss cropView() {
        return (HandCropCalss) activity.cropLayout.getChildAt(0);
    }

    private void touch(int action, float x, float y) {
        // Events are built with zero down and event times and no meta state; only the action and
        // position matter here.
        cropView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** Traces the rectangle's sides from its top left, 8 points a side; closed ends a step short of the start. */
    private void traceRect(int l, int t, int r, int b, boolean closed) {
        int[][] c = {{l, t}, {r, t}, {r, b}, {l, b}, {l, t}};
        touch(MotionEvent.ACTION_DOWN, l, t);
        for (int side = 0; side < (closed ? 4 : 3); side++) {
            // The last side takes 7 of its 8 steps. For 100, 40, 200, 160 the last move and the
            // lift are both at (100, 55), which is 15 px short of the start.
            for (int i = 1; i <= (side == 3 ? 7 : 8); i++) {
                touch(MotionEvent.ACTION_MOVE, c[side][0] + (c[side + 1][0] - c[side][0]) * i / 8f,
                        c[side][1] + (c[side + 1][1] - c[side][1]) * i / 8f);
            }
        }
        // An open trace lifts at the bottom left corner, where its third side ended.
        touch(MotionEvent.ACTION_UP, l, closed ? t + (b - t) / 8f : b);
    }

    private void crop() {
        activity.doneButton.performClick();
        // 1100 ms of simulated time covers the cut's delay, after which its dialog has closed.
        idle(1100);
    }

    @Test
    public void opensImageFittedInTracingArea() {
        // Robolectric's 320 x 470 px screen leaves 280 x 370: the half scale fits.
        HandCropCalss view = cropView();
        assertEquals(280, view.getWidth());
        assertEquals(200, view.getHeight());
        Bitmap shot = Bitmap.createBitmap(280, 200, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        // At half scale the edge falls at x 140, so x 130 is red and x 150 is blue.
        assertEquals(Color.RED, shot.getPixel(130, 100));
        assertEquals(Color.BLUE, shot.getPixel(150, 100));
    }

    @Test
    public void traceAddsPointsWithMagnifierWhileFingerIsDown() {
        touch(MotionEvent.ACTION_DOWN, 130, 100);
        assertEquals(View.VISIBLE, activity.magnifierLayout.getVisibility());
        Bitmap patch = ((BitmapDrawable) activity.magnifierImage.getDrawable()).getBitmap();
        int mid = patch.getWidth() / 2;
        // The red/blue edge, 10 px right of the finger, shows 20 px right of the patch centre.
        assertEquals(Color.RED, patch.getPixel(mid + 15, mid));
        assertEquals(Color.BLUE, patch.getPixel(mid + 25, mid));
        // Fractional coordinates are stored truncated, so 150.4, 120.7 becomes (150, 120); index 0
        // holds the down point.
        touch(MotionEvent.ACTION_MOVE, 150.4f, 120.7f);
        assertEquals(new Point(150, 120), HandCropCalss.points.get(1));
        touch(MotionEvent.ACTION_UP, 150, 120);
        assertEquals(View.INVISIBLE, activity.magnifierLayout.getVisibility());
        assertEquals(2, HandCropCalss.points.size());
        assertFalse(HandCropCalss.GetValue());
    }

    @Test
    public void doneAsksForATraceOfMoreThanTwentyPoints() {
        activity.doneButton.performClick();
        assertEquals("Please crop it", ShadowToast.getTextOfLatestToast());

        HandCropCalss before = cropView();
        // Down, one move and up make a trace far shorter than the required count.
        touch(MotionEvent.ACTION_DOWN, 10, 10);
        touch(MotionEvent.ACTION_MOVE, 50, 10);
        touch(MotionEvent.ACTION_UP, 50, 10);
        activity.doneButton.performClick();
        assertEquals("Please crop it properly", ShadowToast.getTextOfLatestToast());
        // A rejected trace replaces the tracing view and empties the static point list.
        assertNotSame(before, cropView());
        assertTrue(HandCropCalss.points.isEmpty());
    }

    @Test
    public void closedTraceIsCutOutFeatheredTrimmedSavedAndPreviewed() {
        // The closed trace gives at least 32 points, the down point plus 31 moves, which is above
        // the required count.
        traceRect(100, 40, 200, 160, true);
        assertTrue(HandCropCalss.GetValue());
        activity.doneButton.performClick();
        // The dialog shows at once and closes after the delay.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(1100);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Bitmap cut = activity.Temp;
        // The trace (100 px) and its feathering, about 210 px; a path from the origin spans about 250.
        assertTrue(cut.getWidth() < 230);
        int solid = 0, feathered = 0;
        // The middle row of the cut must hold opaque red pixels from inside the trace as well as
        // partly transparent pixels from the feathered edge.
        for (int x = 0; x < cut.getWidth(); x++) {
            int pixel = cut.getPixel(x, cut.getHeight() / 2), alpha = Color.alpha(pixel);
            solid += alpha > 230 && Color.red(pixel) == 255 ? 1 : 0;
            feathered += alpha > 10 && alpha < 245 ? 1 : 0;
        }
        assertTrue(solid > 0 && feathered > 0);

        assertTrue(new File(activity.savedPath, "temp_img.png").isFile());
        assertEquals(View.VISIBLE, activity.adLayout.getVisibility());
        assertTrue(activity.showOutputImage.getDrawable() != null);
        assertEquals(96, activity.showOutputImage.getLayoutParams().height);
        assertEquals("Cropped output image ", activity.progressText.getText().toString());
    }

    @Test
    public void openTraceKeepsTheOutside() {
        traceRect(60, 40, 160, 120, false);
        // With only three sides the trace is not closed, and the cut then keeps the outside and
        // clears the inside.
        assertFalse(HandCropCalss.GetValue());
        crop();
        Bitmap cut = activity.Temp;
        // (110, 80) lies inside the traced rectangle and is almost transparent. (220, 80) is
        // outside it on the blue half and is unchanged.
        assertTrue(Color.alpha(cut.getPixel(110, 80)) < 40);
        assertEquals(Color.BLUE, cut.getPixel(220, 80));
    }

    @Test
    public void useImageOpensEditorWithSavedDirectory() {
        traceRect(20, 40, 120, 160, true);
        crop();
        // Use Image shows a dialog, starts the editor with the saved directory and hides the
        // result layout within 300 ms.
        activity.useImageButton.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idle(300);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageEditor.class.getName(), editor.getComponent().getClassName());
        assertEquals(activity.savedPath, editor.getStringExtra("image"));
        assertEquals(View.INVISIBLE, activity.adLayout.getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cropAgainAndResetStartAFreshTrace() {
        traceRect(20, 40, 120, 160, true);
        crop();
        // Crop Again hides the result and clears both the points and the closed flag.
        activity.cropAgainButton.performClick();
        assertEquals(View.INVISIBLE, activity.adLayout.getVisibility());
        assertTrue(HandCropCalss.points.isEmpty());
        assertFalse(HandCropCalss.GetValue());

        traceRect(20, 40, 120, 160, true);
        HandCropCalss traced = cropView();
        // Reset swaps in a new tracing view as well as clearing the trace.
        activity.resetButton.performClick();
        assertNotSame(traced, cropView());
        assertTrue(HandCropCalss.points.isEmpty());
        assertFalse(HandCropCalss.GetValue());
    }

    @Test
    public void backAsksToExitAndYesClosesTheScreen() {
        // Back only opens the exit prompt; No hides it again and the screen stays open.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.exitLayout.getVisibility());
        activity.noButton.performClick();
        assertEquals(View.INVISIBLE, activity.exitLayout.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        activity.yesButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeHidesHintAndDrawOnImageToasts() {
        activity.closeButton.performClick();
        assertEquals(View.INVISIBLE, activity.closeView.getVisibility());
        activity.findViewById(R.id.draw_on_image).performClick();
        assertEquals("Draw on Image ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingImageClosesTheScreen() {
        // The directory holds no temp_img.png, so the screen finishes itself while opening.
        File empty = RuntimeEnvironment.getApplication().getDir("empty", Context.MODE_PRIVATE);
        assertTrue(open(empty.getAbsolutePath()).isFinishing());
    }

    @Test
    public void pauseEndsTheOrientationTimer() throws Exception {
        // Reusing the intent makes the timer check open the same picture.
        Intent intent = activity.getIntent();
        ChooseActivityTest.assertPauseEndsTheTimerThatResumeStarts(
                Robolectric.buildActivity(HandCropActivity.class, intent).create().start());
    }
}
