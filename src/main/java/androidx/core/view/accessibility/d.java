package androidx.core.view.accessibility;

import android.Manifest;
import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The app's own storage-permission helper, kept under the short name MainActivity calls.
 */
public class d
{
    public static int g(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int C(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
