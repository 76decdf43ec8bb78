/*
 * Receives the bitmap Glide decodes from a gallery pick and puts it into ChooseActivity's crop
 * view, sizing the view to the bitmap and starting in free-size mode. The other callbacks clean up
 * and close the waiting dialog. Every callback works on the activity's public fields, so the
 * target is valid only while that activity lives.
 */
package com.dalladex.hijabfashionsuits;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a gallery pick. It receives the image already fitted to the screen box that
 * onActivityResult passes as the override size.
 */
class GalleryBitmapTarget extends CustomTarget<Bitmap> {
    public final ChooseActivity activity;
    /**
     * The picked image; it is used here only for logging.
     */
    public final Uri uri;

    public GalleryBitmapTarget(ChooseActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        System.out.println("###@@##@@@#######@@@#  ffr233" + uri.getPath());

        // The crop area is made visible before the image is placed in it.
        activity.cropLayout.setVisibility(View.VISIBLE);


        // Copies into a mutable bitmap owned by the activity, because Glide may reuse its own
        // resource once the load is cleared.
        activity.currentBitmap = resource.copy(resource.getConfig(), true);
        // The crop view takes the bitmap's exact pixel size; for example, a 720 by 960 result
        // gives a 720 by 960 view.
        activity.cropImageView.getLayoutParams().width = activity.currentBitmap.getWidth();
        activity.cropImageView.getLayoutParams().height = activity.currentBitmap.getHeight();
        System.out.println("###################" + activity.currentBitmap.getWidth() + " ### " + activity.currentBitmap.getHeight());
        activity.cropImageView.setImageBitmap(activity.currentBitmap);
        // The 5:5 ratio is stored but not enforced, because fixed aspect ratio is turned off on
        // the next line.
        activity.cropImageView.setAspectRatio(5, 5);
        activity.cropImageView.setFixedAspectRatio(false);
        // White for square and the selected colour for free size mark free size as the active
        // mode, matching the unfixed ratio.
        activity.squareButton.setTextColor(activity.getResources().getColor(R.color.white));
        activity.freeSizeButton.setTextColor(activity.getResources().getColor(R.color.selected));
        // Dismisses the dialog shown in onActivityResult, so progressDialog must be set before the
        // load starts.
        activity.progressDialog.dismiss();
    }

    /**
     * Called when Glide drops this target. It frees memory, empties the cache directory and
     * dismisses the dialog.
     */
    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        activity.freeMemory();
        ChooseActivity.deleteCache(activity);
        // Finalization and gc run right after the cache delete, asking the runtime to reclaim the
        // released bitmaps at once.
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        activity.progressDialog.dismiss();
    }

    /**
     * Called when the picked image cannot be loaded or decoded; the dialog is dismissed.
     */
    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        activity.progressDialog.dismiss();
    }
}
