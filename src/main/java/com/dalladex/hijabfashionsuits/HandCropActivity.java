/*
 * Lets the user trace a freehand outline over a photo and cuts the photo out inside or outside
 * that outline. onCreate reads temp_img.png from the directory named by the "image" extra, scales
 * it to fit the screen less fixed margins, and places a HandCropCalss view over it. Done calls
 * CropAction, which reads the traced points from the static HandCropCalss.points list. FinalImage
 * then masks the image with a blurred path and trims it, and saveImage captures rootLayout into a
 * private directory and shows that as a preview. "Use image" hands that directory to ImageEditor,
 * and onDestroy recycles the bitmaps and empties the cache directory.
 */
package com.dalladex.hijabfashionsuits;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.dalladex.hijabfashionsuits.CustomProgressDialog.CustomProgressbar_loading;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HandCropActivity extends AppCompatActivity {
    /**
     * Trimmed cut-out from FinalImage, shown in ourImage and recycled in onDestroy.
     */
    public Bitmap Temp;
    public ImageButton closeButton, resetButton, doneButton;
    public Button useImageButton, cropAgainButton;
    public TextView progressText, resetText, doneText;
    public LottieAnimationView progressAnimation;
    /**
     * resultingImage is the screen-sized canvas FinalImage draws into, croppedBitmap is the saved
     * capture read back from disk, and OriginalImages is the scaled source every crop view is
     * built from.
     */
    public Bitmap resultingImage, croppedBitmap, OriginalImages;
    public HandCropCalss cropView;
    public RelativeLayout cropLayout, magnifierLayout, rootLayout, adLayout, closeView, exitLayout;
    /**
     * savedPath holds the directory returned by saveToInternalStorage, not a file path, and stays
     * null until a capture is saved. ImageEditor receives it in the same "image" form that
     * onCreate reads.
     */
    public String manufacturer, savedPath;
    public int screenWidth, screenHeight;
    public ImageView showOutputImage;
    public ImageView ourImage, magnifierImage;
    public final Handler handler=new Handler();
    private Animation mShakeAnimation;
    public Button noButton,yesButton;
    /**
     * A new timer is created on every onResume and cancelled in onPause.
     */
    private Timer orientationTimer;
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.handcropactivity);
        //Basic initialization
        manufacturer = android.os.Build.MANUFACTURER;
        System.out.println("manufacturer"+manufacturer);
        cropLayout = findViewById(R.id.crop_it);
        resetButton = findViewById(R.id.reset);
        doneButton = findViewById(R.id.done);
        closeView = findViewById(R.id.closeView);
        closeButton = findViewById(R.id.CloseView);
        ImageView imageShow = findViewById(R.id.show);
        ourImage = findViewById(R.id.our_image);

        resetText=findViewById(R.id.reset_text);
        doneText=findViewById(R.id.done_text);

        adLayout = findViewById(R.id.crop_activity_ad_layout);
        adLayout.setVisibility(View.INVISIBLE);
        useImageButton = findViewById(R.id.use_image);
        cropAgainButton = findViewById(R.id.crop_again);
        progressText = findViewById(R.id.progress_text);
        progressAnimation = findViewById(R.id.progressesbar);
        showOutputImage = findViewById(R.id.show_out_put_image);
        // A height of 0 keeps the preview collapsed until saveImage gives it a real height.
        showOutputImage.getLayoutParams().height = 0;
        rootLayout = findViewById(R.id.rootRelative);
        // rootLayout is the view that getScreenShot captures, and it stays hidden until the first
        // CropAction.
        rootLayout.setVisibility(View.INVISIBLE);
        magnifierImage = findViewById(R.id.imageview_magnifire);
        magnifierLayout = findViewById(R.id.magnifire_layout);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        screenWidth = (displayMetrics.widthPixels);
        screenHeight = (displayMetrics.heightPixels);
        float density = getResources().getDisplayMetrics().density;
        System.out.println("************" + density);
        // The fit box is the screen less 40dp of width and 100dp of height. For example, 1080x1920
        // pixels at density 3 gives a 960x1620 box.
        int width = screenWidth - (int) (40 * density);
        int height = screenHeight - (int) (100 * density);

        final String imagePath = getIntent().getStringExtra("image");

        // The extra names a directory, and the image is always the temp_img.png inside it.
        File f = new File(imagePath, "temp_img.png");
        try (FileInputStream in = new FileInputStream(f)) {
            OriginalImages = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A missing or undecodable file leaves OriginalImages null, so the screen closes before
        // anything uses the bitmap.
        if (OriginalImages == null) {
            finish();
            return;
        }
        // The image keeps its aspect ratio and may be scaled up as well as down. For example,
        // 800x600 in a 960x1620 box uses min(1.2, 2.7) = 1.2 and becomes 960x720.
        OriginalImages= resizeImageToNewSize(OriginalImages, width, height);

        mShakeAnimation = AnimationUtils.loadAnimation(this, R.anim.shake_animation_ad);
        //Handcropclass
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        // The crop layout is sized to the scaled bitmap. FinalImage draws that bitmap at 0,0 and
        // draws the traced path with no offset, so the points and the bitmap share one coordinate
        // space.
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();
        cropLayout.setLayoutParams(params);

        cropView = new HandCropCalss(this, OriginalImages
                ,magnifierImage,magnifierLayout);

        cropLayout.addView(cropView);

        //reset button action
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The button and its label turn to the selected color and return to white 300 ms
                // later on the same handler.
                resetButton.setColorFilter(getResources().getColor(R.color.selected));
                resetText.setTextColor(getResources().getColor(R.color.selected));
                Reset();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        resetButton.setColorFilter(getResources().getColor(R.color.white));
                        resetText.setTextColor(getResources().getColor(R.color.white));

                    }
                },300);
            }
        });
        //close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeView.setVisibility(View.INVISIBLE);
            }
        });
        //done button

        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                doneButton.setColorFilter(getResources().getColor(R.color.selected));
                doneText.setTextColor(getResources().getColor(R.color.selected));
                CropAction();

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        doneButton.setColorFilter(getResources().getColor(R.color.white));
                        doneText.setTextColor(getResources().getColor(R.color.white));

                    }
                },300);
            }
        });

        ImageButton bt_draw_on_image = findViewById(R.id.draw_on_image);
        bt_draw_on_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(HandCropActivity.this, "Draw on Image ", Toast.LENGTH_SHORT).show();
            }
        });

        //use image button
        useImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After 300 ms, ImageEditor starts only when this app is still in front, and the
                // progress dialog is hidden in either case.
                CustomProgressbar_loading.showProgressBar(HandCropActivity.this,false);
                handler.postDelayed(new Runnable() {
                    @RequiresApi(api = Build.VERSION_CODES.P)
                    @Override
                    public void run() {
                        if (!isApplicationSentToBackground(getApplicationContext())) {
                            System.out.println();
                            Intent intent = new Intent(HandCropActivity.this, ImageEditor.class);
                            intent.putExtra("image", savedPath);
                            startActivity(intent);
                            adLayout.setVisibility(View.INVISIBLE);
                            HandCropActivity.this.mShakeAnimation.reset();
                            HandCropActivity.this.mShakeAnimation.cancel();
                        }
                        CustomProgressbar_loading.hideProgressBar();
                    }
                },300);

            }
        });

        cropAgainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the result panel, rebuilds the crop view and stops the shake on the
                // use-image panel.
                adLayout.setVisibility(View.INVISIBLE);
                Reset();
                HandCropActivity.this.mShakeAnimation.reset();
                HandCropActivity.this.mShakeAnimation.cancel();
            }
        });

        //ExitLayout
        noButton=findViewById(R.id.no);
        yesButton=findViewById(R.id.yes);
        exitLayout=findViewById(R.id.exit_layout);
        // The exit prompt starts hidden. onBackPressed shows it, "no" hides it again and "yes"
        // finishes the activity.
        exitLayout.setVisibility(View.INVISIBLE);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
            }
        });
        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitLayout.setVisibility(View.INVISIBLE);
                finish();
            }
        });
    }

    /**
     * Deletes the whole cache directory, including the directory itself, and ignores any
     * exception.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes depth first. It returns false at the first child that cannot be deleted, so the
     * remaining entries are left in place, and it also returns false for null or a path that is
     * neither file nor directory.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * The finally block reposts this runnable every mInterval ms, so once it is posted it repeats
     * even when startAnimation throws.
     */
    public final Runnable blinkRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                findViewById(R.id.use_image_layout).startAnimation(mShakeAnimation);
            }
            finally {
                mHandler.postDelayed(blinkRunnable, mInterval);
            }
        }
    };
    private int mInterval = 2200; // 2.2 second intervals
    private Handler mHandler = new Handler();
    @SuppressLint("WrongConstant")
    private void manageBlinkEffect(){
        findViewById(R.id.use_image_layout).startAnimation(mShakeAnimation);
    }
    /**
     * Each call overwrites the same temp_img.png in an app-private directory that getDir creates
     * if needed. The caller gets the directory path, so readers must append the file name. PNG is
     * lossless, so the quality value of 100 has no effect.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Hijab Fashion suits", Context.MODE_PRIVATE);
        File myPath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }

    /**
     * Checks the point count first: 0 points shows a prompt, 1 to 20 points shows a prompt and
     * rebuilds the crop view, and 21 or more proceeds. rootLayout becomes visible even on the
     * early returns.
     */
    public void CropAction() {

        rootLayout.setVisibility(View.VISIBLE);
        int cropLocationSize = HandCropCalss.points.size();

        if (cropLocationSize == 0) {

            Toast.makeText(this, "Please crop it", Toast.LENGTH_SHORT).show();
            return;

        }
        else if (cropLocationSize <= 20) {

            Toast.makeText(this, "Please crop it properly", Toast.LENGTH_SHORT).show();
            Reset();
            return;
        }

        HandCropActivity.this.findViewById(R.id.use_image_layout).clearAnimation();

        CustomProgressbar_loading.showProgressBar(HandCropActivity.this,false);
        // The button stays unclickable until saveImage shows a preview.
        useImageButton.setClickable(false);
        showOutputImage.setImageURI(null);
        showOutputImage.getLayoutParams().height = 0;
        progressText.setText("Image is processing...");
        progressAnimation.setVisibility(View.VISIBLE);
        // The image work runs 500 ms later on the main thread, after the progress UI has been
        // posted.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag chooses whether the area inside or outside the trace is kept.
                boolean keepInside = HandCropCalss.GetValue();
                System.out.println("boolean_value" + keepInside);
                // saveImage adds its own 500 ms delay before capturing rootLayout. It clears
                // ourImage at the end, so ourImage shows the cut-out only until that capture.
                FinalImage(keepInside);
                saveImage();
                adLayout.setVisibility(View.VISIBLE);
                CustomProgressbar_loading.hideProgressBar();
            }
        },500);

    }

    /**
     * Builds the cut-out in two passes on one canvas. The path is filled with the default opaque
     * paint and a blur, which gives a mask with soft edges. The bitmap is then drawn over it with
     * SRC_IN, keeping pixels where the mask has alpha, or SRC_OUT, keeping pixels where it does
     * not. Fill style closes the open path implicitly.
     */
    public void FinalImage(boolean keepInside) {

        System.out.println("ImageCrop=-=-=-=-=-");
        // The canvas is screen-sized rather than image-sized. Areas beyond the bitmap receive no
        // source pixels, stay transparent in both modes, and are removed by TrimBitmap.
        resultingImage = Bitmap.createBitmap(screenWidth, screenHeight, OriginalImages.getConfig());
        Canvas canvas = new Canvas(resultingImage);
        Paint paint = new Paint();
        // A 40-pixel NORMAL blur feathers the mask both inside and outside the traced line.
        paint.setMaskFilter(new BlurMaskFilter(40, BlurMaskFilter.Blur.NORMAL));
        paint.setAntiAlias(true);
        Path path = new Path();
        for (int i = 0; i < HandCropCalss.points.size(); i++) {
            if (i == 0) path.moveTo(HandCropCalss.points.get(i).x, HandCropCalss.points.get(i).y); else
            path.lineTo(HandCropCalss.points.get(i).x, HandCropCalss.points.get(i).y);
        }
        System.out.println("points" + HandCropCalss.points.size());
        canvas.drawPath(path, paint);
        if (keepInside) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }
        canvas.drawBitmap(OriginalImages, 0, 0, paint);
        // TrimBitmap throws when no pixel remains non-zero, for example when an outside crop
        // covers the whole image.
        Temp = TrimBitmap(resultingImage);
        ourImage.setImageBitmap(Temp);
    }

    /**
     * Discards the current crop view and clears ourImage, then adds a fresh HandCropCalss built
     * from the same scaled source and sized the same way as in onCreate.
     */
    public void Reset() {

        cropLayout.removeAllViews();
        ourImage.setImageBitmap(null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cropLayout.getLayoutParams();
        params.height = OriginalImages.getHeight();
        params.width = OriginalImages.getWidth();

        cropLayout.setLayoutParams(params);

        cropView = new HandCropCalss(this,OriginalImages,magnifierImage,magnifierLayout);

        cropLayout.addView(cropView);
    }

    /**
     * Rotates about the origin, and createBitmap then sizes the output to the rotated bounds, so
     * 90 degrees turns 300x200 into 200x300.
     */
    public Bitmap RotateBitmap(Bitmap source, float angle) {

        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        source = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        return source;
    }

    /**
     * Shrinks the bitmap to the box of non-zero pixels, scanning each side inward. Non-zero pixels
     * spanning columns 10 to 50 give x = 10 and width 40, so the last column is not included. An
     * all-transparent input leaves every bound at -1, and createBitmap then throws.
     */
    public Bitmap TrimBitmap(Bitmap bmp) {
        int imgHeight = bmp.getHeight();
        int imgWidth = bmp.getWidth();

        //TRIM WIDTH - LEFT
        int startWidth = -1;
        int i;
        for (i = 0; i < imgWidth; i++) {

            if (startWidth == -1) {

                for (int j = 0; j < imgHeight; j++) {

                    // The comparison uses the whole ARGB int, so only fully transparent black
                    // counts as empty. A pixel with zero alpha but non-zero color bits still
                    // counts as content.
                    if (bmp.getPixel(i, j) != 0) {

                        startWidth = i;
                        break;
                    }

                }
            } else break;

        }

        //TRIM WIDTH - RIGHT
        int endWidth = -1;
        // Scans columns from the right edge inward and stops at the first one holding content.
        for (i = imgWidth - 1; i >= 0; i--) {

            if (endWidth == -1) {

                //Check each pixel of this column of the image
                for (int j = 0; j < imgHeight; j++) {

                    if (bmp.getPixel(i, j) != 0) {

                        endWidth = i;
                        break;
                    }

                }
            } else break;
        }

        //TRIM HEIGHT - TOP
        int startHeight = -1;
        for (i = 0; i < imgHeight; i++) {

            if (startHeight == -1) {

                for (int j = 0; j < imgWidth; j++) {

                    if (bmp.getPixel(j, i) != 0) {

                        startHeight = i;
                        break;
                    }

                }
            } else break;
        }

        //TRIM HEIGHT - BOTTOM
        int endHeight = -1;
        for (i = imgHeight - 1; i >= 0; i--) {

            if (endHeight == -1) {

                for (int j = 0; j < imgWidth; j++) {

                    if (bmp.getPixel(j, i) != 0) {

                        endHeight = i;
                        break;
                    }

                }
            } else break;
        }
        return Bitmap.createBitmap(bmp, startWidth, startHeight, (endWidth - startWidth), (endHeight - startHeight));
    }

    /**
     * Clears rootLayout's background permanently before drawing it at its measured size. Any
     * exception, such as a zero measured size making createBitmap throw, is logged and null is
     * returned.
     */
    public Bitmap getScreenShot() {
        RelativeLayout view;
        Bitmap bitmap = null;
        try {
            view = findViewById(R.id.rootRelative);
            view.setBackgroundColor(Color.TRANSPARENT);
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
        } catch (Exception e) {
            Log.d("ScreenShotActivity", "Failed to capture screenshot because:" + e.getMessage());
        }
        return bitmap;
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    /**
     * When the result panel is hidden, shows the exit prompt and stops the shake. Otherwise it
     * hides the panel, shows the prompt and rebuilds the crop view.
     */
    @Override
    public void onBackPressed()

    {
        if (adLayout.getVisibility() == View.INVISIBLE)
        {
            exitLayout.setVisibility(View.VISIBLE);
            HandCropActivity.this.mShakeAnimation.reset();
            HandCropActivity.this.mShakeAnimation.cancel();
        }
        else
        {
            adLayout.setVisibility(View.INVISIBLE);
            exitLayout.setVisibility(View.VISIBLE);
            Reset();
        }
    }

    /**
     * Recycles the three bitmaps this class creates and nulls them, clears the cache directory,
     * and asks the runtime to run finalization and GC before the superclass teardown.
     */
    @Override
    public final void onDestroy() {

        if (OriginalImages != null) {
            OriginalImages.recycle();
            OriginalImages = null;
        }
        if (resultingImage != null) {
            resultingImage.recycle();
            resultingImage = null;
        }
        if (Temp != null) {
            Temp.recycle();
            Temp = null;
        }
        deleteCache(this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }

    @Override
    public final void onResume() {
        // Re-applies sensor portrait every 300 ms from a Timer thread, starting immediately, until
        // the screen pauses.
        orientationTimer = new Timer();
        orientationTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }, 0, 300);
        super.onResume();
    }

    @Override
    public final void onPause() {
        // Stops the orientation timer that onResume created.
        orientationTimer.cancel();
        super.onPause();
    }

    /**
     * Any exception returns the input bitmap unchanged. Matching sizes still go through
     * createScaledBitmap at the same size.
     */
    public Bitmap resizeImageToNewSize(Bitmap image, int w, int h) {
        int width, height;
        float scale;
        try {
            width = image.getWidth();
            height = image.getHeight();
            float scaleWidth;
            float scaleHeight;
            if (height != h || width != w) {
                // Fit inside w x h, keeping the aspect ratio
                scaleWidth = w / (float) width;
                scaleHeight = h / (float) height;
                if (scaleWidth < scaleHeight) {
                    scale = scaleWidth;
                } else {
                    scale = scaleHeight;
                }
                // The casts truncate. For example, a scale of 1.2 on 601 pixels gives 721.2 and
                // becomes 721.
                height = (int) (scale * height);
                width = (int) (scale * width);
            }
            image = Bitmap.createScaledBitmap(image, width, height, true);
        } catch (Exception ignored) {
        }
        return image;
    }

    /**
     * Runs 500 ms after FinalImage in a chain that captures rootLayout, saves it, reads the file
     * back and shows it as the preview.
     */
    public void saveImage() {
        new Handler().postDelayed(new Runnable() {
            @RequiresApi(api = Build.VERSION_CODES.P)
            @Override
            public void run() {
                savedPath = saveToInternalStorage(getScreenShot());
                File f = new File(savedPath, "temp_img.png");
                try (FileInputStream in = new FileInputStream(f)) {
                    croppedBitmap = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // When another app is on top, the ad layout is hidden and the method returns
                // early. The progress text stays, the use button stays unclickable and ourImage
                // keeps the cut-out.
                if (isApplicationSentToBackground(getApplicationContext())) {
                    adLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                if (croppedBitmap != null) {
                    // The preview height is 30% of screen width, so a 1080-pixel-wide screen gives
                    // 324.
                    showOutputImage.getLayoutParams().height = (int) (screenWidth * 0.3);
                    showOutputImage.setImageBitmap(croppedBitmap);
                    progressText.setText("Cropped output image ");
                    progressAnimation.setVisibility(View.INVISIBLE);
                    useImageButton.setClickable(true);
                    manageBlinkEffect();
                }
                ourImage.setImageBitmap(null);

            }
        },500);
    }

}
