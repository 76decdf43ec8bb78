/*
 * Wraps a plain TextView in a StickerView frame and records each style it applies (font, bold,
 * shadow, size, alignment code and underline) in fields, so the style can be read back later
 * without querying the TextView. Each setter changes the TextView and its field together. The
 * alignment code is stored apart from the gravity actually applied, so callers keep the two in
 * step.
 */
package com.dalladex.hijabfashionsuits.StickerProperties;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * A text sticker. Text sizes are in sp and read back as given; the shadow width is the shadow's
 * blur radius (0 shows none).
 */
public class StickerTextView extends StickerView {

    private final TextView textView;
    /**
     * Starts as the default typeface and not bold, matching a fresh TextView.
     */
    private Typeface typeface = Typeface.DEFAULT;
    private boolean bold;
    private int shadowColor, shadowWidth;
    private float textSize;
    /** 1 left, 2 centre, 3 right, 0 none. */
    private int allignmentIntValue;
    /** 0 while underlined, -1 otherwise. */
    private int underlineFind = -1;

    public StickerTextView(Context context) {
        // The TextView is created here so the private constructor can hand the same instance to
        // the super constructor and also keep it in a field, which a single constructor cannot do
        // before super returns.
        this(context, new TextView(context));
    }

    private StickerTextView(Context context, TextView textView) {
        super(context, textView);
        this.textView = textView;
        // Centred until setText_Allignment replaces the gravity.
        textView.setGravity(Gravity.CENTER);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setFontFace(Typeface typeface, int style) {
        this.typeface = typeface;
        // Only exactly BOLD counts as bold, so BOLD_ITALIC gives false.
        bold = style == Typeface.BOLD;
        textView.setTypeface(typeface, style);
    }

    public Typeface getFontType() {
        return typeface;
    }

    /**
     * Returns the same typeface as getFontType.
     */
    public Typeface getTypefaceFonts() {
        return typeface;
    }

    /** True while bold. */
    public boolean getFonttype() {
        return bold;
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setShadowColor(int color, int width) {
        shadowColor = color;
        shadowWidth = width;
        // Zero offsets put the shadow straight behind the text, so it shows as a glow of the given
        // radius.
        textView.setShadowLayer(width, 0, 0, color);
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getShadowWidth() {
        return shadowWidth;
    }

    public void setTextSize(float size) {
        textSize = size;
        textView.setTextSize(size);
    }

    public float getTextSize() {
        return textSize;
    }

    public void setText_Allignment(int gravity) {
        // Vertical centring is always added; for example, Gravity.LEFT becomes LEFT |
        // CENTER_VERTICAL.
        textView.setGravity(gravity | Gravity.CENTER_VERTICAL);
    }

    /**
     * Only stored, with no change to the gravity.
     */
    public void setAllignmentIntValue(int value) {
        allignmentIntValue = value;
    }

    public int getAllignmentIntValue() {
        return allignmentIntValue;
    }

    /** The button is the caller's toggle; the caller tints it. */
    public void setUnderline(ImageButton button) {
        // OR and AND-NOT change only the underline bit, keeping other paint flags such as
        // anti-aliasing.
        textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        underlineFind = 0;
    }

    public void removeUnderline() {
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        underlineFind = -1;
    }

    public int getUnderlineFind() {
        return underlineFind;
    }
}
