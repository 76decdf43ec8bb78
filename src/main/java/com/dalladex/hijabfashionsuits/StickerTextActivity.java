/*
 * Hosts a photo editor screen. It reads a PNG from the directory named in the "imageToShare-uri"
 * extra, scales it to fit the screen and shows it as the background. Users then layer picture
 * stickers from a 91-cell grid and text stickers on top of it. The static textView and the field
 * currentStickerView mark which sticker is selected, and every styling handler (font, colour,
 * shadow, size, alignment, bold, underline) acts on textView. onCreate calls initVal, which calls
 * textValuesOptions, which calls init, so all listeners exist once the layout is shown. Saving
 * draws the root layout into a bitmap, writes it on a worker thread, then opens ShareActivity with
 * the stored URI.
 */
package com.dalladex.hijabfashionsuits;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import at.markushi.ui.CircleButton;

import com.dalladex.hijabfashionsuits.Ads.AdmobConsent;
import com.dalladex.hijabfashionsuits.Ads.AdmobNativeAdClass;
import com.dalladex.hijabfashionsuits.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.hijabfashionsuits.StickerProperties.My_Application;
import com.dalladex.hijabfashionsuits.StickerProperties.StickerTextView;
import com.dalladex.hijabfashionsuits.StickerProperties.StickerView;
import com.dalladex.hijabfashionsuits.StickerProperties.StickerView1;
import com.dalladex.hijabfashionsuits.databinding.ActivityStickerTextBinding;
import com.dalladex.hijabfashionsuits.openadclasses.ConstantValues;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

/**
 * onCreate, onResume, onPause and onDestroy are declared final, so subclasses cannot change this
 * lifecycle. Most state lives in public fields that the handlers below read and write.
 */
public class StickerTextActivity extends AppCompatActivity {


    public static boolean isStickerTouched=false;
    public static boolean istextStickerTouched=false;


    /**
     * Holds the typeface last applied to, or read back from, the current text sticker. The bold
     * toggle in apply_format reapplies it with a new style, so it must track the selected
     * sticker's font.
     */
    public Typeface currentTypeface;
    /**
     * The dialog that edits a sticker's text. setUpdateText binds it to one sticker before show()
     * is called from a sticker's onClick or from showTextForEdit.
     */
    public DialogView_Window textDialog;
    /**
     * Holds the selected text sticker and stays null until the first text sticker is added.
     * Because it is static, its value is shared by every instance of this activity. Most styling
     * handlers return early while it is null.
     */
    public static StickerTextView textView;
    /**
     * Holds the text stickers in creation order. onTop moves an entry to the end, and onDestroy
     * clears the list.
     */
    public ArrayList textStickers;
    /**
     * The root layout. Picture stickers are added to it here, and text stickers are added through
     * binding.rootlayout, which is the same view, so getScreenShot captures both.
     */
    public RelativeLayout stickerLayer;
    /**
     * The background photo after it is fitted to the screen. onDestroy recycles it and sets the
     * field to null.
     */
    public Bitmap backgroundBitmap;
    /**
     * The font button highlighted last. Its background is cleared before another font button gets
     * the highlight, so only one shows as selected.
     */
    public Button fontButton;
    /**
     * The colour and shadow swatches highlighted last. applycolor and applyShadowColor keep them
     * up to date in the same way as fontButton.
     */
    public CircleButton colorButton, shadowButton;
    /**
     * shadowWidth mirrors the shadow seek bar's progress. applyShadowColor reuses it, so changing
     * the shadow colour keeps the current width.
     */
    public int shadowColor, shadowWidth = 0;
    /**
     * Either Typeface.BOLD or Typeface.NORMAL. Only the bold branch of apply_format sets it, and
     * applyFonts reads it.
     */
    public int fontStyle = Typeface.NORMAL;
    /**
     * Records whether the underline button is in its "on" state. The underline click handler uses
     * it to decide whether the next tap adds or removes the underline.
     */
    public boolean underlineOn = false;
    /**
     * Shown while the worker thread saves, and dismissed on the UI thread after saving, whether or
     * not the share screen opens.
     */
    public ProgressDialog saveProgressDialog;
    /**
     * The last size set from the text size seek bar. onStopTrackingTouch writes it back into the
     * bar.
     */
    public int textSizeValue = 10;
    /**
     * Toggle state for bold. apply_format flips it together with fontStyle.
     */
    public boolean boldOn = false;
    /**
     * Display size in pixels, taken once in onCreate. It sizes the background views and bounds the
     * background bitmap.
     */
    public int screenWidth, screenHeight;
    /**
     * Pixels per dp. onCreate uses it to turn the 95 dp height reserve into pixels.
     */
    public float screenDensity;
    /**
     * The data binding for activity_sticker_text. onDestroy sets it to null, so every binding
     * access must happen before that.
     */
    public ActivityStickerTextBinding binding;
    /**
     * The banner view. It is looked up and loaded only when consent is stored and a network is
     * connected.
     */
    public AdView adView;
    /**
     * Only created in onCreate and cleared in onDestroy in the code shown.
     */
    public ArrayList stickerBacklog;
    /**
     * Holds the picture stickers in stacking order. addStickerView appends to it, onDeleteClick
     * removes from it and onTop moves an entry to the end.
     */
    public final ArrayList stickerViews = new ArrayList<>();
    public FramesAdapter framesAdapter;
    public RecyclerView stickersRecycler;
    /**
     * The 1-based number of the picture sticker added last. It matches the N in the drawable name
     * sticker_N.
     */
    public int stickerIndex;
    /**
     * The container around the sticker grid. It is the same view as binding.scrollViewImages, and
     * its visibility shows whether the grid is open.
     */
    public RelativeLayout stickersPanel;
    /**
     * The picture sticker that is in edit mode. setCurrentEdit and onEdit switch the old one off
     * before switching the new one on, so at most one shows edit controls.
     */
    public StickerView1 currentStickerView;


    /**
     * A fixed reference to the activity for use inside FramesAdapter, where "this" means the
     * adapter.
     */
    public final StickerTextActivity self = this;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Hides the status bar. The background views below are then sized to the full display
        // metrics.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Inflates the layout, sets it as the content view and returns the generated binding.
        // Every binding field used later depends on this call running first.
        binding =  DataBindingUtil.setContentView(this,R.layout.activity_sticker_text);
        //check admob consent configured or not
        if (AdmobConsent.sharedPreferences_consent != null) {
            // A banner and a native ad load only when the stored consent flag is true and at least
            // one network reports CONNECTED. With no consent preferences yet, an AdmobConsent is
            // created instead, and no ad is requested in this call.
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent", false) && isConnectingToInternet()) {
                // Clears the shared interstitial-showing flag before this screen requests its own
                // banner.
                ConstantValues.mIntersterialAd_showing = false;
                adView = findViewById(R.id.adView);
                AdRequest adRequest =
                        new AdRequest.Builder().build();
                adView.loadAd(adRequest);

                showNativeAd_exit();
            }
        } else {
            new AdmobConsent(StickerTextActivity.this);
        }

        // Must be set before initVal and addStickerView run, because both reach picture stickers
        // through stickerLayer.
        stickerLayer = findViewById(R.id.rootlayout);

        // Asks the runtime to finalize and collect before the large background bitmap is decoded.
        // These calls are hints the runtime may ignore.
        freeMemory();
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();

        // The width and height taken here drive the bitmap bound below, the view sizes and the
        // grid cell size in FramesAdapter.
        DisplayMetrics displaymetrics = StickerTextActivity.this.getResources().getDisplayMetrics();
        screenWidth = displaymetrics.widthPixels;
        screenHeight = displaymetrics.heightPixels;
        screenDensity = displaymetrics.density;

        Typeface default_typeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");

        // get image to edit
        String imagePath = getIntent().getStringExtra("imageToShare-uri");

        File sourceFile = new File(imagePath, "temp_img.png");
        // try-with-resources closes the stream whether or not decoding succeeds.
        try (FileInputStream in = new FileInputStream(sourceFile)) {
            backgroundBitmap = BitmapFactory.decodeStream(in);
        } catch (IOException fileNotFound) {
            // If the file cannot be opened, the activity finishes and returns, so none of the
            // setup below runs. onDestroy checks textStickers for null, and that check covers this
            // path.
            finish();
            fileNotFound.printStackTrace();
            return;
        }

        // Fits the bitmap into the screen width and the screen height minus 95 dp. Example: on
        // 1080x2160 at density 3 the box is 1080x1875, and a 3000x4000 photo becomes 1080x1440.
        backgroundBitmap = resizeImageToNewSize(backgroundBitmap, StickerTextActivity.this.screenWidth, (int) (StickerTextActivity.this.screenHeight - (screenDensity * 95.0f)));

         // Both the image view and the root layout get the full screen size, while the bitmap
         // itself was fitted into the smaller box above.
         binding.frameimageview.getLayoutParams().width=StickerTextActivity.this.screenWidth;
         binding.frameimageview.getLayoutParams().height=StickerTextActivity.this.screenHeight;
        binding.  rootlayout.getLayoutParams().width=StickerTextActivity.this.screenWidth;
        binding.rootlayout.getLayoutParams().height=StickerTextActivity.this.screenHeight;

        binding.frameimageview.setImageBitmap(backgroundBitmap);

        // The dialog must exist before any text sticker is added, because sticker callbacks call
        // setUpdateText on it.
        textDialog = new DialogView_Window(this);
        // Makes this activity reachable through the static stickerTextActivity field of My_Application.
        My_Application.stickerTextActivity = StickerTextActivity.this;
        // These lists are created before initVal so that addTextSticker, triggered from the text
        // button, has a list to append to.
        textStickers = new ArrayList();
        stickerBacklog = new ArrayList();
        // Wires all bottom-bar and option-panel listeners. initVal ends by calling
        // textValuesOptions, which calls init to set the font previews.
        initVal();

        stickersPanel = findViewById(R.id.scrollViewImages);

        stickersRecycler = findViewById(R.id.recyclerview_stickers);
        framesAdapter = new FramesAdapter(self);
        // A three-column grid. FramesAdapter sizes each cell to a third of the screen width to
        // match.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 3);
        stickersRecycler.setLayoutManager(manager);
        stickersRecycler.setAdapter(framesAdapter);

        // After 700 ms on the main thread, runs another collection hint and deletes the whole app
        // cache directory tree through deleteCache.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                freeMemory();
                deleteCache(StickerTextActivity.this);
                Runtime.getRuntime().runFinalization();
                Runtime.getRuntime().gc();
            }
        },700);
    }

    /**
     * Shows the picture stickers as a fixed grid. Each cell loads the drawable named
     * sticker_(position+1), and tapping a cell adds that sticker to the layer and closes the grid.
     */
    public class FramesAdapter extends RecyclerView.Adapter<FramesAdapter.MyViewHolder> {

        /**
         * The context argument is not stored. The adapter reaches resources and the package name
         * through the outer activity.
         */
        public FramesAdapter(Context mContext) {
        }

        @Override
        public long getItemId(int pos) {
            // Item ids equal positions, which stay stable because the item count is fixed and the
            // order never changes.
            return pos;
        }

        @Override
        public int getItemViewType(int position) {
            // Every position reports its own view type, so RecyclerView keeps a separate holder
            // pool per position and never rebinds a holder made for another position.
            return position;
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public  final RelativeLayout parentLayout;
            public final ImageButton itemImage;

            public MyViewHolder(View view) {
                super(view);
                parentLayout=view.findViewById(R.id.parent_layout);
                itemImage=view.findViewById(R.id.item_image);

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View inflated_layout = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.gridframeslist_sticker, parent, false);
            // attachToRoot is false because RecyclerView attaches the item view itself.
            return new MyViewHolder(inflated_layout);
        }

        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
            // Cells are a third of the screen width and the image a quarter of it. On a 1080 px
            // wide screen that gives 360 px cells holding 270 px images.
            int width = self.getResources().getDisplayMetrics().widthPixels;
            holder.parentLayout.getLayoutParams().width=width/3;
            holder.parentLayout.getLayoutParams().height=width/3;


            holder.itemImage.getLayoutParams().width=width/4;
            holder.itemImage.getLayoutParams().height=width/4;

            // sticker drawables are named sticker_1 .. sticker_N
            int resID = getResources().getIdentifier("sticker_" + (position + 1), "drawable", getPackageName());
            // Glide loads the drawable asynchronously into the button. If getIdentifier finds no
            // matching name it returns 0, and Glide gets that id.
            Glide.with(self)
                    .load(resID)
                    .into(holder.itemImage);
            holder.itemImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the current selection first, so the new sticker becomes the only
                    // selected item after addStickerView calls setCurrentEdit.
                    unselectUiColors();
                    addStickerView(v,position+1);
                    // Detaches the grid's item views before the panel is hidden, so they are laid
                    // out afresh the next time the panel opens.
                    stickersRecycler.removeAllViews();
                    stickersPanel.setVisibility(View.INVISIBLE);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Fixed at 91, so drawables sticker_1 to sticker_91 must all exist for every cell to
            // show an image and add a sticker.
            return 91;
        }


    }


    /**
     * Keeps at most one picture sticker in edit mode by switching off the previous one before
     * switching on the new one.
     */
    private void setCurrentEdit(StickerView1 stickerView) {
        if (currentStickerView != null) {
            currentStickerView.setInEdit(false);
        }
        currentStickerView = stickerView;
        stickerView.setInEdit(true);
    }

    /**
     * Builds a picture sticker from drawable sticker_<stickerNumber>, wires its callbacks, adds it
     * full size to the layer, and makes it the sticker being edited. clickedView is not read.
     */
    private void addStickerView(View clickedView,int stickerNumber) {
        final StickerView1 stickerView1 = new StickerView1(getApplicationContext());
        stickerIndex=stickerNumber;
        int resID = getResources().getIdentifier("sticker_" + stickerIndex, "drawable", getPackageName());
        // The cast to BitmapDrawable requires each sticker_N resource to be a plain bitmap
        // drawable.
        stickerView1.setBitmap(((BitmapDrawable)getResources().getDrawable(resID)).getBitmap());


        stickerView1.setOperationListener(new StickerView1.OperationListener() {

            public void onDeleteClick() {

                // Removes the sticker from the stacking list and from the layer.
                // currentStickerView may still point to it afterwards.
                stickerViews.remove(stickerView1);
                stickerLayer.removeView(stickerView1);
                stickersPanel.setVisibility(View.INVISIBLE);
                // Resets the stickers button tint after 300 ms on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.stickersbutton);
                        ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.stickersText);

                    }
                },300);
            }


            // Switches edit mode from the previous picture sticker to this one. currentStickerView
            // is non-null here because setCurrentEdit ran when this sticker was added.
            public void onEdit(StickerView1 stickerView1) {
                currentStickerView.setInEdit(false);
                currentStickerView = stickerView1;
                stickerView1.setInEdit(true);
                // Hides the text sticker's controls, so only one sticker of either kind looks
                // selected.
                if(textView!=null){
                    textView.setControlItemsHidden(true);
                }
              // Closes all text option panels, the text toolbar and the sticker grid, and sets
              // both bottom-bar buttons to the unselected colour.
              changeTextColor();
                hideTextLayouts();
                binding.linearModifytextButton.setVisibility(View.INVISIBLE);
               binding.scrollViewImages.setVisibility(View.INVISIBLE);

                ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.stickersbutton);
                ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.stickersText);
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textstickersbutton);
                ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.textstickersText);

            }

            // Moves the sticker to the end of stickerViews; the views in stickerLayer are not
            // reordered here. Example: [A, B, C] with B becomes [A, C, B], and C, already last,
            // returns at once.
            public void onTop(StickerView1 stickerView) {
                int position = stickerViews.indexOf(stickerView);
                if (position == stickerViews.size() - 1) {
                    return;
                }
                StickerView1 movedSticker = (StickerView1) stickerViews.remove(position);
                stickerViews.add(stickerViews.size(), movedSticker);
            }

            @Override
            public void onRotate(StickerView1 sticker) {

            }
        });

        // MATCH_PARENT makes the sticker view cover the whole layer, so it can draw and take
        // touches anywhere. CENTER_IN_PARENT centres it.
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        // Adds the view first, then records it and makes it current, so setCurrentEdit acts on a
        // view that is already attached.
        stickerLayer.addView(stickerView1, layoutParams);
        stickerViews.add(stickerView1);
        setCurrentEdit(stickerView1);
    }


    /**
     * Delegates to AdmobNativeAddLoad2, which either fills the placeholder with a preloaded native
     * ad or constructs an AdmobNativeAdClass.
     */
    private void showNativeAd_exit() {
        AdmobNativeAddLoad2();
    }

    /**
     * Back works in steps: first it closes the sticker grid if open, otherwise it toggles the exit
     * confirmation layout. It never calls super here, so the activity is left only through the
     * "yes" button.
     */
    @Override
    public void onBackPressed() {
        freeMemory();
        if(binding.scrollViewImages.getVisibility()==View.VISIBLE){
           binding.scrollViewImages.setVisibility(View.INVISIBLE);
                  ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.stickersbutton);
                  ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.stickersText);
           }
        else if (binding.exitLayout.getVisibility() == View.VISIBLE) {
            binding.exitLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.exitLayout.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Deselects both kinds of sticker and sets the stickers, text and save buttons to the
     * unselected colour. It does not change panel visibility, and callers do that separately.
     */
    public void unselectUiColors()
    {

        if(textView!=null){
            textView.setControlItemsHidden(true);
        }

        if(currentStickerView!=null){
            currentStickerView.setInEdit(false);
        }

        ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.stickersbutton);
       ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.stickersText);
        ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textstickersbutton);
        ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.textstickersText);
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.savebutton);
        ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.saveText);

    }

    public void initVal() {
       // Runs when a touch reaches the root layout's own listener. It closes every panel and
       // resets tints. Returning false leaves the event unconsumed.
       binding.rootlayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                unselectUiColors();
               changeTextColor();
                hideTextLayouts();
                binding.linearModifytextButton.setVisibility(View.INVISIBLE);
                binding.scrollViewImages.setVisibility(View.INVISIBLE);
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.stickersbutton);
              ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.stickersText);

                return false;
            }
        });

        //Exit Layout

        binding.yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitLayout.setVisibility(View.INVISIBLE);

                finish();

               callSuperBackPressed();
            }
        });
        binding.no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.exitLayout.setVisibility(View.INVISIBLE);
            }
        });

        // Toggles the sticker grid. Visibility is read after the text panels are closed, and those
        // calls leave the grid's visibility alone, so the toggle sees its real state.
        binding.stickersbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();

                binding.linearModifytextButton.setVisibility(View.INVISIBLE);

                boolean hide=(binding.scrollViewImages.getVisibility()==View.VISIBLE);
                if(hide){
                    binding.scrollViewImages.setVisibility(View.INVISIBLE);
                }else {
                    binding.scrollViewImages.setVisibility(View.VISIBLE);
                    ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.stickersbutton);
                   ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.stickersText);
                }

            }
        });
        // Toggles the text toolbar. Opening it also adds a new text sticker each time, while
        // closing it only animates the toolbar down.
        binding.textstickersbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
                binding.scrollViewImages.setVisibility(View.INVISIBLE);

                boolean hide=(binding.linearModifytextButton.getVisibility()==View.VISIBLE);
                if(hide){
                    binding.linearModifytextButton.setVisibility(View.INVISIBLE);
                    binding.linearModifytextButton.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_down));
                }else {
                    binding.linearModifytextButton.setVisibility(View.VISIBLE);
                    binding.linearModifytextButton.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
                    // Adds the sticker after the toolbar is shown. addTextSticker then syncs the
                    // toolbar's seek bars and icons to the new sticker.
                    addTextSticker();
                   ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.textstickersText);
                    ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.textstickersbutton);
                }

            }
        });
        binding.savebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Shows a blocking progress dialog until the worker thread below reports back on
                // the UI thread.
                saveProgressDialog = ProgressDialog.show(StickerTextActivity.this, "Please Wait", "Image is Saving");
                // Deselection and panel hiding run before the capture, so getScreenShot draws
                // stickers in their unselected state.
                unselectUiColors();
                changeTextColor();
                hideTextLayouts();
              binding.scrollViewImages.setVisibility(View.INVISIBLE);
              binding.linearModifytextButton.setVisibility(View.INVISIBLE);

                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.savebutton);
               binding.saveText.setTextColor(StickerTextActivity.this.getResources().getColor(R.color.sel_color));
                // The screenshot is taken on the main thread because it draws views. Only
                // saveBitmap, which touches no views, runs on the worker thread.
                final Bitmap screenShotBitmap = getScreenShot();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // saveBitmap also stores savedImageUri, which the UI-thread runnable reads
                        // after saving completes.
                        saveBitmap(screenShotBitmap);
                        StickerTextActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The share screen opens only if isApplicationSentToBackground
                                // reports that no other package's activity is on top. The tint
                                // reset and dialog dismissal run either way.
                                if (!isApplicationSentToBackground(StickerTextActivity.this)) {
                                    Intent intent = new Intent(StickerTextActivity.this, ShareActivity.class);
                                    intent.putExtra("imageToShare-uri", savedImageUri.toString());
                                    // REORDER_TO_FRONT brings an existing ShareActivity in the
                                    // task to the front instead of stacking a new one.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                    StickerTextActivity.this.startActivity(intent);
                                    freeMemory();

                                }
                                ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.savebutton);
                               ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.saveText);
                                saveProgressDialog.dismiss();
                            }
                        });
                    }
                }).start();
            }
        });


        textValuesOptions();
    }

    /**
     * Returns true only when the top activity of the most recent running task belongs to another
     * package. An empty task list or any exception gives false.
     */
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
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Writes the bitmap as a PNG and returns its URI, which is also kept in savedImageUri. On
     * Android 10 and later it inserts a MediaStore row under Pictures/<app folder> and streams
     * into it. On older versions it writes a file under external storage and then registers that
     * path with MediaStore.
     */
    public Uri saveBitmap(Bitmap bitmap) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            // The name carries a random number from 0 to 999, so two saves can produce the same
            // display name.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "hijabfashionsuits" + new Random().nextInt(1000) + ".png");
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "hijabfashionsuits");

            // requireNonNull turns a null insert result into an exception before openOutputStream
            // is called.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            savedImageUri = imageUri;
            try (FileOutputStream fos = (FileOutputStream) resolver.openOutputStream(Objects.requireNonNull(imageUri))) {
                // PNG is lossless, so the quality value 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Objects.requireNonNull(fos);
            } catch (IOException e) {
                e.printStackTrace();
            }
            System.out.println("#### savedImageUri >Q " + savedImageUri);
        } else {
            // mkdirs creates any missing parent folders as well as the folder itself.
            File direct = new File(Environment.getExternalStorageDirectory() + "/hijabfashionsuits");
            if (!direct.exists()) {
                direct.mkdirs();
            }
            int n = new Random().nextInt(1000);
            // For n = 42 the file name ends in _42.png. A later save that draws the same n
            // overwrites that file.
            File file = new File(direct, String.format("%s_%d.png", "hijabfashionsuits", n));
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
            }

            ContentValues values = new ContentValues(3);
            values.put(MediaStore.Images.Media.TITLE, "hijabfashionsuits");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
            // On this path MediaStore learns of the file through its absolute path in the DATA
            // column.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath()); //here is path setup

            savedImageUri = Uri.fromFile(file.getAbsoluteFile());
            getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            System.out.println("#### savedImageUri <Q " + savedImageUri);
        }
        return savedImageUri;
    }

    /**
     * Written by saveBitmap on the worker thread and read inside runOnUiThread after that thread
     * has written it.
     */
    public Uri savedImageUri;


    /**
     * Hides all six text option panels. Each option button reads its own panel's visibility before
     * calling this, which makes the buttons work as toggles.
     */
    public void hideTextLayouts() {
        binding.shadowColorTextScroll.setVisibility(View.INVISIBLE);
        binding.fontTextScroll.setVisibility(View.INVISIBLE);
        binding.formatAllignment.setVisibility(View.INVISIBLE);
        binding.colorTest.setVisibility(View.INVISIBLE);
        binding.relativetextsizeseekbar.setVisibility(View.INVISIBLE);
        binding.relativeShadowseekbar1.setVisibility(View.INVISIBLE);

    }

    /**
     * Resets the text toolbar's five labels and five icons to the unselected colour and clears the
     * highlighted font button. It does not change any sticker's colour.
     */
    public void changeTextColor() {
        if (fontButton != null) {
            fontButton.setBackgroundResource(0);
        }

        ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.text1);
       ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.text2);
       ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.text3);
       ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.text4);
        ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.text5);

        ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.shadowbtnID) ;
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textFont);
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.fontalligment);
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textColors);
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textSize);

    }


    /**
     * Creates a text sticker and makes it the selected one through the static textView. It syncs
     * the toolbar seek bars and icons to the sticker, registers its callbacks, and adds it centred
     * to the root layout.
     */
    public void addTextSticker() {



        // Hides the controls of the previously selected text sticker before the new one replaces
        // it.
        if(textView!=null){
            textView.setControlItemsHidden(true);
        }

        final StickerTextView textSticker = new StickerTextView(getApplicationContext());
        textSticker.setText("Double tap to Edit");
        // The font is set more than once below. The last call, which sets Typeface.DEFAULT,
        // decides the final font and the value left in currentTypeface.
        textSticker.setFontFace(currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF"), Typeface.NORMAL);
        textSticker.setTextColor(Color.BLACK);
        textSticker.setShadowColor(Color.WHITE, 0);
        textSticker.setTextSize(24.0f);
        textSticker.setFontFace(currentTypeface, Typeface.NORMAL);
        textSticker.setTextColor(Color.BLACK);
        textView = textSticker;
        // textView was assigned just above, so if this progress differs from the bar's current
        // value, the size listener runs and writes the int back through setTextSize.
        binding.textSizeSeekBar.setProgress((int) textSticker.getTextSize());
        shadowColor = textSticker.getShadowColor();
        shadowWidth = textSticker.getShadowWidth();
        // Setting the shadow bar to 0 makes its listener, if the value changes, apply width 0 with
        // the sticker's current shadow colour.
        binding.seekShadowColor.setProgress(0);
        textSticker.setFontFace(currentTypeface = Typeface.DEFAULT, Typeface.NORMAL);
        textSticker.setTextColor(Color.BLACK);
        shadowColor = textSticker.getShadowColor();
        shadowWidth = textSticker.getShadowWidth();
        binding.textSizeSeekBar.setProgress((int) textSticker.getTextSize());
        // Syncs the alignment, underline, bold, size and shadow controls to the new sticker's
        // values.
        AlignmentsSetOriginal();

        textSticker.setOperationListener(new StickerView.OperationListener() {

            // Closes all panels and removes the sticker from the root layout. The sticker stays in
            // textStickers.
            @Override
            public void onDelete() {
                hideTextLayouts();
                unselectUiColors();
                binding.rootlayout.removeView(textSticker);
              ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.textstickersbutton);
               ViewStyle.setTextColor(StickerTextActivity.this,R.color.unsel_color,binding.textstickersText);

                binding.linearModifytextButton.setVisibility(View.INVISIBLE);
                binding.linearModifytextButton.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_down));
                AlignmentsSetOriginal();

            }
            // Runs when the sticker reports an edit. It deselects any picture sticker, makes this
            // sticker current, and reloads the toolbar, dialog and seek bars from it.
            @Override
            public void onEdit(View.OnTouchListener listener) {
                if (currentStickerView != null) {
                    currentStickerView.setInEdit(false);
                }

                unselectUiColors();

                hideTextLayouts();
                changeTextColor();
             binding.linearModifytextButton.setVisibility(View.VISIBLE);

                textView = textSticker;
               // Reading the font back from the sticker means a later bold toggle reapplies this
               // sticker's own typeface.
               currentTypeface = textView.getFontType();

                textDialog.setUpdateText(textView);
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.textstickersbutton);
               ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.textstickersText);
                binding.linearModifytextButton.setVisibility(View.VISIBLE);
                textView.setControlItemsHidden(false);
                AlignmentsSetOriginal();
               binding.textSizeSeekBar.setProgress((int) StickerTextActivity.textView.getTextSize());
               binding.scrollViewImages.setVisibility(View.INVISIBLE);
            }

            // Moves the sticker to the end of textStickers only. Example: [A, B, C] with A becomes
            // [B, C, A].
            @Override
            public void onTop(View.OnTouchListener listener) {
                int position = textStickers.indexOf(textSticker);
                if (position == textStickers.size() - 1) {
                    return;
                }
                StickerTextView movedSticker = (StickerTextView) textStickers.remove(position);
                textStickers.add(textStickers.size(), movedSticker);
            }

            @Override
            public void onClick(MotionEvent me) {
                textDialog.setUpdateText(textSticker);
                textDialog.show();
            }
        });
        // A fixed 300x300 pixel box centred in the root layout.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(300, 300);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        binding.rootlayout.addView(textSticker, layoutParams);
        textStickers.add(textSticker);

    }

    /**
     * Fills the fl_adplaceholder2 frame with the native ad held in
     * MyApplicationClass.nativeAppInstallAd2. Any exception thrown while inflating or populating
     * is caught and ignored. When no ad is held yet, an AdmobNativeAdClass is constructed with
     * this activity instead.
     */
    public void AdmobNativeAddLoad2() {

        System.out.println("!!!!!!!!!!! ------------------------ ");

        if (MyApplicationClass.nativeAppInstallAd2 != null) {
            try {
                FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder2);
                // Assign native ad object to the native view.

                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater().inflate(R.layout.ad_app_install, null);
                if (frameLayout != null && nativeAdView != null) {
                    new PopulateUnifiedNativeAdView(MyApplicationClass.nativeAppInstallAd2, nativeAdView);
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeAdView);
                }
            } catch (Exception e) {

            }
        } else {
            new AdmobNativeAdClass(StickerTextActivity.this);
        }
    }

    /**
     * Requests finalization and two collections. All three calls are hints the runtime may ignore.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Returns an ARGB_8888 bitmap of the root layout's full size with the layout drawn into it.
     * The drawing-cache copy is read only for its width and height.
     */
    public Bitmap getScreenShot() {
        View view = findViewById(R.id.rootlayout);
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        Bitmap finalBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(finalBitmap);

        // Draws the root layout and its children, the background image and both sticker kinds, in
        // their current state.
        view.draw(canvas);

        return finalBitmap;
    }


    /**
     * Binds the dialog to the current text sticker and shows it.
     */
    public void showTextForEdit() {
        textDialog.setUpdateText(textView);
        textDialog.show();
    }


    /**
     * Rebuilds the toolbar highlights from textView: alignment 1 is left, 2 is centre and 3 is
     * right, while 0 and any other value leave all three unselected. It also syncs underline,
     * bold, text size and shadow width.
     */
    public void AlignmentsSetOriginal()
    {
      ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.rightAlign);
       ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.centerAlign);
        ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.leftAlign);

        int val = textView.getAllignmentIntValue();
        System.out.println("getting align val"+val);
        switch (val) {
            case 1:
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.leftAlign);
                break;
            case 3:
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.rightAlign);
                break;
            case 2:
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.centerAlign);
                break;
            case 0:
                break;
            default:
              ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.rightAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.centerAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.leftAlign);
                break;

        }

        if(textView!=null){



        currentTypeface = textView.getTypefaceFonts();
        // A getUnderlineFind result of 0 tints the underline icon as selected, and any other value
        // tints it as unselected.
        if (textView.getUnderlineFind() == 0) {
           ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.underline);
        } else {
            ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.underline);
        }
        if (textView.getFonttype()) {
           ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.bold);
        } else {
            ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.bold);
        }
        // These setProgress calls fire the seek bar listeners when the value changes. Those
        // listeners write size and shadow width back into textView.
        binding.textSizeSeekBar.setProgress((int) (textView.getTextSize()));
        binding.seekShadowColor.setProgress(textView.getShadowWidth());
        }

    }

   /**
    * Wires the text option buttons, the seek bars, the alignment, bold and underline buttons, then
    * calls init for the font previews. Each option button records whether its panel was open,
    * closes all panels, and returns if it was open; otherwise it highlights itself and slides its
    * panel up. At most one panel is open at a time.
    */
   public void textValuesOptions()
    {
        binding.shadowbtnID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening or closing the shadow panel also clears the colour and shadow swatch
                // highlights.
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                boolean hide=(binding.  shadowColorTextScroll.getVisibility()==View.VISIBLE);
                hideTextLayouts();
                changeTextColor();
                if(hide){
                    return;
                }
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.shadowbtnID) ;
              ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.text5);

             binding.relativeShadowseekbar1.setVisibility(View.VISIBLE);
             binding.relativeShadowseekbar1.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
             binding.shadowColorTextScroll.setVisibility(View.VISIBLE);
             binding.shadowColorTextScroll.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
            }
        });

        binding.textFont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hide=(binding.fontTextScroll.getVisibility()==View.VISIBLE);
                hideTextLayouts();
                changeTextColor();
                if(hide){
                    return;
                }
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.textFont);
              ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.text3);
             binding.fontTextScroll.setVisibility(View.VISIBLE);
              binding. fontTextScroll.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
            }
        });
       binding.fontalligment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hide=(binding.formatAllignment.getVisibility()==View.VISIBLE);
                hideTextLayouts();
                changeTextColor();
                if(hide){
                    return;
                }
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.fontalligment) ;
              ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.text1);
              binding.formatAllignment.setVisibility(View.VISIBLE);
              binding.formatAllignment.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
            }
        });
        binding.textColors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hide=(binding.colorTest.getVisibility()==View.VISIBLE);
                hideTextLayouts();
                changeTextColor();
                if(hide){
                    return;
                }
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.textColors);
              ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.text2);
             binding.colorTest.setVisibility(View.VISIBLE);
              binding. colorTest.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
            }
        });
       binding.textSize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean hide=(binding.relativetextsizeseekbar.getVisibility()==View.VISIBLE);
                hideTextLayouts();
                changeTextColor();
                if(hide){
                    return;
                }
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.textSize) ;
             ViewStyle.setTextColor(StickerTextActivity.this,R.color.sel_color,binding.text4);
                // With no text sticker, the size panel stays closed and a toast asks the user to
                // add text, although the size icon has already been tinted as selected.
                if (textView == null) {
                    Toast.makeText(getApplicationContext(), "Please add Text", Toast.LENGTH_SHORT).show();
                    return;
                }
             binding.relativetextsizeseekbar.setVisibility(View.VISIBLE);
             binding.relativetextsizeseekbar.startAnimation(AnimationUtils.loadAnimation(StickerTextActivity.this, R.anim.bottom_up));
            }
        });


        // SRC_IN repaints the bar's progress drawable and thumb in the selection colour while
        // keeping their shapes.
        binding.seekShadowColor.getProgressDrawable().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
        binding.seekShadowColor.getThumb().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
       binding.seekShadowColor.setOnSeekBarChangeListener(  new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) {
                    return;
                }
                // The progress becomes the shadow width. The colour is read back from the sticker,
                // so only the width changes. Example: dragging to 7 keeps the colour and sets
                // width 7.
                shadowWidth = progress;
              System.out.println(progress);
                shadowColor = textView.getShadowColor();
                textView.setShadowColor(shadowColor, shadowWidth);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.textSizeSeekBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
        binding.textSizeSeekBar.getThumb().setColorFilter(getResources().getColor(R.color.sel_color), PorterDuff.Mode.SRC_IN);
       binding.textSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (textView == null) {
                    return;
                }

               // Progress is applied directly as the text size. With no text sticker the listener
               // returns before anything is stored.
               textSizeValue = progress;
              System.out.println(progress);
              textView.setTextSize(textSizeValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (textView == null) {
                    return;
                }
           // On release the bar is set back to the last applied size, which equals the last
           // progress it reported.
           seekBar.setProgress(textSizeValue);
            }
        });

       binding.rightAlign.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // apply_format sets the gravity. The int stored afterwards is what
               // AlignmentsSetOriginal reads back: 3 for right, 1 for left and 2 for centre.
               apply_format(view);
              ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.rightAlign);
                              ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.leftAlign);
              ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.centerAlign);
              textView.setAllignmentIntValue(3);

           }
       });
       binding.leftAlign.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               apply_format(v);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.rightAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.leftAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.centerAlign);
                textView.setAllignmentIntValue(1);

           }
       });
       binding.centerAlign.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                apply_format(v);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.rightAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.leftAlign);
               ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.centerAlign);
               textView.setAllignmentIntValue(2);
           }
       });
       binding.bold.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                  // Bold switches on or off inside apply_format, which also updates fontStyle,
                  // boldOn and the icon tint.
                  apply_format(v);
           }
       });
       binding.underline.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
                if (textView == null) {
                return;
                }
                // The order matters: underlineOn is still false when apply_format runs, so its
                // underline branch applies. Setting the flag first would make apply_format skip.
                if (!underlineOn) {
                apply_format(v);
             ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.underline);
                    underlineOn = true;
                } else if (underlineOn) {
                    textView.removeUnderline();
                ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.underline);
                    underlineOn = false;
                }
           }
       });
        init();
    }

    /**
     * Renders each font button's label in the asset font that applyFonts applies for the same
     * button, so the preview matches the result.
     */
    public void init() {
      ViewStyle.setFont(StickerTextActivity.this,"fonts/ALGER.TTF",binding.btn1) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/arialbd.ttf",binding.btn2) ;
     ViewStyle.setFont(StickerTextActivity.this,"fonts/arizonia_regular_0.ttf",binding.btn3) ;
     ViewStyle.setFont(StickerTextActivity.this,"fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF",binding.btn4) ;
     ViewStyle.setFont(StickerTextActivity.this,"fonts/BELL.TTF",binding.btn5) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/BELLB.TTF",binding.btn6) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/BELLI.TTF",binding.btn7) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/bernhc.TTF",binding.btn8) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/broadw.TTF",binding.btn9) ;

       ViewStyle.setFont(StickerTextActivity.this,"fonts/brushsci.TTF",binding.btn10) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/castelar.TTF",binding.btn12) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/dancingScript-Regular.otf",binding.btn13) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/forte.TTF",binding.btn14) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/Hugs & Kisses xoxo Demo.ttf",binding.btn15) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/magnet.TTF",binding.btn17) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/misteral.TTF",binding.btn18) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/rage.TTF",binding.btn19) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/SCRIPTBL.TTF",binding.btn21) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/showg.TTF",binding.btn22) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/Sofia-Regular.otf",binding.btn23) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/ufonts.com_matura-mt-script-capitals.ttf",binding.btn24) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/VINERITC.TTF",binding.btn25) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/VIVALDII.TTF",binding.btn26) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/VLADIMIR.TTF",binding.btn27) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/harangton.TTF",binding.btn28) ;

      ViewStyle.setFont(StickerTextActivity.this,"fonts/GIGI.TTF",binding.btn29) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/Mathlete-Bulky.otf",binding.btn30) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/MTCORSVA.TTF",binding.btn31) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/NIAGENG.TTF",binding.btn32) ;
      ViewStyle.setFont(StickerTextActivity.this,"fonts/BOD_BLAR.TTF",binding.btn33) ;
       ViewStyle.setFont(StickerTextActivity.this,"fonts/mtscriptcapitals.ttf",binding.btn34) ;
    }

    /**
     * Applies a formatting action chosen by the id of the tapped view: gravity for the alignment
     * ids, a bold on/off switch, or underline. Unmatched ids and a null textView change nothing.
     */
    public void apply_format(View view) {

        if (textView == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.right_align:

                textView.setText_Allignment(Gravity.RIGHT);
                break;
            case R.id.leftAlign:

                textView.setText_Allignment(Gravity.LEFT);
                break;


            case R.id.center_align:

                textView.setText_Allignment(Gravity.CENTER);
                break;
            case R.id.bold:
                // Example: starting with boldOn false, a tap applies BOLD with currentTypeface and
                // sets boldOn true, and the next tap applies NORMAL and sets it false.
                if (!boldOn) {

                    // fontStyle holds Typeface.BOLD or Typeface.NORMAL. applyFonts compares it with
                    // Typeface.BOLD, which keeps bold on when the user picks another font.
                    textView.setFontFace(currentTypeface, fontStyle = Typeface.BOLD);
                    ViewStyle.tintIcon(StickerTextActivity.this,R.color.sel_color,binding.bold);
                    boldOn = true;
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 1");
                } else {
                    boldOn = false;

                    textView.setFontFace(currentTypeface, fontStyle = Typeface.NORMAL);
                    ViewStyle.tintIcon(StickerTextActivity.this,R.color.unsel_color,binding.bold);
                    System.out.println("&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&& CASE 2");

                }
                break;

            case R.id.underline:

                // Adds the underline only while the toggle is off. The underline click handler
                // sets underlineOn after this call.
                if (!underlineOn) {
                    textView.setUnderline(binding.underline);
                }
                break;


        }
    }


     /**
      * Maps a swatch id to a text colour for the current text sticker, moves the highlight from
      * the previous swatch to this one, and returns without highlighting for unknown ids. The
      * tapped view must be a CircleButton for the cast below.
      */
     public void applycolor(View view) {
        if (textView == null) {
            return;
        }
        switch (view.getId()) {


            case R.id.color1_indian_red:
                textView.setTextColor(Color.BLACK);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color2:
                textView.setTextColor(Color.YELLOW);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color3:
                textView.setTextColor(Color.RED);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color4:
                textView.setTextColor(Color.CYAN);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color5:
                textView.setTextColor(Color.parseColor("#1A37DF"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color6:

                textView.setTextColor(Color.MAGENTA);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color7:

                textView.setTextColor(Color.argb(255, 142, 56, 142));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color8:

                textView.setTextColor(Color.argb(255, 113, 113, 198));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color9:

                textView.setTextColor(Color.argb(255, 142, 142, 56));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color10:

                textView.setTextColor(Color.argb(255, 198, 113, 113));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;
            case R.id.color11:

                textView.setTextColor(Color.argb(255, 255, 165, 0));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;


            case R.id.color12:

                textView.setTextColor(Color.parseColor("#2e9f83"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color13:

                textView.setTextColor(Color.parseColor("#666633"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color14:

                textView.setTextColor(Color.parseColor("#ffcc66"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color15:

                textView.setTextColor(Color.parseColor("#006699"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;


            case R.id.color17:

                textView.setTextColor(Color.parseColor("#f58996"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color18:

                textView.setTextColor(Color.parseColor("#900c3e"));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color19:

                textView.setTextColor(Color.WHITE);
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            case R.id.color20:

                textView.setTextColor(Color.argb(255, 176, 23, 31));
                if (colorButton != null) {
                    colorButton.setBackgroundResource(0);
                }
                break;

            default:
                return;
        }

        // Only reached after a matching case, so the highlight always marks a swatch whose colour
        // was just applied.
        colorButton = (CircleButton) view;
        if (colorButton != null) {
            colorButton.setBackgroundResource(R.drawable.shape_effect_btn);
        }
    }


    /**
     * Sets the current text sticker's shadow colour from the swatch id, keeping shadowWidth, and
     * moves the highlight to this swatch. Example: with width 5, any swatch changes the colour and
     * leaves the width at 5. Unknown ids return without highlighting.
     */
    public void applyShadowColor(View view) {
        if (textView == null) {
            return;
        }
        switch (view.getId()) {

            case R.id.shadow_color1:

                textView.setShadowColor(Color.WHITE, shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color2:

                textView.setShadowColor(Color.parseColor("#045392"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color3:
                textView.setShadowColor(Color.parseColor("#07AEC4"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color4:

                textView.setShadowColor(Color.BLACK, shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color5:

                textView.setShadowColor(Color.parseColor("#CEB903"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color6:

                textView.setShadowColor(Color.parseColor("#043B66"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color7:

                textView.setShadowColor(Color.parseColor("#424242"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;

            case R.id.shadow_color8:

                textView.setShadowColor(Color.parseColor("#9E9E9E"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color9:

                textView.setShadowColor(Color.parseColor("#E91E63"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color10:

                textView.setShadowColor(Color.parseColor("#d50000"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color11:

                textView.setShadowColor(Color.parseColor("#18FFFF"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color12:

                textView.setShadowColor(Color.parseColor("#1E32F7"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color13:

                textView.setShadowColor(Color.parseColor("#BA68C8"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;
            case R.id.shadow_color14:

                textView.setShadowColor(Color.parseColor("#FF5722"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;

            case R.id.shadow_color15:

                textView.setShadowColor(Color.parseColor("#055008"), shadowWidth);
                if (shadowButton != null) {
                    shadowButton.setBackgroundResource(0);
                }
                break;

            default:
                return;
        }
        shadowButton = (CircleButton) view;
        if (shadowButton != null) {
            shadowButton.setBackgroundResource(R.drawable.shape_effect_btn);
        }
    }

    /**
     * Loads a new Typeface from assets on every tap and applies it to the current text sticker. It
     * keeps bold when fontStyle is Typeface.BOLD. textView must be non-null, because it is not checked here.
     */
    public void applyFonts(View view) {

        // Each case loads a fresh Typeface from assets, applies it with BOLD or NORMAL depending
        // on fontStyle, and clears the previous button's highlight. The default case returns
        // early, so fontButton is replaced only after a font was applied.
        switch (view.getId()) {
            case R.id.btn1:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ALGER.TTF");
                System.out.println("RTERYYHTJ" + fontStyle);
                // Example: after bold was switched on, fontStyle is BOLD, so picking this font
                // keeps the text bold.
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }



                break;

            case R.id.btn2:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arialbd.ttf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }

                break;
            case R.id.btn3:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/arizonia_regular_0.ttf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn4:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BACK_TO_BLACK_DEMO_REGULAR.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn5:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELL.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn6:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELLB.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn7:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BELLI.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn8:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/bernhc.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn9:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/broadw.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn10:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/brushsci.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn12:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/castelar.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn13:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/dancingScript-Regular.otf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn14:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/forte.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn15:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Hugs & Kisses xoxo Demo.ttf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;


            case R.id.btn17:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/magnet.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn18:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/misteral.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn19:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/rage.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn21:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/SCRIPTBL.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn22:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/showg.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;


            case R.id.btn23:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Sofia-Regular.otf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn24:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/ufonts.com_matura-mt-script-capitals.ttf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn25:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VINERITC.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;

            case R.id.btn26:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VIVALDII.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn27:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/VLADIMIR.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn28:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/harangton.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
  case R.id.btn29:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/GIGI.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }

                break;
            case R.id.btn30:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/Mathlete-Bulky.otf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            case R.id.btn31:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/MTCORSVA.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }

                break;
            case R.id.btn32:

                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/NIAGENG.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }

                break;

            case R.id.btn33:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/BOD_BLAR.TTF");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }

                break;
            case R.id.btn34:
                currentTypeface = Typeface.createFromAsset(getAssets(), "fonts/mtscriptcapitals.ttf");
                if (fontStyle == Typeface.BOLD) {
                    textView.setFontFace(currentTypeface, Typeface.BOLD);
                } else {
                    textView.setFontFace(currentTypeface, Typeface.NORMAL);
                }
                if (fontButton != null) {
                    fontButton.setBackgroundResource(0);
                }
                break;
            default:
                return;
        }

        // The cast requires every matching view to be a Button. The highlight then moves to this
        // button.
        fontButton = (Button) view;
        if (fontButton != null) {
            fontButton.setBackgroundResource(R.drawable.transparency_bg);
        }
    }

    /**
     * Returns true as soon as any network reported by getAllNetworkInfo is CONNECTED. A null
     * manager, a null array or no connected network gives false. The Boolean is unboxed where
     * onCreate uses it in a condition.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * Gives the "yes" button access to the base back behaviour, which the overridden onBackPressed
     * never reaches.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        // Issues collection hints on every resume and pause before calling through to the base
        // class.
        freeMemory();
        super.onResume();
    }

    @Override
    public final void onPause() {
        freeMemory();
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        // Recycles the background bitmap so its pixel memory is released before the activity goes
        // away, then sets the field to null.
        if (backgroundBitmap != null)
        {
            backgroundBitmap.recycle();
            backgroundBitmap = null;

        }
        // The null check covers an activity that finished early in onCreate, before these lists
        // were created. The two lists are created together, so checking one covers both.
        if (textStickers != null) {
            textStickers.clear();
            stickerBacklog.clear();
        }
        // binding is always non-null here because setContentView runs before the early-finish path
        // in onCreate. It is set to null right after the container is emptied.
        binding.stickerTextActLay.removeAllViews();
        binding=null;
        // Clears the static reference in My_Application so it no longer points at this destroyed
        // activity.
        My_Application.stickerTextActivity = null;
        System.out.println("@@@@@@@@##@#@@###!!!@@@@ ondestrory mtd:StickerTextAct");
        freeMemory();
        deleteCache(StickerTextActivity.this);
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        super.onDestroy();

    }




    /**
     * Deletes a file or directory tree depth first and returns whether it succeeded. The first
     * failure returns false at once and leaves the rest in place. Example: cache/a/b.txt deletes
     * b.txt, then a, then cache itself. A null or missing path returns false.
     */
    public boolean deleteDir(File dir) {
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
     * Deletes the whole cache directory, including the directory itself, and ignores any
     * exception.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }
    /**
     * Only logs which group the trim level falls into, then passes the level to the base class.
     * Nothing is released here.
     */
    @Override
    public void onTrimMemory(int level) {
        switch (level) {
            case TRIM_MEMORY_RUNNING_MODERATE:
            case TRIM_MEMORY_RUNNING_LOW:
            case TRIM_MEMORY_RUNNING_CRITICAL:
                System.out.println("@@@@@@@@#####@@@@@@ onstickertextact: runninglow");
                break;
            case TRIM_MEMORY_UI_HIDDEN:
                System.out.println("@@@@@@@@#####@@@@@@ onstickertextact: uihidden");
                break;
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_COMPLETE:
                System.out.println("@@@@@@@@#####@@@@@@ onstickertextact: memorymoderate");
                break;
            default:
                System.out.println("@@@@@@@@#####@@@@@@ onstickertextact: default");
                break;
        }
        super.onTrimMemory(level);
    }

    /**
     * Scales the bitmap to fit inside maxW x maxH while keeping its aspect ratio. It can scale up
     * as well as down, and createScaledBitmap is called even when no scaling is needed.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int maxW, int maxH) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float newWidth = maxW;
        float newHeight = maxH;
        if (height != maxH || width != maxW) {
            float scaleWidth = newWidth / width;
            float scaleHeight = newHeight / height;
            // Keeps the smaller of the two factors so both sides fit. Example: 3000x4000 into
            // 1080x1875 gives 0.36 and 0.469, so 0.36 is used and the result is 1080x1440.
            if (scaleWidth >= scaleHeight) {
                scaleWidth = scaleHeight;
            }
            newHeight = height * scaleWidth;
            newWidth = width * scaleWidth;
        }
        // The float sizes are truncated to ints, so a side can come out one pixel short of the
        // exact product.
        return Bitmap.createScaledBitmap(bm, (int) newWidth, (int) newHeight, true);
    }


}
