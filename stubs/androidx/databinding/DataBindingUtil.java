// Stand-in for the androidx data binding runtime's DataBindingUtil.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    public static DataBindingComponent getDefaultComponent() {
        // Fixed null; the library returns the component setDefaultComponent stored.
        return null;
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ViewDataBinding.bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }
}
