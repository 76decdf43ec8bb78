/*
 * Displays the saved picture and, on the moreapps button, builds a PNG send intent for the same
 * URI and opens the system chooser.
 */
package com.dalladex.hijabfashionsuits;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the picture saved by StickerTextActivity, whose URI comes in "imageToShare-uri", and
 * shares it through the system chooser.
 */
public class ShareActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Uri.parse throws on a null string, so the extra must be present. The URI is final so
        // that the click listener shares exactly the one shown.
        final Uri imageUri = Uri.parse(getIntent().getStringExtra("imageToShare-uri"));
        ((ImageView) findViewById(R.id.image_saved)).setImageURI(imageUri);
        findViewById(R.id.moreapps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/png");
                share.putExtra(Intent.EXTRA_STREAM, imageUri);
                // Lets the app the user picks read the URI, which content URIs need for sharing
                // across apps.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(share, "Share image"));
            }
        });
    }
}
