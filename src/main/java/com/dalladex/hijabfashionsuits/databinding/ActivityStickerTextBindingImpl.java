/*
 * Binds the sticker-and-text editing screen's layout to typed view fields and declares no data
 * variables. The static table gives each layout id a slot index. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a 121-slot array. The private
 * constructor then casts each slot into the field order the superclass constructor expects. The
 * only state is a dirty-flag word guarded by the instance lock: construction marks it dirty and
 * requests a rebind, and executeBindings just clears it because there are no expressions to
 * evaluate.
 */
package com.dalladex.hijabfashionsuits.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalladex.hijabfashionsuits.R;

/**
 * Holds no views of its own; every view reference lives in the superclass fields filled by the
 * private constructor, and this class only tracks whether a rebind is pending.
 */
public class ActivityStickerTextBindingImpl extends ActivityStickerTextBinding {
        /**
         * Null because the layout has no included sub-layouts for mapBindings to resolve, so no
         * child bindings are created or need checking later.
         */
        @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
        /**
         * Maps a layout view id to its slot in the bindings array built by mapBindings; slot 0 is
         * not listed here and is read by the constructor as the root RelativeLayout.
         */
        @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run without gaps from 1 to 120, which is why the array size passed to mapBindings
        // is 121. Adding a view needs a new unique slot, a larger size, and a matching cast in the
        // private constructor. For example, R.id.adView goes to slot 3, and the constructor casts
        // bindings[3] to AdView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerAdLayout, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.adView, 3);
        sViewsWithIds.put(R.id.rootlayout, 4);
        sViewsWithIds.put(R.id.frameimageview, 5);
        sViewsWithIds.put(R.id.scrollViewImages, 6);
        sViewsWithIds.put(R.id.recyclerview_stickers, 7);
        sViewsWithIds.put(R.id.colorTest, 8);
        sViewsWithIds.put(R.id.linear_colorEffect_scrollView, 9);
        sViewsWithIds.put(R.id.colorpick_colortext, 10);
        sViewsWithIds.put(R.id.color1_indian_red, 11);
        sViewsWithIds.put(R.id.color2, 12);
        sViewsWithIds.put(R.id.color3, 13);
        sViewsWithIds.put(R.id.color4, 14);
        sViewsWithIds.put(R.id.color5, 15);
        sViewsWithIds.put(R.id.color6, 16);
        sViewsWithIds.put(R.id.color7, 17);
        sViewsWithIds.put(R.id.color8, 18);
        sViewsWithIds.put(R.id.color9, 19);
        sViewsWithIds.put(R.id.color10, 20);
        sViewsWithIds.put(R.id.color11, 21);
        sViewsWithIds.put(R.id.color12, 22);
        sViewsWithIds.put(R.id.color13, 23);
        sViewsWithIds.put(R.id.color14, 24);
        sViewsWithIds.put(R.id.color15, 25);
        sViewsWithIds.put(R.id.color17, 26);
        sViewsWithIds.put(R.id.color18, 27);
        sViewsWithIds.put(R.id.color19, 28);
        sViewsWithIds.put(R.id.color20, 29);
        sViewsWithIds.put(R.id.sticker_color, 30);
        sViewsWithIds.put(R.id.linear_colorEffect, 31);
        sViewsWithIds.put(R.id.relativeShadowseekbar1, 32);
        sViewsWithIds.put(R.id.seekShadowColor, 33);
        sViewsWithIds.put(R.id.relativetextsizeseekbar, 34);
        sViewsWithIds.put(R.id.textSizeSeekBar, 35);
        sViewsWithIds.put(R.id.formatAllignment, 36);
        sViewsWithIds.put(R.id.right_align, 37);
        sViewsWithIds.put(R.id.center_align, 38);
        sViewsWithIds.put(R.id.leftAlign, 39);
        sViewsWithIds.put(R.id.bold, 40);
        sViewsWithIds.put(R.id.underline, 41);
        sViewsWithIds.put(R.id.shadowColorTextScroll, 42);
        sViewsWithIds.put(R.id.linear_shadow_colorEffect_scrollView, 43);
        sViewsWithIds.put(R.id.colorpicker_shadow, 44);
        sViewsWithIds.put(R.id.shadow_color1, 45);
        sViewsWithIds.put(R.id.shadow_color2, 46);
        sViewsWithIds.put(R.id.shadow_color3, 47);
        sViewsWithIds.put(R.id.shadow_color4, 48);
        sViewsWithIds.put(R.id.shadow_color5, 49);
        sViewsWithIds.put(R.id.shadow_color6, 50);
        sViewsWithIds.put(R.id.shadow_color7, 51);
        sViewsWithIds.put(R.id.shadow_color8, 52);
        sViewsWithIds.put(R.id.shadow_color9, 53);
        sViewsWithIds.put(R.id.shadow_color10, 54);
        sViewsWithIds.put(R.id.shadow_color11, 55);
        sViewsWithIds.put(R.id.shadow_color12, 56);
        sViewsWithIds.put(R.id.shadow_color13, 57);
        sViewsWithIds.put(R.id.shadow_color14, 58);
        sViewsWithIds.put(R.id.shadow_color15, 59);
        sViewsWithIds.put(R.id.fontTextScroll, 60);
        sViewsWithIds.put(R.id.linear_font_scrollView, 61);
        sViewsWithIds.put(R.id.btn1, 62);
        sViewsWithIds.put(R.id.btn2, 63);
        sViewsWithIds.put(R.id.btn3, 64);
        sViewsWithIds.put(R.id.btn4, 65);
        sViewsWithIds.put(R.id.btn5, 66);
        sViewsWithIds.put(R.id.btn6, 67);
        sViewsWithIds.put(R.id.btn7, 68);
        sViewsWithIds.put(R.id.btn8, 69);
        sViewsWithIds.put(R.id.btn9, 70);
        sViewsWithIds.put(R.id.btn10, 71);
        sViewsWithIds.put(R.id.btn15, 72);
        sViewsWithIds.put(R.id.btn12, 73);
        sViewsWithIds.put(R.id.btn13, 74);
        sViewsWithIds.put(R.id.btn14, 75);
        sViewsWithIds.put(R.id.btn17, 76);
        sViewsWithIds.put(R.id.btn18, 77);
        sViewsWithIds.put(R.id.btn21, 78);
        sViewsWithIds.put(R.id.btn22, 79);
        sViewsWithIds.put(R.id.btn23, 80);
        sViewsWithIds.put(R.id.btn24, 81);
        sViewsWithIds.put(R.id.btn25, 82);
        sViewsWithIds.put(R.id.btn26, 83);
        sViewsWithIds.put(R.id.btn27, 84);
        sViewsWithIds.put(R.id.btn28, 85);
        sViewsWithIds.put(R.id.btn29, 86);
        sViewsWithIds.put(R.id.btn30, 87);
        sViewsWithIds.put(R.id.btn31, 88);
        sViewsWithIds.put(R.id.btn32, 89);
        sViewsWithIds.put(R.id.btn33, 90);
        sViewsWithIds.put(R.id.btn34, 91);
        sViewsWithIds.put(R.id.btn19, 92);
        sViewsWithIds.put(R.id.linearModifytextButton, 93);
        sViewsWithIds.put(R.id.fontalligment, 94);
        sViewsWithIds.put(R.id.text1, 95);
        sViewsWithIds.put(R.id.textColors, 96);
        sViewsWithIds.put(R.id.text2, 97);
        sViewsWithIds.put(R.id.textFont, 98);
        sViewsWithIds.put(R.id.text3, 99);
        sViewsWithIds.put(R.id.textSize, 100);
        sViewsWithIds.put(R.id.text4, 101);
        sViewsWithIds.put(R.id.shadowbtnID, 102);
        sViewsWithIds.put(R.id.text5, 103);
        sViewsWithIds.put(R.id.bottomlayout, 104);
        sViewsWithIds.put(R.id.stickersbutton, 105);
        sViewsWithIds.put(R.id.stickersText, 106);
        sViewsWithIds.put(R.id.textstickersbutton, 107);
        sViewsWithIds.put(R.id.textstickersText, 108);
        sViewsWithIds.put(R.id.savebutton, 109);
        sViewsWithIds.put(R.id.saveText, 110);
        sViewsWithIds.put(R.id.watermarkdialoglayout, 111);
        sViewsWithIds.put(R.id.info1, 112);
        sViewsWithIds.put(R.id.cancelvideo, 113);
        sViewsWithIds.put(R.id.watchvideo, 114);
        sViewsWithIds.put(R.id.exit_layout, 115);
        sViewsWithIds.put(R.id.adLayout2, 116);
        sViewsWithIds.put(R.id.fl_adplaceholder2, 117);
        sViewsWithIds.put(R.id.info, 118);
        sViewsWithIds.put(R.id.yes, 119);
        sViewsWithIds.put(R.id.no, 120);
    }
            /**
             * Starts as -1L, with every bit set, and holds that value until the constructor body
             * calls invalidateAll, which narrows it to the single bit 0x1. Zero means nothing is
             * pending. Every read and write happens under synchronized(this), so UI and background
             * threads see a consistent value.
             */
            private long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root using the static id table and a capacity of
     * 121, then delegates to the private constructor, which does the casting and registration.
     */
    public ActivityStickerTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }

    /**
     * With no variables or expressions there is nothing to push into the views, so this only
     * resets the dirty flags to zero. After it runs, hasPendingBindings reports false until
     * invalidateAll is called again.
     */
    @Override
    public final void executeBindings() {
        // Locked because invalidateAll may set the flag from another thread at the same moment;
        // without the lock a concurrent reset could be lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Casts each slot into the position the superclass constructor declares. Argument order must
     * match that parameter list exactly, and each cast must match the view's real class in the
     * layout, or construction fails with ClassCastException. For example, bindings[40] is passed
     * as an ImageButton for R.id.bold, and bindings[0] is the root RelativeLayout assigned to
     * stickerTextActLay.
     */
    private ActivityStickerTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[116]
            , (com.google.android.gms.ads.AdView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.LinearLayout) bindings[104]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[71]
            , (android.widget.Button) bindings[73]
            , (android.widget.Button) bindings[74]
            , (android.widget.Button) bindings[75]
            , (android.widget.Button) bindings[72]
            , (android.widget.Button) bindings[76]
            , (android.widget.Button) bindings[77]
            , (android.widget.Button) bindings[92]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[78]
            , (android.widget.Button) bindings[79]
            , (android.widget.Button) bindings[80]
            , (android.widget.Button) bindings[81]
            , (android.widget.Button) bindings[82]
            , (android.widget.Button) bindings[83]
            , (android.widget.Button) bindings[84]
            , (android.widget.Button) bindings[85]
            , (android.widget.Button) bindings[86]
            , (android.widget.Button) bindings[64]
            , (android.widget.Button) bindings[87]
            , (android.widget.Button) bindings[88]
            , (android.widget.Button) bindings[89]
            , (android.widget.Button) bindings[90]
            , (android.widget.Button) bindings[91]
            , (android.widget.Button) bindings[65]
            , (android.widget.Button) bindings[66]
            , (android.widget.Button) bindings[67]
            , (android.widget.Button) bindings[68]
            , (android.widget.Button) bindings[69]
            , (android.widget.Button) bindings[70]
            , (android.widget.Button) bindings[113]
            , (android.widget.ImageButton) bindings[38]
            , (at.markushi.ui.CircleButton) bindings[20]
            , (at.markushi.ui.CircleButton) bindings[21]
            , (at.markushi.ui.CircleButton) bindings[22]
            , (at.markushi.ui.CircleButton) bindings[23]
            , (at.markushi.ui.CircleButton) bindings[24]
            , (at.markushi.ui.CircleButton) bindings[25]
            , (at.markushi.ui.CircleButton) bindings[26]
            , (at.markushi.ui.CircleButton) bindings[27]
            , (at.markushi.ui.CircleButton) bindings[28]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[29]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[16]
            , (at.markushi.ui.CircleButton) bindings[17]
            , (at.markushi.ui.CircleButton) bindings[18]
            , (at.markushi.ui.CircleButton) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[8]
            , (at.markushi.ui.CircleButton) bindings[10]
            , (at.markushi.ui.CircleButton) bindings[44]
            , (android.widget.RelativeLayout) bindings[115]
            , (android.widget.FrameLayout) bindings[117]
            , (android.widget.HorizontalScrollView) bindings[60]
            , (android.widget.ImageButton) bindings[94]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[112]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.Button) bindings[120]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[110]
            , (android.widget.ImageButton) bindings[109]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.SeekBar) bindings[33]
            , (at.markushi.ui.CircleButton) bindings[45]
            , (at.markushi.ui.CircleButton) bindings[54]
            , (at.markushi.ui.CircleButton) bindings[55]
            , (at.markushi.ui.CircleButton) bindings[56]
            , (at.markushi.ui.CircleButton) bindings[57]
            , (at.markushi.ui.CircleButton) bindings[58]
            , (at.markushi.ui.CircleButton) bindings[59]
            , (at.markushi.ui.CircleButton) bindings[46]
            , (at.markushi.ui.CircleButton) bindings[47]
            , (at.markushi.ui.CircleButton) bindings[48]
            , (at.markushi.ui.CircleButton) bindings[49]
            , (at.markushi.ui.CircleButton) bindings[50]
            , (at.markushi.ui.CircleButton) bindings[51]
            , (at.markushi.ui.CircleButton) bindings[52]
            , (at.markushi.ui.CircleButton) bindings[53]
            , (android.widget.HorizontalScrollView) bindings[42]
            , (android.widget.ImageButton) bindings[102]
            , (android.widget.HorizontalScrollView) bindings[30]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[106]
            , (android.widget.ImageButton) bindings[105]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[103]
            , (android.widget.ImageButton) bindings[96]
            , (android.widget.ImageButton) bindings[98]
            , (android.widget.ImageButton) bindings[100]
            , (android.widget.SeekBar) bindings[35]
            , (android.widget.TextView) bindings[108]
            , (android.widget.ImageButton) bindings[107]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.Button) bindings[114]
            , (android.widget.RelativeLayout) bindings[111]
            , (android.widget.Button) bindings[119]
            );
        // The root layout is slot 0 and was located through its view tag during mapping; the tag
        // is cleared here because mapping is finished.
        this.stickerTextActLay.setTag(null);
        // Registers this binding on the root under the library's dataBinding tag id, so
        // DataBindingUtil.getBinding(root) can return this instance later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind, so executeBindings runs once
        // even though it only resets flags.
        invalidateAll();
    }

    /**
     * Sets the flags to the single bit 0x1, the only bit this binding uses, then asks the
     * framework to schedule executeBindings. The bit is set before the request so that the
     * scheduled pass sees pending work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed because only one bit exists; any earlier value,
                // including the initial -1L, collapses to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind never runs while this object's
        // monitor is held.
        requestRebind();
    }

    /**
     * Reports true whenever the flag word is non-zero. Traced through the lifecycle: right after
     * construction the flags are 0x1, so this returns true; after executeBindings they are 0, so
     * it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock used by invalidateAll and executeBindings so that it
            // never reads a half-updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // No included layouts exist (sIncludes is null), so there are no child bindings whose
        // pending state would also need checking.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
