/*
 * Applies resources to one view at a time. Colour resources are resolved against the activity
 * through ContextCompat and set as an icon tint or a text colour, and a font is loaded from the
 * activity's assets onto a button. Nothing is stored between calls.
 */
package com.dalladex.hijabfashionsuits;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Colours and fonts that the sticker screen sets on its buttons and labels. */
public class ViewStyle {

    /** Tints the button's icon with the colour resource. */
    public static void tintIcon(Activity activity, int colourRes, ImageButton button) {
        button.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, colourRes)));
    }

    public static void setTextColor(Activity activity, int colourRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(activity, colourRes));
    }

    /**
     * Each call builds a new Typeface from the asset.
     */
    public static void setFont(Activity activity, String fontAssetPath, Button button) {
        button.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontAssetPath));
    }
}
