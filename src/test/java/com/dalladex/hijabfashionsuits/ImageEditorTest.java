/*
 * Opens the editor on a directory that holds a temp_img.png and follows both ways out of it. The
 * crop icon starts the hand-crop screen and start_next starts the sticker-text screen, and each
 * gets the same directory path under a different extra key. Each started intent is then built into
 * its activity to check that the activity opens without finishing.
 */
package com.dalladex.hijabfashionsuits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageEditorTest {

    @Test
    public void showsHandCroppedImageAndHandsItsDirectoryOn() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = app.getDir("cut", Context.MODE_PRIVATE);
        // A 30 x 20 PNG, so the width of the editor's bitmap identifies it.
        ChooseActivityTest.writePng(new FileOutputStream(new File(dir, "temp_img.png")), 30, 20);

        ImageEditor editor = Robolectric.buildActivity(ImageEditor.class,
                new Intent(app, ImageEditor.class).putExtra("image", dir.getAbsolutePath())).setup().get();
        assertEquals(30, ((BitmapDrawable) editor.imageView.getDrawable()).getBitmap().getWidth());

        editor.findViewById(R.id.crop_icon).performClick();
        Intent crop = shadowOf(editor).getNextStartedActivity();
        assertEquals(HandCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), crop.getStringExtra("image"));
        // Building the next screen from the captured intent checks that the forwarded path is one
        // it can open.
        assertFalse(Robolectric.buildActivity(HandCropActivity.class, crop).setup().get().isFinishing());

        editor.findViewById(R.id.start_next).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(StickerTextActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(dir.getAbsolutePath(), next.getStringExtra("imageToShare-uri"));
        assertFalse(Robolectric.buildActivity(StickerTextActivity.class, next).setup().get().isFinishing());
    }
}
