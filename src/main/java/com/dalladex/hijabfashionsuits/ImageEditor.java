/*
 * The middle step of the editing flow. It loads temp_img.png from the directory it is given and
 * shows it, and its two buttons pass that same directory on to the hand-crop screen or the sticker
 * screen. The directory string is the only state carried between these screens.
 */
package com.dalladex.hijabfashionsuits;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Shows temp_img.png from the directory passed under "image_Uri" (ChooseActivity) or "image"
 * (HandCropActivity). Hand crop and Next hand that directory on to HandCropActivity and
 * StickerTextActivity.
 */
public class ImageEditor extends AppCompatActivity {
    public String imagePath;
    public ImageView imageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_editor);

        // Both callers use different keys, and these two lookups put either one into the same
        // field.
        imagePath = getIntent().getStringExtra("image_Uri");
        if (imagePath == null) {
            imagePath = getIntent().getStringExtra("image");
        }
        imageView = findViewById(R.id.frame_image);
        // try-with-resources closes the stream even if decoding fails. An IOException such as a
        // missing file is only printed, and the view then shows no image.
        try (FileInputStream in = new FileInputStream(new File(imagePath, "temp_img.png"))) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }

        findViewById(R.id.crop_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImageEditor.this, HandCropActivity.class);
                // Hands on the directory unchanged, under the second key that onCreate reads.
                intent.putExtra("image", imagePath);
                startActivity(intent);
            }
        });
        findViewById(R.id.start_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap opens a new sticker screen, while this screen stays on the back stack
                // beneath it.
                Intent intent = new Intent(ImageEditor.this, StickerTextActivity.class);
                intent.putExtra("imageToShare-uri", imagePath);
                startActivity(intent);
            }
        });
    }
}
