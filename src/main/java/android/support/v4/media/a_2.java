package android.support.v4.media;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class a_2 {

    /** Tints the button's icon with the colour resource. */
    public static void x(Activity activity, int colourRes, ImageButton button) {
        button.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, colourRes)));
    }

    public static void y(Activity activity, int colourRes, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(activity, colourRes));
    }

    public static void z(Activity activity, String fontAssetPath, Button button) {
        button.setTypeface(Typeface.createFromAsset(activity.getAssets(), fontAssetPath));
    }
}
