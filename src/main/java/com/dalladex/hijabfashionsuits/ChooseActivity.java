/*
 * Lets the user take a photo or pick one from the gallery, scales it to fit the screen less a 50
 * dp strip, and shows it in a crop view with free, square and rotate controls. The camera path
 * decodes the image here, either from the capture intent or from a FileProvider file. The gallery
 * path hands decoding to Glide and GalleryBitmapTarget. Alongside this, onCreate loads banner,
 * native and interstitial ads when stored consent is true and a network is connected. The static
 * flag ConstantValues.mIntersterialAd_showing is set true before leaving for the camera or
 * gallery, and cleared on failures, cancels, back presses and crop-control taps.
 */
package com.dalladex.hijabfashionsuits;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.dalladex.hijabfashionsuits.Ads.AdmobConsent;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd2;
import com.dalladex.hijabfashionsuits.Ads.AdmobNativeAdClass;
import com.dalladex.hijabfashionsuits.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.theartofdev.edmodo.cropper.CropImageView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimerTask;

/**
 * The static nested helper classes below keep a reference to this activity and reach its public
 * view and bitmap fields directly, so renaming or hiding those fields breaks them.
 */
public class ChooseActivity extends AppCompatActivity {

    public CropImageView cropImageView;
    public RelativeLayout cropLayout;
    /**
     * Holds the most recently decoded and scaled camera image shown in the crop view; it is
     * replaced on each camera result and recycled in onDestroy.
     */
    public Bitmap currentBitmap;
    /**
     * Set by openCamera to the FileProvider URI the camera app writes into, and read back in
     * onActivityResult; saving it in the instance state keeps it available if the activity is
     * recreated while the camera is open.
     */
    private Uri selectedImageUri = null;
    public ImageButton cameraButton;
    public ImageButton galleryButton;
    public ProgressDialog progressDialog;
    public NativeAd nativeAd;
    public Button freeSizeButton;
    public Button squareButton;
    public Button rotateButton;
    public Button doneButton;
    public AdLoader adLoader;
    public AdView adView;
    public RelativeLayout lottieAdLayout;
    /**
     * Request codes that onActivityResult uses to tell camera results from gallery results; they
     * only need to differ from each other.
     */
    private static final int CAMERA_REQUEST = 1888;
    private static final String FOLDER_NAME = "photoedit/imageview/";
    /**
     * Captured once per instance and compared against KITKAT to choose between the thumbnail
     * camera path and the FileProvider camera path.
     */
    public final int sdkVersion = Build.VERSION.SDK_INT;
    private static final int IMAGE_GALLERY_REQUEST = 20;
    /**
     * Created when the activity is constructed, so it posts to the main thread; the interstitial
     * delay is posted here, and the cancel branches replace it with a new Handler.
     */
    public Handler handler=new Handler();
    /**
     * Created in onResume on API 27 and above and cancelled in onPause, so at most one
     * portrait-forcing timer runs while the screen is in the foreground.
     */
    private java.util.Timer orientationTimer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);

        // Overlay layout that is shown only while an interstitial is waiting to be displayed.
        lottieAdLayout=findViewById(R.id.rel_lottie_ad);
//Consent
        if (AdmobConsent.sharedPreferences_consent != null) {
            // Ads load only when the stored consent is true and some network reports CONNECTED;
            // with consent false, no ad of any kind is requested.
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && isConnectingToInternet()) {
                // The shared flag is raised before any ad is loaded or shown.
                ConstantValues.mIntersterialAd_showing = true;
//Interstial
                if (MyApplicationClass.nativeAppInstallAd2 == null) {
                    // The native ad helper is constructed only when the shared static native ad
                    // field is still null.
                    new AdmobNativeAdClass(this);
                }
                // The main interstitial helper is constructed first; the second helper is only
                // considered once the main static ad already exists.
                if (AdmobFullScreenAd.interstitialAd_admob == null) {
                    new AdmobFullScreenAd(this);
                }
                else if (AdmobFullScreenAd2.interstitialAd_admob_share == null)
                {
                    new AdmobFullScreenAd2(this);
                }

//Native Admob
                AdmobNativeAddLoad();

//Banner
                adView = this.findViewById(R.id.adView);
                // The banner gets one plain request per onCreate.
                AdRequest adRequestAdmob = new AdRequest.Builder().build();
                adView.loadAd(adRequestAdmob);

                // With a main interstitial present, the overlay shows for 2.5 s before
                // ShowInterstitialTask displays the ad. InterstitialCallback hides the overlay
                // again when the ad closes or fails.
                if (AdmobFullScreenAd.interstitialAd_admob != null) {
                    lottieAdLayout.setVisibility(View.VISIBLE);
                    handler.postDelayed(new ShowInterstitialTask(this), 2500);
                    AdmobFullScreenAd.interstitialAd_admob.setFullScreenContentCallback(new InterstitialCallback(this));
                } else {
                    // If the static interstitial is still null at this point, another
                    // AdmobFullScreenAd is constructed; the overlay stays hidden and nothing is
                    // shown on this launch.
                    new AdmobFullScreenAd(this);
                }
            }
        } else {
            // Without consent preferences, only AdmobConsent is constructed, so no ads load during
            // this onCreate.
            new AdmobConsent(this);
        }

        ((ShimmerLayout) findViewById(R.id.shimmer_text)).startShimmerAnimation();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Installs a VM policy with no detections enabled, replacing whatever VM policy was set
        // before.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        this.cameraButton = findViewById(R.id.camera);
        this.galleryButton = findViewById(R.id.gallery);
        this.cropImageView = findViewById(R.id.CropImageView);
        this.cropLayout = findViewById(R.id.Crop_Activity);
        this.freeSizeButton = findViewById(R.id.free_size);
        this.squareButton = findViewById(R.id.square) ;
        this.rotateButton = findViewById(R.id.rotate);
        this.doneButton = findViewById(R.id.done);

        // The crop area stays hidden until a decoded image passes the size check in
        // onActivityResult or is delivered to the gallery target.
        this.cropLayout.setVisibility(View.INVISIBLE);


        CardView card = findViewById(R.id.card_view);
        int screenWidth =getResources().getDisplayMetrics().widthPixels;
        float dimensionsOfDevice = this.getResources().getDisplayMetrics().density;


        // Both picker buttons go through the static handle methods, which call the private click
        // handlers on this instance.
        galleryButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                ChooseActivity.handleGalleryClick(ChooseActivity.this, view);
            }
        });

        cameraButton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                ChooseActivity.handleCameraClick(ChooseActivity.this, view);
            }
        });

        // Free size starts highlighted, matching the non-fixed aspect ratio applied each time an
        // image is loaded.
        this.freeSizeButton.setTextColor(getResources().getColor(R.color.selected));

        findViewById(R.id.free_size).setOnClickListener(new FreeSizeClickListener(this));
        findViewById(R.id.square).setOnClickListener(new SquareClickListener(this));
        findViewById(R.id.rotate).setOnClickListener(new RotateClickListener(this));
        findViewById(R.id.done).setOnClickListener(new CropDoneClickListener(this));
    }


    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the camera target URI is saved; the bitmap itself is not kept across recreation.
        outState.putParcelable("picUri", selectedImageUri);
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the camera output URI so the newer camera branch of onActivityResult can still
        // open the file after a recreation.
        selectedImageUri = savedInstanceState.getParcelable("picUri");
    }


    /**
     * Builds an AdLoader for the native_main_id unit; each delivered ad is inflated into
     * fl_adplaceholder, and load failures only reach NativeAdLoadListener's log.
     */
    public void AdmobNativeAddLoad()
    {
        adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_main_id)).forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd unifiedNativeAd)
            {
                // Ignore ads delivered while the loader is still loading more.
                if (!adLoader.isLoading())
                {
                    // The previous native ad is destroyed before the field is replaced, so the
                    // activity holds at most one loaded native ad.
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                    nativeAd = unifiedNativeAd;

                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    // A fresh ad view is inflated for every delivered ad, handed with the ad to
                    // PopulateUnifiedNativeAdView, and then replaces whatever the placeholder
                    // held; if the placeholder is missing, the ad is kept but not displayed.
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_app_install, null);
                    if (nativeAd != null) {
                        if (frameLayout != null) {
                            new PopulateUnifiedNativeAdView(unifiedNativeAd, adView);
                            frameLayout.removeAllViews();
                            frameLayout.addView(adView);
                        }
                    }
                }
            }
        }).withAdListener(new NativeAdLoadListener())
                .withNativeAdOptions(new com.google.android.gms.ads.nativead.NativeAdOptions.Builder()
                        .build())
                .build();
        // A single request is sent; loading is asynchronous and the listener above runs when it
        // completes.
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the repeating orientation task; a new Timer is created on every resume, so without
        // this cancel the timers would pile up.
        if (orientationTimer != null) orientationTimer.cancel();
    }

    @Override
    public final void onDestroy() {

        // The bitmap is recycled before teardown; after this it must not be drawn or read.
        if (this.currentBitmap != null) {
            this.currentBitmap.recycle();
        }
        super.onDestroy();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();


        // Removes the whole cache directory tree, including the directory itself, each time the
        // activity is destroyed.
        ChooseActivity.deleteCache(this);
        freeMemory();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The done button is enabled again on every resume.
        this.doneButton.setEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            // Keeps forcing portrait orientation every 200 ms while the screen is resumed.
            orientationTimer = new java.util.Timer();
            // The task first runs with no delay and then every 200 ms, on the Timer's own
            // background thread rather than the main thread.
            orientationTimer.schedule(
                    new PortraitOrientationTask(this),
                    0,
                    200
            );
        }
    }
    /**
     * Requests finalization and garbage collection; the runtime may treat these calls only as
     * hints.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * Static entry points that let the anonymous listeners in onCreate reach the private click
     * handlers.
     */
    public static void handleCameraClick(ChooseActivity activity, View view)
    {
        activity.onCameraButtonClick(view);
    }

    public static void handleGalleryClick(ChooseActivity activity, View view)
    {
        activity.onGalleryButtonClick(view);
    }

    private void onGalleryButtonClick(View view) {
        // The shared flag goes true before the external picker opens; the cancel branches of
        // onActivityResult clear it again after 1.5 s.
        ConstantValues.mIntersterialAd_showing=true;
        openGallery(view);
    }

    /**
     * Returns the directory that holds the saved PNG, not the path of the file itself.
     */
    public static String saveBitmapForActivity(ChooseActivity activity, Bitmap bitmap)
    {
        return activity.saveToInternalStorage(bitmap);
    }

    /**
     * Any exception during deletion is swallowed, so a partial cache deletion goes unreported.
     */
    public static void deleteCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception ignored) {

        }
    }

    /**
     * Depth-first delete: children go first and the directory last, and the first failing child
     * stops the walk and returns false, leaving the remaining entries in place. For example, a
     * directory holding file a and subdirectory b with file c deletes a, c, b and then itself.
     * Null or a path that is neither a file nor a directory returns false.
     */
    public static boolean deleteDir(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(file, children[i]));
                if (!success) {
                    return false;
                }
            }
            return file.delete();
        } else if(file!= null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }
    private void onCameraButtonClick(View view)
    {
        ConstantValues.mIntersterialAd_showing=true;
        // On API 19 and below, a plain capture intent is used and the image comes back in the
        // result intent; newer versions have the camera write to a FileProvider file.
        if(this.sdkVersion<=Build.VERSION_CODES.KITKAT)
            Camera();
        else
            openCamera(view);
    }
    /**
     * No EXTRA_OUTPUT is supplied, so the camera app returns either a data URI or a small bitmap
     * in the "data" extra, and onActivityResult's API 19 branch handles both.
     */
    public void Camera(){
        Intent cameraIntent = new Intent(
                android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }
    /**
     * Creates an empty .jpg in the app-specific external Pictures directory. Its name is "JPEG_",
     * a yyyyMMdd_HHmmss timestamp, an underscore and a unique part added by createTempFile, so
     * repeated captures within the same second do not collide.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );
        String mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }
    public void openCamera(View view)
    {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle the capture intent, the click does nothing.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null){
            // Create the File where the photo should go
            File photoFile;
            photoFile = null;
            try {
                photoFile = createImageFile();
                System.out.println("#### photoFile "+photoFile);
            } catch (IOException ex) { }
            if (photoFile != null) {
                // The authority has to match a FileProvider declared for this app, or
                // getUriForFile throws; the URI is stored so onActivityResult can read the file
                // the camera writes.
                selectedImageUri = FileProvider.getUriForFile(ChooseActivity.this,
                        "com.dalladex.hijabfashionsuits.fileprovider", photoFile);
                takePictureIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                        selectedImageUri);
                startActivityForResult(takePictureIntent, CAMERA_REQUEST);
            }
        }
    }
    public void openGallery(View view)
    {
        // Opens a picker over external images; the chosen item comes back as the result intent's
        // data URI.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), IMAGE_GALLERY_REQUEST);
    }
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles four cases: camera OK, camera cancelled, gallery OK and gallery cancelled; any
        // other combination is ignored.
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
            if(sdkVersion<=Build.VERSION_CODES.KITKAT){
                Uri uri = data.getData();
                System.out.println("#### uri "+uri);
                try {
                    InputStream imageStream = null;
                    // With no data URI, the small bitmap in the "data" extra is used instead.
                    if (uri == null) {
                        currentBitmap = (Bitmap) data.getExtras().get("data");
                        System.out.println("#### OriginalImage "+currentBitmap);
                    } else {
                        try {
                            imageStream = getContentResolver().openInputStream(uri);
                        } catch (FileNotFoundException e) {

                            ConstantValues.mIntersterialAd_showing=false;
                            e.printStackTrace();
                        }
                        currentBitmap = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                    }
                    boolean imageHasHeightWidth = false;
                    // Target box is the screen width by the screen height less 50 dp; for example,
                    // 1080 by 1920 at density 3 gives 150 px off, so the box is 1080 by 1770.
                    int dimensionsInPixelsOfScreenWidth = getResources().getDisplayMetrics().widthPixels;
                    int dimensionsInPixelsOfScreenHeight = getResources().getDisplayMetrics().heightPixels;
                    float density = getResources().getDisplayMetrics().density;
                    int dimensionsInPixelsForActionBar = (int) (50 * density);
                    // On this branch the flag is cleared 1.5 s after a successful result as well,
                    // not only on failure.
                    new android.os.Handler().postDelayed(new ClearAdShowingFlagTask(), 1500);
                    this.currentBitmap = this.resizeImageToNewSize(this.currentBitmap, dimensionsInPixelsOfScreenWidth, dimensionsInPixelsOfScreenHeight-dimensionsInPixelsForActionBar);
                    // Images 10 px or smaller in either dimension are rejected: the crop area is
                    // hidden and a toast is shown instead.
                    if ((this.currentBitmap != null) &&
                            (this.currentBitmap.getHeight() > 10) &&
                            (this.currentBitmap.getWidth() > 10))
                    {
                        int dimensionOfHeightResized = this.currentBitmap.getHeight();
                        int dimensionOfWidthResized  = this.currentBitmap.getWidth();

                        imageHasHeightWidth = true;
                        this.cropLayout.setVisibility(View.VISIBLE);
                        // The crop view is sized exactly to the scaled bitmap so the image fills
                        // it without extra margins.
                        this.cropImageView.getLayoutParams().width = dimensionOfWidthResized;
                        this.cropImageView.getLayoutParams().height = dimensionOfHeightResized;
                        System.out.println("###################" + this.currentBitmap.getWidth() + " ### " + this.currentBitmap.getHeight());
                        this.cropImageView.setImageBitmap(this.currentBitmap);
                        // A 5:5 (1:1) ratio is stored but left unfixed, so cropping starts
                        // free-form and SquareClickListener can later lock it to a square.
                        this.cropImageView.setAspectRatio(5, 5);
                        this.cropImageView.setFixedAspectRatio(false);
                        this.squareButton.setTextColor(getResources().getColor(R.color.white));
                        this.freeSizeButton.setTextColor(getResources().getColor(R.color.selected));
                    }
                    else
                    imageHasHeightWidth = false;
                    if (!imageHasHeightWidth)
                    {
                        ConstantValues.mIntersterialAd_showing=false;
                        this.cropLayout.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, "Incompatible image Bitmap", Toast.LENGTH_SHORT).show();
                    }
                }
                catch (Exception e) {
                    ConstantValues.mIntersterialAd_showing=false;
                    Toast.makeText(this,"Incompatible image", Toast.LENGTH_SHORT).show();
                }
            }else{
                // Newer camera path: the image is read from the file whose URI openCamera stored
                // before launching the camera.
                System.out.println("#### selectedImageUri "+selectedImageUri);
                if (selectedImageUri != null) {
                    try {
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(selectedImageUri);
                        } catch (FileNotFoundException e) {

                            ConstantValues.mIntersterialAd_showing=false;
                            e.printStackTrace();
                        }
                        // If opening failed, imageStream is null, decoding yields no bitmap, and
                        // the close below throws into the catch.
                        currentBitmap = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                        boolean imageHasHeightWidth = false;
                        int dimensionsInPixelsOfScreenWidth = getResources().getDisplayMetrics().widthPixels;
                        int dimensionsInPixelsOfScreenHeight = getResources().getDisplayMetrics().heightPixels;
                        float density = getResources().getDisplayMetrics().density;
                        int dimensionsInPixelsForActionBar = (int) (50 * density);

                        // Uses the same screen-less-50-dp target as the API 19 branch, so both
                        // camera paths produce identically bounded bitmaps.
                        this.currentBitmap = this.resizeImageToNewSize(this.currentBitmap, dimensionsInPixelsOfScreenWidth, dimensionsInPixelsOfScreenHeight-dimensionsInPixelsForActionBar);
                        if ((this.currentBitmap != null) &&
                                (this.currentBitmap.getHeight() > 10) &&
                                (this.currentBitmap.getWidth() > 10))
                        {
                            int dimensionOfHeightResized = this.currentBitmap.getHeight();
                            int dimensionOfWidthResized  = this.currentBitmap.getWidth();

                            imageHasHeightWidth = true;
                            this.cropLayout.setVisibility(View.VISIBLE);
                            this.cropImageView.getLayoutParams().width = dimensionOfWidthResized;
                            this.cropImageView.getLayoutParams().height = dimensionOfHeightResized;
                            System.out.println("###################" + this.currentBitmap.getWidth() + " ### " + this.currentBitmap.getHeight());
                            this.cropImageView.setImageBitmap(this.currentBitmap);
                            this.cropImageView.setAspectRatio(5, 5);
                            this.cropImageView.setFixedAspectRatio(false);
                            this.squareButton.setTextColor(getResources().getColor(R.color.white));
                            this.freeSizeButton.setTextColor(getResources().getColor(R.color.selected));
                        }
                        else
                            imageHasHeightWidth = false;
                        if (!imageHasHeightWidth)
                        {
                            ConstantValues.mIntersterialAd_showing=false;
                            this.cropLayout.setVisibility(View.INVISIBLE);
                            Toast.makeText(this, "Incompatible image Bitmap", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        ConstantValues.mIntersterialAd_showing = false;
                        this.cropLayout.setVisibility(View.INVISIBLE);
                        Toast.makeText(this, "Incompatible image try and catch", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when the stored camera URI was lost, for example when openCamera
                    // never set it.
                    ConstantValues.mIntersterialAd_showing=false;
                    Toast.makeText(this,"No camera uri", Toast.LENGTH_SHORT).show();
                }
            }
        }
        else if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_CANCELED) {
        // Cancel clears the flag after 1.5 s; the new Handler replaces the field used for the
        // interstitial delay.
        handler = new Handler();
        handler.postDelayed(new ClearAdShowingFlagTask(), 1500);
    }
        else if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK)
        {
            // GalleryBitmapTarget dismisses this dialog once Glide delivers, fails or clears the bitmap.
            this.progressDialog = ProgressDialog.show(this, "Please wait", "Loading");
            // The gallery bitmap is decoded asynchronously by Glide; currentBitmap is not set
            // here, and the target receives the scaled result.
            Uri image_uri = data.getData();
            System.out.println("%%%%%%%%%%%%sdddfsdfsfds 1: "+image_uri.toString());


            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

            int screenwidth  = displayMetrics.widthPixels;
            int screenheight = displayMetrics.heightPixels;
            float density  = displayMetrics.density;
            // Calculating the pixel equivalent to dp
            float dpToPx = 50 * density;

            // override plus fitCenter bounds the bitmap to the same box the camera path uses while
            // keeping its aspect ratio.
            RequestOptions requestOptions = new RequestOptions()
                    .override(screenwidth, (int) (screenheight - dpToPx)).fitCenter();
            Glide.with((Context) this)
                    .asBitmap()
                    .load(image_uri)
                    .apply(requestOptions)
                    .into(new GalleryBitmapTarget(this, image_uri));
        }
        else if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == Activity.RESULT_CANCELED) {

            // Cancel from the gallery clears the flag after 1.5 s, the same as a camera cancel.
            handler = new Handler();
            handler.postDelayed(new ClearAdShowingFlagTask(), 1500);

    }
}


    @Override
    public void onBackPressed() {
        // The first back press while cropping only hides the crop area; the next one finishes the
        // activity.
        ConstantValues.mIntersterialAd_showing=false;
        if(this.cropLayout.getVisibility()==View.VISIBLE)
        {
            this.cropLayout.setVisibility(View.INVISIBLE);
        }
        else {
            finish();
        }
    }

    // Scales the bitmap to fit within the given size, keeping its aspect ratio.
    public Bitmap resizeImageToNewSize(Bitmap bitmap, int newWidth,
                                       int newHeight) {
        int bitmapOriginalWidth  = bitmap.getWidth();
        int bitmapOriginalHeight = bitmap.getHeight();

        float scaledHeight = newHeight;
        float scaledWidth  = newWidth;

        // Both ratios are computed and the smaller is applied to both axes. For example, 4000x3000
        // into 1080x1770 gives 0.27 and 0.59; 0.27 wins, so the result is 1080x810. Small images
        // are enlarged: 500x400 gives 2.16, so 1080x864. If the size already equals the target,
        // the target is used as is.
        if (bitmapOriginalHeight != newHeight || bitmapOriginalWidth!= newWidth) {
            scaledWidth =
                    newWidth / (float) bitmapOriginalWidth;
            scaledHeight =
                    newHeight / (float) bitmapOriginalHeight;

            if (scaledWidth < scaledHeight) {
                scaledHeight =
                        scaledWidth;
            } else {
                scaledWidth =
                        scaledHeight;
            }

            scaledHeight *= bitmapOriginalHeight;
            scaledWidth *= bitmapOriginalWidth;
        }

        // Float sizes are truncated to int, and filtering is on; a null bitmap throws at the first
        // getWidth call instead.
        return Bitmap.createScaledBitmap(bitmap,
                (int) scaledWidth,
                (int) scaledHeight, true);
    }
    /**
     * Writes the bitmap as PNG (the quality value does not affect PNG) to temp_img.png in a
     * private app directory, overwriting any earlier file. Write errors are only printed, and the
     * directory path is returned either way.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("Man Hair PhotoEditor", Context.MODE_PRIVATE);
        File path = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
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
     * Returns true only when the top activity of the most recent task belongs to another package;
     * an empty list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context)
    {
        try{
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {
                    return true;
                }
            }
        }catch(Exception e)
        {
        }

        return false;
    }
    /**
     * Returns true as soon as any network reports CONNECTED, whatever its type; no network or a
     * null service gives false.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED)
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    @Override
    public final void onRestart() {
        super.onRestart();

        // The flag is raised on every restart; consent setup runs only when online and no consent
        // preferences exist yet.
        ConstantValues.mIntersterialAd_showing = true;
        if (isConnectingToInternet()) {
            if (AdmobConsent.sharedPreferences_consent != null) {

            } else {
                new AdmobConsent(this);
            }
        }
    }

    /**
     * Posted 2.5 s after onCreate; it hides the overlay and then shows the main interstitial.
     */
    static class ShowInterstitialTask implements Runnable {
        public final ChooseActivity activity;

        public ShowInterstitialTask(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.lottieAdLayout.setVisibility(View.INVISIBLE);
            AdmobFullScreenAd.interstitialAd_admob.show(activity);
        }
    }

    /**
     * Set on the main interstitial in onCreate; dismissal and show failure both hide the overlay
     * and construct a new AdmobFullScreenAd for the next time.
     */
    static class InterstitialCallback extends FullScreenContentCallback {
        public final ChooseActivity activity;

        public InterstitialCallback(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            activity.lottieAdLayout.setVisibility(View.INVISIBLE);
            new AdmobFullScreenAd(activity);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            activity.lottieAdLayout.setVisibility(View.INVISIBLE);
            new AdmobFullScreenAd(activity);
        }

        @Override
        public void onAdShowedFullScreenContent() {
            // The flag is raised while the interstitial is on screen.
            ConstantValues.mIntersterialAd_showing = true;
        }
    }

    /**
     * Unlocks the crop frame and highlights free size; it also clears the shared flag.
     */
    static class FreeSizeClickListener implements View.OnClickListener {
        public final ChooseActivity activity;

        public FreeSizeClickListener(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ConstantValues.mIntersterialAd_showing = false;
            activity.cropImageView.setFixedAspectRatio(false);
            activity.squareButton.setTextColor(activity.getResources().getColor(R.color.white));
            activity.freeSizeButton.setTextColor(activity.getResources().getColor(R.color.selected));
        }
    }

    /**
     * Locks the frame to the stored 5:5 ratio, so crops are square, and switches the highlight to
     * the square button.
     */
    static class SquareClickListener implements View.OnClickListener {
        public final ChooseActivity activity;

        public SquareClickListener(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ConstantValues.mIntersterialAd_showing = false;
            activity.cropImageView.setFixedAspectRatio(true);
            activity.squareButton.setTextColor(activity.getResources().getColor(R.color.selected));
            activity.freeSizeButton.setTextColor(activity.getResources().getColor(R.color.white));
        }
    }

    /**
     * Rotates only the crop view's image by 90 degrees; currentBitmap keeps its original
     * orientation, so the logged width and height do not change.
     */
    static class RotateClickListener implements View.OnClickListener {
        public final ChooseActivity activity;

        public RotateClickListener(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            ConstantValues.mIntersterialAd_showing = false;
            activity.rotateButton.setTextColor(activity.getResources().getColor(R.color.selected));

            // Restores the button's normal colour 200 ms later, so a tap shows a brief highlight.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.rotateButton.setTextColor(activity.getResources().getColor(R.color.white));
                }
            },200);
            activity.cropImageView.rotateImage(90);
            System.out.println("###################" + activity.currentBitmap.getWidth() + " ### &&&&&&&&& " + activity.currentBitmap.getHeight());
        }
    }

    /**
     * Clears the interstitial flag 1.5 s after an API 19 camera result, or after the camera or the
     * gallery is cancelled.
     */
    static class ClearAdShowingFlagTask implements Runnable {
        @Override
        public void run() {
            ConstantValues.mIntersterialAd_showing = false;
        }
    }

    /**
     * Only logs the failure message; no retry is made, so the placeholder stays empty.
     */
    static class NativeAdLoadListener extends AdListener {
        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            System.out.println("@@@@@@@@@@@@@@@@@ failed admob main "+loadAdError.getMessage());
        }
    }

    /**
     * Re-applies portrait orientation on each timer tick; it runs on the Timer thread, not the
     * main thread.
     */
    static class PortraitOrientationTask extends TimerTask {
        public final ChooseActivity activity;

        public PortraitOrientationTask(ChooseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
