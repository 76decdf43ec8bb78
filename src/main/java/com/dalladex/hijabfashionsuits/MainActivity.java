/*
 * This start-screen activity sets a full-screen layout and runs the ad consent flow on a
 * single-thread executor. Once a stored "consent" flag is true, it loads a native ad into a
 * placeholder and creates the full-screen and native ad helper objects on the UI thread. If
 * consent data is still missing, a delayed check after each window focus change retries the
 * consent flow while the device is online. The start handler requests storage permissions below
 * API 33 before opening ChooseActivity, and a denied write request leaves a persistent snackbar
 * that links to the app settings. Back press shows an exit panel, and onDestroy clears the cache
 * directory.
 */
package com.dalladex.hijabfashionsuits;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dalladex.hijabfashionsuits.Ads.AdmobConsent;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd;
import com.dalladex.hijabfashionsuits.Ads.AdmobFullScreenAd2;
import com.dalladex.hijabfashionsuits.Ads.AdmobNativeAdClass;
import com.dalladex.hijabfashionsuits.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import io.supercharge.shimmerlayout.ShimmerLayout;

import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity
{
    /**
     * Request code for the write permission; onRequestPermissionsResult has a case only for this
     * code, so results for the read request (code 1) reach no branch there.
     */
    private static final int CHECK_PERMISSION_REQUEST_WRITE_STORAGE = 51;
    public static final int MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 1;
    /**
     * Exit confirmation panel: onBackPressed shows it, the "no" button hides it, and the "yes"
     * button finishes the activity.
     */
    public RelativeLayout exitlayout;
    /**
     * Set only when the write permission is denied; it is dismissed in onPause, in onBackPressed
     * and when a later request is granted.
     */
    public Snackbar snackbar;
    public Button noButton, yesButton;

    public Button start_button;
    /**
     * Kept as fields so the load listener can ask the loader whether it is still loading and can
     * destroy the previously shown ad.
     */
    public AdLoader adLoader;
    public NativeAd nativeAd;
    public ImageView privacyPolicyView, privacyConsentView;

    /**
     * Returns true at once below API 23 or when already granted; otherwise it starts an
     * asynchronous request under requestCode and returns false immediately, with the user's answer
     * arriving later in onRequestPermissionsResult.
     */
    private boolean checkPermissionReadExtStorage(int requestCode) {
        boolean isPermissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int currentPermissionStatus = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            if (currentPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false;
                // Permission is not granted, request it.
                // The callback method gets the result of the request.
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, requestCode);
            }
        }
        return isPermissionGranted;
    }


    /**
     * Same flow as the read check, for WRITE_EXTERNAL_STORAGE; a false return means a request
     * dialog was just started, not that the user refused.
     */
    private boolean checkPermissionWriteExtStorage(int requestCode) {
        boolean isPermissionGranted = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int currentPermissionStatus = ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (currentPermissionStatus != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false;
                // Permission is not granted, request it.
                // The callback method gets the result of the request.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            }
        }
        return isPermissionGranted;
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here and used below to skip the launch-time storage requests on API 33 and
        // above.
        int currentapiVersion = Build.VERSION.SDK_INT;
        setContentView(R.layout.activity_main);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        privacyPolicyView =      findViewById(R.id.privacy_policy);
        privacyConsentView =      findViewById(R.id.privacy_consent);

        // First initialization with an empty listener; the consent branch below initializes
        // MobileAds again once consent is stored.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Consent setup runs off the main thread, so every view change inside it is posted back
        // through runOnUiThread, because views may only be touched on the UI thread.
        ExecutorService service = Executors.newSingleThreadExecutor();
        service.execute(()->{
            // After this construction the code reads the static consentInformation and
            // sharedPreferences_consent fields of AdmobConsent; consentInformation may still be
            // null, which is why it is checked next.
            new AdmobConsent(MainActivity.this);

            if (AdmobConsent.consentInformation!=null) {
                // The privacy-consent icon is visible only when the consent SDK reports privacy
                // options as REQUIRED; invalidateOptionsMenu makes the options menu rebuild.
                if (isPrivacyOptionsRequired()) {
                    invalidateOptionsMenu();
                    Runnable runnable = () -> privacyConsentView.setVisibility(View.VISIBLE);
                    runOnUiThread(runnable);


                } else {
                    Runnable runnable = () -> privacyConsentView.setVisibility(View.GONE);
                    runOnUiThread(runnable);

                }
            }
            // getBoolean defaults to false when the key is absent, so on a first run no ads load
            // and the consent icon stays visible until consent is stored.
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                    }
                });
                // Ad loading runs on the UI thread because AdmobNativeAddLoad inflates views and
                // touches the layout.
                Runnable runnable = () -> {
                    privacyConsentView.setVisibility(View.GONE);
                    ConstantValues.mIntersterialAd_showing = true;
                    AdmobNativeAddLoad();
                    new AdmobFullScreenAd(MainActivity.this);
                    new AdmobFullScreenAd2(MainActivity.this);
                    new AdmobNativeAdClass(MainActivity.this);
                    new AdmobConsent(MainActivity.this);
                    service.shutdown();

                };
                runOnUiThread(runnable);
            } else {
                // With no stored consent, the icon stays visible so the user can still reach the
                // privacy options form.
                runOnUiThread(() -> privacyConsentView.setVisibility(View.VISIBLE));
            }
        });
        // shutdown only stops new submissions; the task already submitted above still runs to
        // completion, and the thread ends after it.
        service.shutdown();


        exitlayout = this.findViewById(R.id.exit_layout);
        noButton = this.findViewById(R.id.no);
        yesButton = this.findViewById(R.id.yes);
        // INVISIBLE hides the panel but keeps its space in the layout.
        this.noButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(final View v) {
                exitlayout.setVisibility(View.INVISIBLE);
            }
        });
        this.yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Finishes this activity together with the activities below it in the task that
                // share its affinity.
                finishAffinity();
            }
        });
        //shimmers effect
        ShimmerLayout shimmerLayout = findViewById(R.id.shimmer_text);
        shimmerLayout.startShimmerAnimation();
        //start button
        start_button=findViewById(R.id.start_btn);
        //cardView
        CardView cardView=findViewById(R.id.card_view);
        int width=getResources().getDisplayMetrics().widthPixels;
        float density=getResources().getDisplayMetrics().density;
        // The builder has no detections enabled, so the VM policy installed here turns no checks
        // on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        // Below API 33 both storage permissions are asked at launch, write first; each call that
        // finds its permission missing starts a separate request.
        if (currentapiVersion < Build.VERSION_CODES.TIRAMISU)
        {
            checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE);
            checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE);
        }

        /*Start Button Animation*/
        Animation pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        // Start the animation
        start_button.startAnimation(pulseAnimation);

        // Opens the consent SDK's privacy options form only when online; any error the form
        // reports is ignored.
        privacyConsentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isConnectingToInternet()) {
                    UserMessagingPlatform.showPrivacyOptionsForm(
                            MainActivity.this,
                            formError -> {
                            }
                    );
                }else{
                    Toast.makeText(MainActivity.this, "Please connect to the Internet", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Opens the privacy policy page in an external viewer; when no app can handle the view
        // intent, the ActivityNotFoundException is swallowed and nothing happens.
        privacyPolicyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isConnectingToInternet()) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://203.0.113.10/privacypolicynew.php")));
                    } catch (ActivityNotFoundException ex) {
                    }
                } else {
                    Toast.makeText(MainActivity.this, "Please connect to Internet", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    /**
     * Dereferences consentInformation directly; in this class it is called only after that field
     * has been checked against null.
     */
    public boolean isPrivacyOptionsRequired(){
        return AdmobConsent.consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }
    /**
     * Builds a loader for the native_main_id ad unit and requests one ad. On success it replaces
     * the placeholder's contents with a freshly inflated ad_app_install view filled by
     * PopulateUnifiedNativeAdView. Load failures are ignored and leave the placeholder unchanged.
     */
    public void AdmobNativeAddLoad(){
        adLoader = new AdLoader.Builder(this, this.getResources().getString(R.string.native_main_id))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        // An ad delivered while the loader still reports loading is neither shown
                        // nor stored.
                        if (adLoader.isLoading()) {
                            // The AdLoader is still loading ads.
                            // Expect more adLoaded or onAdFailedToLoad callbacks.
                        } else {
                            // The AdLoader has finished loading ads.
                            if (MainActivity.this.nativeAd != null) {
                                // The previous ad is destroyed before the field is overwritten, so
                                // only one native ad stays held by the activity.
                                MainActivity.this.nativeAd.destroy();
                            }
                            // You must call destroy on old ads
                            // when you are done with them,
                            // otherwise you will have a memory leak.
                            MainActivity.this.nativeAd = nativeAd;
                            FrameLayout frameLayout =
                                    findViewById(R.id.fl_adplaceholder);
                            NativeAdView adView;
                            adView = (NativeAdView) getLayoutInflater()
                                    .inflate(R.layout.ad_app_install, null);

                            // Guards against a layout that lacks the placeholder, in which case
                            // the ad is stored but not shown.
                            if (MainActivity.this.nativeAd != null && frameLayout != null) {
                                new PopulateUnifiedNativeAdView(nativeAd, adView);
                                frameLayout.removeAllViews();
                                frameLayout.addView(adView);
                            }
                        }
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        .build())
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Every focus change, whether focus is gained or lost, schedules a check 5000 ms later on the
     * current thread's looper. The check does work only if consent data is still missing and the
     * device is online.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
            super.onWindowFocusChanged(hasFocus);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
            {
                if(AdmobConsent.consentInformation == null && isConnectingToInternet()) {

                        ExecutorService service = Executors.newSingleThreadExecutor();
                        service.execute(() -> {

                            new AdmobConsent(MainActivity.this);

                            if (AdmobConsent.consentInformation!=null) {
                                if (isPrivacyOptionsRequired()) {
                                    invalidateOptionsMenu();
                                    Runnable runnable = () -> privacyConsentView.setVisibility(View.VISIBLE);
                                    runOnUiThread(runnable);

                                } else {
                                    Runnable runnable = () -> privacyConsentView.setVisibility(View.GONE);
                                    runOnUiThread(runnable);
                                }
                            }
                            // Unlike the onCreate path, this retry only initializes MobileAds and
                            // hides the icon; it does not load the native or full-screen ads.
                            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false)) {
                                MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                                    }
                                });
                                Runnable runnable = () -> {
                                    privacyConsentView.setVisibility(View.GONE);
                                    service.shutdown();
                                };
                                runOnUiThread(runnable);
                            }
                        });
                        service.shutdown();
                }
            }
        }, 5000);
    }

// delete the cache of application program
    public static void deleteCache(final Context context)
    {
        try {
            final File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (final Exception ignored) {

        }
    }
    //delete cache all data
    public static boolean deleteDir(final File dir) {

        if (dir != null && dir.isDirectory()) {
            final String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                final boolean success = deleteDir(new File(dir, children[i]));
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
     * Requests finalization and garbage collection, then removes the cache directory's contents
     * and the directory itself before a second collection request.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();

    }
    //Resize The Bitmap
    public Bitmap resizeImageToNewSize(Bitmap src, int actual_w,int actual_h)
    {
        // original measurements
        int origWidth = src.getWidth();
        int origHeight = src.getHeight();

        final int dst_width = actual_w;   //destination width
        final int dst_height = actual_h;  //destination height

        if (origHeight == dst_height && origWidth == dst_width) {
            // no need to resize
        }else {
            // setup destination rect
            float scale_w1 = (float) dst_width / origWidth;
            float scale_h1 = (float) dst_height / origHeight;
            float scale;

            if (scale_w1 < scale_h1) {
                scale = scale_w1;
            } else {
                scale = scale_h1;
            }

            actual_h = (int) (origHeight * scale);
            actual_w = (int) (origWidth * scale);
        }
        return Bitmap.createScaledBitmap(src, actual_w, actual_h, true);
    }

    /**
     * Back never finishes the activity here; it only dismisses any snackbar and shows the exit
     * panel.
     */
    @Override
    public void onBackPressed() {
        {
            if(snackbar != null) {
                snackbar.dismiss();
            }
            this.exitlayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The image id and the text id of each entry open the same store listing; any other view id
     * falls through the switch and does nothing.
     */
    public void onClickApp(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.armyphotosuit:
            case R.id.armyphotosuit_text:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.armyphotosuit.policesuit.suit&hl=en_IN&gl=US"));
                startActivity(i);
                break;

            case R.id.kidsphotoeditor:
            case R.id.kidsphotoeditor_text:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=dalladex.com.kidsphotoeditor&hl=en_IN&gl=US"));
                startActivity(i);
                break;

            case R.id.fight:
            case R.id.fight_text:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalladex.fightphotoeditor&hl=en_IN&gl=US"));
                startActivity(i);
                break;

        }
    }
    /**
     * Opens the developer's store page only when this app is in front and a network is connected;
     * offline it shows a toast instead.
     */
    public void onMoreApps(View view)
    {
        if(!isApplicationSentToBackground(MainActivity.this)) {
            if (isConnectingToInternet()) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Dalladex+Technologies")));

            } else {
                Toast.makeText(this, "Please Connect To Internet", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Returns true as soon as any reported network is in the CONNECTED state; a missing manager or
     * a null array gives false. The boxed Boolean is auto-unboxed wherever it is used in a
     * condition.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null)
        {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null)
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
        }

        return false;
    }
    @Override
    public final void onRestart() {
        super.onRestart();
        // Re-creates the consent helper on restart only when online and its preferences were never
        // set.
        ConstantValues.mIntersterialAd_showing = true;
        if(isConnectingToInternet() && AdmobConsent.sharedPreferences_consent==null) {
           new AdmobConsent(MainActivity.this);
        }
    }
    @Override
    public final void onPause() {
        // Dismissed before pausing because the snackbar is indefinite and would otherwise remain
        // on screen.
        if(snackbar != null) {
            snackbar.dismiss();
        }
        super.onPause();
    }


    //Free The memory
    public void freeMemory() {
        // These are hints to the runtime; they do not force memory to be reclaimed.
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }
    /**
     * On API 33 and above, ChooseActivity opens without storage checks. Below that, each missing
     * permission starts a request and returns, so the user must tap again after granting.
     * REORDER_TO_FRONT brings an existing ChooseActivity forward instead of stacking a new one.
     */
    @SuppressLint("NewApi")
    public void onClick(View v)
    {
        Intent intent;
        if(!isApplicationSentToBackground(MainActivity.this))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                if(!isApplicationSentToBackground(MainActivity.this))
                {
                    intent = new Intent(this, ChooseActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            }
            else
            {
                // Write is checked before read, so at most one request dialog is started per tap.
                if (!checkPermissionWriteExtStorage(CHECK_PERMISSION_REQUEST_WRITE_STORAGE)) {
                    // Permission is not granted
                    return;
                }
                // Permission is granted
                if (!checkPermissionReadExtStorage(MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE)) {
                    // Permission is not granted
                    return;
                }
                // Permission is granted
                intent = new Intent(this, ChooseActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
            }
        }
    }
    /**
     * Looks at the single top running task and returns true only when its top activity belongs to
     * another package; an empty list or any exception gives false.
     */
    public boolean isApplicationSentToBackground(final Context context)
    {
        try
        {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName()))
                {
                    return true;
                }
            }
        }
        catch (Exception exception)
        {
            return false;
        }
        return false;
    }
    /**
     * Handles only the write-permission code. An empty grantResults array means the request was
     * cancelled, and nothing is done. A grant dismisses any open snackbar. A denial shows an
     * indefinite snackbar whose ENABLE action opens the app's system settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode) {
            case CHECK_PERMISSION_REQUEST_WRITE_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 0) {
                    return;
                }
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // The boolean from canWrite is discarded; this call changes no state in the
                    // activity.
                    Environment.getExternalStorageDirectory().canWrite();
                    if(snackbar!=null)
                    {
                        snackbar.dismiss();
                    }
                } else
                {

                    // Stored in the field so that onPause, onBackPressed and a later grant can
                    // dismiss it.
                    snackbar = Snackbar
                            .make(findViewById
                                            (android.R.id.content),
                                    "App Requires Storage Permissions Please Enable it"
                                    ,
                                    Snackbar.LENGTH_INDEFINITE).setAction("ENABLE"
                                    , new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            if(!isApplicationSentToBackground(MainActivity.this))
                                            {
                                                Intent intent = new Intent();
                                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                // The "package:" URI tells the settings screen which
                                                // app's details to show.
                                                intent.setData(Uri.parse("package:" + getPackageName()));
                                                // The settings page opens in its own task and is
                                                // kept out of history and the recents list, so
                                                // leaving it returns the user to this app.
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                    snackbar.setActionTextColor(Color.RED);
                    View snackbarView = snackbar.getView();
                    // The message text is recolored white through the Material library's
                    // snackbar_text view id.
                    TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
                    textView.setTextColor(Color.WHITE);
                    snackbar.show();
                }
                return;
            }
        }
    }
}
