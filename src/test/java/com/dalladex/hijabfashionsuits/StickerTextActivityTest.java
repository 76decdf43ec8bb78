/*
 * Robolectric tests for the sticker and text editor screen. setUp writes a 200x100 blue PNG into a
 * private folder, passes that folder's path to the screen and keeps the activity together with its
 * view binding b. The tests press buttons through b, add image and text stickers to b.rootlayout,
 * and check the results through view state, the static StickerTextActivity.textView, recorded
 * toasts, dialogs and intents, or measured pixels. touch() sends synthetic gestures, frame() moves
 * the looper clock forward, and drawn() finds the box a sticker actually paints.
 */
package com.dalladex.hijabfashionsuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalladex.hijabfashionsuits.StickerProperties.StickerTextView;
import com.dalladex.hijabfashionsuits.StickerProperties.StickerView1;
import com.dalladex.hijabfashionsuits.databinding.ActivityStickerTextBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StickerTextActivityTest {
    private StickerTextActivity activity;
    private ActivityStickerTextBinding b;

    /** Writes temp_img.png (200x100) where the photo screen does and opens the screen as ImageEditor does. */
    @Before
    public void setUp() throws Exception {
        // textView is static, so without this reset a text sticker from an earlier test would
        // still count as the current one.
        StickerTextActivity.textView = null;
        Context app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("Man Hair PhotoEditor", Context.MODE_PRIVATE);
        Bitmap photo = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            // PNG is lossless and Bitmap.compress ignores the quality value for it, so the screen
            // reads back exactly the blue pixels written here.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The extra carries the folder path, not the file path; the screen looks for temp_img.png
        // inside that folder, and missingImageClosesTheScreen relies on this by passing a folder
        // that lacks the file.
        Intent intent = new Intent(app, StickerTextActivity.class).putExtra("imageToShare-uri", dir.getAbsolutePath());
        activity = Robolectric.buildActivity(StickerTextActivity.class, intent).setup().get();
        b = activity.binding;
    }

    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a fresh single-pointer event stamped with the current uptime; x and y are in the
        // view's own coordinates, since the event goes straight to the view and not through its
        // parent.
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        // Returns the event to the platform pool; it must not be used after this call.
        e.recycle();
    }

    private static void frame() {
        // Moves the main looper clock forward 20 ms and runs everything that falls due, such as
        // posted layout passes, so the sticker has its size before it is measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Bounds {left, top, right, bottom} (exclusive) of the sticker's drawn pixels, frame and icons off. */
    private static int[] drawn(StickerView1 s) {
        // With edit mode off, the frame and icons stay out of the bitmap and only the image's own
        // pixels are counted; edit mode is turned back on afterwards so the delete and control
        // icons still answer later touches.
        s.setInEdit(false);
        Bitmap bm = Bitmap.createBitmap(s.getWidth(), s.getHeight(), Bitmap.Config.ARGB_8888);
        s.draw(new Canvas(bm));
        s.setInEdit(true);
        // Starts from an inverted box (left at the width, right at 0) so the first opaque pixel
        // sets all four edges; a fully transparent sticker comes back with left greater than
        // right.
        int[] r = {bm.getWidth(), bm.getHeight(), 0, 0};
        for (int y = 0; y < bm.getHeight(); y++) {
            for (int x = 0; x < bm.getWidth(); x++) {
                if (Color.alpha(bm.getPixel(x, y)) != 0) {
                    r[0] = Math.min(r[0], x);
                    r[1] = Math.min(r[1], y);
                    // Right and bottom are one past the last opaque pixel, so r[2] - r[0] is the
                    // width: opaque pixels from x = 10 to 57 give 58 - 10 = 48.
                    r[2] = Math.max(r[2], x + 1);
                    r[3] = Math.max(r[3], y + 1);
                }
            }
        }
        return r;
    }

    @Test
    public void opensWithTheEditorImageFittedToTheScreen() {
        Bitmap shown = ((BitmapDrawable) b.frameimageview.getDrawable()).getBitmap();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        // The 200x100 photo is scaled to the display width with its 2:1 shape kept, so on a 320 px
        // wide display it would be 320 by 160.
        assertEquals(width, shown.getWidth());
        assertEquals(width / 2, shown.getHeight());
    }

    @Test
    public void missingImageClosesTheScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // A newly created folder holds no temp_img.png, so the screen has no image to load.
        Intent intent = new Intent(app, StickerTextActivity.class)
                .putExtra("imageToShare-uri", app.getDir("empty", Context.MODE_PRIVATE).getAbsolutePath());
        ActivityController<StickerTextActivity> screen = Robolectric.buildActivity(StickerTextActivity.class, intent).setup();
        assertTrue(screen.get().isFinishing());
        // Destroying the controller ends the finishing activity so it does not outlive the test.
        screen.destroy();
    }

    @Test
    public void resizeKeepsTheAspectAndLetsTheTighterSideWin() {
        Bitmap tall = Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888);
        // Fitting 100x400 into 320x200: the width ratio is 3.2 and the height ratio 0.5; the
        // smaller one, 0.5, applies to both sides and gives 50x200.
        Bitmap fitted = activity.resizeImageToNewSize(tall, 320, 200);
        assertEquals(50, fitted.getWidth());
        assertEquals(200, fitted.getHeight());
    }

    @Test
    public void stickerGridOfNinetyOneOpensAndCloses() {
        b.stickersbutton.performClick();
        assertEquals(View.VISIBLE, b.scrollViewImages.getVisibility());
        assertEquals(91, b.recyclerviewStickers.getAdapter().getItemCount());
        b.stickersbutton.performClick();
        // The same button shows and hides the grid, and hiding sets INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, b.scrollViewImages.getVisibility());
    }

    @Test
    public void tappedStickerIsAddedMovedScaledTurnedAndDeleted() {
        b.stickersbutton.performClick();
        // Tapping the first item's image adds that sticker and closes the grid.
        b.recyclerviewStickers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_image).performClick();
        assertEquals(View.INVISIBLE, b.scrollViewImages.getVisibility());
        // The new sticker is the last child of rootlayout and also becomes the activity's current
        // sticker.
        StickerView1 s = (StickerView1) b.rootlayout.getChildAt(b.rootlayout.getChildCount() - 1);
        assertSame(s, activity.currentStickerView);
        frame();
        int[] r = drawn(s);
        assertEquals(48, r[2] - r[0]);
        // cx, cy is the sticker's centre moved by (20, 10); dragging from the old centre to this
        // point should shift every drawn edge by exactly 20 right and 10 down.
        float cx = (r[0] + r[2]) / 2f + 20, cy = (r[1] + r[3]) / 2f + 10;
        touch(s, MotionEvent.ACTION_DOWN, cx - 20, cy - 10);
        touch(s, MotionEvent.ACTION_MOVE, cx, cy);
        touch(s, MotionEvent.ACTION_UP, cx, cy);
        int[] moved = drawn(s);
        assertEquals(r[0] + 20, moved[0]);
        assertEquals(r[1] + 10, moved[1]);
        // The control (bottom-right corner) dragged to twice its distance and 45 degrees round:
        // a 96 px square on its corner, about 136 px wide.
        float d = 24 * (float) Math.sqrt(2);
        // The drag starts at (cx + 24, cy + 24), the corner of the 48 px square, 24√2 ≈ 33.9 from
        // the centre at 45 degrees. It ends at (cx, cy + 2d), twice as far away and straight
        // below, which gives scale 2 and a 45 degree turn; the 96 px square's diagonal is 96√2 ≈
        // 135.8.
        touch(s, MotionEvent.ACTION_DOWN, cx + 24, cy + 24);
        touch(s, MotionEvent.ACTION_MOVE, cx, cy + 2 * d);
        touch(s, MotionEvent.ACTION_UP, cx, cy + 2 * d);
        int[] turned = drawn(s);
        // The tolerance of 3 px absorbs rounding and anti-aliased edge pixels after the rotation.
        assertEquals(136, turned[2] - turned[0], 3);
        // The delete icon sits on the image's top-left corner, now straight above the centre.
        touch(s, MotionEvent.ACTION_DOWN, cx, cy - 2 * d);
        // A DOWN on the delete icon removes the sticker at once, with no UP needed; indexOfChild
        // returns -1 once the sticker is no longer in rootlayout.
        assertEquals(-1, b.rootlayout.indexOfChild(s));
    }

    @Test
    public void textStickerIsAddedAndADoubleTapEditsItsText() {
        // The text button adds a StickerTextView to rootlayout, exposes it through the static
        // textView and shows the text tool row.
        b.textstickersbutton.performClick();
        assertEquals(View.VISIBLE, b.linearModifytextButton.getVisibility());
        StickerTextView t = StickerTextActivity.textView;
        assertSame(b.rootlayout, t.getParent());
        assertEquals("Double tap to Edit", t.getText());
        touch(t, MotionEvent.ACTION_DOWN, 150, 150);
        touch(t, MotionEvent.ACTION_UP, 150, 150);
        touch(t, MotionEvent.ACTION_DOWN, 150, 150);
        // DOWN, UP, DOWN at one point count as a double tap, which opens the edit dialog; the test
        // finds it as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.textEdit_update)).setText("Hello");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertEquals("Hello", t.getText());
        // Pressing the set button copies the EditText's text into the sticker and dismisses the
        // dialog.
        assertFalse(dialog.isShowing());
        // A second text sticker starts at size 24 as well.
        b.textstickersbutton.performClick();
        b.textstickersbutton.performClick();
        // textView now points to the newest sticker, while t still holds the first one.
        assertNotSame(t, StickerTextActivity.textView);
        assertEquals(24f, StickerTextActivity.textView.getTextSize(), 0);
    }

    @Test
    public void fontColourAndShadowActOnTheCurrentTextSticker() {
        b.textstickersbutton.performClick();
        StickerTextView t = StickerTextActivity.textView;
        // Child 1 of the sticker is the inner TextView; colour, gravity and paint flags are read
        // from it, not from the sticker.
        TextView text = (TextView) t.getChildAt(1);
        b.textFont.performClick();
        assertEquals(View.VISIBLE, b.fontTextScroll.getVisibility());
        b.btn3.performClick();
        assertNotSame(Typeface.DEFAULT, t.getTypefaceFonts());
        // btn3 sets the sticker's typeface to the activity's currentTypeface, which is not the
        // default one.
        assertSame(activity.currentTypeface, t.getTypefaceFonts());
        b.textFont.performClick();
        // A second press on the font button hides the font row again.
        assertEquals(View.INVISIBLE, b.fontTextScroll.getVisibility());
        b.textColors.performClick();
        b.color3.performClick();
        // color3 sets the inner text colour to red.
        assertEquals(Color.RED, text.getCurrentTextColor());
        b.shadowbtnID.performClick();
        assertEquals(View.VISIBLE, b.relativeShadowseekbar1.getVisibility());
        b.seekShadowColor.setProgress(5);
        b.shadowColor2.performClick();
        assertEquals(Color.parseColor("#045392"), t.getShadowColor());
        // After progress 5 and a tap on shadowColor2, the sticker reports shadow width 5 and that
        // button's colour.
        assertEquals(5, t.getShadowWidth());
    }

    @Test
    public void sizeAlignmentBoldAndUnderlineActOnTheCurrentTextSticker() {
        b.textSize.performClick();
        assertEquals("Please add Text", ShadowToast.getTextOfLatestToast());
        // With no text sticker yet, the size button only shows a toast and leaves its seek bar
        // hidden.
        assertEquals(View.INVISIBLE, b.relativetextsizeseekbar.getVisibility());
        b.textstickersbutton.performClick();
        StickerTextView t = StickerTextActivity.textView;
        TextView text = (TextView) t.getChildAt(1);
        b.textSize.performClick();
        b.textSizeSeekBar.setProgress(40);
        // Seek bar progress maps one to one onto text size, so 40 gives 40.
        assertEquals(40f, t.getTextSize(), 0);
        b.rightAlign.performClick();
        assertEquals(3, t.getAllignmentIntValue());
        // Alignment codes are 1 left, 2 centre, 3 right; left and right also set the inner
        // TextView's horizontal gravity.
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        b.leftAlign.performClick();
        assertEquals(1, t.getAllignmentIntValue());
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        b.centerAlign.performClick();
        assertEquals(2, t.getAllignmentIntValue());
        b.bold.performClick();
        // Bold flips on every press.
        assertTrue(t.getFonttype());
        b.bold.performClick();
        assertFalse(t.getFonttype());
        b.underline.performClick();
        assertEquals(0, t.getUnderlineFind());
        // Underline also flips: getUnderlineFind gives 0 when it is on, with the paint flag set,
        // and -1 when it is off.
        assertTrue((text.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        b.underline.performClick();
        assertEquals(-1, t.getUnderlineFind());
    }

    @Test
    public void saveWritesAPngThroughMediaStoreAndOpensShare() throws Exception {
        File png = new File(activity.getCacheDir(), "saved.png");
        Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // ShadowContentResolver routes output for image row 1 into saved.png, so the screen's
        // MediaStore insert must come back as row 1 for the saved PNG to be decodable afterwards.
        shadowOf(activity.getContentResolver()).registerOutputStream(uri, new FileOutputStream(png));
        b.savebutton.performClick();
        Intent share = null;
        // The save finishes off the main thread, so the loop sleeps, runs main-looper tasks and
        // checks for a started screen, up to 200 times (about 2 seconds).
        for (int i = 0; i < 200 && share == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        // The share screen gets the MediaStore URI as a string, under the same extra key that
        // setUp used for a folder path.
        assertEquals(uri.toString(), share.getStringExtra("imageToShare-uri"));
        ContentValues values = shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        assertEquals("Pictures/hijabfashionsuits", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved bitmap is as wide as rootlayout, so the whole editing area is rendered.
        assertEquals(b.rootlayout.getWidth(), saved.getWidth());
    }

    @Test
    public void backClosesTheGridThenTogglesTheExitPanelWhoseYesCloses() {
        b.stickersbutton.performClick();
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, b.scrollViewImages.getVisibility());
        // With the grid open, back only closes the grid and does not show the exit panel.
        assertEquals(View.INVISIBLE, b.exitLayout.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, b.exitLayout.getVisibility());
        activity.onBackPressed();
        // With nothing else open, each back press toggles the exit panel between VISIBLE and
        // INVISIBLE.
        assertEquals(View.INVISIBLE, b.exitLayout.getVisibility());
        activity.onBackPressed();
        b.no.performClick();
        assertEquals(View.INVISIBLE, b.exitLayout.getVisibility());
        // No only hides the panel; the screen keeps running.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        b.yes.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareScreenShowsTheImageAndSharesItThroughTheChooser() throws Exception {
        File png = new File(activity.getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A real 10x10 PNG gives the share screen a file to decode; its file URI is passed as a
        // string, as the editor passes its MediaStore URI.
        Uri uri = Uri.fromFile(png);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class,
                new Intent().putExtra("imageToShare-uri", uri.toString())).setup().get();
        assertNotNull(((ImageView) share.findViewById(R.id.image_saved)).getDrawable());
        share.findViewById(R.id.moreapps).performClick();
        // On this screen the moreapps id is the share button: it starts a chooser wrapping an
        // ACTION_SEND of the PNG, with the URI as EXTRA_STREAM.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
